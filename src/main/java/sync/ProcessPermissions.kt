/*
 * Reads one value via a_2.h and routes it to a_2.j, to a_2.k when a_2.F fails, or to neither.
 */
package sync

import P3.s_2
import a.a_2
import g3.e_2
import l0.i_2
import l0.y_2
import app.melrovik.ui4.c0_2

suspend fun y_2.processPermissions(dispatcher: e_2, state: s_2, config: c0_2) {
        val raw: i_2 = a_2.h(this)
        val notReady = !a_2.F(raw)
        // True if either bit, 0x20 or 0x01, is set in raw.b.
        val isUnit = (raw.b and 0x21) != 0
        if(!notReady && isUnit) {
            // Also true when raw.a is empty.
            val hasUnknownPermission = raw.a.none{ it.b() }
            if(hasUnknownPermission) {
                a_2.j(
                    this,
                    dispatcher,
                    state,
                    raw
                )
                return
            }
        }

        if(!a_2.F(raw)) {
            a_2.k(
                this,
                config,
                raw,
            )
        }
    }
