package payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.payment.item.VAInfoItemViewModel
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.CampaignType
import S.o0_2
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.DpSpacer
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer

@Composable
fun Content(
    modifier: Modifier = Modifier,
    vaInfo: VAInfoItemViewModel,
    onCopyAccountNumberClick: () -> Unit,
    onCopyNominalClick: () -> Unit,
) {
    // Full-width block with a rectangular background and card padding. The bank logo is followed
    // by the account-number row, then the amount row when it is shown.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = o0_2.a_6.current.k(),
                shape = RectangleShape
            )
            .padding(DonationSpacing.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BankLogo(
            bankName = vaInfo.name,
            bankLogoUrl = vaInfo.bankLogo
        )

        SizedSpacer(SizeTokens.MEDIUM)

        copyNumberRow(
            label = stringResource(id = R.string.summary_va_number),
            data = AnnotatedString(vaInfo.number),
            onCopyClick = onCopyAccountNumberClick
        )

        // Six dp gap between the account-number row and the amount row.
        DpSpacer(6)

        // Hide the nominal information if the transaction is an insurance.
        if (vaInfo.campaignType != CampaignType.INSURANCE) {
            copyNumberRow(
                label = when (vaInfo.paymentPurpose) {
                    PaymentPurpose.DONATION -> stringResource(R.string.summary_total_donation)
                    PaymentPurpose.ZAKAT -> stringResource(R.string.summary_total_zakat)
                    PaymentPurpose.INSURANCE -> stringResource(R.string.summary_total_payment)
                    PaymentPurpose.INSURANCE_ORBIT -> stringResource(R.string.summary_total_insurance_label)
                    PaymentPurpose.WAKAF -> stringResource(R.string.summary_total_wakaf)
                },
                data = AnnotatedString(vaInfo.nominal),
                backgroundColor = Card.nominalBackground(o0_2.a_6.current),
                ColorTokens.nominal,
                Color.h,
                onCopyClick = onCopyNominalClick
            )
        }
    }
}
