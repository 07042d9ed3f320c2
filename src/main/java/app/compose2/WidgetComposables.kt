package app.compose2

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import app.home.widgetstate.WidgetState
import app.widget.designsystem.HorizontalSpacer
import app.widget.designsystem.SpacerSize

/**
 * The bottom row of the home-screen widget, below the prayer times: the wallet and auto-donation
 * card beside the SalingJaga card, laid out as the loading row of the widget lays out their
 * placeholders (app/prayer/widget3/LocationWidgetContent).
 */
object WidgetComposables {
    @Composable
    fun renderWidgetState(widgetState: WidgetState) {
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            renderWalletWidget(widgetState.walletBalanceState, widgetState.evsaZaState, widgetState.salingJagaWidgetState)
            HorizontalSpacer(SpacerSize.NORMAL)
            SalingJagaCard(widgetState.salingJagaWidgetState, false)
        }
    }
}
