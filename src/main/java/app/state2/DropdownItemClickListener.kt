/*
 * Selects the tapped dropdown entry, looked up by position in the adapter's filtered options, and
 * hands it to the owner along with the adapter and rendering.
 */
package app.state2

import android.view.View
import android.widget.AdapterView

class DropdownItemClickListener(

    val inputAdapter: CampaignTypeMapper,

    val rendering: FieldRendering.DropdownFieldRenderingBuilder,

    val owner: ButtonColors,

) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {

        val selectedOption = inputAdapter.filteredOptions[position]

        owner.selectOption(selectedOption, inputAdapter, rendering)
    }

}
