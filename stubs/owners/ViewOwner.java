package owners;

/** Stand-in for Compose's Owner: a view that hosts a composition. */
public interface ViewOwner {
}
