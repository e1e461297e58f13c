/*
 * Callback that takes a matrix object, reads its float array, and passes that array to w on the
 * object currently held in the adapter's t value.
 */
package app.ui.input;

import app.functions.OneArgFunction;

import kotlin.Unit;

public final class LocalToScreenAction extends x3.g_2 implements OneArgFunction {

    public final x.v_2 adapter;

    public LocalToScreenAction(x.v_2 adapter) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object matrix) {
        float[] values = ((Z.B) matrix).a;
        p0.n_2 layoutMeasure = (p0.n_2) adapter.t.getValue();
        // Nothing is passed on when the adapter holds no object or when that object's u() returns
        // false. In every case the callback returns Unit.
        if (layoutMeasure != null) {
            if (!layoutMeasure.u()) {
                layoutMeasure = null;
            }
            if (layoutMeasure != null) {
                layoutMeasure.w(values);
            }
        }
        return Unit.INSTANCE;
    }
}
