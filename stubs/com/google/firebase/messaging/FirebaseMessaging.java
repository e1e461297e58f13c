// Stands in for Firebase Cloud Messaging's FirebaseMessaging (a push is a cloud service that can't
// be had here): it keeps the topics this phone is subscribed to, and the task each call returns is
// already complete (play-services-tasks runs the listeners the caller adds).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics pushes are taken for. */
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        // The task is complete at once in this stub, while FCM's task completes only after the
        // server confirms the subscription.
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
