/*
 * Sends a URI chosen in the conversation screen to the activity's deep link handler, with a
 * UriCallback built from the source, activity and URI. Nothing happens when the activity has no
 * handler.
 */
package app.conversation.screen

import messaging.setup.DeepLinkType
import app.messaging2.UriHandler
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationUriListener
/**
 * Constructs a `ConversationUriListener`
 *
 * @param activity the ConversationActivity
 */
    (private val activity: ConversationActivity) : UriHandler {
        override fun onUriSelected(
            uri: String,
            uriSource: DeepLinkType,
        ) {
            val deepLinkHandler = activity.deepLinkHandler
            if (deepLinkHandler == null) {
                return
            }
            deepLinkHandler.handle(uri, uriSource, UriCallback(uriSource, activity, uri))
        }
    }
