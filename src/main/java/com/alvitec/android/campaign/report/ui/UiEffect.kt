/*
 * One-off events the activity handles once, outside the rendered state.
 */
package com.alvitec.android.campaign.report.ui

sealed class UiEffect {
    data class ShowToast(val message: String) : UiEffect()
}
