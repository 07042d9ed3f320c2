/*
 * Holds the user's auto-donation settings as one immutable value: the default Detail offered for a
 * schedule, whether the feature is enabled, and the user's status as a code with a description.
 */
package app.donation2

import app.schedule.ScheduleInterval
import com.alvitec.commonmodel.KtbsTime

/**
 * The auto-donation settings of the user: the default schedule offered and the user's status.
 */
data class AutomateDonationStatus(
    val secondaryId: String,
    val detail: Detail,
    val enabled: Boolean,
    val userStatus: UserStatus
) {

    data class Detail(
        val amount: Long,
        val interval: ScheduleInterval,
        val time: KtbsTime,
        val category: String,
        val categoryTitle: String,
        val categoryIconUrl: String,
        val categoryDesc: String,
        val additionalInfo: String,
        val isCustomizableTime: Boolean
    )

    data class UserStatus(
        val code: UserStatusCode,
        val description: String
    )

    /**
     * UNKNOWN is a third case beside ACTIVE and INACTIVE, so every when over the code must handle
     * it.
     */
    enum class UserStatusCode {
        ACTIVE,
        INACTIVE,
        UNKNOWN
    }
}
