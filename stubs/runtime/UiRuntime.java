package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in Compose runtime glue (no library counterpart): how the stand-in composables put plain
 * Android views into the composition that the stand-in composer runs, and the host that setContent
 * uses: it runs the content, shows the views in the activity, and runs it again on the main looper
 * when a snapshot state read in the last pass is changed (the real androidx.compose.runtime
 * snapshot system reports reads and applied writes).
 */
public final class UiRuntime {
    private static Composer current;

    private UiRuntime() {
    }

    /** The composer that runs the composition on this thread (the one setContent started). */
    public static Object currentComposer() {
        return current;
    }

    /** The context the composition draws in (the activity). */
    public static Context context(Object composer) {
        return ((Composer) composer).context;
    }

    /** Adds a leaf view to the current parent node, with the modifier chain applied (may be null). */
    public static void emit(Object composer, View view, Object modifier) {
        ((Composer) composer).emit(view, modifier);
    }

    /** Adds a container view, applies the modifier, and runs content with it as the parent. */
    public static void emitGroup(Object composer, ViewGroup group, Object modifier, Runnable content) {
        ((Composer) composer).emitGroup(group, modifier, content);
    }

    /** Calls a function value (a Kotlin FunctionN; the app's function interfaces extend them). */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... a) {
        switch (a.length) {
            case 0:
                return ((Function0<Object>) fn).invoke();
            case 1:
                return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(a[0]);
            case 2:
                return ((Function2<Object, Object, Object>) fn).invoke(a[0], a[1]);
            case 3:
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2]);
            default:
                return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2], a[3]);
        }
    }

    /** DisposableEffect(keys, effect): effect runs after the pass, is disposed when a key changes. */
    public static void disposableEffect(Object composer, Object[] keys, Object effect) {
        remember((Composer) composer, keys, new DisposableHolder(effect));
    }

    /** LaunchedEffect(keys, block): block runs on the main dispatcher, cancelled when a key changes. */
    public static void launchedEffect(Object composer, Object[] keys, Object block) {
        Composer c = (Composer) composer;
        remember(c, keys, new LaunchHolder(c.scope, block));
    }

    /**
     * Each effect gets its own group, so its key slots and holder slot match up by position on
     * every pass. A new holder replaces the stored one only on the first pass or when a key
     * differs. That replacement forgets the old holder (disposing or cancelling it) at once during
     * the pass, which is earlier than Compose, where such disposals run after the composition is
     * applied.
     */
    private static void remember(Composer c, Object[] keys, RememberObserver holder) {
        c.open(0x1ef);
        boolean changed = false;
        for (Object key : keys) {
            changed |= c.differs(key);
        }
        if (c.slot() == Composer.EMPTY || changed) {
            c.store(holder);
        }
        c.close();
    }

    private static final class DisposableHolder implements RememberObserver {
        final Object effect;
        Object result;

        DisposableHolder(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The real DisposableEffectScope is a final class: effects declared on it (Kotlin) get
            // it, the others its obfuscated name G.H_2.
            Object scope;
            try {
                effect.getClass().getMethod("invoke", DisposableEffectScope.class);
                scope = new DisposableEffectScope();
            } catch (NoSuchMethodException e) {
                scope = new G.H_2();
            }
            result = call(effect, scope);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    private static final class LaunchHolder implements RememberObserver {
        final CoroutineScope scope;
        final Object block;
        Job job;

        LaunchHolder(CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            // The block launches on the host's MainScope instead of the composition's effect
            // context that Compose uses, so the context has no frame clock for calls such as
            // withFrameNanos. Cancelling the scope in dispose also ends it.
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** setContent: shows content in the activity and recomposes it when a state it read changes. */
    public static void show(ComponentActivity activity, Function0<?> content) {
        new Host(activity, content).start();
    }

    private static final class Host implements Runnable {
        final ComponentActivity activity;
        final Function0<?> content;
        final Composer composer;
        final FrameLayout root;
        final Handler handler = new Handler(Looper.getMainLooper());
        final CoroutineScope scope = CoroutineScopeKt.MainScope();
        final Set<Object> reads = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
        ObserverHandle applyHandle;
        ObserverHandle writeHandle;
        boolean scheduled;
        boolean notifyScheduled;
        boolean disposed;

        Host(ComponentActivity activity, Function0<?> content) {
            this.activity = activity;
            this.content = content;
            this.composer = new UiComposer(activity, scope);
            this.root = new FrameLayout(activity);
        }

        void start() {
            activity.setContentView(root);
            applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                for (Object o : changed) {
                    if (reads.contains(o)) {
                        schedule();
                        break;
                    }
                }
                return Unit.INSTANCE;
            });
            writeHandle = Snapshot.Companion.registerGlobalWriteObserver(o -> {
                synchronized (this) {
                    if (!notifyScheduled) {
                        notifyScheduled = true;
                        handler.post(() -> {
                            synchronized (this) {
                                notifyScheduled = false;
                            }
                            Snapshot.Companion.sendApplyNotifications();
                        });
                    }
                }
                return Unit.INSTANCE;
            });
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispose();
                }
            });
            run();
        }

        synchronized void schedule() {
            if (!scheduled && !disposed) {
                scheduled = true;
                handler.post(this);
            }
        }

        /** One pass of the content, observed for snapshot reads; then the effects start. */
        @Override
        public void run() {
            synchronized (this) {
                scheduled = false;
            }
            if (disposed) {
                return;
            }
            reads.clear();
            Composer previous = current;
            current = composer;
            ArrayList<RememberObserver> started;
            // As the Recomposer does, the pass runs in a mutable snapshot that is applied after
            // it, so states made in the pass count as changed when written later.
            MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(o -> {
                reads.add(o);
                return Unit.INSTANCE;
            }, null);
            try {
                // Unlike Compose, which recomposes only the scopes whose state changed, every pass
                // runs the whole content, and compose removes and rebuilds the entire view tree
                // under root.
                started = snapshot.enter(() -> composer.compose(root, content::invoke));
                snapshot.apply();
            } finally {
                snapshot.dispose();
                current = previous;
            }
            for (RememberObserver r : started) {
                r.onRemembered();
            }
        }

        void dispose() {
            disposed = true;
            applyHandle.dispose();
            writeHandle.dispose();
            composer.disposeAll();
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
