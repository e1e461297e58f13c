package D;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import runtime.Composer;
import runtime.ProvidedValue;
import runtime.UiRuntime;

/**
 * Shared plumbing of the widget stand-ins (no library counterpart): theme colours, units and how a
 * widget runs its composable content inside the view it emits.
 */
public final class Widgets {
    private Widgets() {
    }

    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The colour scheme the theme provides. */
    public static B scheme(Composer composer) {
        return (B) composer.consume(D_2.a);
    }

    /** The colour content takes by default: the provided content colour, else the scheme's text colour. */
    public static long contentColor(Composer composer) {
        long provided = ((Z.s_2) composer.consume(material.LocalContentTint.key)).a;
        return Z.s_2.isSpecified(provided) ? provided : scheme(composer).textColor;
    }

    /** Relative luminance 0..1 of a packed sRGB colour. */
    public static float luminance(long color) {
        return (float) android.graphics.Color.luminance(Z.s_2.toArgb(color));
    }

    public static float contrast(long first, long second) {
        return Math.abs(luminance(first) - luminance(second));
    }

    /**
     * Runs a composable content lambda: with a receiver scope (RowScope/ColumnScope) as
     * (scope, composer, changed), without one as (composer, changed), whichever the lambda (or the
     * body a lambdas.RestartableLambda wraps) takes.
     */
    public static void content(Object content, Object scope, Composer composer) {
        if (content == null) {
            return;
        }
        Object body = content instanceof lambdas.RestartableLambda
                ? ((lambdas.RestartableLambda) content).block : content;
        boolean three = body instanceof kotlin.jvm.functions.Function3
                || body instanceof app.functions.ThreeArgFunction;
        boolean two = body instanceof kotlin.jvm.functions.Function2
                || body instanceof app.functions.TwoArgFunction;
        if (three && (scope != null || !two)) {
            UiRuntime.call(content, scope, composer, 0);
        } else {
            UiRuntime.call(content, composer, 0);
        }
    }

    /** Runs content with LocalContentColor set to color (CompositionLocalProvider). */
    public static void withContentColor(long color, Object content, Object scope, Composer composer) {
        ProvidedValue[] values = {material.LocalContentTint.key.provides(new Z.s_2(color))};
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, changed) -> {
            content(content, scope, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        runtime.ComposerEmptyProvider.provide(values, body, composer, 0);
    }

    /** A value remembered at this place of the composition, made by factory on the first pass. */
    @SuppressWarnings("unchecked")
    public static <T> T remember(Composer composer, int key, Class<T> type, java.util.function.Supplier<T> factory) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        // A stored value of another type is replaced too. Compose's remember recomputes only when
        // its slot is still empty.
        if (!type.isInstance(value)) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (T) value;
    }

    /** Takes a remembered view out of the view tree of the previous pass, so it can be emitted again. */
    public static <V extends View> V detach(V view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Makes a click anywhere on the content of a clickable container click the container. */
    public static void forwardClicks(ViewGroup group, View target) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!child.isClickable()) {
                child.setOnClickListener(v -> {
                    if (target.isEnabled()) {
                        target.performClick();
                    }
                });
            }
            if (child instanceof ViewGroup) {
                forwardClicks((ViewGroup) child, target);
            }
        }
    }

    /** Font size in sp of a packed TextUnit (sp in the low 32 bits), NaN when unspecified. */
    public static float sp(long textUnit) {
        // Any unit but sp, em included, gives NaN, so an em size counts as unspecified here. In
        // Compose an em value is a size relative to the font size.
        if ((textUnit >>> 32) != 1L) {
            return Float.NaN;
        }
        return Float.intBitsToFloat((int) textUnit);
    }

    /** A packed TextUnit of sp. */
    public static long packSp(float sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
