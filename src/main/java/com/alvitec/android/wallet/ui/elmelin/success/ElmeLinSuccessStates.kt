package com.alvitec.android.wallet.ui.elmelin.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.buildSpannedText
import com.alvitec.android.wallet.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** The plan is active: the title, the plan's description (it may hold <b> markup) and both ways on. */
@Composable
internal fun SuccessState(message: String, goToWallet: () -> Unit, goToHomepage: () -> Unit) {
    StateColumn {
        Text(stringResource(R.string.activation_success), style = TypographyStyles.headlineLarge, textAlign = TextAlign.Center)
        Text(buildSpannedText(message), textAlign = TextAlign.Center)
        Button(onClick = goToWallet, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.wallet_donation)) }
        OutlinedButton(onClick = goToHomepage, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.back_to_home)) }
    }
}

/** No plan came back: the user can go through top-up again. */
@Composable
internal fun FailureState(onRetry: () -> Unit) {
    StateColumn {
        Text(stringResource(R.string.auto_topup_inactive), textAlign = TextAlign.Center)
        Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.button_text_v2_wallet_topup)) }
    }
}

/** The plan could not be read: the only way on is back home. */
@Composable
internal fun ErrorState(goToHomepage: () -> Unit) {
    StateColumn {
        Text(stringResource(R.string.auto_topup_error_load), textAlign = TextAlign.Center)
        OutlinedButton(onClick = goToHomepage, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.back_to_home)) }
    }
}

/** While the plan loads. */
@Composable
internal fun SkeletonState() {
    CircularProgressIndicator()
}

@Composable
private fun StateColumn(content: @Composable () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.regular),
    ) { content() }
}
