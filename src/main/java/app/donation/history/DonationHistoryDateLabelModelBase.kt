/*
 * Binds a date-label row in the donation history list. It is an Epoxy model that holds a nullable
 * item view model, plus a holder that finds four views in list_item_donation_history_date_label.
 * bind reads the item only through requireModel, so the item must be set before binding. The money
 * text, the donation count and the dot are each hidden when their source string is empty.
 */
package app.donation.history

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.donation.R
import donation.history.DonationHistoryDateLabelItemViewModel
import ui.base.BaseEpoxyHolder
import view.extensions.ViewUtils

abstract class DonationHistoryDateLabelModelBase(): EpoxyModelWithHolder<DonationHistoryDateLabelModelBase.Holder>() {

    @EpoxyAttribute
    var model: DonationHistoryDateLabelItemViewModel? = null

    // Reading the model before it was set fails like an uninitialized lateinit property
    fun requireModel(): DonationHistoryDateLabelItemViewModel =
        model ?: throw UninitializedPropertyAccessException("lateinit property model has not been initialized")

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_donation_history_date_label;
    }

    override fun bind(holder: DonationHistoryDateLabelModelBase.Holder) {
        holder.textViewDate.text = requireModel().date
        holder.textViewMoney.text = requireModel().amount
        ViewUtils.setVisible(holder.textViewMoney, requireModel().amount.isNotEmpty())

        // The suffix is appended before the empty check, for example count "3" shows "3 Donasi".
        // An empty count still gets " Donasi" set but is hidden on the next line.
        holder.textViewDonationCount.text = requireModel().count + " Donasi"
        ViewUtils.setVisible(holder.textViewDonationCount, requireModel().count.isNotEmpty())

        // The dot follows amount rather than count, so it appears and hides together with the
        // money text.
        ViewUtils.setVisible(holder.imageViewDot, requireModel().amount.isNotEmpty())
    }

    class Holder : BaseEpoxyHolder() {

        val textViewDate: TextView by viewById(R.id.textViewDate)
        val textViewMoney: TextView by viewById(R.id.textViewMoney)
        val textViewDonationCount: TextView by viewById(R.id.textViewDonationCount)
        val imageViewDot: ImageView by viewById(R.id.imageViewDot)
    }

}
