/*
 * Builds the share text for a mimezo entry from the sharer's name, a UTM-tagged link and a
 * shortened excerpt, and sends it as a single Share effect to the given producer.
 */
package norvira

import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.channels.ProducerScope
import app.format.HtmlUtils

/**
 * Written as an extension on MimezoAction so it can use that class's userRepository and resource;
 * the caller supplies the channel that receives the result.
 */
internal suspend fun MimezoAction.createSharelink(
    action: MimezoAction.Action.ShareMimezo,
    collector: ProducerScope<MimezoAction.ShareLink>
) {
    val mimezo = action.mimezo
    val name = mimezo.userFullName
    // Caps the excerpt at 60 characters plus an ellipsis: a 61-character text becomes its first 60
    // and "...", while one of exactly 60 stays unchanged.
    val shortDuaContent = if (mimezo.duaContent.length > 60) {
        "${mimezo.duaContent.take(60)}..."
    } else {
        mimezo.duaContent
    }
    // The UTM source carries the session's secondary id, which tells each sharer's links apart.
    val utmParams = "socialsharing_donor_android_${userRepository.getSession().secondaryId}"
    val duaShareLinkWithoutUtm = "${"https://alvitec.com/doa-orang-baik/"}${mimezo.mimezoId}"
    val duaShareLinkWithUtm = HtmlUtils.addUtmParams(
        url = duaShareLinkWithoutUtm,
        source = utmParams,
        medium = "share_doa_campaigndetailpage",
        campaign = "share_doa_${mimezo.mimezoId}"
    )
    // Argument order must match the placeholders in mimezo_share_format: name, link, dua excerpt.
    val shareTemplate = resource.formatWithArgs(
        R.string.mimezo_share_format,
        name,
        duaShareLinkWithUtm,
        shortDuaContent
    )
    val shareTitle = resource.getString(R.string.mimezo_share_title)

    // Sends one effect; the title comes from its own string resource, separate from the formatted
    // body.
    collector.send(MimezoAction.ShareLink.Share(shareTitle, shareTemplate))
}
