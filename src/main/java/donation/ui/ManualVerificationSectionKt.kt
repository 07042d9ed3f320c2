/*
 * Draws a manual verification section as a column with a title, a description and a full-width
 * primary button that calls onVerifyDonationClicked. All three texts come from one choice between
 * a zakat and a donation set of string resources. That choice is made from the item's isZakat
 * flag. No state is kept; each recomposition picks the strings again from the model.
 */
package donation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.providers2.VerifyDonationItem
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.donation.R
import ui.theme2.DonationSpacing
import ui.theme2.SizeSpacer
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles

@Composable
fun ManualVerificationSection(
    model: VerifyDonationItem, onVerifyDonationClicked: () -> Unit
) {
    // The three resource IDs are chosen together so title, description and button text always come
    // from the same set. The == true test sends false, and null if the field allows it, to the
    // donation strings.
    val (labelManualVerificationTitle, labelManualVerificationDescription, labelButtonManualVerification) = model.isZakat.let { isZakat ->
        if (isZakat == true) Triple(
            first = R.string.label_verification_title_pending_zakat,
            second = R.string.label_verification_description_pending_zakat,
            third = R.string.label_zakat_manual_verification
        )
        else Triple(
            first = R.string.label_verification_title_pending_donation,
            second = R.string.label_verification_description_pending_donation,
            third = R.string.label_donation_manual_verification
        )
    }

    // Background is applied before padding, so the surface colour also fills the padded area. The
    // test tag lets UI tests locate the whole section.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, shape = RectangleShape)
            .padding(horizontal = DonationSpacing.ContentPadding,vertical = DonationSpacing.SectionVerticalPadding)
            .testTag("section_manual_verification"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = labelManualVerificationTitle),
            style = TypographyStyles.bodyLarge
        )

        SizeSpacer(SizeTokens.NORMAL)

        Text(
            text = stringResource(id = labelManualVerificationDescription),
            style = TypographyStyles.labelLarge
        )

        SizeSpacer(SizeTokens.MEDIUM)

        // This button uses the primary variant at a fixed 40dp height. Each click calls the
        // caller's callback without any check here.
        DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            variant = ButtonVariant.PrimaryVariant(),
            text = stringResource(labelButtonManualVerification),
            onClick = onVerifyDonationClicked
        )
    }
}
