/*
 * Derives the wait time banner's rendering state from the conversation view's banner state and
 * messaging theme. The banner state's subtype picks the status, and only Queued supplies lower and
 * upper wait bounds. Of the incoming state, only the motion scene is kept. A new state is
 * constructed on each call rather than copied.
 */
package app.conversation.screen

import waittime.WaitTimeBannerRenderingState
import waittime.WaitTimeStatus
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView
import zendesk.messaging.android.internal.conversationscreen.waittimebanner.WaitTimeBannerState

/**
 * A [WaitTimeBannerRenderingState] rendering state update
 */
class WaitTimeBannerStateUpdate(
    val conversationView: ConversationScreenView
) : (WaitTimeBannerRenderingState) -> WaitTimeBannerRenderingState {

    override fun invoke(state: WaitTimeBannerRenderingState): WaitTimeBannerRenderingState {
        val waitTimeBannerState = conversationView.a.conversationState.waitTimeBannerState

        // This is an expression with no else, so it must cover every WaitTimeBannerState subtype;
        // adding a subtype needs a branch here. b_2 yields a null status.
        val waitTimeStatus = when (waitTimeBannerState) {
            is WaitTimeBannerState.a_2 -> WaitTimeStatus.ASSIGNED
            is WaitTimeBannerState.Queued -> WaitTimeStatus.QUEUED
            is WaitTimeBannerState.b_2 -> null
        }

        // Outside Queued both bounds are null, so an ASSIGNED status carries no times.
        val lowerTimeMillis = if (waitTimeBannerState is WaitTimeBannerState.Queued) {
            waitTimeBannerState.a.lowerBound
        } else {
            null
        }

        // The banner state is read again for the upper bound
        val currentBannerState = conversationView.a.conversationState.waitTimeBannerState
        val upperTimeMillis = if (currentBannerState is WaitTimeBannerState.Queued) {
            currentBannerState.a.upperBound
        } else {
            null
        }

        val conversationTheme = conversationView.a.conversationState.messagingTheme

        val motionScene = state.motionScene

        // Only the button text takes the secondary color.
        val stringColor = conversationTheme.primaryColor
        val attributeColor = conversationTheme.primaryColor

        val buttonTextColor = conversationTheme.secondaryColor

        val logoStroke = conversationTheme.primaryColor
        val backgroundFill = conversationTheme.primaryColor

        // Arguments are positional, so their order must match the constructor's parameters.
        return WaitTimeBannerRenderingState(
            waitTimeStatus,
            lowerTimeMillis,
            upperTimeMillis,
            motionScene,
            stringColor,
            attributeColor,
            buttonTextColor,
            logoStroke,
            backgroundFill
        )
    }
}
