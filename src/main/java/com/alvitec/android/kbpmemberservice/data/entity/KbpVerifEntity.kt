/*
 * Wraps a nullable id and converts it into a KbpVerif, with a null id becoming empty.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import b.a.a.g0.c.b.KbpVerif

@Keep
class KbpVerifEntity(
    val id: String?
) {

    fun toKbpVerif(): KbpVerif = KbpVerif(
        id.orEmpty()
    )
}
