package launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import runtime.MutableState2

/** Opens a destination (a link or a settings screen's URI) in the app that handles it. */
object DestinationLauncher {
    @JvmStatic
    fun open(context: Context, gate: MutableState2, hint: MutableState2, destination: String?) {
        if (destination.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
