package material;

import android.widget.CompoundButton;

import runtime.UiRuntime;

/**
 * Stand-in for Compose's material Switch and Checkbox: an Android Switch or CheckBox showing
 * checked; a user's toggle calls onCheckedChange with the new state (the screen's state decides
 * what the next pass shows).
 */
public final class Switch {
    private Switch() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void render(boolean checked, Object onCheckedChange, S.o_2 modifier, boolean enabled,
                              runtime.Composer composer, int changed) {
        show(new android.widget.Switch(UiRuntime.context(composer)), checked, onCheckedChange, modifier, enabled,
                composer);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled). */
    public static void checkbox(boolean checked, Object onCheckedChange, S.o_2 modifier, boolean enabled,
                                runtime.Composer composer, int changed) {
        show(new android.widget.CheckBox(UiRuntime.context(composer)), checked, onCheckedChange, modifier, enabled,
                composer);
    }

    private static void show(CompoundButton button, boolean checked, Object onCheckedChange, S.o_2 modifier,
                             boolean enabled, runtime.Composer composer) {
        button.setChecked(checked);
        button.setEnabled(enabled && onCheckedChange != null);
        button.setOnCheckedChangeListener((view, isChecked) -> UiRuntime.call(onCheckedChange, isChecked));
        UiRuntime.emit(composer, button, modifier);
    }
}
