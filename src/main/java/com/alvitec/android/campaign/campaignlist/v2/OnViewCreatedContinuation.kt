package com.alvitec.android.campaign.campaignlist.v2

class OnViewCreatedContinuation(
    private val url: String,
    private val viewModel: CampaignListV2ViewModel,
    private val title: String,
    private val subtitle: String
) {

    suspend operator fun invoke() {
        // The placeholder "evsaza-campaign-url" is replaced by the view model's value; any
        // other URL passes through unchanged.
        val url =
            if (url == "evsaza-campaign-url") {
                viewModel.evsaZaCampaignsUrl.get(null) as String?
            } else {
                url
            }
        viewModel.setState {
            copy(url = url, title = title, campaignFrom = subtitle)
        }
    }
}
