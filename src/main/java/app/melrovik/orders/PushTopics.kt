/*
 * Subscribes and unsubscribes Firebase topics and records each success in publicFlow through a
 * TopicSubscriber: kind 0 after subscribing, kind 1 after unsubscribing.
 */
package app.melrovik.orders

import app.melrovik.pairing.TopicSubscriber
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pairing topics this phone takes pushes for: a stored pairing's topic joins the set once its
 * subscription succeeds; an unpaired topic is unsubscribed and dropped from the set.
 */
class PushTopics {
    val publicFlow = MutableStateFlow<Set<String>>(emptySet())

    fun subscribe(topic: String) {
        // Only success is handled: when the request fails no callback runs and the set keeps its
        // previous contents.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnSuccessListener { TopicSubscriber(publicFlow, topic, 0).invoke(it) }
    }

    fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnSuccessListener { TopicSubscriber(publicFlow, topic, 1).invoke(it) }
    }
}
