/*
 * Runs one of six bodies for a single argument, picked by the kind fixed at construction. The
 * bodies move focus, tag semantics, set a state flag or look up an item, and the last returns a
 * form-state copy carrying the stored dialog text.
 */
package app.personalization.screen

import P.a1_2
import accessibility.SemanticsTag
import accessibility.applySemanticsTag
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import form.FormState
import tagging.applyIndexedTag
import tags.newTagBuilder

// One-argument callback shared by several call sites; [kind] selects the body.
class FieldUpdateLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as FocusManager).moveFocus(FocusDirection.Down)
            Unit
        }
        1 -> {
            val receiver = arg as SemanticsPropertyReceiver
            // The stored index may be null; applyIndexedTag gets the builder made from the
            // dash-ended prefix and also the bare tag name.
            applyIndexedTag(
                newTagBuilder(receiver, "\$this\$semantics", "inbox-news-last-donation-text-"),
                target as Int?,
                receiver,
                receiver,
                "inbox-news-last-donation-text",
            )
            Unit
        }
        2 -> {
            applySemanticsTag(arg as SemanticsPropertyReceiver, target as SemanticsTag)
            Unit
        }
        3 -> {
            (target as a1_2).q.value = arg as Boolean
            Unit
        }
        4 -> {
            // Content type lookup: the item is read, but no type is given.
            val index = (arg as Number).toInt()
            (target as List<*>)[index]
            // An index outside the list throws before null is returned.
            null
        }
        else -> (arg as FormState).copy(termAndConditionDialog = target as AnnotatedString)
    }
}
