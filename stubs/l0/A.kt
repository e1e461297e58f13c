package l0

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for Compose's PointerInputScope: the touch events of an Android view. attach(view)
 * routes the view's MotionEvents (down, move, up, cancel) here, each as an i_2; w0 runs a block
 * that awaits them in order. Events that arrive while no block waits are kept for the next one.
 * A cancel sent while the screen is being built again (the old views are taken away under a
 * finger) is not the end of the gesture: its remaining events come from the screen's root view.
 */
open class A {
    /**
     * Unread events wait here without limit, while Compose hands an event only to a block already
     * awaiting it, so unread ones are lost there.
     */
    private val events = Channel<i_2>(Channel.UNLIMITED)
    private val down = HashSet<Int>()

    /** awaitPointerEventScope. */
    suspend fun <R> w0(block: suspend y_2.() -> R): R = block(y_2(this))

    internal suspend fun next(): i_2 = events.receive()

    /** Makes view send its touch events here (the latest attached view wins). */
    @SuppressLint("ClickableViewAccessibility")
    fun attach(view: View) {
        view.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_CANCEL && runtime.UiRuntime.currentComposer() != null) {
                followOnRoot(v)
            } else {
                dispatch(event)
            }
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun followOnRoot(view: View) {
        var root = view
        while (true) {
            val parent = root.parent as? ViewGroup ?: break
            if (parent.id == android.R.id.content) break
            root = parent
        }
        if (root === view) return
        // From here positions are in the root view's coordinates, while Compose keeps them local
        // to the node that has the modifier.
        root.setOnTouchListener { v, event ->
            dispatch(event)
            val action = event.actionMasked
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) v.setOnTouchListener(null)
            true
        }
    }

    /** Turns a MotionEvent into a pointer event and queues it. */
    fun dispatch(event: MotionEvent) {
        val action = event.actionMasked
        val actionIndex = event.actionIndex
        val changes = ArrayList<PointerChange>()
        for (index in 0 until event.pointerCount) {
            val id = event.getPointerId(index)
            val wasDown = id in down
            val isDown = when (action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
                MotionEvent.ACTION_POINTER_UP -> index != actionIndex
                else -> true
            }
            if (isDown) down.add(id) else down.remove(id)
            val position = geometry.PackedOffset.pack(event.getX(index), event.getY(index))
            changes.add(PointerChange(position, isDown, wasDown))
        }
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> 1
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> 2
            MotionEvent.ACTION_CANCEL -> 0
            else -> 3
        }
        events.trySend(i_2(changes, type))
    }
}
