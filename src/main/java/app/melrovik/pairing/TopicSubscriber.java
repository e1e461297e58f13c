/*
 * Callback that updates a shared set of topics. lambdaId 0 logs and then adds the topic through
 * TopicSetEditor id 1, while any other id removes it through TopicSetEditor id 0. Its argument is
 * never read, and each change goes through StateFlowKt.update, which retries until the flow
 * accepts the new set.
 */
package app.melrovik.pairing;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TopicSubscriber implements Function1 {
    public final int lambdaId;
    public final MutableStateFlow topics;
    public final String topic;

    public TopicSubscriber(MutableStateFlow topics, String str, int i) {
        this.lambdaId = i;
        this.topics = topics;
        this.topic = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        Void ignored = (Void) obj;
        switch (i) {
            case 0:
                Log.i("HornPush", "subscribed to a pairing topic");
                StateFlowKt.update(this.topics, new TopicSetEditor(this.topic, 1));
                return Unit.INSTANCE;
            default:
                StateFlowKt.update(this.topics, new TopicSetEditor(this.topic, 0));
                return Unit.INSTANCE;
        }
    }
}
