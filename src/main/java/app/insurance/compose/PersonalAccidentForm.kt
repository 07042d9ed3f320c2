/*
 * Lays out a date-of-birth picker panel: a header row with a close icon, a centred title and a
 * "choose" text, then a divider, then DatePicker. Every user input becomes a
 * PersonalAccidentFormAction passed to sendIntent, and the composable keeps no form state of its
 * own. Day, month and year travel as three separate Update actions, while ChooseDatePickerClicked
 * and CloseDatePickerSheetClicked carry no date at all. The handler behind sendIntent must
 * therefore collect the pieces as they arrive and read them when a choose action comes in.
 */
package app.insurance.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.calendar.picker.DatePicker
import app.donation.calendar.CalendarParam
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction.ChooseDatePickerClicked
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction.CloseDatePickerSheetClicked
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction.UpdateDayOfBirth
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction.UpdateMonthOfBirth
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction.UpdateYearOfBirth
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor

@Composable
fun PersonalAccidentForm(param: CalendarParam, sendIntent: (intent: PersonalAccidentFormAction) -> Unit) {
    Column(
        modifier = Modifier.background(MaterialTheme.colors.surface)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DonationSpacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Closing only sends CloseDatePickerSheetClicked. Any day, month or year already sent
            // through the Update actions is not reset here.
            IconButton(
                onClick = {
                    sendIntent.invoke(CloseDatePickerSheetClicked)
                },
                modifier = Modifier.size(16.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // weight(1f) gives the title all the width left over by the icon and the choose text.
            // With TextAlign.Center, the title is centred in that middle space, not across the
            // whole row.
            Text(
                text = stringResource(R.string.insurance_member_sjk_form_date_picker_sheet_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = DonationSpacing.itemSpacing),
                textAlign = TextAlign.Center,
                style = TypographyStyles.TextSemiBold18
            )
            // Choosing sends no date. The day, month and year reach the handler earlier through
            // the separate Update actions sent by DatePicker.
            Text(
                text = stringResource(R.string.insurance_member_sjk_form_date_picker_sheet_choose),
                // Clickable without a ripple indication
                modifier = Modifier.composed {
                    // Inside composed, remember keeps one MutableInteractionSource across
                    // recompositions instead of creating a new one on every pass.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            sendIntent(ChooseDatePickerClicked)
                        }
                    )
                },
                style = TypographyStyles.TextMedium14.copy(color = ColorTokens.textGrey1)
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.dividerColor
        )

        // The lambdas are positional. After param they are the day, month and year callbacks in
        // that order, matching UpdateDayOfBirth, UpdateMonthOfBirth and UpdateYearOfBirth, so
        // reordering them would send values into the wrong fields.
        DatePicker(
            param,
            { selectedDay ->
                sendIntent(UpdateDayOfBirth(day = selectedDay))
            },
            {selectedMonth ->
                sendIntent(UpdateMonthOfBirth(month = selectedMonth))
            },
            {selectedYear ->
                sendIntent(UpdateYearOfBirth(year = selectedYear))
            }
        )
    }
}
