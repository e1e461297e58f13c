package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the launcher androidx.activity.compose's rememberLauncherForActivityResult gives
 * (made-up name; also d.h_2): a launcher registered with the activity's result registry under a
 * key, which starts the contract's intent and hands the contract's reading of the result intent to
 * onResult, as Android delivers it.
 */
public final class ResultLauncher extends d.h_2 {
    private final ActivityResultLauncher<Object> launcher;

    private ResultLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /** Registers (again, under the same key: the newest onResult gets the result). */
    @SuppressWarnings("unchecked")
    public static ResultLauncher register(ComponentActivity activity, String key, ActivityResultContract contract,
                                          Function1 onResult) {
        // Nothing here unregisters the key, whereas rememberLauncherForActivityResult unregisters
        // its launcher when it leaves the composition.
        return new ResultLauncher(activity.getActivityResultRegistry().register(key,
                (ActivityResultContract<Object, Object>) contract, onResult::invoke));
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    @Override
    public void m0(Object input) {
        launch(input);
    }
}
