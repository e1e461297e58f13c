/*
 * Holds five per-agent counters as an immutable value. copy builds an altered one, taking each
 * field from the arguments or from the original as the mask says. equals, hashCode and toString
 * cover all five fields, so two stats with the same counts are interchangeable as map keys or flow
 * values.
 */
package app.melrovik.pairing;

/**
 * Statistics of one agent, kept in {@link StatsSnapshot#agents} and stored under "a.<name>.*".
 */
public final class AgentStats {
    public final long orders;
    public final long approved;
    public final long denied;
    public final long expired;
    public final long workSeconds;

    public AgentStats(long orders, long approved, long denied, long expired, long workSeconds) {
        this.orders = orders;
        this.approved = approved;
        this.denied = denied;
        this.expired = expired;
        this.workSeconds = workSeconds;
    }

    // Each set bit in mask keeps the current value of s instead of the given argument: 1 orders,
    // 2 approved, 4 denied, 8 expired, 16 workSeconds.
    public static AgentStats copy(AgentStats s, long orders, long approved, long denied, long expired, long workSeconds, int mask) {
        // Example: mask 27 (16+8+2+1) keeps everything but denied, so copy(s, 0, 0, s.denied + 1,
        // 0, 0, 27) raises denied by one and leaves the rest.
        return new AgentStats((mask & 1) != 0 ? s.orders : orders, (mask & 2) != 0 ? s.approved : approved,
                (mask & 4) != 0 ? s.denied : denied, (mask & 8) != 0 ? s.expired : expired,
                (mask & 16) != 0 ? s.workSeconds : workSeconds);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentStats)) {
            return false;
        }
        AgentStats other = (AgentStats) o;
        return orders == other.orders && approved == other.approved && denied == other.denied
                && expired == other.expired && workSeconds == other.workSeconds;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31 after Long.hashCode: orders 1 with the rest 0
        // gives 31^4 = 923521.
        int result = Long.hashCode(orders) * 31 + Long.hashCode(approved);
        result = result * 31 + Long.hashCode(denied);
        result = result * 31 + Long.hashCode(expired);
        return result * 31 + Long.hashCode(workSeconds);
    }

    @Override
    public final String toString() {
        return "AgentStats(orders=" + orders + ", approved=" + approved + ", denied=" + denied + ", expired="
                + expired + ", workSeconds=" + workSeconds + ")";
    }
}
