/*
 * Holds one doa feed item as an id plus a display state: loading, an error with a title, or
 * content with a title, the doa entries and a nullable next token. Each type swaps the generated
 * toString for its own label, so logged names differ from class names.
 */
package app.doa

data class DoaItemViewModel(val itemId: String, val displayState: DisplayState) :
    DisplayItem {
    /**
     * Delegates to itemId, so the DisplayItem id always equals the constructor key.
     */
    override val id: String get() = itemId
    override fun toString() = "DoaItemViewModel(id=$itemId, displayState=$displayState)"

    data class DoaData(
        val doaId: Int,
        val userFullName: String,
        val userAvatarUrl: String,
        val userSecondaryId: String,
        val campaign: CampaignId,
        val campaignTitle: String,
        val isAminByUser: Boolean,
        val isUserDoa: Boolean,
        val aminLabel: String,
        val aminCount: Int,
        val doaContent: String,
        val doaTimeLabel: String,
        val isReportedByUser: Boolean
    ) {
        override fun toString() =
            "Doa(doaId=$doaId, userFullName=$userFullName, userAvatarUrl=$userAvatarUrl, " +
                "userSecondaryId=$userSecondaryId, campaign=$campaign, campaignTitle=$campaignTitle, " +
                "isAminByUser=$isAminByUser, isUserDoa=$isUserDoa, aminLabel=$aminLabel, aminCount=$aminCount, " +
                "doaContent=$doaContent, doaTimeLabel=$doaTimeLabel, isReportedByUser=$isReportedByUser)"
    }

    /**
     * Sealed, so an exhaustive when over the state covers exactly these three cases, and a new
     * case makes each such when fail to compile until it is handled.
     */
    sealed interface DisplayState {
        data object LoadingState : DisplayState {
            override fun toString() = "Loading"
        }

        data class ErrorState(val title: String) : DisplayState {
            override fun toString() = "Error(title=$title)"
        }

        data class ContentState(val title: String, val doaList: List<DoaData>, val nextToken: String?) : DisplayState {
            override fun toString() = "Content(title=$title, doaList=$doaList, nextToken=$nextToken)"
        }
    }

    /**
     * The value class keeps campaign ids apart from other Long values at compile time, and it
     * prints as DoaCampaign.
     */
    @JvmInline
    value class CampaignId(val campaignId: Long) {
        override fun toString() = "DoaCampaign(campaignId=$campaignId)"
    }
}
