/*
 * Renders Compose content for several screens from one Function3 class, with the constructor-set
 * variant choosing the branch in invoke. Variant 0 lays out an order-request row: an avatar, then
 * a column of label, title and display label, then a chevron icon. Variants 7 and 8 draw a single
 * text label. The remaining branch draws a calibration card with a title, a description and a
 * button whose click handler is remembered in the composer. The four fields hold different types
 * per variant and invoke casts them back. Each branch first tests the p2 flags and composer.C(),
 * and calls composer.P() instead of drawing when both match.
 */
package app.melrovik.ui5;

import agents.ui.AppState;

import agents.ui.AppTheme;

import agents.ui.Appearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.melrovik.R;
import app.melrovik.ui2.ComposeHelpers;

import widgets.IconCacheKt;

import app.pairing.OrderRequest;

import java.util.ArrayList;

import java.util.List;

public final class SectionLambda implements kotlin.jvm.functions.Function3 {
  /**
   * Holds an OrderRequest for variant 0, a Q.p_2 for the calibration card, and for variants 7 and
   * 8 the label source: a MutableState or an Integer resource id.
   */
  public final Object subject;
  /**
   * Holds an AppTheme for variant 0 and a G.d0_2 for the card branch. It is null for variants 7
   * and 8.
   */
  public final Object colors;
  /**
   * In variant 0 this holds the List whose size adds a count to the label. The card branch passes
   * it on to StartCalibrationRef. It is null for variants 7 and 8.
   */
  public final MutableState itemsState;
  /**
   * Holds an AppState for variant 0 and a G.e0_2 for the card branch.
   */
  public final Object typography;

  public final int variant;

  public SectionLambda(OrderRequest orderRequest, AppTheme appTheme, AppState appState, MutableState itemsState) {
    this.variant = 0;
    this.subject = orderRequest;
    this.colors = appTheme;
    this.typography = appState;
    this.itemsState = itemsState;
  }

  /**
   * Variant 7 is the label of the training screen's calibration button: "recalibrate" once the
   * state holds true, else "start calibration". Variant 8 is a plain button label, value being its
   * string resource.
   */
  public SectionLambda(int variant, Object value) {
    this.variant = variant;
    this.subject = value;
    this.colors = null;
    this.itemsState = null;
    this.typography = null;
  }

  /**
   * The four values are stored unchanged and only reach StartCalibrationRef once the card branch
   * builds its click handler.
   */
  public SectionLambda(Q.p_2 owner, G.d0_2 sliderState, MutableState itemsState, G.e0_2 intState) {
    this.variant = 1;
    this.subject = owner;
    this.colors = sliderState;
    this.itemsState = itemsState;
    this.typography = intState;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object typography = this.typography;
        Object colors = this.colors;
        Object subject = this.subject;
        S.l_2 companion = S.l_2.a;
        switch (this.variant) {
            case 0:
                final r.u_2 columnScope = (r.u_2) p0;
                final G.o_2 composer = (G.o_2) p1;
                int intValue = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
                // The skip test uses mask 17 here. For example, p2 = 16 gives 16, so drawing is
                // skipped when C() holds, while p2 = 17 gives 17 and always draws.
                if ((intValue & 17) != 16 || !composer.C()) {
                    S.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(companion, 12);
                    r.L_2 measurePolicyA3 = r.K_2.a(r.j_2.a, S.b_2.n, composer, 48);
                    // The key hash is read from composer.N before composer.X() opens the node, and
                    // the updateNode check compares against it later.
                    int rowKeyHash = composer.N;
                    G.l0_2 composerStateCurrentCompositionLocalMap = composer.m();
                    S.o_2 modifierC = S.a_2.c(composer, paddedModifier);
                    r0.h_2.c.getClass();
                    r0.l_2 composeNodeFactory = r0.g_2.b;
                    composer.X();
                    // composer.M chooses between composer.l with the node factory and
                    // composer.g0(). The column below and the card branch repeat the same pattern.
                    if (composer.M) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.Q(composer, measurePolicyA3, r0.g_2.e);
                    G.d_2.Q(composer, composerStateCurrentCompositionLocalMap, r0.g_2.d);
                    r0.f_2 composeNodeUpdater = r0.g_2.f;
                    // updateNode runs when composer.M is set or when composer.L() no longer equals
                    // the hash captured before the node opened.
                    if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                        ComposeHelpers.updateNode(rowKeyHash, composer, rowKeyHash, composeNodeUpdater);
                    }
                    G.d_2.Q(composer, modifierC, r0.g_2.c);
                    OrderRequest orderRequest = (OrderRequest) subject;
                    IconCacheKt.Avatar(orderRequest.title, 44, null, composer, 48, 4);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(companion, 12));
                    S.o_2 modifierA = r.M_2.a();
                    r.t_2 measurePolicyA4 = r.r_2.a(r.j_2.c, S.b_2.o, composer, 0);
                    // This is the second node opened inside the row. Its own hash is captured the
                    // same way and checked against composer.L() before updateNode.
                    int columnKeyHash = composer.N;
                    G.l0_2 composerStateCurrentCompositionLocalMap2 = composer.m();
                    S.o_2 modifierC2 = S.a_2.c(composer, modifierA);
                    composer.X();
                    if (composer.M) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.Q(composer, measurePolicyA4, r0.g_2.e);
                    G.d_2.Q(composer, composerStateCurrentCompositionLocalMap2, r0.g_2.d);
                    if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(columnKeyHash))) {
                        ComposeHelpers.updateNode(columnKeyHash, composer, columnKeyHash, composeNodeUpdater);
                    }
                    G.d_2.Q(composer, modifierC2, r0.g_2.c);
                    // isDanger picks both this label resource and, below, dangerText instead
                    // of text for its color.
                    String strStringResource = X3.d_2.V(orderRequest.isDanger() ? R.string.order_label_danger : R.string.order_label_request, composer);
                    State itemsState = this.itemsState;
                    // A count is appended only when the list holds more than one item. For
                    // example, with three items the text becomes the label plus
                    // ComposeHelpers.appendCount(" · ", 3), while zero or one item appends "".
                    String strConcat = ComposeHelpers.concat(strStringResource, ((List) itemsState.getValue()).size() > 1 ? ComposeHelpers.appendCount(" · ", ((List) itemsState.getValue()).size()) : "");
                    long jPackIntToLong = X1.a_2.D(12);
                    F0.u_2 textStyle = F0.u_2.j;
                    long jPackIntToLong2 = X1.a_2.D(1);
                    boolean highlighted = orderRequest.isDanger();
                    AppTheme appTheme = (AppTheme) colors;
                    D.h1_2.b(strConcat, null, highlighted ? appTheme.dangerText : appTheme.text, jPackIntToLong, textStyle, null, jPackIntToLong2, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
                    D.h1_2.b(orderRequest.title, null, 0L, 0L, textStyle, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                    AppState appState = (AppState) typography;
                    Appearance appearance = appState.appearance;
                    long jPackIntToLong3 = X1.a_2.D(12);
                    // Unlike the label, this line takes its font family from the AppState's
                    // appearance and its color from secondaryText.
                    D.h1_2.b(orderRequest.displayLabel(), null, appTheme.secondaryText, jPackIntToLong3, null, appearance.fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120754);
                    // This first q(true) closes the column after its three texts, so the chevron
                    // below is laid out in the outer row.
                    composer.q(true);
                    // Builds the chevron icon on first use and caches it.
                    f0.f_2 imageVector = X3.l_2.a_3;
                    if (imageVector == null) {
                        f0.e_2 imageBuilder = new f0.e_2("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f0.G_2.a;
                        Z.N_2 solidColor = new Z.N_2(Z.s_2.b);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new f0.n_2(10.0f, 6.0f));
                        arrayList.add(new f0.m_2(8.59f, 7.41f));
                        arrayList.add(new f0.m_2(13.17f, 12.0f));
                        arrayList.add(new f0.u_2(-4.58f, 4.59f));
                        arrayList.add(new f0.m_2(10.0f, 18.0f));
                        arrayList.add(new f0.u_2(6.0f, -6.0f));
                        arrayList.add(new f0.u_2(-6.0f, -6.0f));
                        arrayList.add(f0.j_2.c);
                        f0.e_2.a(imageBuilder, arrayList, solidColor);
                        imageVector = imageBuilder.b();
                        // The vector is stored in the static X3.l_2.a_3, so every order row reuses
                        // one chevron instance.
                        X3.l_2.a_3 = imageVector;
                    }
                    D.Q_2.b(imageVector, X3.d_2.V(R.string.order_open, composer), null, appTheme.text, composer, 0, 4);
                    // This closes the row opened at the top of the branch.
                    composer.q(true);
                } else {
                    composer.P();
                }
                break;
            case 7:
            case 8:
                final G.o_2 composer3 = (G.o_2) p1;
                if ((((Number) p2).intValue() & 17) == 16 && composer3.C()) {
                    composer3.P();
                    break;
                }
                int label;
                // Variant 8 reads subject as a raw resource id. Variant 7 reads it as a
                // MutableState of Boolean.
                if (this.variant == 8) {
                    label = ((Integer) subject).intValue();
                } else {
                    // A null subject falls through to calibration_start instead of failing on the
                    // cast.
                    label = subject != null && (Boolean) ((MutableState) subject).getValue() ? app.melrovik.R.string.calibration_recalibrate : app.melrovik.R.string.calibration_start;
                }
                // Both variants resolve the chosen id to text through the same call and draw it
                // with default styling.
                D.h1_2.b(X3.d_2.V(label, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                break;
            default:
                // Every variant other than 0, 7 and 8 lands here, and only the fourth constructor
                // produces one.
                final r.u_2 columnScope2 = (r.u_2) p0;
                final G.o_2 composer2 = (G.o_2) p1;
                int intValue2 = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    S.o_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.d(companion, 16);
                    r.b_2 arrangement = r.j_2.a;
                    r.t_2 measurePolicyA5 = r.r_2.a(new r.f_2(6), S.b_2.o, composer2, 6);
                    int cardKeyHash = composer2.N;
                    G.l0_2 composerStateCurrentCompositionLocalMap3 = composer2.m();
                    S.o_2 modifierC3 = S.a_2.c(composer2, paddedModifier2);
                    r0.h_2.c.getClass();
                    r0.l_2 composeNodeFactory2 = r0.g_2.b;
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.g0();
                    }
                    G.d_2.Q(composer2, measurePolicyA5, r0.g_2.e);
                    G.d_2.Q(composer2, composerStateCurrentCompositionLocalMap3, r0.g_2.d);
                    r0.f_2 composeNodeUpdater2 = r0.g_2.f;
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), Integer.valueOf(cardKeyHash))) {
                        ComposeHelpers.updateNode(cardKeyHash, composer2, cardKeyHash, composeNodeUpdater2);
                    }
                    G.d_2.Q(composer2, modifierC3, r0.g_2.c);
                    String strStringResource2 = X3.d_2.V(R.string.calibration_title, composer2);
                    F0.u_2 textStyle2 = F0.u_2.k;
                    D.h1_2.b(strStringResource2, null, 0L, 0L, textStyle2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                    String strStringResource3 = X3.d_2.V(R.string.calibration_description, composer2);
                    long jPackIntToLong4 = X1.a_2.D(13);
                    // The description's color comes from the scheme read through composer.k, not
                    // from an AppTheme as in variant 0.
                    D.B colorScheme = (D.B) composer2.k(D.D_2.a);
                    D.h1_2.b(strStringResource3, null, colorScheme.s, jPackIntToLong4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // The remember lookup and store below are bracketed by this composer.U call
                    // and the composer.q(false) after them.
                    composer2.U(-1224400529);
                    // Remembered click handler, created once per composition.
                    Object objRememberedValue = composer2.L();
                    if (objRememberedValue == G.k_2.a) {
                        StartCalibrationRef startCalibrationRef = new StartCalibrationRef((Q.p_2) subject, (G.d0_2) colors, this.itemsState, (G.e0_2) typography, 0);
                        composer2.d0(startCalibrationRef);
                        objRememberedValue = startCalibrationRef;
                    }
                    x3.g_2 onClick = (x3.g_2) objRememberedValue;
                    composer2.q(false);
                    // The remembered StartCalibrationRef is cast to Function0 to serve as the
                    // button's click handler, and SectionLambdas.reflectedMethod is passed with
                    // it.
                    D.q0_2.b((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, SectionLambdas.reflectedMethod, composer2, 805306374, 510);
                    composer2.q(true);
                } else {
                    composer2.P();
                }
                break;
        }
        return unit;
    }
}
