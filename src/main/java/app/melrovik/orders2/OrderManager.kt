/*
 * OrderManager keeps the list of pending approval orders in a state flow, which handleMessage
 * fills and trims from decrypted pairing messages and which user decisions and expiry drain.
 * handleMessage runs under a mutex and drops messages with the wrong version, a stale or future
 * timestamp, or an already seen type:id key. It then dispatches on the message type. sendDecision
 * builds a JSON response, signs it with the device key when one exists, and seals it with AES-GCM
 * under the pairing key. It then publishes it and records stats and the outcome. Every removal in
 * this class goes through removeOrder, which also cancels the order's notification.
 */
package app.melrovik.orders2

import android.util.Log
import app.melrovik.MelrovikApp
import java.security.Signature
import java.util.Base64
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import keys.DeviceKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import app.pairing.CryptoException
import app.pairing.EnvelopeCrypto
import app.pairing.Verdict
import app.melrovik.ui3.HornUi
import app.sound.SoundSlot
import statuses.parseStatus
import app.melrovik.pairing.ActionReducer
import app.melrovik.pairing.ExpireStep
import app.melrovik.pairing.PermissionOutcome
import app.melrovik.pairing.TopicSetEditor
import app.melrovik.pairing.WorkTimeStep

private const val TAG = "HornOrders"

/**
 * Minimum gap in seconds between reminder sounds, compared against nowSeconds minus
 * lastReminderSeconds in expireOrders.
 */
private const val REMINDER_INTERVAL_SECONDS = 120L

/**
 * A finished status plays the done sound only when workedSeconds is at least this: 120 shouts, 119
 * does not.
 */
private const val LONG_STATUS_THRESHOLD_SECONDS = 120L

/**
 * The state machine for approval orders: pending requests, expiry, reminders,
 * dismissals, and sending the signed answer back.
 */
class OrderManager(@JvmField val app: MelrovikApp) {
    /**
     * Each change replaces the whole list with a new one built by plus or filter, so collectors
     * see every update as a new value.
     */
    @JvmField
    val pendingOrders: MutableStateFlow<List<PendingOrder>> = MutableStateFlow(emptyList())

    /**
     * Read-only view of the same flow as pendingOrders.
     */
    val orders: StateFlow<List<PendingOrder>> = pendingOrders

    val decisionTopics = MutableStateFlow<Set<String>>(emptySet())

    val decisionTopicsFlow: StateFlow<Set<String>> = decisionTopics

    /** Seen "type:id" keys so replayed messages are ignored. */
    private val seenMessageKeys = LinkedHashSet<String>()

    /** Request ids with a decision already being sent (double-tap guard). */
    private val inFlightIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Handles one incoming message at a time. */
    private val stateMutex = Mutex()

    val markedIds = MutableStateFlow<Set<String>>(emptySet())

    val markedIdsFlow: StateFlow<Set<String>> = markedIds

    /**
     * Epoch seconds of the last request sound or reminder; a new request also writes it, so it
     * restarts the reminder window.
     */
    @JvmField
    @Volatile
    var lastReminderSeconds = 0L

    /**
     * Returns true once the response is published, or at once for a demo order. Returns false when
     * the id is already being sent or publishing throws. After a successful send the id stays in
     * inFlightIds, so later calls for that id return false.
     */
    suspend fun sendDecision(order: PendingOrder, decision: Verdict, via: String): Boolean {
        // Demo orders skip signing, encryption and the network; they are removed without the
        // timeout sound and only the local decision sound runs.
        if (order.demo) {
            removeOrder(order.request.id, report = false)
            app.scope.launch { onUserDecision(decision, via) }
            return true
        }
        // A second tap while the send is in flight is refused.
        if (!inFlightIds.add(order.request.id)) return false
        val pairing = order.pairing
        val key = pairing.key
        val topic = pairing.responseTopic.value as String
        val orderId = order.request.id
        // Reuses the cached device key or creates and caches one; if creation throws, the response
        // is sent without pub and sig fields.
        val deviceKey = DeviceKeys.cached ?: try {
            DeviceKeys.create().also { DeviceKeys.cached = it }
        } catch (e: Exception) {
            Log.w("HornKey", "no device key: ${e.message}")
            null
        }
        // The same seconds value goes into ts and into the signed string, so a verifier can
        // rebuild the signed bytes from the response fields.
        val timestamp = System.currentTimeMillis() / 1000
        val response = JSONObject()
            .put("v", 1)
            .put("type", "response")
            .put("id", orderId)
            .put("ts", timestamp)
            .put("decision", decision.wireName)
            .put("via", via)
        if (deviceKey != null) {
            response.put("pub", deviceKey.publicKey)
            // Fields are pipe-joined in a fixed order: for id r1 via tap the string is
            // melrovik-sig/1|r1|<decision wire name>|<ts>|tap.
            val signedBytes = "melrovik-sig/1|$orderId|${decision.wireName}|$timestamp|$via".toByteArray(Charsets.UTF_8)
            val signer = Signature.getInstance("SHA256withECDSA")
            signer.initSign(deviceKey.privateKey)
            signer.update(signedBytes)
            val signature = signer.sign()
            response.put("sig", Base64.getUrlEncoder().withoutPadding().encodeToString(signature))
        }
        // AES-GCM with a random 12-byte nonce; the topic is bound in as associated data.
        val nonce = ByteArray(12)
        EnvelopeCrypto.RANDOM.nextBytes(nonce)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(EnvelopeCrypto.decodeKey(key), "AES"), GCMParameterSpec(128, nonce))
        // Decrypting with any other topic string fails the GCM tag check.
        cipher.updateAAD(topic.toByteArray(Charsets.UTF_8))
        // doFinal returns the ciphertext with the 16-byte tag appended.
        val sealed = cipher.doFinal(response.toString().toByteArray(Charsets.UTF_8))
        // Outer envelope: version, base64url nonce and base64url sealed bytes, all without
        // padding.
        val message = JSONObject()
            .put("v", 1)
            .put("n", Base64.getUrlEncoder().withoutPadding().encodeToString(nonce))
            .put("c", Base64.getUrlEncoder().withoutPadding().encodeToString(sealed))
            .toString()
        try {
            app.httpClient.publish(pairing.server, topic, message)
            // Stats and the outcome are recorded only if the order was still pending here. If
            // expiry or a cancel removed it first, the publish has still happened but nothing is
            // counted.
            if (removeOrder(order.request.id, report = false)) {
                app.stats().updateStats(
                    ActionReducer(decision, via, order.request.isDanger(), order.request.agent)
                )
                app.ordersFeed.sendOutcome(
                    pairing.getRequestTopic(),
                    order.request,
                    when (decision) {
                        // DENY maps to DENIED; any other verdict maps to WHIP when sent via
                        // gesture, otherwise ALLOWED.
                        Verdict.DENY -> PermissionOutcome.DENIED
                        else -> if (via == "gesture") PermissionOutcome.WHIP else PermissionOutcome.ALLOWED
                    }
                )
            }
            // Launched on the app scope so the caller does not wait for the sound.
            app.scope.launch { onUserDecision(decision, via) }
            return true
        } catch (e: Exception) {
            Log.w(TAG, "cannot send decision: ${e.message}")
            // Clearing the guard lets the user retry after a failed publish.
            inFlightIds.remove(order.request.id)
            return false
        }
    }

    /** Plays the local sound of the user's decision. */
    private suspend fun onUserDecision(decision: Verdict, via: String) {
        AcceptDenyOrderJob(via, decision, this).run()
    }

    /** Removes expired requests and fires the periodic reminder for requests still pending. */
    fun expireOrders() {
        val nowSeconds = System.currentTimeMillis() / 1000
        // Equal to now counts as expired.
        for (order in pendingOrders.value.filter { it.request.expiresAt <= nowSeconds }) {
            // report = true plays the timeout sound. Stats and outcome follow only when this call
            // actually removed the order.
            if (removeOrder(order.request.id, report = true)) {
                app.stats().updateStats(
                    ExpireStep(
                        order.request.agent,
                        order.request.isDanger()
                    )
                )
                app.ordersFeed.sendOutcome(order.pairing.getRequestTopic(), order.request, PermissionOutcome.EXPIRED)
            }
        }
        // Reminder: the shout plays again every 2 minutes while any order waits.
        val pending = pendingOrders.value
        // With the last reminder at 1000, a check at 1119 stays silent and one at 1120 plays. The
        // setting defaults to on.
        if (pending.isNotEmpty() && app.settings().prefs.getBoolean("order_reminders", true) &&
            nowSeconds - lastReminderSeconds >= REMINDER_INTERVAL_SECONDS
        ) {
            lastReminderSeconds = nowSeconds
            app.soundPlayer
                .play(if (pending.any { it.request.isDanger() }) SoundSlot.DANGER else SoundSlot.REQUEST, false)
        }
    }

    /**
     * Processes one encrypted message received on a pairing topic.
     */
    suspend fun handleMessage(topic: String, message: String) {
        // Calls run one at a time, so the seen set, a plain LinkedHashSet, is only touched from
        // inside this lock.
        stateMutex.withLock {
            // Messages on topics with no pairing are dropped silently.
            val pairing = app.pairings().findByTopic(topic) ?: return
            val envelope = try {
                EnvelopeCrypto.openEnvelope(pairing.key, topic, message)
            } catch (e: CryptoException) {
                Log.w(TAG, "ignored message on $topic: ${e.message}")
                return
            }
            val nowSeconds = System.currentTimeMillis() / 1000
            if (envelope.optInt("v", -1) != 1 || !envelope.has("ts")) return
            val age = nowSeconds - envelope.optLong("ts")
            // Accepts messages up to 2 minutes ahead and just over 10 minutes old.
            if (age < -120L || age >= 601L) return
            val seenKey = "${envelope.optString("type")}:${envelope.optString("id")}"
            // The replay check comes after the freshness checks, so rejected stale messages take
            // no slot in the set.
            if (!seenMessageKeys.add(seenKey)) return
            // Drops the oldest keys by insertion order, keeping at most 500.
            while (seenMessageKeys.size > 500) seenMessageKeys.remove(seenMessageKeys.first())
            when (envelope.optString("type")) {
                "request" -> {
                    val request = HornUi.parseApprovalRequest(envelope) ?: return
                    // A request that is already expired is dropped but stays recorded as seen.
                    if (request.expiresAt <= System.currentTimeMillis() / 1000) return
                    val order = PendingOrder(request, pairing, false)
                    pendingOrders.update { it + order }
                    app.ordersFeed.notifyRequest(pairing.getRequestTopic(), request)
                    app.stats().updateStats(TopicSetEditor(request.agent, 2))
                    app.soundPlayer
                        .play(if (request.isDanger()) SoundSlot.DANGER else SoundSlot.REQUEST, false)
                    // Restarting the reminder clock keeps expireOrders from repeating the sound
                    // right after this one.
                    lastReminderSeconds = System.currentTimeMillis() / 1000
                    app.notifier().onNewOrder(
                        order,
                        pendingOrders.value.size,
                        false
                    )
                }

                "status" -> {
                    val status = envelope.parseStatus() ?: return
                    app.ordersFeed.updateStatus(pairing.getRequestTopic(), status)
                    // A finished status with a session removes orders with the same request topic,
                    // session and project. They are reported as ON_PC, without the timeout sound
                    // or stats.
                    if (!status.working && status.session != null) {
                        pendingOrders.value
                            .filter {
                                it.pairing.getRequestTopic() == pairing.getRequestTopic() &&
                                        it.request.session == status.session && it.request.project == status.project
                            }
                            .forEach {
                                removeOrder(it.request.id, report = false)
                                app.ordersFeed.sendOutcome(pairing.getRequestTopic(), it.request, PermissionOutcome.ON_PC)
                            }
                    }
                    if (!status.working) {
                        // Worked time is recorded only for finished statuses that carry it.
                        status.workedSeconds?.let { seconds ->
                            app.stats().updateStats(WorkTimeStep(seconds, status.agent))
                        }
                    }
                    // A missing workedSeconds counts as 0, so it never triggers the shout. The
                    // shout is skipped while any order waits.
                    if (!status.working && (status.workedSeconds ?: 0L) >= LONG_STATUS_THRESHOLD_SECONDS &&
                        app.settings().prefs.getBoolean("task_done_shout", true) && pendingOrders.value.isEmpty()
                    ) {
                        app.soundPlayer.play(SoundSlot.DONE, false)
                    }
                }

                "cancel" -> {
                    // The order is looked up before removal because removeOrder drops it from the
                    // list.
                    val maybe = pendingOrders.value.find { it.request.id == envelope.optString("id") }
                    // A cancel counts like an expiry: it plays the timeout sound, updates expiry
                    // stats and reports EXPIRED.
                    if (removeOrder(envelope.optString("id"), report = true) &&
                        maybe != null
                    ) {
                        app.stats().updateStats(
                            ExpireStep(
                                maybe.request.agent,
                                maybe.request.isDanger()
                            )
                        )
                        app.ordersFeed.sendOutcome(pairing.getRequestTopic(), maybe.request, PermissionOutcome.EXPIRED)
                    }
                }

                "resolved" -> {
                    val resolves = envelope.optString("fp")
                    // fp is required even when a request id is given.
                    if (resolves.isEmpty()) return
                    // A named request is matched by id, otherwise by fingerprint.
                    val targetedRequest = envelope.optString("request").takeIf { it.isNotEmpty() }
                    pendingOrders.value
                        .filter { order ->
                            order.pairing.getRequestTopic() == pairing.getRequestTopic() && if (targetedRequest != null) {
                                order.request.id == targetedRequest
                            } else {
                                order.request.fingerprint == resolves
                            }
                        }
                        .forEach { order ->
                            removeOrder(order.request.id, report = false)
                            app.ordersFeed.sendOutcome(pairing.getRequestTopic(), order.request, PermissionOutcome.ON_PC)
                        }
                }
            }
        }
    }

    /** Removes one order by id. Returns whether it was pending at all. */
    private fun removeOrder(orderId: String, report: Boolean): Boolean {
        // Checked before the update, because the filter below removes the order either way.
        val wasPending = pendingOrders.value.any { it.request.id == orderId }
        pendingOrders.update { list -> list.filter { it.request.id != orderId } }
        // The notification with id orderId.hashCode() is cancelled even when nothing was pending.
        app.notifier().manager.cancel(orderId.hashCode())
        // The timeout sound plays only when report is set and the order was pending.
        if (wasPending && report) app.soundPlayer.play(SoundSlot.TIMEOUT, false)
        return wasPending
    }
}
