/*
 * Lays out the wallet screen as a full-width column: a title, an optional subtitle, the body drawn
 * by WalletBody, and an optional error line. The two click callbacks pass straight through to
 * WalletBody. An empty subtitle or error label hides that element, and each text gets a semantics
 * object that tags it for tests.
 */
package app.wallet3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Содержимое "Кошелька": заголовок, необязательный подзаголовок, тело и необязательное сообщение об ошибке.
 */
@Composable
fun WalletContent(
    content: WalletDisplay,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after fillMaxWidth, so the column still spans the full width and only its
    // content is inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.section),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = content.title,
            modifier = Modifier.semantics(properties = WalletTitleSemantics),
            style = TypographyStyles.title,
        )
        // An empty subtitle skips both the text and its gap spacer, so the body then sits exactly
        // one section spacing below the title.
        if (content.subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(DonationSpacing.titleGap))
            Text(
                text = content.subtitle,
                modifier = Modifier.semantics(properties = WalletSubtitleSemantics),
                style = TypographyStyles.bodyLarge.copy(color = ColorTokens.subtitle),
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.section))
        // onFirstClick becomes the top-up handler and onSecondClick the retry handler, so swapping
        // them at the call site swaps these actions.
        WalletBody(
            walletDisplay = content,
            onTopUpClick = onFirstClick,
            onRetryClick = onSecondClick,
        )
        // The error line takes its top gap from its own padding instead of a Spacer, so an empty
        // label adds no space at all.
        if (content.walletBalanceErrorLabel.isNotEmpty()) {
            Text(
                text = content.walletBalanceErrorLabel,
                modifier = Modifier
                    .padding(top = DonationSpacing.section)
                    .semantics(properties = WalletErrorSemantics),
                style = TypographyStyles.bodyLarge.copy(color = ColorTokens.error),
            )
        }
    }
}
