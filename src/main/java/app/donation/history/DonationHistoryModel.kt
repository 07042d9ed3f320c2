/*
 * Shows one donation history entry as a list row for Epoxy. The abstract model keeps the item and
 * a click callback as attributes. bind copies the item's image, title, date, amount, status badge
 * and notification flag into views that the nested holder resolves by id, and it sends a click on
 * the container to the callback. The model must hold an item before bind runs.
 */
package app.donation.history

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.donation.R
import com.alvitec.android.donation.history.DonationHistoryItem
import com.alvitec.android.donation.history.DonationHistoryItem.Status
import view.extensions.loadImage
import extensions.setNotificationVisibility
import ui.base.BaseEpoxyHolder

abstract class DonationHistoryModel : EpoxyModelWithHolder<DonationHistoryModel.DonationHistoryHolder>() {

    @EpoxyAttribute
    var model: DonationHistoryItem? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_donation_history
    }

    override fun bind(holder: DonationHistoryHolder) {

        val item = model
            ?: throw UninitializedPropertyAccessException("lateinit property model has not been initialized")

        holder.imageView.loadImage(item.imageUrl)

        holder.textViewTitle.text = item.title

        holder.textViewDate.text = item.date

        holder.textViewMoney.text = item.money

        val context = holder.layoutContainer.context

        // Success and pending share the same text color and bordered background and differ only in
        // the label, while canceled uses grey text on a white, grey-bordered background.
        when (item.status) {

            Status.SUCCESS -> {
                holder.textViewStatus.run {
                    text = "Berhasil"
                    setTextColor(ContextCompat.getColor(context, CommonUiR.color.cerulean_50))
                    background = context.getDrawable(CommonAndroidR.drawable.bg_rounded_iceblue_border_azure)
                }
            }

            Status.PENDING -> {
                holder.textViewStatus.run {
                    text = "Pending"
                    setTextColor(ContextCompat.getColor(context, CommonUiR.color.cerulean_50))
                    background = context.getDrawable(CommonAndroidR.drawable.bg_rounded_iceblue_border_azure)
                }
            }

            Status.CANCELED -> {
                holder.textViewStatus.run {
                    text = "Dibatalkan"
                    setTextColor(ContextCompat.getColor(context, CommonUiR.color.brown_grey))
                    background = context.getDrawable(CommonAndroidR.drawable.bg_rounded_white_border_grey)
                }
            }
        }

        setNotificationVisibility(
            container = holder.notificationContainer,
            hasNotification = item.notification
        )

        // Set again on every bind, so a recycled row calls the callback of the model now bound to
        // it; with no callback the tap does nothing.
        holder.layoutContainer.setOnClickListener {
            onClick?.invoke()
        }
    }

    class DonationHistoryHolder : BaseEpoxyHolder() {
        val layoutContainer: ConstraintLayout by bind(R.id.layoutContainer)
        val imageView: ImageView by bind(R.id.imageView)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
        val textViewDate: TextView by bind(R.id.textViewDate)
        val textViewMoney: TextView by bind(R.id.textViewMoney)
        val textViewStatus: TextView by bind(R.id.textViewStatus)
        val notificationContainer: ConstraintLayout by bind(R.id.notificationContainer)
    }
}
