// Stands in for Firebase Cloud Messaging's FirebaseMessagingService (a push is a cloud service
// that can't be had here): a service that takes a "com.google.firebase.MESSAGING_EVENT" intent,
// as FCM delivers a push, and hands its extras to onMessageReceived on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            worker.execute(() -> {
                onMessageReceived(message);
                stopSelf(startId);
            });
        } else {
            // Any other action just stops the service in this stub, so onNewToken is never called,
            // while FCM's service also handles new-token intents.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
