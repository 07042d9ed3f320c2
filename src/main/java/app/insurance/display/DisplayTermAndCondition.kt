/*
 * Holds a terms entry's id, title, statement and membership info items for display.
 */
package app.insurance.display

import com.alvitec.android.insurance.service.domain.model.TermAndConditionMembership

data class DisplayTermAndCondition(
    val id: String,
    val title: String,
    val statement: String,
    val info: List<TermAndConditionMembership.Info>
)
