package D2;

import l2.a_2;
import l2.e_2;

/**
 * Stand-in for firebase-components' factory lambdas; kind 3 wraps a named component's factory,
 * creating through the original factory.
 */
public final class g_2 implements e_2 {
    public final a_2 component;

    public g_2(String name, int kind, a_2 component) {
        this.component = component;
    }

    @Override
    public Object a(Object container) {
        return component.f.a(container);
    }
}
