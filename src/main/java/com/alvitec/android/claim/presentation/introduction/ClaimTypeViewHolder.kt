/*
 * An Epoxy model that binds a titled group of claim-type buttons into a nested two-column grid.
 * model, listener and context are lateinit, so they must be assigned before bind runs. Each
 * button's selection comes from model.selectedIndex. Its clicks go to a ClaimTypeClickListener
 * that carries this model, the button's index and the button.
 */
package com.alvitec.android.claim.presentation.introduction

import android.content.Context
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.claim.ClaimTypeButtonModel_
import com.alvitec.android.claim.R
import com.alvitec.android.core.extension.setVisible

abstract class ClaimTypeViewHolder : EpoxyModelWithHolder<ClaimTypeHolder>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_introduction_button

    lateinit var model: ClaimTypeModel

    lateinit var listener: ClaimTypeListener

    lateinit var context: Context

    override fun bind(holder: ClaimTypeHolder) {
        holder.title.apply {
            text = model.title
            // The title is hidden when it is empty.
            setVisible(model.title.length > 0)
        }

        // A new layout manager is attached on every bind.
        holder.recyclerView.layoutManager = ClaimTypeGridLayoutManager(context)

        holder.recyclerView.withModels {
            model.items.forEachIndexed { index, claimTypeButton ->
                add(ClaimTypeButtonModel_().apply {
                    // The index serves as the ID, so IDs are unique only within this group. With
                    // selectedIndex 1, only the second button is selected.
                    id(index)
                    selected(index == model.selectedIndex)
                    title(claimTypeButton.title)
                    clickListener(
                        ClaimTypeClickListener(
                            this@ClaimTypeViewHolder,
                            index,
                            claimTypeButton
                        )
                    )
                })
            }
        }
    }

}
