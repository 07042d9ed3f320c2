/*
 * Events an error view can send: a retry tap, or a chosen sort that may be null.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.model2.Sort

sealed class ErrorViewEvent {
    data object OnRetryClick : ErrorViewEvent()

    data class OnSortSelected(val selectedSort: Sort?) :
        ErrorViewEvent()
}
