package app.melrovik.storage;

import java.util.concurrent.Callable;

/**
 * Stand-in for the work lambdas of firebase's DefaultHeartBeatController: kind 0 takes the recorded
 * heartbeats (comma-joined days), any other kind records today's heartbeat.
 */
public final class UnlockAction implements Callable<Object> {
    public final UnlockedStore owner;
    public final int kind;

    public UnlockAction(UnlockedStore owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        synchronized (owner) {
            if (kind == 0) {
                return owner.store.takeAll();
            }
            owner.store.record(System.currentTimeMillis());
            return null;
        }
    }
}
