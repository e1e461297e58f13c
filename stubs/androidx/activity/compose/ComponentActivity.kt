@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import runtime.UiRuntime

/**
 * Stand-in for androidx.activity.compose.setContent: shows the content in the activity through
 * the stand-in runtime (UiRuntime), which composes it again when a state it read changes.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) {
    // parent is ignored in this stub, unlike setContent, which composes under it.
    UiRuntime.show(this, content)
}
