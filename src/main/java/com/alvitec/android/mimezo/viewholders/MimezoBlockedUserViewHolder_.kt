package com.alvitec.android.mimezo.viewholders

import android.view.View
import app.mimezo.epoxy.MimezoBlockedUserItem
import app.mimezo.epoxy.MimezoHomeWideBuilder

/**
 * The Epoxy model of one blocked-user row, with the setters its builder names. Two rows are equal
 * when they show the same user, so Epoxy rebinds a row whose user changed.
 */
class MimezoBlockedUserViewHolder_ : MimezoBlockedUserViewHolder(), MimezoHomeWideBuilder {

    override fun id(charSequence: CharSequence?): MimezoBlockedUserViewHolder_ = apply { super.id(charSequence) }

    override fun model(mimezoBlockedUserItem: MimezoBlockedUserItem): MimezoBlockedUserViewHolder_ =
        apply { model = mimezoBlockedUserItem }

    override fun openBlockListener(onClickListener: View.OnClickListener): MimezoBlockedUserViewHolder_ =
        apply { openBlockListener = onClickListener }

    override fun equals(other: Any?): Boolean =
        other is MimezoBlockedUserViewHolder_ && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}
