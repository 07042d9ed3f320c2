/*
 * Rebuilds the item list with only its display items plus a trailing load-more row carrying text,
 * and leaves mimezoList unchanged.
 */
package app.search.results

import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem

class RetryLoadMore(
    private val viewModel: MyMimezoViewModel,
    private val items: List<MimezoItem?>,
    private val text: String
) {
    operator fun invoke() {
        // For example, [A, null, X] with only A a display item becomes [A, load-more].
        val originalData = items.filterIsInstance<MimezoDisplayItem>().toMutableList<MimezoItem>()

        originalData.add(MimezoLoadMoreItem(text))

        viewModel.updateState {
            copy(dataList = originalData)
        }
    }
}
