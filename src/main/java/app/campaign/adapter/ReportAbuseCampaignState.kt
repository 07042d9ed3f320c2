/*
 * Holds the report form's values, validation flags, category choices, photo slots and loading or
 * navigation flags as one immutable value that callers change only by copying.
 */
package app.campaign.adapter

import app.campaign.model2.ViolationCategory

/**
 * Defaults are empty strings, false flags, null categories and a single empty photo slot.
 */
data class ReportAbuseCampaignState(
    val fullName: String = "",
    val phoneNumberEmpty: Boolean = false,
    val fullNameEmpty: Boolean = false,
    val emailEmpty: Boolean = false,
    val emailNotValid: Boolean = false,
    val questionIsNotReachedMinimum: Boolean = false,
    val violationCategories: List<ViolationCategory>? = null,
    val selectedViolationCategory: String = "",
    val selectedViolationCategoryId: String = "",
    val photoModel: List<PhotoItem> = listOf(ReportAbuseEmptyState.INSTANCE),
    val showLoading: Boolean = false,
    val navigateBack: Boolean = false,
)
