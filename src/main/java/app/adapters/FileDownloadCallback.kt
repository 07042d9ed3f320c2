/*
 * a stores source and file on owner and then runs owner's h callback, if one is set.
 */
package app.adapters

import java.io.File

class FileDownloadCallback(private val owner: Any, private val source: Any) :
    N5.b_2.a_2<Any?>, V4.i_2.a_2 {

    override fun a(file: File) {
        val slave = owner as W4.e_2.b_2
        slave.g = source as W4.b_2
        slave.f = file
        slave.h?.run()
    }

    override fun g(): Any? =
        (owner as L5.p_2).c.j0((source as F5.u_2) as F5.l_2)
}
