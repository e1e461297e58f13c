/*
 * Holds fixed totals and a map of per-agent entries keyed by id, and makes each new state as a
 * fresh snapshot rather than changing fields. copy takes each field from either the old snapshot
 * or its arguments, chosen by a bit mask. update transforms one agent's entry and swaps in a new
 * map, and the step classes chain these two calls. Two snapshots are equal when all seven totals
 * and their agent maps match.
 */
package app.melrovik.pairing;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import C1.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StatsSnapshot {
    public final long whips;
    public final long approved;
    public final long denied;
    public final long dangerStopped;
    public final long expired;
    public final long orders;
    public final long workS;
    public final Map agents;

    public StatsSnapshot(long whips, long approved, long denied, long dangerStopped, long expired, long orders, long workS, Map map) {
        this.whips = whips;
        this.approved = approved;
        this.denied = denied;
        this.dangerStopped = dangerStopped;
        this.expired = expired;
        this.orders = orders;
        this.workS = workS;
        this.agents = map;
    }

    // Each set bit in mask keeps the current value of s instead of the given argument.
    public static StatsSnapshot copy(StatsSnapshot s, long whips, long approved, long denied, long dangerStopped, long expired, long orders, long workS, Map map, int mask) {
        // Bits follow field order: 1 whips, 2 approved, 4 denied, 8 dangerStopped, 16 expired, 32
        // orders, 64 workS and 128 agents. Mask 191 keeps every field except workS, which comes
        // from the argument.
        long newWhips = (mask & 1) != 0 ? s.whips : whips;
        long newApproved = (mask & 2) != 0 ? s.approved : approved;
        long newDenied = (mask & 4) != 0 ? s.denied : denied;
        long newDangerStopped = (mask & 8) != 0 ? s.dangerStopped : dangerStopped;
        long newExpired = (mask & 16) != 0 ? s.expired : expired;
        long newOrders = (mask & 32) != 0 ? s.orders : orders;
        long newWorkS = (mask & 64) != 0 ? s.workS : workS;
        Map newAgents = (mask & 128) != 0 ? s.agents : map;
        s.getClass();
        return new StatsSnapshot(newWhips, newApproved, newDenied, newDangerStopped, newExpired, newOrders, newWorkS, newAgents);
    }

    public final AgentStats entryFor(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A missing id gives a new all-zero AgentStats, and that entry is not stored, so a lookup
        // never adds to the map.
        AgentStats agentStats = (AgentStats) this.agents.get(id);
        return agentStats == null ? new AgentStats(0L, 0L, 0L, 0L, 0L) : agentStats;
    }

    public final StatsSnapshot update(String id, Function1 transform) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The transform gets the current entry, or the zero entry for a new id, and its result
        // replaces that id's value.
        Object obj = transform.invoke(entryFor(id));
        Map map = this.agents;
        Map updated;
        // The old map is never written to. An empty map becomes a one-entry immutable map, and any
        // other map is copied into an insertion-ordered LinkedHashMap before this id is set.
        if (map.isEmpty()) {
            updated = Collections.singletonMap(id, obj);
        } else {
            AbstractMap copied = new LinkedHashMap(map);
            copied.put(id, obj);
            updated = copied;
        }
        // Mask 127 keeps all seven totals and replaces only agents.
        return copy(this, 0, 0, 0, 0, 0, 0, 0, updated, 127);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsSnapshot)) {
            return false;
        }
        StatsSnapshot other = (StatsSnapshot) obj;
        if (this.whips != other.whips) {
            return false;
        }
        if (approved != other.approved) {
            return false;
        }
        if (denied != other.denied) {
            return false;
        }
        if (dangerStopped != other.dangerStopped) {
            return false;
        }
        if (expired != other.expired) {
            return false;
        }
        if (orders != other.orders) {
            return false;
        }
        if (workS != other.workS) {
            return false;
        }
        // The totals are compared first, then the two maps are compared by content.
        return Intrinsics.areEqual(agents, other.agents);
    }

    @Override
    public final int hashCode() {
        return this.agents.hashCode() + StringUtils.b(StringUtils.b(StringUtils.b(StringUtils.b(StringUtils.b(StringUtils.b(Long.hashCode(this.whips) * 31, 31, this.approved), 31, this.denied), 31, this.dangerStopped), 31, this.expired), 31, this.orders), 31, this.workS);
    }

    @Override
    public final String toString() {
        return "StatsSnapshot(whips=" + this.whips + ", approved=" + this.approved + ", denied=" + this.denied + ", dangerStopped=" + this.dangerStopped + ", expired=" + this.expired + ", orders=" + this.orders + ", workS=" + this.workS + ", agents=" + this.agents + ")";
    }
}
