/*
 * Epoxy model for a retry row: Epoxy generates the concrete subclass from this annotated abstract
 * class, and each bind attaches the caller's listener to the holder's retry button.
 */
package listitems

import android.view.View
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.commonandroid.R
import ui.base.BaseEpoxyHolder

@EpoxyModelClass
abstract class LoadMoreErrorModel : EpoxyModelWithHolder<LoadMoreErrorModel.RetryHolder>() {

    /**
     * Being lateinit, it must be set on the generated model before binding, or bind throws.
     */
    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.list_item_load_more_error

    override fun bind(holder: RetryHolder) {
        holder.buttonRetry.setOnClickListener(clickListener)
    }

    class RetryHolder: BaseEpoxyHolder() {
        val buttonRetry by bind<ImageButton>(R.id.buttonRetry)
    }

}
