/*
 * Counts an expiry for one agent, taking a StatsSnapshot to a new one: expired rises by one,
 * dangerStopped rises only when danger is set, and the agent's entry goes through update with
 * ListLimit(7).
 */
package app.melrovik.pairing;

import E3.ListLimit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ExpireStep implements Function1 {
    public final boolean danger;
    public final String id;

    public ExpireStep(String id, boolean danger) {
        this.danger = danger;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        StatsSnapshot snapshot = (StatsSnapshot) obj;
        Intrinsics.checkNotNullParameter(snapshot, "it");
        String id = this.id;
        return StatsSnapshot.copy(snapshot, 0, 0, 0, snapshot.dangerStopped + (this.danger ? 1 : 0), snapshot.expired + 1, 0, 0, null, 231)
                .update(id, new ListLimit(7));
    }
}
