/*
 * Builds the home screen's pairing visuals with the same runtime helpers as the order screen, and
 * renderMainScreen reuses VitalsBar. The mask arguments choose defaults: bit value 2 or 4 selects
 * the skin's colours, and bit value 8 discards a passed shape. A set bit with value 4 drops a
 * passed modifier. formatRemaining is shared by VitalsBar's reset text and by formatAgo without
 * its suffix. Both format in the first locale of the resources' configuration.
 */
package widgets;

import agents.ui.AgentRegistry;
import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Permission;
import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.widget.FrameLayout;
import app.pairing.Vitals;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiRuntime;
import shapes.RoundedShape;

import static app.melrovik.widgets.IconCacheKt.column;
import static app.melrovik.widgets.IconCacheKt.node;
import static app.melrovik.widgets.IconCacheKt.row;
import static app.melrovik.widgets.IconCacheKt.skin;
import static app.melrovik.widgets.IconCacheKt.text;

/**
 * Composables of the home screen's pairing panels (avatar, reachability dot, agent badge, vitals,
 * the panel itself) and the times they show.
 */
public final class IconCacheKt {
    private IconCacheKt() {
    }

    /** A round badge with the first letter of name, in a colour picked by the name. mask bit 2: modifier. */
    public static void Avatar(String name, int size, S.o_2 modifier, G.o_2 composer, int changed, int mask) {
        // A null modifier falls back to the same start value as a set mask bit.
        S.o_2 base = (mask & 4) != 0 || modifier == null ? S.l_2.a : modifier;
        // The first code point is taken whole, so a surrogate pair is not split. A null or empty
        // name shows "?".
        String letter = name == null || name.isEmpty() ? "?"
                : name.substring(0, Character.charCount(name.codePointAt(0))).toUpperCase(Locale.ROOT);
        List<Permission> agents = AgentRegistry.agents;
        // The colour depends only on the uppercased first letter, so "Anna" and "Alex" share one.
        // floorMod keeps the index non-negative for negative hash codes. For example,
        // "A".hashCode() is 65, so with 4 agents the index is 1. AgentRegistry.agents must not be
        // empty.
        long color = agents.get(Math.floorMod(letter.hashCode(), agents.size())).color;
        Function2<Object, Object, Object> content = (c, ch) -> {
            node(r.n_2.e(S.b_2.h, false), androidx.compose.foundation.layout.c_2.k(S.l_2.a, size), composer);
            // The letter is 45% of the badge size, rounded: 40 dp gives 18.
            text(letter, null, Z.s_2.c, Math.round(size * 0.45f), F0.u_2.j, composer);
            composer.q(true);
            return Unit.INSTANCE;
        };
        // A radius of half the square side makes the badge a circle.
        D.Z0_2.a(androidx.compose.foundation.layout.c_2.k(base, size), new RoundedShape(size / 2f), color, Z.s_2.c,
                0f, 0f, content, composer, 0, 0);
    }

    /** A dot in color (size dp, 10 when 0). */
    public static void Indicator(long color, float size, G.o_2 composer, int changed) {
        // Any size that is zero or negative becomes 10. The radius is half of that, so the dot is
        // round.
        float dp = size > 0f ? size : 10f;
        D.Z0_2.a(androidx.compose.foundation.layout.c_2.k(S.l_2.a, dp), new RoundedShape(dp / 2f), color, color, 0f,
                0f, null, composer, 0, 0);
    }

    /** The agent's group name on a tint of its colour. */
    public static void AgentBadge(String agent, G.o_2 composer, int changed) {
        Permission permission = AgentRegistry.INSTANCE.findOrDefault(agent);
        long color = permission.color;
        Function2<Object, Object, Object> content = (c, ch) -> {
            text(permission.group, androidx.compose.foundation.layout.b_2.e(S.l_2.a, 6f, 2f), color, 11,
                    F0.u_2.j, composer);
            return Unit.INSTANCE;
        };
        D.Z0_2.a(null, new RoundedShape(6f), Z.s_2.b(0.18f, color), color, 0f, 0f, content, composer, 0, 0);
    }

    /** An agent's vitals in one line: context use, usage window and its reset, rate limit. mask bit 2: modifier. */
    public static void VitalsBar(Vitals vitals, long nowSeconds, S.o_2 modifier, G.o_2 composer, int changed,
                                 int mask) {
        AppTheme theme = skin(composer).theme;
        Context context = UiRuntime.context(composer);
        // A set mask bit with value 4 ignores the passed modifier.
        node(row(8, composer), (mask & 4) != 0 ? null : modifier, composer);
        text(X3.d_2.W(app.melrovik.R.string.vitals_context, new Object[]{vitals.contextPercent}, composer), null,
                vitals.contextPercent >= 90 ? theme.warning : theme.secondaryText, 11, null, composer);
        // Without a window, the usage part and its reset time are both left out.
        if (vitals.window != null) {
            String window = X3.d_2.W(app.melrovik.R.string.vitals_window,
                    new Object[]{vitals.window, vitals.usedPercent}, composer);
            // The reset appears only while it lies in the future. For example, 3900 s left gives
            // "1 hr, 5 min".
            if (vitals.resetsAt > nowSeconds) {
                window = window + " \u00b7 " + X3.d_2.W(app.melrovik.R.string.vitals_resets,
                        new Object[]{formatRemaining(context, vitals.resetsAt - nowSeconds)}, composer);
            }
            // The window's colour follows usedPercent alone, independent of the context share.
            text(window, null, vitals.usedPercent >= 90 ? theme.warning : theme.secondaryText, 11, null, composer);
        }
        if (vitals.limited) {
            text(X3.d_2.V(app.melrovik.R.string.vitals_limited, composer), null, theme.error, 11, F0.u_2.j,
                    composer);
        }
        composer.q(true);
    }

    /**
     * A panel: a rounded card in the skin's surface colour whose content runs in a column (with the
     * column as receiver). A clickable panel is clicked by a click anywhere on it. mask bits: 1 color,
     * 2 contentColor, 3 shape.
     */
    public static void Surface(S.o_2 modifier, long color, long contentColor, Object shape, Object content,
                               G.o_2 composer, int changed, int mask) {
        AppState skin = skin(composer);
        long fill = (mask & 2) != 0 ? skin.theme.surface : color;
        long onFill = (mask & 4) != 0 ? skin.theme.text : contentColor;
        // A shape is used only when its mask bit is clear and it is a RoundedShape. Anything else
        // falls back to the skin's corner radius.
        RoundedShape outline = (mask & 8) == 0 && shape instanceof RoundedShape ? (RoundedShape) shape
                : new RoundedShape(skin.cornerRadius);
        Context context = UiRuntime.context(composer);
        FrameLayout box = new FrameLayout(context);
        // The background is painted on the FrameLayout itself, in device pixels via the density.
        box.setBackground(outline.drawable(Z.s_2.toArgb(fill), context.getResources().getDisplayMetrics().density));
        Function2<Object, Object, Object> body = (c, ch) -> {
            node(column(0, composer), androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f), composer);
            UiRuntime.call(content, r.u_2.INSTANCE, composer, 0);
            composer.q(true);
            return Unit.INSTANCE;
        };
        UiRuntime.emitGroup(composer, box, modifier, () -> D.Widgets.withContentColor(onFill, body, null, composer));
        // A new FrameLayout is not clickable, so this is checked only after emitGroup has been
        // handed the modifier.
        if (box.isClickable()) {
            D.Widgets.forwardClicks(box, box);
        }
    }

    /** How long ago epochSeconds was: "5 min. ago" with suffix, else the bare "5 min". */
    public static String formatAgo(Context context, long epochSeconds, boolean suffix) {
        // A timestamp in the future is clamped to 0 elapsed seconds, so it reads as now.
        long elapsed = Math.max(0L, System.currentTimeMillis() / 1000L - epochSeconds);
        if (!suffix) {
            // For example, 330 s gives "5 min" without "ago".
            return formatRemaining(context, elapsed);
        }
        RelativeDateTimeFormatter formatter = RelativeDateTimeFormatter.getInstance(locale(context), null,
                RelativeDateTimeFormatter.Style.SHORT, android.icu.text.DisplayContext.CAPITALIZATION_NONE);
        // Anything under a minute shows the locale's word for now, not a count of seconds.
        if (elapsed < 60L) {
            return formatter.format(RelativeDateTimeFormatter.Direction.PLAIN,
                    RelativeDateTimeFormatter.AbsoluteUnit.NOW);
        }
        if (elapsed < 3600L) {
            // Integer division truncates, so 90 s reads as 1 min ago and 3599 s as 59 min ago.
            return formatter.format(elapsed / 60L, RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.MINUTES);
        }
        if (elapsed < 86400L) {
            return formatter.format(elapsed / 3600L, RelativeDateTimeFormatter.Direction.LAST,
                    RelativeDateTimeFormatter.RelativeUnit.HOURS);
        }
        // Also truncated, so 86399 s is still 23 hours.
        return formatter.format(elapsed / 86400L, RelativeDateTimeFormatter.Direction.LAST,
                RelativeDateTimeFormatter.RelativeUnit.DAYS);
    }

    /** A duration in seconds in its two largest units: "45 sec", "12 min", "3 hr, 5 min", "2 days, 4 hr". */
    public static String formatRemaining(Context context, long seconds) {
        // Negative input reads as 0 sec.
        long s = Math.max(0L, seconds);
        List<Measure> parts = new ArrayList<>();
        if (s < 60L) {
            parts.add(new Measure(s, MeasureUnit.SECOND));
        } else if (s < 3600L) {
            parts.add(new Measure(s / 60L, MeasureUnit.MINUTE));
        } else if (s < 86400L) {
            parts.add(new Measure(s / 3600L, MeasureUnit.HOUR));
            // Minutes are added only for a full leftover minute. 3630 s gives "1 hr" and 3900 s
            // gives "1 hr, 5 min".
            if (s % 3600L >= 60L) {
                parts.add(new Measure(s % 3600L / 60L, MeasureUnit.MINUTE));
            }
        } else {
            parts.add(new Measure(s / 86400L, MeasureUnit.DAY));
            if (s % 86400L >= 3600L) {
                // For example, 90000 s gives "1 day, 1 hr"; leftover minutes are dropped.
                parts.add(new Measure(s % 86400L / 3600L, MeasureUnit.HOUR));
            }
        }
        return MeasureFormat.getInstance(locale(context), MeasureFormat.FormatWidth.SHORT)
                .formatMeasures(parts.toArray(new Measure[0]));
    }

    private static ULocale locale(Context context) {
        // Takes the resources' first configured locale, not Locale.getDefault.
        return ULocale.forLocale(context.getResources().getConfiguration().getLocales().get(0));
    }
}
