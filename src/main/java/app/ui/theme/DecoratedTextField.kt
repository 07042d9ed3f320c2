package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's button ([TextFieldContent.DecoratedTextField]) with the modifier and variant first. */
@Composable
fun DecoratedTextField(
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.PrimaryVariant(),
    text: String,
    onClick: () -> Unit,
    state: ButtonState = ButtonState.ENABLE,
    elevation: ElevationLevel? = null,
) = TextFieldContent.DecoratedTextField(modifier, variant, state, elevation, text, onClick = onClick)
