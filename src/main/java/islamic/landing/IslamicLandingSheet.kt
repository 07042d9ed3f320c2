package islamic.landing

import app.wallet.compose.UiState

/**
 * The Islamic landing's settings sheet, as IslamicLandingScreen reads it from the home state:
 * [state] is Hidden until the header's settings button is tapped.
 */
data class IslamicLandingSheet(val state: UiState = UiState.Hidden)
