package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.size
import androidx.glance.semantics.SemanticsPropertyReceiver
import androidx.glance.semantics.testTag
import com.alvitec.android.ui.R

/** The wallet card's error state: a reload icon (the card's own click stays as it was). */
@Composable
fun renderReloadIcon() {
    Image(
        provider = ImageProvider(R.drawable.ic_widget_reload),
        contentDescription = "icon-reload",
        modifier = GlanceModifier.size(20.dp)
    )
}

object WalletTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Lets UI tests find the wallet title of an auto-donation without balance.
        semantics.testTag = "text-wallet-title"
    }
}

object EvsaZaStatusSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Lets UI tests find the auto-donation status line.
        semantics.testTag = "text-evsaza-status"
    }
}
