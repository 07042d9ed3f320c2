/*
 * Lays out a virtual account card for a payment summary: the bank logo, a copyable account number
 * and, except for insurance, a copyable nominal amount. The card keeps no state. Both copy
 * callbacks go straight to their rows, and all shown values are read from VAInfoItemViewModel on
 * each composition.
 */
package payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.payment.item.VAInfoItemViewModel
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.CampaignType
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp
import donation.model.CampaignType2
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer

@Composable
fun VaInfoCard(
    modifier: Modifier = Modifier,
    vaInfo: VAInfoItemViewModel,
    onCopyAccountNumberClick: () -> Unit,
    onCopyNominalClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface,
                shape = RectangleShape
            )
            .padding(DonationSpacing.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BankLogo(
            title = vaInfo.name,
            imageUrl = vaInfo.bankLogo
        )

        SizedSpacer(SizeTokens.MEDIUM)

        // The number is wrapped in a plain AnnotatedString, so it is shown without extra styling.
        copyNumberRow(
            label = stringResource(id = R.string.summary_va_number),
            number = AnnotatedString(vaInfo.number),
            onCopyButtonClicked = onCopyAccountNumberClick
        )

        // This gap is kept even when the nominal row is hidden, so insurance cards end with 6dp of
        // space below the number row.
        Spacer(Modifier.height(6.dp))

        // Hide the nominal information if the transaction is an insurance.
        if (vaInfo.campaignType != CampaignType.INSURANCE) {
            copyNumberRow(
                label = when (vaInfo.paymentPurpose) {
                    CampaignType2.DONATION -> stringResource(R.string.summary_total_donation)
                    CampaignType2.ZAKAT -> stringResource(R.string.summary_total_zakat)
                    CampaignType2.WAKAF -> stringResource(R.string.summary_total_wakaf)
                    else -> stringResource(R.string.summary_total_payment)
                },
                number = AnnotatedString(vaInfo.nominal),
                numberColor = ColorTokens.nominal,
                containerColor = Card.nominalBackground(MaterialTheme.colors),
                onCopyButtonClicked = onCopyNominalClick
            )
        }
    }
}
