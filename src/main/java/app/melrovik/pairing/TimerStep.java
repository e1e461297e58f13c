package app.melrovik.pairing;

import app.functions.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds delay to an agent's workSeconds. For example, 120 plus 30 gives 150.
 */
public final class TimerStep implements c_2 {
    public final long delay;

    public TimerStep(long delay) {
        this.delay = delay;
    }

    @Override
    public final Object f(Object obj) {
        AgentStats statsFor = (AgentStats) obj;
        Intrinsics.checkNotNullParameter(statsFor, "it");
        return AgentStats.copy(statsFor, 0, 0, 0, 0, statsFor.workSeconds + delay, 15);
    }
}
