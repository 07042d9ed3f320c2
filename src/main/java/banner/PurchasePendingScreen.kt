/*
 * Wraps the pending-purchase content in a themed Material 3 card. The card's padding, corner shape
 * and elevation come from the BannerType. Only the Show state is accepted, so the caller must deal
 * with Hide before calling.
 */
package banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppTheme
import designsystem.cardBackground

@Composable
fun PurchasePendingScreen(state: PurchasePendingState.Show,
                          uiType: BannerType,
                          onClick: () -> Unit) {

    val pending = state.displayPurchasePending
    // This 6dp shape clips the inner row and image, separate from the card's own shape.
    val shape = RoundedCornerShape(6.dp)

    AppTheme {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(uiType.padding),
            shape = uiType.shape,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = uiType.elevation),
        ) {
            PurchasePendingContent(shape, onClick, pending)
        }
    }
}
