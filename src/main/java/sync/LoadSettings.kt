/*
 * Wraps E_2.s(this).v in s_2, then runs processPermissions with it and repository inside a_2.m.
 */
package sync

import P3.s_2
import a.a_2
import g3.e_2
import l0.A
import r0.E_2
import app.melrovik.ui4.c0_2

suspend fun A.loadSettings(dispatcher: e_2, repository: c0_2) {
    val app = E_2.s(this).v

    val current = s_2(app)

    a_2.m(this) {
        processPermissions(dispatcher, current, repository)
    }
}
