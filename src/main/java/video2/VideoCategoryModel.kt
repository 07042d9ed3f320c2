/*
 * Epoxy model that draws one video category as a card with a title, styled by whether the category
 * is selected. The model, context and click listener are lateinit and must be set before bind,
 * because bind reads all three and throws UninitializedPropertyAccessException if one is unset.
 * CategoryHolder looks up the card and title views by id.
 */
package video2

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.video.R
import ui.base.BaseEpoxyHolder
import videolist.VideoCategoryItemViewModel

abstract class VideoCategoryModel : EpoxyModelWithHolder<VideoCategoryModel.CategoryHolder>() {

    lateinit var model: VideoCategoryItemViewModel
    lateinit var context: Context
    lateinit var onClickListener: View.OnClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_video_category
    }

    override fun bind(holder: CategoryHolder) {
        // Both branches below replace these zero values, so no zero colour reaches the views.
        var colorTitle = 0
        var colorBackground = 0
        var colorStroke = 0

        // Selected: white title on a cerulean_50 fill with a matching stroke. Unselected: dusty
        // grey title on white with a mercury stroke.
        if (model.selected) {
            colorTitle = ContextCompat.getColor(context, com.alvitec.kbpl.R.color.kbpl_white)
            colorBackground =
                ContextCompat.getColor(context, com.alvitec.android.commonui.R.color.cerulean_50)
            colorStroke =
                ContextCompat.getColor(context, com.alvitec.android.commonui.R.color.cerulean_50)
        } else {
            colorTitle = ContextCompat.getColor(context, com.alvitec.kbpl.R.color.kbpl_dusty_grey)
            colorBackground = ContextCompat.getColor(context, com.alvitec.kbpl.R.color.kbpl_white)
            colorStroke = ContextCompat.getColor(context, com.alvitec.kbpl.R.color.kbpl_mercury)
        }

        holder.textViewTitle.setTextColor(colorTitle)
        holder.textViewTitle.text = model.title

        holder.cardViewItem.setCardBackgroundColor(colorBackground)
        holder.cardViewItem.strokeColor = colorStroke
        // The listener is set on the card, so the whole card is the tap target.
        holder.cardViewItem.setOnClickListener(onClickListener)
    }

    class CategoryHolder : BaseEpoxyHolder() {
        val cardViewItem: MaterialCardView by bind(R.id.materialCardViewItem)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
    }
}
