/*
 * Draws the donation reminder card: a centered calendar icon, a title and description, two
 * side-by-side picker rows, and a save button. The displayed frequency and its time, day or date
 * all come from the DonationReminderItemViewModel passed in, and nothing here holds state. Every
 * tap becomes a PaymentInstructionAction handed to the caller through one callback. The caller
 * then decides how to open pickers, update the item and save. ValueRow is the shared clickable
 * cell used for both pickers.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.commonui.R
import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction
import com.alvitec.android.payment.R as PaymentR
import com.alvitec.kbpl.R as KbplR
import app.format.Frequency
import app.payment.item.DonationReminderItemViewModel
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import ui.theme2.DonationColors
import ui.theme2.DonationSpacer
import ui.theme2.DonationTheme
import ui.theme2.TypographyStyles
import ui.theme2.SizeTokens

/**
 * ReminderSection menampilkan judul, deskripsi dan ReminderItem
 */
@Composable
fun ReminderSection(
    displayItem: DonationReminderItemViewModel,
    sendIntent: (PaymentInstructionAction) -> Unit,
) {
    DonationTheme {
        // No bottom padding is set, so the spacing below the save button is left to the parent.
        Column(modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp).testTag("reminder_section")
        ) {
            Image(
                painter = painterResource(id = PaymentR.drawable.ic_calendar),
                contentDescription = "image_reminder",
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(id = PaymentR.string.summary_reminder_title),
                style = TypographyStyles.titleMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(id = PaymentR.string.summary_reminder_desc),
                style = TypographyStyles.bodyMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
            )
            // ReminderItem gets the same callback, so the frequency and value rows report their
            // taps through the caller's handler, just as SAVE does.
            ReminderItem(
                item = displayItem,
                onSend = sendIntent,
            )
            // The save button only emits SAVE, and acting on it is up to the caller.
            TextFieldContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .testTag("reminder_save_button"),
                text = stringResource(id = PaymentR.string.summary_reminder_button),
                onClick = { sendIntent(PaymentInstructionAction.SAVE) },
                variant = ButtonVariant.SECONDARY()
            )
        }
    }
}

/**
 * ReminderItem content frequency and value (time, day, date)
 */
@Composable
private fun ReminderItem(
    item: DonationReminderItemViewModel,
    onSend: (PaymentInstructionAction) -> Unit
) {
    // This when has no else branch, so it must cover every Frequency case. It picks the title for
    // the second row; for example, WEEKLY and MONTHLY share the day title.
    val value = when(item.frequency) {
        Frequency.DAILY -> stringResource(PaymentR.string.summary_reminder_time)
        Frequency.WEEKLY,
        Frequency.MONTHLY -> stringResource(PaymentR.string.summary_reminder_day)
        Frequency.YEARLY -> stringResource(PaymentR.string.summary_reminder_date)
    }
    Row(modifier = Modifier.fillMaxWidth()
        .padding(vertical = 16.dp)
    ) {
        // Both rows take weight 1f, so they split the width equally around the spacer. The value
        // is the label prefixed with "Setiap ", so a label L shows as "Setiap L".
        ValueRow(
            modifier = Modifier.weight(1f)
                .testTag("reminder_frequency_button"),
            title = stringResource(PaymentR.string.summary_reminder_frequently),
            value = "Setiap "+item.frequency.label,
            onClick = { onSend(PaymentInstructionAction.CHANGE_FREQUENCY) }
        )
        DonationSpacer(SizeTokens.MEDIUM)
        ValueRow(
            modifier = Modifier.weight(1f)
                .testTag("reminder_value_button"),
            title = value,
            value = when (item.frequency) {
                // Keep this in step with the title mapping above, so each title sits over its
                // matching field: time for DAILY, day for WEEKLY and MONTHLY, date for YEARLY.
                Frequency.DAILY -> item.time
                Frequency.WEEKLY,
                Frequency.MONTHLY -> item.day
                Frequency.YEARLY -> item.date
            },
            onClick = { onSend(PaymentInstructionAction.CHANGE_VALUE) }
        )
    }
}

/**
 * Clickable title above a value with a chevron, followed by a divider.
 */
@Composable
fun ValueRow(
    modifier: Modifier,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so the weight set by ReminderItem still applies, and the
    // whole cell, not just the chevron, is the click target.
    Column(modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
    ) {
        Text(
            text = title,
            style = TypographyStyles.titleSmall.copy(color = DonationColors.secondaryText),
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1f makes the text take all the width left after the 16dp chevron, which
            // pushes the chevron to the row's end.
            Text(
                text = value,
                style = TypographyStyles.bodyMedium,
                modifier = Modifier.weight(1f)
            )
            Image(
                painter = painterResource(id = KbplR.drawable.ic_chevron_down_filled),
                contentDescription = "chevron_down",
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .fillMaxSize()
                    .align(Alignment.CenterVertically)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The divider closes each cell under an 8dp gap, which gives the rows an underlined field
        // look.
        Divider(
            color = colorResource(id = R.color.very_light_grey),
            thickness = 1.dp
        )
    }
}
