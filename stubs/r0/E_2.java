package r0;

import runtime.UiRuntime;

/**
 * Stand-in for Compose's DelegatableNode helpers (obfuscated name): s(node).v is the owner's
 * context; n, m and l (invalidate measurement, layout, draw) need nothing, as the stand-in builds
 * views again on each pass.
 */
public final class E_2 {
    public final Object v;

    private E_2(Object v) {
        this.v = v;
    }

    public static E_2 s(Object node) {
        Object composer = UiRuntime.currentComposer();
        return new E_2(composer == null ? null : UiRuntime.context(composer));
    }

    public static void n(Object node) {
    }

    public static void m(Object node) {
    }

    public static void l(Object node) {
    }
}
