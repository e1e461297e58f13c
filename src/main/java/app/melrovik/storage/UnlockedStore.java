package app.melrovik.storage;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UnlockedStore implements ErrorMessages, StoreHooks {
    public final Context context;
    public final Set pending;
    public final Executor executor;
    public final w2.a_2 observer;
    public final i2.c_2 store;

    public UnlockedStore(Context context, String name, Set pending, w2.a_2 eventObserver, Executor executor) {
        i2.c_2 fileStore = new i2.c_2(context, name);
        this.store = fileStore;
        this.pending = pending;
        this.executor = executor;
        this.observer = eventObserver;
        this.context = context;
    }

    /**
     * Before the user unlocks the device, credential-protected storage cannot be read. Until then
     * this returns Tasks.forResult("") without running anything on the executor.
     */
    public final Task readWhenUnlocked() {
        return !context.getSystemService(UserManager.class).isUserUnlocked()
                ? Tasks.forResult("")
                : Tasks.call(executor, new UnlockAction(this, 0));
    }

    /**
     * The flush work runs on the executor only when something is pending and the user is unlocked.
     * Otherwise it returns Tasks.forResult(null) and nothing is written.
     */
    public final void flushWhenUnlocked() {
        if (pending.size() > 0) {
            if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
                Tasks.forResult(null);
            } else {
                Tasks.call(executor, new UnlockAction(this, 1));
            }
        } else {
            Tasks.forResult(null);
        }
    }
}
