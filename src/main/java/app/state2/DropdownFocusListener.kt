/*
 * Keeps a dropdown field in step with focus changes. It first updates the rendering and the
 * owner's state. It then swaps the field's text: the adapter's query while the field is focused,
 * and the selected option's text when it is not. The filter is reset to match whichever text is
 * shown.
 */
package app.state2

import android.view.View
import app.listener.DropdownLayoutListener

class DropdownFocusListener(

    val inputAdapter: CampaignTypeMapper,

    val rendering: FieldRendering.DropdownFieldRenderingBuilder,

    val owner: ButtonColors,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        rendering.onFocusChanged(hasFocus)

        owner.applyState(owner.stateProvider.currentState(), true)


        ButtonColors.refreshFieldState(owner)


        val field = owner.textInput


        if (field.hasFocus()) {

            val newData = inputAdapter.query ?: ""

            // Passing false to setText keeps the field from filtering on this programmatic text
            // change.
            field.setText(newData, false)

            val query = inputAdapter.query
            if (!query.isNullOrEmpty()) {

                CampaignTypeMapper.OptionFilter(inputAdapter).filter(inputAdapter.query)
            }

        }

        else {

            val newData = inputAdapter.currentSelectedOption.displayText
            field.setText(newData, false)

            // A size mismatch means a filter is still applied, so it is cleared with a null
            // constraint.
            val filter = inputAdapter.filteredOptions.size != inputAdapter.options.size

            if (filter) {

                CampaignTypeMapper.OptionFilter(inputAdapter).filter(null)
            }
        }


        if (hasFocus) {

            if (ButtonColors.matchingOption(rendering) != null) {

                owner.selectOption(inputAdapter.currentSelectedOption, inputAdapter, rendering)
            }


            field.showDropDown()


            field.viewTreeObserver.addOnGlobalLayoutListener(DropdownLayoutListener(field))
        }

    }

}
