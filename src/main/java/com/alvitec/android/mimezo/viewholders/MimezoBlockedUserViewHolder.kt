/*
 * Epoxy model that draws one blocked-user row: the name with its secondary id, the block date, and
 * an open button. Both lateinit fields must be set before bind runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.alvitec.android.mimezo.viewholders

import android.view.View
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.databinding.ListItemMimezoBlockedUserBinding
import app.format.Formats
import app.mimezo.epoxy.MimezoBlockedUserItem

abstract class MimezoBlockedUserViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemMimezoBlockedUserBinding>() {

    lateinit var model: MimezoBlockedUserItem

    lateinit var openBlockListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.list_item_mimezo_blocked_user

    override fun ListItemMimezoBlockedUserBinding.bind() {
        // With fullname "Ana" and secondaryId 42, the label reads "Ana (user_id 42)".
        textViewMimezoBlockedUsername.text =
            model.fullname.plus(" (user_id ${model.secondaryId})")
        // The pattern asks for a two-digit day, the full month name and a four-digit year.
        textViewMimezoBlockedDate.text =
            Formats.formatDate(model.blockedDate, "dd MMMM yyyy")

        materialButtonMimezoBlockedOpen.setOnClickListener(openBlockListener)
    }
}
