/*
 * Holds the home screen's view of agents and servers in three state flows whose values are
 * replaced, never changed in place. Request, status and outcome messages all go through upsert,
 * which finds the member by key or creates one, then applies a copy that keeps the fields the
 * message does not carry. mergeSquad takes the same route but only moves lastSeenS forward.
 * serverStatus overwrites one server's entries in both maps.
 */
package app.melrovik.orders2

import app.melrovik.pairing.PermissionOutcome
import app.melrovik.pairing.SquadMember
import app.pairing.OrderRequest
import app.pairing.Pairing
import app.pairing.StatusUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the home screen shows of the PCs: one [SquadMember] per agent session seen on a pairing
 * (the pairing id is its request topic), and per server whether the stream reaches it and, when
 * not, why.
 */
class OrdersFeed {
    /**
     * Members stay in first-seen order; new keys are appended at the end.
     */
    val members = MutableStateFlow<List<SquadMember>>(emptyList())

    val reachability = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * A null value still occupies its server's key, so a cleared failure differs from a server
     * never reported.
     */
    val failures = MutableStateFlow<Map<String, String?>>(emptyMap())

    /** A request arrived: the member is seen now, with one more order and its title. */
    fun notifyRequest(pairingId: String, request: OrderRequest) {
        // Times are whole seconds since the epoch.
        val now = System.currentTimeMillis() / 1000
        upsert(pairingId, request.session, request.label, request.project, request.agent) {
            SquadMember.`copy$default`(
                it, now, request.title, it.orders + 1, request.agent, null, 0L, null,
                request.vitals, now, request.preview, request.isDanger(), now, null, 0L, request.id,
                // keeps working, stateSinceS, lastTaskS and the last outcome; vitals only when none came
                0x100 or 0x200 or 0x400 or 0x10000 or 0x20000 or (if (request.vitals == null) 0x1800 else 0)
            )
        }
    }

    /** A status message: working or idle since sinceSeconds, and the last task's duration. */
    fun updateStatus(pairingId: String, status: StatusUpdate) {
        val now = System.currentTimeMillis() / 1000
        upsert(pairingId, status.session, status.label, status.project, status.agent) {
            // The state's start time is derived: a status received at 1000 that reports 90 seconds
            // in its state gives 910.
            SquadMember.`copy$default`(
                it, now, null, 0, status.agent, status.working, now - status.sinceSeconds,
                status.workedSeconds, status.vitals, now, null, false, 0L, null, 0L, null,
                // keeps the order fields; lastTaskS and vitals only when none came
                0x20 or 0x40 or 0x2000 or 0x4000 or 0x8000 or 0x10000 or 0x20000 or 0x40000 or
                    (if (status.workedSeconds == null) 0x400 else 0) or (if (status.vitals == null) 0x1800 else 0)
            )
        }
    }

    /** An order of this member ended: allowed, denied, expired or answered on the PC. */
    fun sendOutcome(pairingId: String, request: OrderRequest, outcome: PermissionOutcome) {
        val now = System.currentTimeMillis() / 1000
        upsert(pairingId, request.session, request.label, request.project, request.agent) {
            SquadMember.`copy$default`(
                it, 0L, null, 0, null, null, 0L, null, null, 0L, null, false, 0L, outcome.name, now, null,
                0x10 or 0x20 or 0x40 or 0x80 or 0x100 or 0x200 or 0x400 or 0x800 or 0x1000 or 0x2000 or
                    0x4000 or 0x8000 or 0x40000
            )
        }
    }

    /** Members fetched from a server: new ones are added, known ones keep the later lastSeenS. */
    fun mergeSquad(fetched: List<SquadMember>) {
        for (member in fetched) {
            upsert(member.pairingId, member.session, member.label, member.project, member.agent, member.lastSeenS) {
                // Example: a stored 120 against a fetched 100 leaves the member as it is, while a
                // fetched 150 moves it to 150. A member new to the list is created at the fetched
                // time, so the two values are equal and it is kept.
                if (it.lastSeenS >= member.lastSeenS) it
                else SquadMember.`copy$default`(
                    it, member.lastSeenS, null, 0, null, null, 0L, null, null, 0L, null, false, 0L, null, 0L, null,
                    0x7ffe0
                )
            }
        }
    }

    /** The stream to this server opened (reachable) or ended, with the failure text if any. */
    fun serverStatus(server: String, reachable: Boolean, failure: String?) {
        // Adding a pair replaces any earlier entry for the same server.
        reachability.update { it + (server to reachable) }
        failures.update { it + (server to failure) }
    }

    /**
     * A pairing with no members seen gives an empty list.
     */
    fun itemsFor(pairing: Pairing): List<SquadMember> =
        members.value.filter { it.pairingId == pairing.getRequestTopic() }

    // Applies change to the member with the same key, or to a new member seen at seenS (now) when none exists.
    private fun upsert(
        pairingId: String, session: String?, label: String?, project: String, agent: String,
        seenS: Long = System.currentTimeMillis() / 1000, change: (SquadMember) -> SquadMember,
    ) {
        // update may run its block again if another writer changed the list meanwhile, so change
        // can be called more than once and should not have side effects.
        members.update { list ->
            val fresh = SquadMember(pairingId, session, label, project, seenS, "", 0, agent)
            // The fresh member is built on every call, even when a match exists, only to supply
            // the key to look for.
            val index = list.indexOfFirst { it.key() == fresh.key() }
            // The list is copied before the replacement, so the old value collectors saw is never
            // altered.
            if (index < 0) list + change(fresh)
            else list.toMutableList().also { it[index] = change(list[index]) }
        }
    }
}
