/*
 * Holds a reason's numeric id, its code and its description, each of which may be null.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class ReasonEntity(
    val id: Int?,
    val code: String?,
    val description: String?
) {
    override fun toString(): String {
        return "ReasonEntity(id=$id, code=$code, description=$description)"
    }
}
