/*
 * Two drawing functions of the training screen, held as static fields. backIcon builds its arrow
 * vector on the first call that gets past its early return and stores it in backArrow, so later
 * calls reuse the same vector. resetText is a SectionLambda of kind 8 that carries the
 * training_reset resource id.
 */
package screens;

import app.melrovik.R;
import app.melrovik.ui5.SectionLambda;

import java.util.ArrayList;

/**
 * Fixed contents of the whip training screen: the back arrow of its top row and the label of its
 * reset button.
 */
public abstract class CalibrationSingletons {
    // Built on first use and kept.
    public static f0.f_2 backArrow;

    public static final kotlin.jvm.functions.Function2 backIcon = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            G.o_2 composer = (G.o_2) composerArg;
            // When the low two bits of changed equal 2 and composer.C() returns true, the call
            // returns after composer.P() and neither builds nor hands on the arrow.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                composer.P();
                return kotlin.Unit.INSTANCE;
            }
            f0.f_2 imageVector = backArrow;
            if (imageVector == null) {
                f0.e_2 imageBuilder = new f0.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                Z.N_2 solidColor = new Z.N_2(Z.s_2.b);
                ArrayList path = new ArrayList(16);
                path.add(new f0.n_2(20.0f, 11.0f));
                path.add(new f0.m_2(7.83f, 11.0f));
                path.add(new f0.u_2(5.59f, -5.59f));
                path.add(new f0.m_2(12.0f, 4.0f));
                path.add(new f0.u_2(-8.0f, 8.0f));
                path.add(new f0.u_2(8.0f, 8.0f));
                path.add(new f0.u_2(1.41f, -1.41f));
                path.add(new f0.m_2(7.83f, 13.0f));
                path.add(new f0.m_2(20.0f, 13.0f));
                path.add(f0.j_2.c);
                f0.e_2.a(imageBuilder, path, solidColor);
                imageVector = imageBuilder.b();
                backArrow = imageVector;
            }
            // Every call past the early return passes the vector together with the value made from
            // R.string.training_back.
            D.Q_2.b(imageVector, X3.d_2.V(R.string.training_back, composer), null, 0L, composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        }
    };

    /**
     * Created when the class loads, like backIcon; only the arrow's vector waits for a first call.
     */
    public static final kotlin.jvm.functions.Function3 resetText = new SectionLambda(8, R.string.training_reset);
}
