/*
 * The call resolves to the class of the same name by its argument list, not to this function, so
 * it does not recurse.
 */
package app.melrovik.ui5

import app.melrovik.MelrovikApp
import app.melrovik.ui.MainActivity
import runtime.UiRuntime

/**
 * The main activity's content: SettingsScreenContent's outer layer (the skin around the current
 * route), run with the composer of the pass that setContent is running.
 */
fun SettingsScreenContent(activity: MainActivity) {
    SettingsScreenContent(activity.application as MelrovikApp, activity, 2).invoke(UiRuntime.currentComposer(), 0)
}
