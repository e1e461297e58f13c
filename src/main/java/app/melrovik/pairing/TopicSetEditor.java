/*
 * Function object whose lambdaId selects one of several small updates over a captured string:
 * removing it from a set, adding it to a set, counting a new order on a stats snapshot, or passing
 * it to a scope object. The set cases build a fresh LinkedHashSet and leave the input untouched.
 * That suits StateFlowKt.update in TopicSubscriber, which may rerun the function when the flow
 * changes concurrently.
 */
package app.melrovik.pairing;

import core.KeystoreUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ListLimit;

public final class TopicSetEditor implements Function1 {
    public final int lambdaId;
    public final String topic;

    public TopicSetEditor(String str, int i) {
        this.lambdaId = i;
        this.topic = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.topic;
        switch (this.lambdaId) {
            case 0:
                // removes the first occurrence of the topic
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                // Keeps the input's iteration order. A Set holds the topic at most once, so the
                // result is the input minus topic, or an equal copy when topic is absent.
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
                boolean z = false;
                for (Object element : set) {
                    boolean keep = true;
                    if (!z && Intrinsics.areEqual(element, str)) {
                        z = true;
                        keep = false;
                    }
                    if (keep) {
                        linkedHashSet.add(element);
                    }
                }
                return linkedHashSet;
            case 1:
                Set set2 = (Set) obj;
                Intrinsics.checkNotNullParameter(set2, "it");
                // Sized for one extra element; adding a topic already present leaves the contents
                // unchanged.
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(set2.size() + 1));
                linkedHashSet2.addAll((Collection) set2);
                linkedHashSet2.add(str);
                return linkedHashSet2;
            case 2:
                StatsSnapshot statsSnapshot = (StatsSnapshot) obj;
                Intrinsics.checkNotNullParameter(statsSnapshot, "it");
                // Raises the total order count by one, then calls update with the name held
                // in topic.
                return StatsSnapshot.copy(statsSnapshot, 0L, 0L, 0L, 0L, 0L, statsSnapshot.orders + 1, 0L, null, 223).update(str, new ListLimit(10));
            default:
                // Any other lambdaId casts the argument to the scope type, hands it the string
                // converted by KeystoreUtils.asSemanticsValue, and returns Unit.
                y0.h_2 semanticsScope = (y0.h_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                D3.d_2[] properties = y0.p_2.a;
                semanticsScope.c(y0.n_2.a, KeystoreUtils.asSemanticsValue(str));
                return Unit.INSTANCE;
        }
    }
}
