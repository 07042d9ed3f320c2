/*
 * Rebuilds a header rendering: it copies the two builder fields, passes b through a
 * HeaderStateUpdate bound to the view, and replaces a_6 with a handler that forwards menu actions
 * to the view's open and dismiss callbacks.
 */
package app.velvelor

import app.main.HeaderStateUpdate
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.a_2

internal class HeaderRenderingMapper(val view: ConversationExtensionView) :
    (a_2) -> a_2 {

    override fun invoke(
        renderings: a_2
    ): a_2 {
        val builder = a_2.a_3()
        // a_6 is copied only to be overwritten below, so any handler on the incoming rendering is
        // discarded.
        builder.a_6 = renderings.a_6
        builder.b = renderings.b
        builder.b = HeaderStateUpdate(view)(builder.b)
        // Menu actions are told apart by their position in the enum: open first, dismiss second.
        builder.a_6 = { menuAction ->
            when (menuAction.ordinal) {
                // Any ordinal other than 0 or 1 is ignored without a callback.
                0 -> {
                    view.s.onOpenClicked.invoke()
                }

                1 -> {
                    view.s.onDismissClicked.invoke()
                }
            }
        }
        return a_2(builder)
    }
}
