/*
 * Adds worked seconds both to the snapshot's workS total and, through update with a TimerStep, to
 * the agent's own workSeconds. Zero or negative seconds return the same snapshot unchanged, and no
 * entry is created for the id.
 */
package app.melrovik.pairing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTimeStep implements Function1 {
    public final String id;
    public final long seconds;

    public WorkTimeStep(long seconds, String id) {
        this.id = id;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj) {
        StatsSnapshot snapshot = (StatsSnapshot) obj;
        Intrinsics.checkNotNullParameter(snapshot, "it");
        String id = this.id;
        long seconds = this.seconds;
        return seconds <= 0 ? snapshot : StatsSnapshot.copy(snapshot, 0, 0, 0, 0, 0, 0, snapshot.workS + seconds, null, 191)
                .update(id, new TimerStep(seconds));
    }
}
