/*
 * Lays out the life insurance screen as a header card stacked above the body that depends on
 * state, and sends the card's close and back actions into the shared onUIEvent callback.
 */
package com.alvitec.android.insurance.lifeinsurance

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.components2.DonationCard
import com.clevertap.android.sdk.CleverTapAPI
import app.webview.WebViewParam

@Composable
fun LifeInsuranceContent(
    onUIEvent: (LifeInsuranceUiEvent) -> Unit,
    state: LifeInsuranceViewModel.UiState,
    cleverTap: CleverTapAPI?,
    webClients: WebViewParam,
    url: String
) {
    Column {
        DonationCard(
            title = "",
            onClick = { onUIEvent(LifeInsuranceUiEvent.OnDismiss) },
            onBackClick = {
                // Go back inside the web page first, leave the screen when there is no history
                if (webClients.navigator.canGoBack) {
                    webClients.navigator.navigateBack()
                } else {
                    onUIEvent(LifeInsuranceUiEvent.OnDismiss)
                }
            }
        )

        // The body gets the same webClients, so the header's back action and the body's system
        // back handler drive one navigator.
        LifeInsuranceStateContent(
            state,
            cleverTap,
            webClients,
            url,
            onUIEvent
        )
    }
}
