/*
 * Renders one of two small pieces of Compose UI for a Pairing, picked by the variant each
 * constructor sets. Variant 0 draws a delete icon whose description names the pairing's device.
 * Variant 1 draws one text line holding the pairing's server id, plus a device-name suffix when
 * the orders feed has items for that pairing. In both branches p0 is the composer and p1 is an int
 * of flags, and invoke returns kotlin.Unit.
 */
package app.melrovik.ui5;

import app.melrovik.MelrovikApp;

import agents.ui.AppTheme;

import app.melrovik.R;
import app.pairing.Pairing;

import java.util.ArrayList;

/**
 * Two lambdas share this class, chosen by variant. host is an AppTheme for variant 0 and a
 * MelrovikApp for variant 1, and e casts it to match.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
  public final Object host;
  public final Pairing pairing;

  /**
   * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0 to
   * the text branch.
   */
  public final int variant;

  public ActionLambda(Pairing pairing, AppTheme appTheme) {
    this.variant = 0;
    this.pairing = pairing;
    this.host = appTheme;
  }

  public ActionLambda(MelrovikApp melrovikApp, Pairing pairing) {
    this.variant = 1;
    this.host = melrovikApp;
    this.pairing = pairing;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Pairing pairing = this.pairing;
        Object host = this.host;
        switch (this.variant) {
            case 0:
                G.o_2 composer = (G.o_2) p0;
                // Drawing is skipped when the low two bits of p1 equal 2 and composer.C() is true,
                // and only composer.P() runs. For example, p1 = 6 gives 6 & 3 = 2, so nothing is
                // drawn if C() holds, while p1 = 7 gives 3 and draws.
                if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Builds the delete icon on first use and caches it.
                    f0.f_2 imageVector = a.a_2.a;
                    if (imageVector == null) {
                        f0.e_2 imageBuilder = new f0.e_2("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f0.G_2.a;
                        Z.N_2 solidColor = new Z.N_2(Z.s_2.b);
                        G.m0_2 pathBuilder = new G.m0_2(3);
                        pathBuilder.k(16.0f, 9.0f);
                        pathBuilder.p(10.0f);
                        pathBuilder.g(8.0f);
                        pathBuilder.o(9.0f);
                        pathBuilder.h(8.0f);
                        // The builder's own list is taken so that one f0.v_2 node can be added
                        // directly between builder calls. That same list is later handed to
                        // f0.e_2.a.
                        ArrayList arrayList = pathBuilder.d;
                        arrayList.add(new f0.v_2(-1.5f, -6.0f));
                        pathBuilder.h(-5.0f);
                        pathBuilder.j(-1.0f, 1.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.p(2.0f);
                        pathBuilder.h(14.0f);
                        pathBuilder.o(4.0f);
                        pathBuilder.h(-3.5f);
                        pathBuilder.j(-1.0f, -1.0f);
                        pathBuilder.d();
                        pathBuilder.k(18.0f, 7.0f);
                        pathBuilder.g(6.0f);
                        pathBuilder.p(12.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(8.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.o(7.0f);
                        pathBuilder.d();
                        f0.e_2.a(imageBuilder, arrayList, solidColor);
                        imageVector = imageBuilder.b();
                        // The vector sits in the static a.a_2.a, so rows for every pairing share
                        // one instance and differ only in their content description.
                        a.a_2.a = imageVector;
                    }
                    // The content description is formatted with pairing.deviceName, so each delete icon
                    // carries its pairing's name.
                    D.Q_2.b(imageVector, X3.d_2.W(R.string.pairing_remove_description, new Object[] { pairing.deviceName }, composer), null, ((AppTheme) host).secondaryText, composer, 0, 4);
                }
                break;
            default:
                G.o_2 composer2 = (G.o_2) p0;
                // This is the icon branch's skip test written inverted: text is drawn unless the
                // low bits are 2 and C() holds.
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.C()) {
                    boolean empty = ((MelrovikApp) host).getOrdersFeed().itemsFor(pairing).isEmpty();
                    String strFormattedStringResource = X3.d_2.W(R.string.pairing_id, new Object[]{pairing.server}, composer2);
                    composer2.U(530432312);
                    // The suffix lookup sits between composer.U(530432312) and composer.q(false).
                    // A pairing with no feed items gets "" here, so only the pairing_id text
                    // shows.
                    String strFormattedStringResource2 = !empty ? X3.d_2.W(R.string.pairing_name_suffix, new Object[]{pairing.deviceName}, composer2) : "";
                    composer2.q(false);
                    // The two strings are joined with no separator, so any spacing must come from
                    // the resources.
                    D.h1_2.b(strFormattedStringResource + strFormattedStringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                break;
        }
        return unit;
    }
}
