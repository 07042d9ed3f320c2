/*
 * Lays out quick reply options in a wrapping row, with one item for each option. Each option's
 * interaction source and optional focus requester are looked up by its id. Clicks and focus
 * changes are reported through onSelect and onFocus together with the option they belong to. After
 * the row first enters composition, focus moves to the first option marked as focused, if a
 * requester exists for it.
 */
package app.quickreply.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickReplyOptionsContent(
    color: Color,
    quickReplyOptions: ImmutableList<QuickReplyOption>,
    interactionSources: ImmutableMap<String, MutableInteractionSource>,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onSelect: (option: QuickReplyOption) -> Unit,
    focusRequesters: ImmutableMap<String, FocusRequester> = persistentMapOf(),
    onFocus: (option: QuickReplyOption, focusState: FocusState) -> Unit = NoOpCallback,
) {
    FlowRow(modifier = modifier) {
        quickReplyOptions.forEach { option ->
            val optionModifier = focusRequesters[option.id]?.let { Modifier.focusRequester(it) } ?: Modifier
            // An option with no interaction source in the map is skipped and not drawn at all.
            val interactionSource = interactionSources[option.id]
            if (interactionSource != null) {
                // Once any option has been selected, none of them can be chosen anymore
                val isEnabled = !quickReplyOptions.any { it.isSelected }
                // A click or focus change calls the shared callbacks with this option, so callers
                // can tell which option it came from.
                QuickReplyOptionItem(
                    text = option.text,
                    color = color,
                    interactionSource = interactionSource,
                    modifier = optionModifier,
                    backgroundColor = backgroundColor,
                    isSelected = option.isSelected,
                    isEnabled = isEnabled,
                    onClick = { onSelect(option) },
                    onFocusChanged = { onFocus(option, it) },
                )
            }
        }
    }
    // Moves focus to the option marked as focused
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs only when it first enters composition.
        // Later changes to isFocused do not move focus again, and a focused option without a
        // requester is ignored.
        quickReplyOptions.firstOrNull { it.isFocused }?.let { focusRequesters[it.id]?.requestFocus() }
    }
}
