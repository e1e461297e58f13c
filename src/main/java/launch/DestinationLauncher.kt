/*
 * open returns at once for a null or empty destination. Otherwise it starts an ACTION_VIEW intent
 * for the parsed URI, with FLAG_ACTIVITY_NEW_TASK so that a non-activity context may start it.
 */
package launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/** Opens a destination (a link or a settings screen's URI) in the app that handles it. */
object DestinationLauncher {
    @JvmStatic
    fun open(context: Context, gate: MutableState<*>, hint: MutableState<*>, destination: String?) {
        if (destination.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
