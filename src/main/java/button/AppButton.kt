package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.theme.ButtonVariant
import app.ui.theme.FontSize
import app.ui.theme.TextFieldContent

/** The app's button state ([app.ui.theme.ButtonState]) under this package's name. */
typealias ButtonState = app.ui.theme.ButtonState

/** The app's button size ([FontSize]) under this package's name. */
typealias ButtonSize = FontSize

/** A button's look as one value: its variant drawn at the given size. */
sealed class ButtonConfig {
    abstract val variant: ButtonVariant

    data class Standard(private val style: ButtonVariant, private val size: ButtonSize) : ButtonConfig() {
        override val variant: ButtonVariant
            get() = when (style) {
                is ButtonVariant.PrimaryVariant -> style.copy(size = size)
                is ButtonVariant.SecondaryVariant -> style.copy(size = size)
                is ButtonVariant.TextVariant -> style.copy(size = size)
                is ButtonVariant.SocialVariant -> style.copy(size = size)
                is ButtonVariant.HazardVariant -> style.copy(size = size)
            }
    }
}

/** The app's button ([TextFieldContent.DecoratedTextField]); [icon] goes before the text. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.PrimaryVariant(),
    state: ButtonState = ButtonState.ENABLE,
    text: String,
    icon: Painter? = null,
    onClick: () -> Unit,
) = TextFieldContent.DecoratedTextField(
    modifier = modifier, variant = variant, state = state, text = text, startPainter = icon, onClick = onClick,
)

/** The app's button drawn as [config] gives it. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    config: ButtonConfig,
    state: ButtonState = ButtonState.ENABLE,
    text: String,
    icon: Painter? = null,
    onClick: () -> Unit,
) = AppButton(modifier, config.variant, state, text, icon, onClick)
