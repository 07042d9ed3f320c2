/*
 * Copies the banner state with values read from the view's current screen state: the connection
 * status mapped onto the banner's own enum, plus the theme's connected title, connected
 * description and waiting-for-network text. Fields not named in the copy keep their old values.
 */
package app.conversationlist

import lorlavex.ConnectionState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerState

internal class ConnectionBannerStateUpdate(private val view: ConversationsListScreenView) : (ConnectionBannerState) -> ConnectionBannerState {

    override fun invoke(oldState: ConnectionBannerState): ConnectionBannerState {
        return oldState.copy(
            connectionState = when (view.rendering.state.connectionStatus) {
                // connectionStatus is nullable; null, such as the default from the secondary state
                // constructor, or any other value falls to the else branch and maps to None.
                ConnectionState.CONNECTING -> ConnectionBannerState.ConnectionState.Connecting
                ConnectionState.DISCONNECTED -> ConnectionBannerState.ConnectionState.Disconnected
                ConnectionState.CONNECTED -> ConnectionBannerState.ConnectionState.Connected
                else -> ConnectionBannerState.ConnectionState.None
            },
            connectedTitleText = view.rendering.state.messagingTheme.connectedTitleText,
            connectedDescription = view.rendering.state.messagingTheme.connectedDescription,
            waitingForNetworkDescription = view.rendering.state.messagingTheme.waitingForNetworkDescription,
        )
    }
}
