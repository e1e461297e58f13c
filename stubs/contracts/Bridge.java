package contracts;

/** Stand-in for ActivityResultContract.SynchronousResult; HornUi only names it as a return type. */
public final class Bridge {
}
