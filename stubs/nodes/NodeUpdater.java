package nodes;

/** Stand-in for Compose's node setter function type (made-up name); r0.f_2 is the class. */
public interface NodeUpdater {
}
