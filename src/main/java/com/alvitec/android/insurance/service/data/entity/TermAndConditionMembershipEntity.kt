/*
 * Nested terms-and-conditions content: a list of titled items, each holding info entries with a
 * description and optional sub-description lines.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class TermAndConditionMembershipEntity(
    val value: List<ValueEntity>
) {
    @Keep
    data class ValueEntity(
        val id: String?,
        val title: String?,
        val info: List<InfoEntity>?
    ) {
        @Keep
        data class InfoEntity(
            val desc: String?,
            val subDesc: List<String>?
        )
    }
}
