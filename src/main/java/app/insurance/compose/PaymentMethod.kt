/*
 * Draws one stateless section of the form: a title, then a bordered, rounded row with the chosen
 * method or an empty space, ending in the change label. The caller owns both the selection and the
 * tap handling. Nothing is remembered here, so a new paymentMethod is shown only when the caller
 * passes it in.
 */
package app.insurance.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles
import ui.theme2.borderColor

/**
 * The payment-method block of the personal-accident form: the chosen method's logo and name, or
 * nothing while none is chosen, and a change label. A tap anywhere on the row calls onSubmit.
 */
@Composable
fun PaymentMethodContent(
    modifier: Modifier = Modifier,
    paymentMethod: PersonalAccidentFormParam.PaymentMethod?,
    onSubmit: () -> Unit
) {
    // The outer padding sits around the whole section, title included, so the bordered row lines
    // up with the title text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.contentPadding, vertical = DonationSpacing.itemSpacing)
    ) {
        Text(
            text = stringResource(R.string.insurance_member_sjk_form_payment_method_title),
            style = TypographyStyles.SectionTitle.copy(color = MaterialTheme.colors.onSecondary)
        )
        SizedSpacer(SizeTokens.NORMAL)
        // Modifier order matters here. The border and the click area cover the full row, and the
        // padding is applied inside them, so taps on the padding also call onSubmit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(8.dp))
                .clickable(onClick = onSubmit)
                .padding(DonationSpacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no method chosen, only a weighted spacer is drawn, so the change label stays at
            // the right end either way.
            if (paymentMethod != null) {
                // contentDescription is null, so screen readers skip the logo and rely on the name
                // text beside it.
                AsyncImage(
                    model = paymentMethod.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                SizedSpacer(SizeTokens.SMALL)
                // weight(1f) gives the name all the width the label leaves. A long name is
                // squeezed, while the change label keeps its full width.
                Text(
                    text = paymentMethod.name,
                    modifier = Modifier.weight(1f),
                    style = TypographyStyles.TextRegular14.copy(color = MaterialTheme.colors.onSecondary)
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            // The change label is drawn whether or not a method is chosen, so the row is always
            // tappable and always reads as a way to pick a method.
            Text(
                text = stringResource(R.string.insurance_member_sjk_form_payment_method_change_label),
                style = TypographyStyles.TextMedium14.copy(color = ColorTokens.accent)
            )
        }
    }
}
