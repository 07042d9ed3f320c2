package app.campaign.model2

/**
 * Where a campaign link is shared from and to. ShareCampaignUseCase builds the link's utm_medium
 * as "<feature key>_<social media key>" and its utm_campaign from the feature.
 */
object ShareOptions {

    /** The screen the link is shared from. */
    enum class Feature(private val key: String, private val utmCampaign: String) {
        Campaign("campaign", "share_campaign"),
        CampaignDetail("campaigndetail", "share_campaigndetailpage");

        fun key(): String = key

        fun utmCampaign(): String = utmCampaign
    }

    /** The app the link is shared to, as the link records it. */
    enum class SocialMedia(private val key: String) {
        Generic("general"),
        Facebook("facebook"),
        Whatsapp("whatsapp");

        fun key(): String = key
    }

    /** The share buttons of the campaign detail page, each with the app its link records. */
    enum class SocialMediaType(val socialMedia: SocialMedia) {
        General(SocialMedia.Generic),
        Facebook(SocialMedia.Facebook),
        Whatsapp(SocialMedia.Whatsapp),
    }
}
