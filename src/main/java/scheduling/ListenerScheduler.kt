package scheduling

import android.content.Context
import app.launcher.StreamStartJob
import app.melrovik.MelrovikApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the listener running while pairings exist: one [StreamStartJob] per process follows the
 * pairing list and starts the listener whenever it is not empty.
 */
object ListenerScheduler {
    private var job: Job? = null

    @JvmStatic
    fun schedule(context: Context) {
        val app = context.applicationContext as MelrovikApp
        if (job?.isActive == true) return
        job = app.scope.launch { StreamStartJob(app).run() }
    }
}
