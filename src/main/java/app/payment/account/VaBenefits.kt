/*
 * Builds a bordered, shadowed card that lists three payment benefits under a coloured header.
 * VaBenefitList places PaymentMethodHeader first, then three BenefitRow entries with a medium
 * spacer after the header and after each row. Each BenefitRow pairs a check icon with a title and
 * description drawn by drawTitleAndSubtitle. Only the first row's description comes from the
 * caller, as freePaymentFee; every other text is a string resource.
 */
package app.payment.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.shadow
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.paymentguide.drawTitleAndSubtitle
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.TypographyTokens

@Composable
fun BenefitRow(modifier: Modifier, benefitTitle: String, benefitDesc: String) {
    // The 16dp horizontal inset is added on top of the caller's modifier; the callers in this file
    // pass a bare Modifier.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp)) {
        // The icon has no content description, and its 12dp end padding is the gap before the text
        // column.
        Image(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = modifier.padding(start = 4.dp, top = 5.dp, end = 12.dp, bottom = 0.dp)
        )
        // The same modifier is passed on to the title and subtitle block, so whatever the caller
        // sets applies to the row, the icon and the text alike.
        drawTitleAndSubtitle(modifier, benefitTitle, benefitDesc)
    }
}

@Composable
fun PaymentMethodHeader() {
    // Clipping comes before the background so the primary colour is cut to the shape. Only the top
    // corners are rounded, at the card's 6dp radius, and the bottom meets the first benefit row
    // square.
    Row(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(MaterialTheme.colors.primary)
            .padding(DonationSpacing.contentPadding)
    ) {
        // The 20dp end padding separates the icon from the header title.
        Image(
            painter = painterResource(R.drawable.ic_payment),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
        )
        // fillMaxWidth gives the title all the width left after the icon.
        Text(
            text = stringResource(R.string.summary_payment_va_benefit_1_title),
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.subtitle
        )
    }
}

@Composable
fun VaBenefitList(freePaymentFee: String) {
    // The border comes after the horizontal padding, so it is drawn inset from the shadowed outer
    // bounds. The shadow is the 4dp card shadow of the summary cards.
    Column(
        Modifier.fillMaxWidth().shadow(elevation = 4.dp, shape = RoundedCornerShape(6.dp))
            .padding(horizontal = DonationSpacing.contentPadding, vertical = 0.dp)
            .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(6.dp))
    ) {
        PaymentMethodHeader()
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
        // The caller's freePaymentFee is shown as this row's description exactly as passed, with
        // no formatting here.
        BenefitRow(
            Modifier,
            stringResource(R.string.summary_payment_va_benefit_1_desc_1_title),
            freePaymentFee
        )
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
        BenefitRow(
            Modifier,
            stringResource(R.string.summary_payment_va_benefit_1_desc_2_title),
            stringResource(R.string.summary_payment_va_benefit_1_desc_2_desc)
        )
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
        BenefitRow(
            Modifier,
            stringResource(R.string.summary_payment_va_benefit_1_desc_3_title),
            stringResource(R.string.summary_payment_va_benefit_1_desc_3_desc)
        )
        // The trailing spacer leaves the same medium gap below the last row as between rows,
        // before the card's bottom border.
        TypographyTokens.VerticalSpacer(SizeTokens.MEDIUM)
    }
}
