/*
 * Draws a radio-style toggle on a Canvas and pairs it with a text label in a clickable row.
 * ChipButton creates one interaction source and hands it to both the row's clickable and
 * ToggleChip's selectable. Presses on either part therefore feed the same source, and only the
 * toggle shows a ripple, since the row's indication is null. The checked state animates the inner
 * dot's radius, and the size constants make the drawn ring fill the 24dp box the row gives the
 * toggle.
 */
package app.ui.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme2.ColorTokens
import ui.theme2.Card
import ui.theme2.TypographyStyles

object ChipComponents {
    val paddingDefault = 8.dp
    val borderWidth = 3.dp
    val height = 18.dp
    /**
     * This is 9dp, used as the outer ring's radius so the ring spans the whole 18dp canvas.
     */
    val halfHeight = height / 2
    val horizontalPadding = paddingDefault
    /**
     * Used as the ring's stroke width in pixels, not as a layout weight.
     */
    val weight = 1.dp

    @Composable
    fun ToggleChip(
        checked: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource
    ) {
        val colors = RadioButtonDefaults.colors(
            selectedColor = ColorTokens.selection,
            unselectedColor = Card.inactiveColor(MaterialTheme.colors),
            disabledColor = Card.inactiveColor(MaterialTheme.colors)
        )

        // Animates over 100ms between 0dp and 4dp (half of the 8dp padding), so the dot grows in
        // on check and shrinks away on uncheck.
        val dotRadius = animateDpAsState(
            targetValue = if (checked) horizontalPadding / 2 else 0.dp,
            animationSpec = tween(durationMillis = 100)
        )

        val radioColor = colors.radioColor(enabled, checked)

        // With a null onClick the canvas gets no selectable modifier, so it still draws but takes
        // no input of its own.
        var selectableModifier: Modifier = Modifier
        if (onClick != null) {
            selectableModifier = Modifier.selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = paddingDefault),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        }

        // The 3dp padding on each side plus the 18dp required size add up to 24dp, which matches
        // the size ChipButton passes in. requiredSize keeps the drawing at 18dp even if the
        // incoming constraints differ.
        Canvas(
            modifier = modifier.then(selectableModifier)
                .wrapContentSize(Alignment.Center)
                .padding(borderWidth)
                .requiredSize(height)
        ) {
            val strokeWidth = weight.toPx()
            // The radius is reduced by half the stroke so the 1dp stroke's outer edge lands at
            // 9dp, inside the canvas: 9 - 0.5 = 8.5dp.
            drawCircle(radioColor.value, halfHeight.toPx() - strokeWidth / 2, style = Stroke(strokeWidth))
            // Skipping at 0dp avoids a negative radius once the half stroke is subtracted; a fully
            // checked dot ends at 4 - 0.5 = 3.5dp.
            if (dotRadius.value > 0.dp) {
                drawCircle(radioColor.value, dotRadius.value.toPx() - strokeWidth / 2, style = Fill)
            }
        }
    }

    @Composable
    fun ChipButton(
        modifier: Modifier = Modifier,
        text: String,
        checked: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
    ){
        // remember keeps the same source across recompositions, so the row and the toggle keep
        // sharing one source and in-progress presses are not dropped.
        val interactionSource = remember { MutableInteractionSource() }

        // indication = null leaves the row without visual feedback of its own. Through the shared
        // source, the toggle's unbounded ripple responds to row presses instead.
        val modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
        ) {
            // [enabled] is forwarded to the radio button.
            ToggleChip(
                checked = checked,
                onClick = onClick,
                modifier = Modifier.size(24.dp),
                enabled = enabled,
                interactionSource = interactionSource
            )
            Spacer(modifier = Modifier.width(paddingDefault))
            // weight(1f) comes from the Row scope and gives the label all the width left after the
            // 24dp toggle and 8dp spacer, so long text wraps instead of pushing the toggle aside.
            Text(
                text = text,
                style = TypographyStyles.headlineSmall.copy(color = MaterialTheme.colors.onSecondary, lineHeight = 20.sp),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
