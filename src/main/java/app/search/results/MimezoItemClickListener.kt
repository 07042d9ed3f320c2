package app.search.results

import app.search.results.MyMimezoViewModel.Intent2
import android.view.View
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.model.MimezoDisplayItem

class MimezoItemClickListener(
    private val fragment: MimezoListFragment,
    private val items: List<MimezoItem>,
    private val mimezoList: List<Mimezo>,
    private val item: MimezoItem,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // item must be a MimezoDisplayItem. Any other MimezoItem makes the cast throw
        // ClassCastException when the row is clicked.
        fragment.sendIntent(
            Intent2.ItemClicked(
                items,
                mimezoList,
                item as MimezoDisplayItem,
                position
            )
        )
    }
}
