/*
 * Starts an activity from the stored context: mode 0 opens OrderActivity with an explicit Intent,
 * and any other mode sends the battery-optimization settings action.
 */
package app.melrovik.ui5;

import android.content.Context;
import android.content.Intent;

import app.melrovik.ui.OrderActivity;

public final class WhipNavigateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;

    public WhipNavigateAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                context.startActivity(new Intent(context, OrderActivity.class));
                break;
            }
            default: {
                // The Intent carries only the action, so if no activity resolves it, startActivity
                // throws ActivityNotFoundException.
                Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                this.context.startActivity(intent);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
