/*
 * Renders one bitmap attachment as a lazy-list photo item whose remove action carries this item's
 * index.
 */
package help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.help.form.BitmapAttachment

class BitmapItemContent(
    val source: BitmapAttachment,
    val onItemClick: (Int) -> Unit,
    val index: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val bitmap = this.source.bitmap
        PhotoItem(
            photo = bitmap,
            onRemovePhotoClick = remember(this.onItemClick, this.index) {
                DonationAmountSelectAction(this.index, this.onItemClick)
            },
        )
    }
}
