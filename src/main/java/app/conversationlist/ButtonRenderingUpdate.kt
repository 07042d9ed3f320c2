/*
 * Maps an old button rendering to an updated one tied to this screen view, refreshing its state
 * through QuranDao built from the context and view and setting its click handler to
 * ViewCallbackLambda on the view.
 */
package app.conversationlist

import android.content.Context
import app.animation.QuranDao
import app.ui.button.ButtonRendering
import quran.detail.ui.ViewCallbackLambda
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class ButtonRenderingUpdate(
    private val context: Context,
    private val view: ConversationsListScreenView,
) : (ButtonRendering) -> ButtonRendering {

    override fun invoke(oldRendering: ButtonRendering): ButtonRendering {
        return oldRendering.updateRendering {

            updateState(QuranDao(2, context, view))
            onClick = ViewCallbackLambda(view, 2)
        }
    }
}
