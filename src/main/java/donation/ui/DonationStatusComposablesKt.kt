/*
 * Draws a card that summarises one payment item from a PaymentMethodItem. The rows are an optional
 * date, optional amount, fee and period rows, the payment method, an ID row, a coloured status
 * badge and, for pending items, an update-status button. DonationCard reads its Boolean flags to
 * decide which rows appear. It passes the item to PaymentDetails and StatusBadge and passes the
 * callback to UpdateStatusButton. The callback is the only thing that flows back to the caller,
 * and only when the button is clicked.
 */
package donation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.providers2.DonationStatus
import app.providers2.PaymentMethodItem
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.donation.R
import donation.status.compose.LabeledRow
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeSpacer
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles

@Composable
fun DonationCard(
    model: PaymentMethodItem,
    hideAmount : Boolean,
    isWakaf : Boolean,
    showInsuranceDetails: Boolean,
    onUpdateStatus: () -> Unit
) {
    // Zakat is checked before wakaf, so an item with isZakat true and isWakaf true still gets
    // label_zakat_id. Only when both are false does the label fall back to label_donation_id.
    val donationIdLabel = model.isZakat.let { isZakat ->
        if (isZakat) {
            R.string.label_zakat_id
        } else {
            (isWakaf).let { isWakaf ->
                if (isWakaf) {
                   R.string.label_wakaf_id
                } else {
                    R.string.label_donation_id
                }
            }
        }
    }

    Card(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, shape = RectangleShape)
            .padding(
                start = DonationSpacing.ContentPadding,
                top = 20.dp,
                end = DonationSpacing.ContentPadding,
                bottom = 0.dp
            )
    ) {
        Column(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = ColorTokens.CardBorder,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(DonationSpacing.ContentPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer sits inside the let block with the date row. A null date therefore leaves
            // no empty gap at the top of the column.
            model.date?.let {
                LabeledRow(stringResource(id = R.string.label_date), it)
                SizeSpacer(SizeTokens.SMALL)
            }

            // PaymentDetails ends with its own small spacer, so the payment method row below stays
            // spaced whether or not these rows are shown.
            if (showInsuranceDetails) {
                PaymentDetails(model)
            }

            LabeledRow(stringResource(id = R.string.label_payment_method), model.paymentMethod)

            // Setting hideAmount to true skips the ID row together with its leading spacer. The
            // status row then follows the payment method row after a single spacer.
            if (!hideAmount){
                SizeSpacer(SizeTokens.SMALL)
                LabeledRow(
                    stringResource(donationIdLabel), model.donationId
                )
            }

            SizeSpacer(SizeTokens.SMALL)

            // The badge text comes from donationStatus, but its colours come from itemStatus. The two can
            // differ.
            LabeledRow(stringResource(id = R.string.label_status)) {
                StatusBadge(model.donationStatus, model.itemStatus)
            }

            // Whether the button shows depends on itemStatus, not on the donationStatus text in
            // the badge. A pending item with any badge text still gets the button.
            if (model.itemStatus == DonationStatus.PENDING) {
                UpdateStatusButton(onUpdateStatus)
            }
        }
    }
}

@Composable
fun UpdateStatusButton(
    onUpdateStatus: () -> Unit
) {
    // The gap above the button lives inside this composable, so it appears only when the button
    // itself is shown.
    Spacer(Modifier.height(19.dp))

    // The test tag lets UI tests find the button. Clicks call onUpdateStatus directly, with no
    // state kept here.
    DecoratedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("button_update_status"),
        variant = ButtonVariant.SecondaryVariant(),
        text = stringResource(id = R.string.label_update_status),
        onClick = onUpdateStatus
    )
}

/**
 * Emits three label rows straight into the caller's Column, each followed by a small spacer,
 * including the last one.
 */
@Composable
fun PaymentDetails(model: PaymentMethodItem) {
    LabeledRow(stringResource(id = R.string.insurance_payment_status_amount_label), model.amount)
    SizeSpacer(SizeTokens.SMALL)
    LabeledRow(stringResource(id = R.string.insurance_payment_status_admin_fee_label), model.fee)
    SizeSpacer(SizeTokens.SMALL)
    LabeledRow(
        stringResource(id = R.string.insurance_payment_status_member_period_label),
        model.period
    )
    SizeSpacer(SizeTokens.SMALL)
}

/**
 * SUCCESS and CANCELED look the same: DefaultAccent text and border on the surface colour. Only
 * PENDING gets its own accent and background. Neither when has an else branch, so a new
 * DonationStatus value must be added to both before this compiles.
 */
@Composable
fun StatusBadge(text: String, status: DonationStatus) {
    // Used for both the badge border and the badge text
    val statusColor = when (status) {
        DonationStatus.SUCCESS -> ColorTokens.DefaultAccent
        DonationStatus.PENDING -> ColorTokens.PendingAccent
        DonationStatus.CANCELED -> ColorTokens.DefaultAccent
    }

    val backgroundColor = when (status) {
        DonationStatus.PENDING -> ColorTokens.PendingSurface
        DonationStatus.SUCCESS, DonationStatus.CANCELED -> MaterialTheme.colors.surface
    }

    // Padding comes after border and background, so the 23dp by 3dp space sits inside the rounded
    // 10dp pill.
    Text(
        text = text,
        modifier = Modifier
            .border(
                width = 0.5.dp,
                color = statusColor,
                shape = RoundedCornerShape(10.dp)
            )
            .background(backgroundColor, shape = RoundedCornerShape(10.dp))
            .padding(horizontal = 23.dp, vertical = 3.dp),
        style = TypographyStyles.caption.copy(color = statusColor)
    )
}
