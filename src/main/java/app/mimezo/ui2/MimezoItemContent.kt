/*
 * Renders one mimezo display item as a card, passing its intent callback straight through.
 */
package app.mimezo.ui2

import androidx.compose.runtime.Composable
import com.alvitec.android.mimezo.model.MimezoDisplayItem

@Composable
fun MimezoItemContent(
    item: MimezoDisplayItem,
    sendAction: (AllMimezoViewModel.Intent) -> Unit,
) {
    DisplayItemCard(
        item,
        sendAction,
    )
}
