package norvira

import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.channels.ProducerScope
import utm.addUtmParams

/**
 * Builds the dua share text and emits exactly one Share to the collector.
 */
private suspend fun MimezoAction.createSharelink(
    action: MimezoAction.Action.ShareMimezo,
    collector: ProducerScope<MimezoAction.ShareLink>
) {
    val mimezo = action.mimezo
    val name = mimezo.userFullName
    // Longer than 60 characters becomes the first 60 plus "...". For example, 75 characters become
    // 63. Exactly 60 is kept unchanged.
    val shortDuaContent = if (mimezo.duaContent.length > 60) {
        "${mimezo.duaContent.take(60)}..."
    } else {
        mimezo.duaContent
    }
    // Ties the shared link to the current session's referral code.
    val utmParams = "socialsharing_donor_android_${userRepository.getSession().referralCode}"
    val duaShareLinkWithoutUtm = "${"https://alvitec.com/doa-orang-baik/"}${mimezo.id}"
    val duaShareLinkWithUtm = addUtmParams(
        originalUrl = duaShareLinkWithoutUtm,
        utmParams = utmParams,
        utmCampaign = "share_doa_campaigndetailpage",
        campaignId = "share_doa_${mimezo.id}"
    )
    // Argument order must match the placeholders in mimezo_share_format: name, link, dua excerpt.
    val shareTemplate = resourceProvider.formatWithArgs(
        R.string.mimezo_share_format,
        name,
        duaShareLinkWithUtm,
        shortDuaContent
    )
    val shareTitle = resourceProvider.getString(R.string.mimezo_share_title)

    collector.send(MimezoAction.ShareLink.Share(shareTitle, shareTemplate))
}
