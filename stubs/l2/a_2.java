package l2;

import java.util.Set;

/**
 * Stand-in for firebase-components' Component: name (a_3), provided interfaces, dependencies,
 * instantiation, type, factory and published events.
 */
public final class a_2 {
    public final String a_3;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final e_2 f;
    public final Set g;

    /**
     * Nothing is checked here, while Firebase's builder rejects a component that depends on an
     * interface it provides.
     */
    public a_2(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
               e_2 factory, Set publishedEvents) {
        this.a_3 = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
