/*
 * Epoxy model that shows one menu section as a three-column grid inside its holder's list, adding
 * one item model per entry in model.menus. The grid cannot scroll on either axis, so the outer
 * list does all the scrolling. Each item's clicks go to a KbpMenuClickListener built from that
 * item and this model. When delayScroll is set, bind also posts a KbpMenuDelayedRunnable for this
 * model and holder 500 ms later.
 */
package com.alvitec.android.kbphome.membership.viewholder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.common.feature.home.KbpMenuItemModel
import app.common.feature.home.membership.KbpMenuSection
import app.common.feature.home.membership.viewholder.KbpMenuCallback
import app.common.feature.home.membership.viewholder.KbpMenuClickListener
import app.common.feature.home.membership.viewholder.KbpMenuDelayedRunnable
import app.common.feature.home.membership.viewholder.KbpMenuHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.kbphome.R

abstract class KbpMenuViewHolder : EpoxyModelWithHolder<KbpMenuHolder>() {

    /**
     * Both lateinit fields must be set before bind, or reading them there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: KbpMenuSection
    /**
     * Read on every bind, so each bind schedules a new delayed runnable while this stays true.
     */
    @JvmField
    var delayScroll: Boolean = false
    lateinit var context: Context
    @JvmField
    var callback: KbpMenuCallback? = null

    override fun bind(holder: KbpMenuHolder) {
        holder.recyclerView.run {

            // Three-column grid with its own scrolling turned off
            layoutManager = object : GridLayoutManager(this@KbpMenuViewHolder.context, 3) {
                override fun canScrollVertically(): Boolean = false

                override fun canScrollHorizontally(): Boolean = false
            }

            withModels {
                model.menus.forEachIndexed { i, item ->
                    add(KbpMenuItemModel().apply {
                        // The id is the list position, not the menu item, so after a reorder an id
                        // points to whatever item now sits at that index.
                        id(i)
                        menu(item)
                        callback(
                            KbpMenuClickListener(
                                item,
                                this@KbpMenuViewHolder
                            )
                        )
                    })
                }
            }
            if (delayScroll) postDelayed(KbpMenuDelayedRunnable(this@KbpMenuViewHolder, holder), 500L)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_kbp_menu_section
}
