package app.zakat.registeredlaz

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel

/**
 * The Epoxy model of one registered LAZ row, as [RegisteredLazModel]'s generated subclass would be:
 * chained setters for the row's item and click listener.
 */
class RegisteredLazItemModel : RegisteredLazModel(), GeneratedModel<RegisteredLazModel.RegisteredLazHolder> {

    fun withNumberIds(vararg ids: Number?): RegisteredLazItemModel {
        super.id(*ids)
        return this
    }

    fun itemViewModel(itemViewModel: RegisteredLazItemViewModel): RegisteredLazItemModel {
        onMutation()
        model = itemViewModel
        return this
    }

    fun clickListener(clickListener: View.OnClickListener): RegisteredLazItemModel {
        onMutation()
        onSelectLAZISClick = clickListener
        return this
    }

    override fun createNewHolder(parent: ViewParent): RegisteredLazHolder = RegisteredLazHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, `object`: RegisteredLazHolder, position: Int) {
    }

    override fun handlePostBind(`object`: RegisteredLazHolder, position: Int) {
    }

    /** The row is rebound when its item (title, logo or selection) changes. */
    override fun equals(other: Any?): Boolean =
        other is RegisteredLazItemModel && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}
