/*
 * Restyles a banner state as a hidden new-messages banner, taking colours from the theme that it
 * reads from the config on each call. Fields not set in copy keep their incoming values.
 */
package app.messagelog.render

import app.ui.components.BannerState
import app.ui.components.BannerViewType
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

internal class UnreadMessagesStateMapper(
    private val messageLogView: MessageLogView
) : (BannerState) -> BannerState {
    override fun invoke(unreadMessagesState: BannerState): BannerState {
        return with(messageLogView.messageLogConfig.state.messagingTheme) {
            // The icon and the text share bannerTextColor.
            unreadMessagesState.copy(
                viewType = BannerViewType.NEW_MESSAGES,
                isVisible = false,
                textColor = bannerTextColor,
                iconColor = bannerTextColor,
                backgroundColor = bannerBackgroundColor
            )
        }
    }
}
