/*
 * Returns a value chosen by kind, casting source to the type that branch needs. A source of the
 * wrong type throws ClassCastException.
 */
package app.melrovik.ui4

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State

class ViewSupplier(val kind: Int, val source: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val target = source as TextLayout
                target.currentValue()
            }
            1 -> {
                val target = source as p.V_2
                ScrollPosition(target, 0.0f)
            }
            2 -> {
                val target = source as x.t_2
                val view = target.e as View
                // Gets the input method service through the context of the view held in target.e.
                view.context.getSystemService("input_method") as InputMethodManager
            }
            3 -> {
                val target = source as x.z_2
                // false builds the connection as a non-full editor.
                BaseInputConnection((target.a), false)
            }
            4 -> {
                val target = source as y.g_2
                // Clears target.A before the three calls, and this branch always returns true.
                target.A = null
                r0.E_2.n(target)
                r0.E_2.m(target)
                r0.E_2.l(target)
                true
            }
            else -> {
                // Every kind other than 0 to 4, including negative values, treats source as a
                // State and builds a new Y.c_2 from its current value's a.
                val target = source as State<*>
                val stateHolder = target.value as Y.c_2
                Y.c_2((stateHolder.a))
            }
        }
    }
}
