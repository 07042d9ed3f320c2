/*
 * Defines the closed set of actions the zakat screen sends to its handler. Only OnCampaignClicked
 * carries data; every other event is a singleton object.
 */
package com.alvitec.android.zakat.main

import app.zakat.campaign.CampaignFromType

sealed interface ZakatUiEvent {
    data object RetryCampaigns : ZakatUiEvent
    data object BackClicked : ZakatUiEvent
    data object OnSearchClicked : ZakatUiEvent
    data object OnLoadMore : ZakatUiEvent
    data class OnCampaignClicked(val campaignId: String, val order: Int, val campaignFromType: CampaignFromType) : ZakatUiEvent
    data object OnCalculatorClicked : ZakatUiEvent

    data object OnDistributeClicked : ZakatUiEvent
}
