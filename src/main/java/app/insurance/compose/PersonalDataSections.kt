package app.insurance.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.FormIntent
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.SpaceSize
import designsystem.VerticalSpace
import insurance.form.ui.BirthDateField
import fields.EmailField
import fields.NameField
import fields.PhoneNumberField
import model.CurrentMembership
import app.insurance.display.TextFieldGroup

/**
 * Shows title, description, then the four input fields, in that order, inside one padded
 * full-width column.
 */
@Composable
fun PersonalDataSection(
    modifier: Modifier = Modifier,
    textFieldGroup: TextFieldGroup,
    displayCurrentMembership: CurrentMembership,
    sendIntent: (FormIntent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = Dimens.horizontalPadding)) {
        Text(
            text = stringResource(R.string.insurance_member_sjk_form_personal_data_title),
            modifier = Modifier.semantics(properties = PersonalDataTitleSemantics),
            style = AppTypography.titleStyle.copy(color = MaterialTheme.colors.onSecondary)
        )
        VerticalSpace(SpaceSize.SMALL)
        Text(
            text = stringResource(R.string.insurance_member_sjk_form_personal_data_desc),
            modifier = Modifier.semantics(properties = PersonalDataDescSemantics),
            style = AppTypography.bodyStyle.copy(color = MaterialTheme.colors.onSecondary)
        )
        VerticalSpace(SpaceSize.MEDIUM)
        PersonalDataFields(textFieldGroup, displayCurrentMembership, sendIntent)
    }
}

/**
 * Renders name, phone, email and birth date, each with a medium gap between them.
 */
@Composable
fun PersonalDataFields(
    textFieldGroup: TextFieldGroup,
    displayCurrentMembership: CurrentMembership,
    sendIntent: (FormIntent) -> Unit
) {
    // Read once per composition and handed to every field, so all four share one focus manager.
    val focusManager: FocusManager = LocalFocusManager.current
    // Each text change is sent up as a FormIntent. No value is kept here, so current values come
    // only from textFieldGroup.
    NameField(
        focusManager,
        textFieldGroup.name,
        displayCurrentMembership.name,
        { it ->
            sendIntent(FormIntent.NameChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    PhoneNumberField(
        focusManager,
        textFieldGroup.phoneNumber,
        displayCurrentMembership.phoneNumber,
        { it ->
            sendIntent(FormIntent.PhoneNumberChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    EmailField(
        focusManager,
        textFieldGroup.email,
        displayCurrentMembership.email,
        { it ->
            sendIntent(FormIntent.EmailChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    // Birth date is not typed in. A click sends BirthDateClicked with no value, and the date comes
    // back only through textFieldGroup.birthDate.
    BirthDateField(
        focusManager,
        textFieldGroup.birthDate,
        displayCurrentMembership.birthDate,
        { sendIntent(FormIntent.BirthDateClicked) }
    )
}
