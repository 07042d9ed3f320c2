/*
 * Packs several unrelated one-argument callbacks into one class. The selector chooses the
 * behaviour, and each branch casts both captured and the argument to the types it expects. A wrong
 * pairing of selector and captured object fails with a ClassCastException at call time. Every
 * branch returns Unit except the last, which returns null.
 */
package braleza.rendering

import android.widget.LinearLayout
import app.compose.lambdas.SnackbarMessage
import feedback.QuickReplyOption
import kotlin.jvm.internal.Lambda
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsValue
import semantics.addSnackbarAction
import snackbar.SnackbarCallback
import ui.attachment.carousel.ArticleAttachmentItem
import ui.attachment.carousel.CarouselAdapter
import zendesk.ui.android.conversation.articleviewer.ArticleViewer
import zendesk.ui.android.conversation.receipt.MessageReceiptView

internal class BraleZaCallbacks(
    val captured: Any?,
    private val selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> {
                val option = p0 as QuickReplyOption
                val braleZa = captured as ArticleViewer
                braleZa.rendering.onFeedbackOptionClicked(option)
                // This passes false where ArticleContentRenderer passes shouldShowFeedbackBanner,
                // so the banner is refreshed as if it should not be shown.
                ArticleViewer.updateFeedbackBanner(braleZa, braleZa.feedbackBannerView, braleZa, false)
                return Unit
            }
            1 -> {
                val item = p0 as ArticleAttachmentItem
                (captured as CarouselAdapter).onItemClicked?.invoke(item)
                return Unit
            }
            2 -> {
                val receiver = p0 as SemanticsReceiver
                receiver.set(SemanticsKeys.regionKey, SemanticsValue())
                addSnackbarAction(receiver, SnackbarCallback(captured as SnackbarMessage, 2))
                return Unit
            }
            3 -> {
                val view = captured as MessageReceiptView
                val linearLayout = p0 as LinearLayout
                // The icon is added before the text, so it sits first in the layout. The text is
                // always added.
                if (view.viewState.rendering.showIcon) {
                    linearLayout.addView(view.statusIcon)
                }
                linearLayout.addView(view.receiptText)
                return Unit
            }
            else -> {
                val index = (p0 as Number).toInt()
                (captured as List<*>)[index]
                return null
            }
        }
    }
}
