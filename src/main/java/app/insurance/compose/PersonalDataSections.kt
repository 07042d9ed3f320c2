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
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.SpacerSize as SpaceSize
import designsystem.VerticalSpacer as VerticalSpace
import insurance.form.ui.BirthDateField
import insurance.form.ui.FullNameField
import insurance.form.ui.NikTextField
import insurance.form.ui.PlaceOfBirthTextField
import app.insurance.display.DisplayCurrentMembership
import app.insurance.display.TextFieldGroup
import auth.state.ToggleState
import auth.state.ValidState

/**
 * Shows title, description, then the four input fields, in that order, inside one padded
 * full-width column.
 */
@Composable
fun PersonalDataSection(
    modifier: Modifier = Modifier,
    textFieldGroup: TextFieldGroup,
    displayCurrentMembership: DisplayCurrentMembership,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth(1f).padding(horizontal = Dimens.horizontalPadding)) {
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
 * Renders full name, NIK, place of birth and birth date, each with a medium gap between them.
 */
@Composable
fun PersonalDataFields(
    textFieldGroup: TextFieldGroup,
    displayCurrentMembership: DisplayCurrentMembership,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {
    // Read once per composition and handed to every field, so all four share one focus manager.
    // A field with no state yet starts enabled.
    val focusManager: FocusManager = LocalFocusManager.current
    // Each text change is sent up as a PersonalAccidentFormAction. No value is kept here, so current values come
    // only from textFieldGroup.
    FullNameField(
        focusManager,
        textFieldGroup.fullNameState ?: ValidState.Enable,
        displayCurrentMembership.fullName,
        { it ->
            sendIntent(PersonalAccidentFormAction.FullNameChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    NikTextField(
        focusManager,
        textFieldGroup.nikState,
        displayCurrentMembership.nik,
        { it ->
            sendIntent(PersonalAccidentFormAction.NIKChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    PlaceOfBirthTextField(
        focusManager,
        textFieldGroup.placeOfBirthState,
        displayCurrentMembership.placeOfBirth,
        { it ->
            sendIntent(PersonalAccidentFormAction.PlaceOfBirthChanged(it))
        }
    )
    VerticalSpace(SpaceSize.MEDIUM)
    // Birth date is not typed in. A click sends OpenDatePickerSheet with no value, and the date
    // comes back only through textFieldGroup.dateOfBirthState.
    BirthDateField(
        focusManager,
        textFieldGroup.dateOfBirthState ?: ToggleState.Enable,
        displayCurrentMembership.dateOfBirth,
        { sendIntent(PersonalAccidentFormAction.OpenDatePickerSheet) }
    )
}
