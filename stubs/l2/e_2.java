package l2;

/** Stand-in for firebase-components' ComponentFactory: creates a component's instance. */
public interface e_2 {
    Object a(Object container);
}
