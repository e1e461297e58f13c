package j0;

import java.util.ArrayList;

/**
 * Stands in for a shrunk helper under this name: q is the shared whips icon (built once, like the
 * other cached icons). The whips art is missing, so the icon is a plain placeholder that shows: one
 * solid square.
 */
public final class c_2 {
    private static f0.f_2 whipsIcon;

    private c_2() {
    }

    public static f0.f_2 q() {
        f0.f_2 icon = whipsIcon;
        if (icon == null) {
            f0.e_2 builder = new f0.e_2("Filled.Whips", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ArrayList<Object> square = new ArrayList<>();
            square.add(new f0.n_2(4.0F, 4.0F));
            square.add(new f0.m_2(20.0F, 4.0F));
            square.add(new f0.m_2(20.0F, 20.0F));
            square.add(new f0.m_2(4.0F, 20.0F));
            square.add(f0.j_2.c);
            f0.e_2.a(builder, square, new Z.N_2(Z.s_2.b));
            icon = builder.b();
            whipsIcon = icon;
        }
        return icon;
    }
}
