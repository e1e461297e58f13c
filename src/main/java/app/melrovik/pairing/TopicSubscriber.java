package app.melrovik.pairing;

import D2.F_2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback whose behaviour depends on lambdaId; the argument is ignored.
 */
public final class TopicSubscriber implements Function1 {
    public final int lambdaId;
    public final F_2 topics;
    public final String topic;

    public TopicSubscriber(F_2 topics, String str, int i) {
        this.lambdaId = i;
        this.topics = topics;
        this.topic = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        Void ignored = (Void) obj;
        switch (i) {
            // Id 0 adds the topic to topics; any other id passes an editor that removes it.
            case 0:
                Log.i("HornPush", "subscribed to a pairing topic");
                this.topics.a(new TopicSetEditor(this.topic, 1));
                return Unit.INSTANCE;
            default:
                this.topics.a(new TopicSetEditor(this.topic, 0));
                return Unit.INSTANCE;
        }
    }
}
