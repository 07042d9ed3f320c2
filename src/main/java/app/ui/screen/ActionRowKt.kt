/*
 * Builds a padded row on a transparent basic background and hands an icon, title and subtitle to
 * ErrorStates.LockerEmptyState, together with a full-width secondary button that shows value.
 * Tapping the button runs onClick. The description becomes the button's test tag, or an empty tag
 * when it is null.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import app.compose.lambdas.LocalColorScheme
import app.ui.compose.ErrorStates
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import app.ui.theme.FontSize
import ui.theme2.DonationSpacing

@Composable
fun ActionRow(
    modifier: Modifier,
    icon: Int,
    title: String,
    subtitle: String,
    value: String,
    description: String? = null,
    onClick: () -> Unit
) {
    // Padding comes before background in the chain, so the background fills only the area inside
    // DonationSpacing.containerPadding.
    Box(
        modifier = modifier
            .padding(DonationSpacing.containerPadding)
            .background(
                LocalColorScheme.current.colorBgBasicTransparent(),
                RectangleShape
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The button below the text, called through its compiled (Composer, Int) form.
        val content = @Composable {
                DecoratedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(properties = remember(description) {
                            // Keyed on description, so the semantics block is rebuilt only when
                            // description changes; SetTextSemantics writes description as the test
                            // tag.
                            SetTextSemantics(
                                description
                            )
                        }),
                    variant = ButtonVariant.SecondaryVariant(size = FontSize.LargeFontSize),
                    text = value,
                    onClick = onClick,
                    state = ButtonState.ENABLE
                )
        } as (Composer, Int) -> Unit
        // A plain Modifier is passed here, so the caller's modifier affects only the outer Box.
        ErrorStates.LockerEmptyState(Modifier, icon, title, subtitle, content, currentComposer, 0, 0)
    }
}
