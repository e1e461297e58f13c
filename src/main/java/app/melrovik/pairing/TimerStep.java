/*
 * Adds the stored delay to an AgentStats entry's workSeconds and rebuilds the entry through
 * AgentStats.copy with mask 15; WorkTimeStep uses it as its per-agent transform.
 */
package app.melrovik.pairing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TimerStep implements Function1 {
    public final long delay;

    public TimerStep(long delay) {
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj) {
        AgentStats statsFor = (AgentStats) obj;
        Intrinsics.checkNotNullParameter(statsFor, "it");
        return AgentStats.copy(statsFor, 0, 0, 0, 0, statsFor.workSeconds + delay, 15);
    }
}
