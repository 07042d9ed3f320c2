/*
 * Handles the keyboard action on a dropdown field: when text is typed and the open popup lists
 * real suggestions, one is selected; the rendering is then notified either way, and returning
 * false leaves the action to default handling.
 */
package app.state2

import android.view.KeyEvent
import android.widget.TextView

class DropdownEditorActionListener(

    val inputAdapter: CampaignTypeMapper,

    val rendering: FieldRendering.DropdownFieldRenderingBuilder,

    val owner: ButtonColors,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        val field = owner.textInput


        val items = inputAdapter.filteredOptions

        // Only pick a suggestion when the first one is not the no-results entry
        if (!field.text.isNullOrEmpty() && field.isPopupShowing && items.isNotEmpty()
            && items[0].displayText != inputAdapter.noResultsOption.displayText
        ) {

            val firstItem = items[0]

            // A matching option from the rendering takes precedence over the first filtered
            // suggestion.
            val firstItemUnlessMatched = ButtonColors.matchingOption(rendering) ?: firstItem

            owner.selectOption(firstItemUnlessMatched, inputAdapter, rendering)
        }


        rendering.onImeAction()

        return false
    }

}
