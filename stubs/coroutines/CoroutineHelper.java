package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines' launch (with Kotlin's default-argument mask: bit 0 context,
 * bit 1 start) under a made-up name; hands on to BuildersKt.launch.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
                             Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                             int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
