/*
 * Draws a single-line Material text field with a placeholder label, theme-based colors and an
 * optional error line beneath it. Press gestures are read from the field's own interaction source
 * and passed to onPress, so read-only fields can react to taps while edits still go through
 * onValueChange. The caller's modifier goes on the text field itself rather than on the
 * surrounding column, so any semantics it carries describe the input.
 */
package insurance.form.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import ui.theme2.textPrimary

@Composable
internal fun InsuranceFormTextField(
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    value: String,
    @StringRes
    label: Int,
    enabled: Boolean,
    readOnly: Boolean = false,
    isError: Boolean,
    errorMessage: String,
    onPress: () -> Unit = EmptyAction,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Remembered so that the same source is handed to TextField and watched by the effect
        // below across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on the remembered source, so collection starts once when the field enters
        // composition and is cancelled when it leaves.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect(
                PressInteractionCollector(onPress),
            )
        }

        // Capitalization is always forced to Words, replacing the caller's setting, while the IME
        // action and the other keyboard options are kept.
        TextField(
            textStyle = TypographyStyles.titleSmall.copy(
                color = MaterialTheme.colors.textPrimary,
            ),
            value = value,
            modifier = modifier.fillMaxWidth(),
            onValueChange = onValueChange,
            placeholder = {
                Text(
                    text = stringResource(id = label),
                    style = TypographyStyles.titleSmall.copy(color = ColorTokens.placeholder),
                )
            },
            singleLine = true,
            enabled = enabled,
            readOnly = readOnly,
            isError = isError,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions.copy(capitalization = KeyboardCapitalization.Words),
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = if (enabled) {
                    Color.Transparent
                } else {
                    // A disabled field gets a filled background: the light token if the palette is
                    // light, otherwise the dark token.
                    if (MaterialTheme.colors.isLight) ColorTokens.backgroundDisabledLight else ColorTokens.backgroundDisabledDark
                },
                focusedIndicatorColor = ColorTokens.indicatorFocused,
                unfocusedIndicatorColor = ColorTokens.indicatorDisabled,
                disabledIndicatorColor = ColorTokens.indicatorDisabled,
                errorIndicatorColor = ColorTokens.textError,
            ),
        )
        // The 3 dp gap and the message line exist only in the error state, so the field grows
        // taller when an error appears.
        if (isError) {
            Spacer(Modifier.height(3.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                style = TypographyStyles.bodySmall.copy(color = ColorTokens.textError),
            )
        }
    }
}
