package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button's variant under the name some screens give it. */
typealias ButtonStyle = ButtonVariant

/** A button's size: the [FontSize] that its variant takes. */
typealias ButtonSize = FontSize

/** The app's button ([TextFieldContent.DecoratedTextField]) as the home feed and category banner call it. */
@Composable
fun ButtonVariant(modifier: Modifier = Modifier, style: ButtonStyle, text: String, onClick: () -> Unit) =
    TextFieldContent.DecoratedTextField(modifier = modifier, variant = style, text = text, onClick = onClick)
