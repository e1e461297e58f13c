package app.melrovik.ui

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.melrovik.MelrovikApp
import app.melrovik.ui5.LockScreenHelper
import app.melrovik.ui5.OrderScreenContent
import app.melrovik.pairing.UnlockMethod

/**
 * Full-screen activity for order decisions.
 * With card unlock it is shown over the lock screen and turns the screen on.
 */
class OrderActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Show over lock screen
        if ((application as MelrovikApp).settings().lockMode == UnlockMethod.CARD) {
            // Reached only with card unlock. From API 27 the helper is used; older releases fall
            // back to the deprecated window flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                LockScreenHelper.showOverLockScreen(this)
                LockScreenHelper.turnScreenOn(this)
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        }

        // Keep screen on while showing the order
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val app = application as MelrovikApp
        setContent { OrderScreenContent(this@OrderActivity) }
    }

    /**
     * orderVisible is true only while the activity is resumed.
     */
    override fun onPause() { super.onPause(); (application as MelrovikApp).orderVisible.value = false }
    override fun onResume() { super.onResume(); (application as MelrovikApp).orderVisible.value = true }
}
