/*
 * schedule launches StreamStartJob in the application's scope unless a job for the same
 * application instance is still active. It records that application in owner for the next check.
 */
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

    // The application the job runs for (a test host creates a new one per test in one process).
    private var owner: MelrovikApp? = null

    @JvmStatic
    fun schedule(context: Context) {
        val app = context.applicationContext as MelrovikApp
        // A finished job or a different application leads to a new launch; the old job is not
        // cancelled here.
        if (job?.isActive == true && owner === app) return
        owner = app
        job = app.scope.launch { StreamStartJob(app).run() }
    }
}
