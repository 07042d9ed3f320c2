/*
 * Bundles several unrelated one-argument callbacks into one Function1 class, with the
 * constructor's caseIndex choosing which body runs on every call. The capture field holds the one
 * outside value that body needs, such as a tag suffix, a view, a serializer, a list or another
 * callback. Each case casts both capture and the argument to the types it expects, so pairing a
 * case with a capture of the wrong type fails with a ClassCastException when the callback is
 * invoked.
 */
package app.inbox

import android.net.Uri
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import ui.attachment.carousel.ArticleAttachmentCarouselCellState
import com.alvitec.android.home.service.domain.model.HomeTemplate
import conversations.ConversationHeaderState
import descriptors.DescriptorBuilder
import kotlin.jvm.internal.Lambda
import serialinternal.ObjectTypeSerializer
import serializers.EmptyObjectSerializer
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView

class InboxContentDispatchLambda(
    @JvmField val capture: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Any caseIndex outside 0..6, including negative values, falls to the else branch, which
        // expects capture to be a Boolean callback.
        when (caseIndex) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                // The tag is built from the captured index: a capture of 3 gives
                // "inbox-message-image-content-3", and a null capture gives
                // "inbox-message-image-content-null".
                semantics.testTag = "inbox-message-image-content-${capture as Int?}"
                semantics.contentDescription = "inbox-message-content-image"
                return Unit
            }
            1 -> {
                obj as ArticleAttachmentCarouselCellState
                val content = (capture as ArticleContentView).s.e
                val attachments = content.f
                // The new cell state is built only from values read off the captured view's
                // content.
                return ArticleAttachmentCarouselCellState(content.g, content.h, content.i, attachments)
            }
            2 -> {
                val builder = obj as DescriptorBuilder
                // The serializer carries no annotations.
                capture as EmptyObjectSerializer
                builder.annotations = emptyList()
                return Unit
            }
            3 -> {
                val template = obj as HomeTemplate
                // Returns true when the template's sectionType is not in the captured list: with a
                // list of [A], a template of type B gives true and one of type A gives false.
                return !(capture as List<*>).contains(template.sectionType)
            }
            4 -> {
                val builder = obj as DescriptorBuilder
                // The descriptor takes the same annotations that the captured serializer exposes.
                builder.annotations = (capture as ObjectTypeSerializer).annotations
                return Unit
            }
            5 -> {
                val state = obj as ConversationHeaderState
                val view = capture as ConversationsListScreenView
                val screenState = view.s.i
                val title = screenState.title
                // The logo string from the screen state is turned into a Uri before it goes into
                // the header.
                val logoUri = Uri.parse(screenState.logoUrl)
                // Starts from the incoming header state and fills in the screen's title,
                // description and logo, passing the primary colour twice and the secondary colour
                // twice.
                return ConversationHeaderState.copyWith(
                    state,
                    title,
                    screenState.description,
                    logoUri,
                    view.s.i.colors.primaryColor,
                    view.s.i.colors.primaryColor,
                    view.s.i.colors.secondaryColor,
                    view.s.i.colors.secondaryColor,
                    8
                )
            }
            6 -> {
                val keyEvent = obj as KeyEvent
                // Only the release of Enter triggers the focus request, so pressing Enter or using
                // any other key does nothing here.
                if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                    val focusRequester = capture as FocusRequester?
                    focusRequester?.requestFocus()
                }
                // Returns false in every case, which in a Compose key handler means the event is
                // not marked as consumed.
                return false
            }
            else -> {
                // Passes the Boolean argument straight through to the captured callback.
                val checked = obj as Boolean
                (capture as Function1<Boolean, Any?>).invoke(checked)
                return Unit
            }
        }
    }
}
