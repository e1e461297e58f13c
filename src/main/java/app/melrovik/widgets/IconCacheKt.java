/*
 * Supplies the drawing primitives the app's screens share and the small composables built on them.
 * node opens a layout node and leaves it open, so every caller ends it with exactly one
 * composer.q(true), closing nested nodes innermost first. remember and state keep a value in the
 * composition slot at their call site, and collect ties such a state to a StateFlow. Rows are
 * either drawn with text and nodes or emitted as Android views through UiRuntime, and each reads
 * its colours from theme(composer) at call time.
 */
package app.melrovik.widgets;

import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.LocalTypography;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.melrovik.R;
import app.melrovik.pairing.SquadMember;
import app.melrovik.ui5.RuleCardContent;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import runtime.UiRuntime;

/**
 * The app's small composables: setting rows, option rows, texts and buttons of the settings and
 * statistics, and the helpers the app's screens draw with (layout nodes, remembered states, flows
 * read as state).
 */
public final class IconCacheKt {
    /** The text default mask: every parameter after fontWeight left at its default. */
    private static final int TEXT_DEFAULTS = 97984;

    private IconCacheKt() {
    }

    // ---- helpers of the app's screens ----

    /** The skin in force. */
    public static AppState skin(G.o_2 composer) {
        // theme and every composable below read the skin through this cast, so the value provided
        // for LocalTypography.appState must be an AppState.
        return (AppState) composer.k(LocalTypography.appState);
    }

    public static AppTheme theme(G.o_2 composer) {
        return skin(composer).theme;
    }

    /** Starts a layout node (column, row or box policy); the caller ends it with composer.q(true). */
    public static void node(Object policy, S.o_2 modifier, G.o_2 composer) {
        // Only opens: after composer.X() it writes the policy, then the modifier resolved by
        // S.a_2.c against this composer. Nothing here closes the node.
        composer.X();
        G.d_2.Q(composer, policy, r0.g_2.e);
        G.d_2.Q(composer, S.a_2.c(composer, modifier), r0.g_2.c);
    }

    public static Object column(float gap, G.o_2 composer) {
        // column and row differ only in the policy call and its second argument; both wrap the gap
        // in r.f_2.
        return r.r_2.a(new r.f_2(gap), S.b_2.o, composer, 0);
    }

    public static Object row(float gap, G.o_2 composer) {
        return r.K_2.a(new r.f_2(gap), S.b_2.n, composer, 0);
    }

    /** A text in the given colour, size (sp) and weight (null: normal). */
    public static void text(String text, S.o_2 modifier, long color, int sp, F0.u_2 weight, G.o_2 composer) {
        // A null weight adds 1 << 5 to the mask so fontWeight also counts as defaulted; with a
        // weight given, the mask stays TEXT_DEFAULTS. sp goes through X1.a_2.D, the same call
        // ComposeHelpers.packIntToLong makes.
        D.h1_2.b(text, modifier, color, X1.a_2.D(sp), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                TEXT_DEFAULTS | (weight == null ? 1 << 5 : 0));
    }

    /** A value remembered at this place of the composition, made by factory on the first pass. */
    public static Object remember(G.o_2 composer, Supplier<Object> factory) {
        // U and the q(false) below bracket the slot. q(false) runs on both paths, so the pair
        // stays matched.
        composer.U(-492369756);
        Object value = composer.L();
        // The slot reads as G.k_2.a only until a value is stored. factory therefore runs on the
        // first pass, and later passes get the same object back without calling it.
        if (value == G.k_2.a) {
            value = factory.get();
            composer.d0(value);
        }
        composer.q(false);
        return value;
    }

    /** A remembered mutable state holding initial at first. */
    public static MutableState state(G.o_2 composer, Object initial) {
        // initial counts only on the first pass; later passes with another initial still get the
        // first state.
        return (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(initial, G.U_2.i));
    }

    /** collectAsState: a state that follows the flow's value while this place is composed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState collect(StateFlow flow, G.o_2 composer) {
        // Starts from the flow's value at first composition. Later values arrive through the
        // collector, which writes into this same remembered state.
        MutableState state = state(composer, flow.getValue());
        FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        // The keys array holds only flow. StateFlow.collect never returns, so collecting lasts
        // until the coroutine running it is cancelled.
        UiRuntime.launchedEffect(composer, new Object[]{flow},
                (Function2<Object, Object, Object>) (scope, continuation) -> flow.collect(collector, (Continuation) continuation));
        return state;
    }

    // ---- composables ----

    /** A skin as a choice: its card (RuleCardContent kind 1), with a check mark when selected. */
    public static void AppStateRow(AppState option, boolean selected, Object onClick, G.o_2 composer, int changed) {
        // option.available is the enabled flag of the click modifier, so an unavailable skin still
        // draws but ignores clicks.
        S.o_2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f),
                option.available, null, null, onClick, 0);
        widgets.IconCacheKt.Surface(clickable, 0L, 0L, null,
                O.f_2.b(-1567389273, new RuleCardContent(option, selected, theme(composer)), composer), composer, 0, 14);
    }

    /** One choice of a list (lock mode, sound pack): a radio button. */
    public static void ActionRow(String label, boolean selected, Object onClick, G.o_2 composer, int changed) {
        // A new RadioButton is built on every call with the current label and selection. The click
        // reaches onClick only through UiRuntime.call.
        RadioButton button = new RadioButton(UiRuntime.context(composer));
        button.setText(label);
        button.setTextColor(Z.s_2.toArgb(theme(composer).text));
        button.setChecked(selected);
        button.setOnClickListener(v -> UiRuntime.call(onClick));
        UiRuntime.emit(composer, button, androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f));
    }

    /** A squad member with a line of text in color; a click runs onClick. */
    public static void SquadMemberRow(SquadMember member, String text, long color, Object onClick, G.o_2 composer,
                                      int changed) {
        S.o_2 modifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f), true, null, null, onClick, 0), 8);
        node(row(10, composer), modifier, composer);
        widgets.IconCacheKt.Avatar(member.displayLabel(), 36, null, composer, 48, 4);
        // A second node nested in the row holds the name and the line of text beside the 36
        // avatar.
        node(column(2, composer), r.M_2.a(), composer);
        text(member.displayLabel(), null, theme(composer).text, 14, F0.u_2.j, composer);
        text(text, null, color, 12, null, composer);
        // The first q(true) closes the inner column and the second closes the row; both are needed
        // because two nodes were opened.
        composer.q(true);
        composer.q(true);
    }

    /** A label and its value, the value in valueColor. */
    public static void InfoRow(String label, String value, long valueColor, S.o_2 modifier, G.o_2 composer,
                               int changed) {
        node(row(8, composer), modifier, composer);
        // The label takes the same r.M_2.a() modifier as the text column in SquadMemberRow, and
        // the value follows it in the row at 14 sp.
        text(label, r.M_2.a(), theme(composer).secondaryText, 14, null, composer);
        text(value, null, valueColor, 14, F0.u_2.j, composer);
        composer.q(true);
    }

    /** An on/off setting: a switch with its label, and a hint below; a change calls onChange(Boolean). */
    public static void SettingRow(String label, String hint, boolean checked, Object onChange, G.o_2 composer,
                                  int changed) {
        AppTheme theme = theme(composer);
        node(column(0, composer), androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f), composer);
        Switch toggle = new Switch(UiRuntime.context(composer));
        toggle.setText(label);
        toggle.setTextColor(Z.s_2.toArgb(theme.text));
        // setChecked runs before the listener is attached, so drawing the row with checked true
        // does not call onChange. Only a later toggle does, passing the new Boolean.
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener((view, isChecked) -> UiRuntime.call(onChange, isChecked));
        UiRuntime.emit(composer, toggle, androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f));
        // Without a hint, the column holds only the switch.
        if (hint != null) {
            text(hint, null, theme.mutedText, 12, null, composer);
        }
        composer.q(true);
    }

    /** The title of a settings section. */
    public static void HeaderText(String text, G.o_2 composer, int changed) {
        text(text, androidx.compose.foundation.layout.b_2.h(S.l_2.a, 0f, 8f, 0f, 13), theme(composer).primary, 13,
                F0.u_2.j, composer);
    }

    public static void BodyText(String text, G.o_2 composer, int changed) {
        text(text, null, theme(composer).secondaryText, 14, null, composer);
    }

    /** The whip threshold in rad/s, in the primary colour once it is calibrated. */
    public static void ThresholdInfo(float value, boolean calibrated, G.o_2 composer, int changed) {
        AppTheme theme = theme(composer);
        // value is boxed as the resource's only format argument. The colour switches from
        // secondaryText to primary once calibrated is true.
        text(X3.d_2.W(R.string.training_threshold_value, new Object[]{value}, composer), null,
                calibrated ? theme.primary : theme.secondaryText, 14, F0.u_2.j, composer);
    }

    /**
     * A wide button in the given colours, height dp high; while busy it is disabled. (mask bit 5
     * marks busy as defaulted, whose default, false, is what the callers pass with it.)
     */
    public static void actionButton(String text, long containerColor, long contentColor, Object onClick,
                                    S.o_2 modifier, boolean busy, int height, G.o_2 composer, int changed, int mask) {
        Context context = UiRuntime.context(composer);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout button = new LinearLayout(context);
        button.setGravity(Gravity.CENTER);
        // height is in dp and becomes pixels through the display density: 48 at density 2.75 gives
        // 132, rounded to the nearest pixel.
        button.setMinimumHeight(Math.round(height * density));
        // While busy, the fill colour goes through Z.s_2.b with 0.5f, and the view is disabled
        // below.
        button.setBackground(new shapes.RoundedShape(skin(composer).cornerRadius)
                .drawable(Z.s_2.toArgb(busy ? Z.s_2.b(0.5f, containerColor) : containerColor), density));
        button.setEnabled(!busy);
        button.setClickable(true);
        button.setOnClickListener(v -> {
            // The listener checks isEnabled again, so a click that arrives while busy never
            // reaches onClick.
            if (v.isEnabled()) {
                UiRuntime.call(onClick);
            }
        });
        // Mask bit 4 (16) drops the caller's modifier and passes null. The label is drawn inside
        // the emitted group at 16 sp in contentColor.
        UiRuntime.emitGroup(composer, button, (mask & 16) != 0 ? null : modifier,
                () -> text(text, null, contentColor, 16, F0.u_2.j, composer));
        D.Widgets.forwardClicks(button, button);
    }

    /** A headline: bold, size sp, in the skin's font. mask bits: 2 color, 3 modifier. */
    public static void captionText(String text, int sp, long color, S.o_2 modifier, G.o_2 composer, int changed,
                                   int mask) {
        AppState skin = skin(composer);
        // Mask bit 3 (8) drops modifier, and bit 2 (4) replaces color with the skin's text colour:
        // mask 12 uses both defaults, mask 0 uses both arguments. Unlike text(), this call passes
        // a font family and clears 1 << 6 from the default mask.
        D.h1_2.b(text, (mask & 8) != 0 ? null : modifier, (mask & 4) != 0 ? skin.theme.text : color, X1.a_2.D(sp),
                F0.u_2.j, skin.appearance.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                TEXT_DEFAULTS & ~(1 << 6));
    }

    /** The agent name leading a row of the statistics. */
    public static void sectionHeader(String text, G.o_2 composer, int changed) {
        // Uses weight F0.u_2.m rather than the F0.u_2.j of the other labels, at 13 sp in the main
        // text colour.
        text(text, null, theme(composer).text, 13, F0.u_2.m, composer);
    }
}
