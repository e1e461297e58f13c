package app.melrovik.orders

import app.melrovik.pairing.TopicSetEditor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The pairing topics this phone takes pushes for. An unpaired topic is dropped from the set.
 */
class PushTopics {
    val publicFlow = MutableStateFlow<Set<String>>(emptySet())

    fun unsubscribe(topic: String) {
        @Suppress("UNCHECKED_CAST")
        publicFlow.update { TopicSetEditor(topic, 0).invoke(it) as Set<String> }
    }
}
