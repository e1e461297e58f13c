package app.melrovik.update

import android.content.Context
import android.os.Build
import app.melrovik.MelrovikApp
import app.melrovik.pairing.AppUpdate
import app.melrovik.pairing.HttpClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Asks the given servers for their manifest and offers the newer phone APK
 * found under `/app/`.
 *
 * The last manifest is cached in preferences, so an update seen once is still
 * offered after a restart without asking again.
 */
class UpdateChecker(
    private val context: MelrovikApp,
    private val client: OkHttpClient = HttpClientHolder.client,
) {

    private val prefs = context.getSharedPreferences("updates", Context.MODE_PRIVATE)

    // --- Play Store gate ------------------------------------------------
    // Captured once at construction: the installer package never changes
    // while the process is alive.

    var installedFromStore: Boolean = false

    private val _update: MutableStateFlow<AppUpdate?>

    /** What the activity observes to draw the prompt. */
    val update: StateFlow<AppUpdate?>

    init {
        // Any failure of the installer lookup counts as not installed from the store.
        installedFromStore = runCatching {
            val manager = context.packageManager
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                manager.getInstallerPackageName(context.packageName)
            }
            installer == STORE_PACKAGE
        }.getOrDefault(false)

        // Seed from disk so a phone with no route to the server still knows
        // what the server had. A cache that no longer parses is ignored.
        var cached: AppUpdate? = null
        // Store installs start with no prompt and never read the cache.
        if (!installedFromStore) {
            val manifest = prefs.getString(KEY_MANIFEST, null)
            if (manifest != null) {
                val server = prefs.getString(KEY_SERVER, null)
                if (server != null) {
                    cached = runCatching { parseManifest(JSONObject(manifest), server) }.getOrNull()
                }
            }
        }
        _update = MutableStateFlow(cached)
        update = _update
    }

    /**
     * Ask the servers in turn for the manifest and say whether an answer came back.
     *
     * `true` means the asking is over and a prompt may follow. `false` means
     * no server answered and the question should be asked again later.
     *
     * The Play Store gate and the check interval have nothing to do with the
     * servers, so they answer `true` as well.
     */
    suspend fun checkForUpdates(servers: List<String>, userInitiated: Boolean): Boolean {
        if (installedFromStore) return true

        val now = System.currentTimeMillis()
        // Only a check that got an answer stamps the time, so after a failure the next automatic
        // call asks again at once. Stamped at 1,000,000 ms, automatic calls return early until
        // 1,600,000.
        if (!userInitiated && now - prefs.getLong(KEY_CHECKED_AT, 0L) < MIN_INTERVAL_MS) return true

        // Servers are tried in order. A failed call, a non-2xx status or a body that is not JSON
        // moves on to the next. An answer with no newer version clears a cached prompt.
        val manifest = servers.firstNotNullOfOrNull { server ->
            val o = withContext(Dispatchers.IO) {
                runCatching {
                    val request = Request.Builder().url(server.trimEnd('/') + "/app/manifest.json").build()
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) response.body?.string()?.let { JSONObject(it) } else null
                    }
                }.getOrNull()
            } ?: return@firstNotNullOfOrNull null
            // Time, manifest and the server that sent it are written together, because the APK URL
            // at the next start is rebuilt from this server.
            prefs.edit().putLong(KEY_CHECKED_AT, now).putString(KEY_MANIFEST, o.toString()).putString(KEY_SERVER, server).apply()
            o to server
        } ?: return false
        // `apply`, not `commit`: nothing waits on this.
        _update.value = parseManifest(manifest.first, manifest.second)
        return true
    }

    /**
     * Returns the update described by [manifest] if its version code is newer
     * than the installed one and its APK stays under `/app/` on [server],
     * else null. The APK is looked up under `/app/` on [server].
     */
    fun parseManifest(manifest: JSONObject, server: String): AppUpdate? {
        val app = manifest.optJSONObject("app") ?: return null
        val versionCode = app.optLong("versionCode", 0L)
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val installedVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        // A missing versionCode reads as 0 and is never offered. An equal code is not an update
        // either.
        if (versionCode <= installedVersionCode) return null

        val notes = app.optJSONArray("notes")
        val versionName = app.optString("versionName")
        val apkBase = server.trimEnd('/') + "/app/"
        val apkUrl = apkBase + app.optString("apk", "melrovik.apk")
        // Rejects an apk entry such as "../x.apk", which the URL parse resolves to a path outside
        // /app/.
        if (!isUnderBase(apkUrl, apkBase)) return null
        // A missing notes array gives an empty list.
        val length = notes?.length() ?: 0
        val noteList = ArrayList<String>(length)
        for (i in 0 until length) {
            noteList.add(notes!!.optString(i))
        }
        return AppUpdate(versionName, apkUrl, noteList)
    }

    private fun isUnderBase(url: String, base: String): Boolean {
        val baseUrl = base.toHttpUrlOrNull() ?: return false
        val resolved = url.toHttpUrlOrNull() ?: return false
        // OkHttp reports the effective port, so an explicit default port matches an omitted one.
        return resolved.scheme == baseUrl.scheme &&
            resolved.host == baseUrl.host &&
            resolved.port == baseUrl.port &&
            resolved.encodedPath.startsWith(baseUrl.encodedPath)
    }

    companion object {
        private const val STORE_PACKAGE = "com.android.vending"

        private const val KEY_CHECKED_AT = "checked_at"
        private const val KEY_MANIFEST = "manifest"
        private const val KEY_SERVER = "server"

        /** Automatic checks are at least ten minutes apart. */
        private const val MIN_INTERVAL_MS = 600_000L
    }
}
