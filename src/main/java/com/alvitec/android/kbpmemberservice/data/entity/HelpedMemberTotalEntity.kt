/*
 * Maps nullable fund and member totals, held as strings, into the HelpedMemberTotal domain model.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import app.kbp.member.domain.core.model.HelpedMemberTotal

@Keep
data class HelpedMemberTotalEntity(
    val fundTotal: String?,
    val fundTotalLabel: String?,
    val memberTotal: String?,
    val memberTotalLabel: String?
) {
    /**
     * Each null value and label becomes an empty string, so the result never carries nulls.
     */
    fun toHelpedMemberTotal(): HelpedMemberTotal {
        return HelpedMemberTotal(
            fundTotal = fundTotal.orEmpty(),
            fundTotalLabel = fundTotalLabel.orEmpty(),
            memberTotal = memberTotal.orEmpty(),
            memberTotalLabel = memberTotalLabel.orEmpty()
        )
    }
}
