/*
 * An Epoxy list item for one registered LAZ entry. bind copies the logo, selection mark, title and
 * click listener from the item model onto the holder's views in list_item_registered_laz.
 */
package app.zakat.registeredlaz

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import ui.base.BaseEpoxyHolder
import view.extensions.loadImage
import view.extensions.showIf

abstract class RegisteredLazModel : EpoxyModelWithHolder<RegisteredLazModel.RegisteredLazHolder>() {
    /**
     * Both lateinit fields must be set before bind runs, or bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: RegisteredLazItemViewModel

    lateinit var onSelectLAZISClick: View.OnClickListener

    override fun bind(holder: RegisteredLazHolder) {
        with(holder) {
            imageViewLogo.loadImage(model.imageUrl)
            imageViewSelected.showIf(model.isSelected)
            textViewTitle.text = model.title
            // The listener is set on the whole row layout, so a tap anywhere in the row triggers
            // onSelectLAZISClick.
            layoutLAZ.setOnClickListener(onSelectLAZISClick)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_registered_laz

    class RegisteredLazHolder : BaseEpoxyHolder() {
        /**
         * Each view is looked up by id through bind, so these ids must exist in the default
         * layout.
         */
        val imageViewLogo: ImageView by bind(R.id.imageViewLogo)
        val imageViewSelected: ImageView by bind(R.id.imageViewSelected)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
        val layoutLAZ: ConstraintLayout by bind(R.id.layoutLAZ)
    }
}
