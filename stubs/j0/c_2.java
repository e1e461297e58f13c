package j0;

/**
 * Stands in for two shrunk helpers merged under this name: B is kotlin.LazyKt.lazy, q the shared
 * whips icon (built once, like the other cached icons).
 */
public final class c_2 {
    private static f0.f_2 whipsIcon;

    private c_2() {
    }

    public static j3.k_2 B(w3.a_2 initializer) {
        return new j3.k_2(initializer);
    }

    public static f0.f_2 q() {
        f0.f_2 icon = whipsIcon;
        if (icon == null) {
            icon = new f0.e_2("Filled.Whips", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            whipsIcon = icon;
        }
        return icon;
    }
}
