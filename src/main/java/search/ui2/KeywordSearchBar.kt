/*
 * Draws the search screen's top bar in Compose and sends every user gesture to one onAction
 * callback as a SearchAction. Three remembered states persist across recompositions: the query,
 * the typed text, and a flag that records whether typing has started. On each recomposition the
 * field's text is chosen from the externally selected keyword and those states. The keyboard and
 * text-change handler objects, remembered by their keys, receive the same state holders. The clear
 * button resets all three states before it reports ClearKeywordSelected and drops focus.
 */
package search.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.kbpl.R.drawable
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles

/**
 * The search screen's top bar: back icon, the keyword field with its hint, and a clear button that
 * shows while a keyword is typed or selected. [searchText] is the keyword selected elsewhere (history,
 * popular, auto-complete); while [isAutoComplete] it is shown as is.
 */
@Composable
fun KeywordSearchBar(
    hintText: String,
    searchText: String,
    isAutoComplete: Boolean,
    onAction: (SearchAction) -> Unit,
) {
    // The query sent with the actions, the text as typed, and whether typing has started.
    val queryState = remember { mutableStateOf("") }
    val textState = remember { mutableStateOf("") }
    val typingState = remember { mutableStateOf(false) }
    // Passed into the remembered keyboard handler, which is rebuilt when this controller or
    // onAction changes.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used only by the clear button, which drops focus after resetting the states.
    val focusManager = LocalFocusManager.current
    val colors = MaterialTheme.colors
    Surface(color = colors.surface) {
        Row(
            modifier = Modifier.padding(horizontal = DonationSpacing.screenPadding, vertical = DonationSpacing.barVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so this icon's semantics come only from
            // BackIconSemantics. A click sends BackClicked.
            Icon(
                painter = painterResource(drawable.ic_arrow_back_light_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp).semantics(properties = BackIconSemantics)
                    .clickable { onAction(SearchAction.BackClicked) },
                tint = colors.onSecondary,
            )
            // One shape serves both clip and background, so the field's corners and its fill
            // match.
            val boxShape = RoundedCornerShape(15.dp)
            // weight(1f) gives the field all the width left after the back icon. Inside it, the
            // search icon, text box and trailing slot split the space by weights 0.15, 1 and 0.2.
            Row(
                modifier = Modifier.weight(1f).padding(start = DonationSpacing.screenPadding).fillMaxWidth().height(36.dp)
                    .clip(boxShape).background(ThemeColors.searchFieldBackground(colors), boxShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(drawable.ic_search_light_deactive),
                    contentDescription = null,
                    modifier = Modifier.weight(0.15f).padding(start = 10.dp, end = DonationSpacing.smallPadding)
                        .size(16.dp).semantics(properties = SearchIconSemantics),
                    tint = ColorTokens.searchIconTint,
                )
                // A selected keyword is shown until typing starts; then the typed text.
                val text = if (!typingState.value && searchText.isNotEmpty()) {
                    // Before typing starts, the typed text is appended to the selected keyword.
                    // For example, searchText "shoes" with an empty textState shows "shoes".
                    searchText + textState.value
                } else if (isAutoComplete && searchText.isNotEmpty()) {
                    // Once typing has started, an auto-complete keyword still takes priority over
                    // the typed text, so the suggestion stays in the field.
                    searchText
                } else {
                    // With no selected keyword, or after typing starts outside auto-complete, the
                    // field shows exactly what was typed.
                    textState.value
                }
                // Keyed only on onAction and the controller. queryState is a remembered holder
                // whose identity never changes, so it need not be a key.
                val onKeyboardAction = remember(onAction, keyboardController) {
                    KeyboardActionsHandler(onAction, keyboardController, queryState)
                }
                Box(modifier = Modifier.weight(1f)) {
                    BasicTextField(
                        value = text,
                        onValueChange = remember(searchText, onAction) {
                            // Keyed on searchText and onAction, so a newly selected keyword
                            // produces a handler that holds it. The three state holders are passed
                            // in unchanged.
                            SearchTextChangeHandler(searchText, onAction, textState, typingState, queryState)
                        },
                        modifier = Modifier.fillMaxWidth().semantics(properties = TextFieldSemantics),
                        textStyle = TypographyStyles.bodyStyle.copy(color = colors.onSecondary),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        // Every keyboard action submits the keyword.
                        keyboardActions = KeyboardActions(
                            onKeyboardAction, onKeyboardAction, onKeyboardAction,
                            onKeyboardAction, onKeyboardAction, onKeyboardAction,
                        ),
                        singleLine = true,
                        decorationBox = { textField ->
                            // The hint shows while nothing is typed and no keyword is selected; each
                            // time it appears it also reports the empty keyword.
                            if (queryState.value.isEmpty() && searchText.isEmpty()) {
                                Text(
                                    text = hintText,
                                    modifier = Modifier.fillMaxWidth().semantics(properties = PlaceholderSemantics),
                                    style = TypographyStyles.bodyStyle,
                                )
                                // LaunchedEffect(Unit) runs once each time the hint enters
                                // composition, not on every recomposition while it stays visible.
                                LaunchedEffect(Unit) { onAction(SearchAction.KeywordTextChanged("")) }
                            }
                            textField()
                        },
                    )
                }
                // Exactly one of hint and clear button shows; the spacer keeps the field's width.
                if (queryState.value.isNotEmpty() || searchText.isNotEmpty()) {
                    // Shown when a query exists or a keyword is selected. This is the exact
                    // inverse of the hint's condition.
                    IconButton(
                        onClick = {
                            queryState.value = ""
                            textState.value = ""
                            typingState.value = false
                            onAction(SearchAction.ClearKeywordSelected)
                            focusManager.clearFocus()
                        },
                        modifier = Modifier.weight(0.2f).size(16.dp).semantics(properties = RemoveIconSemantics.INSTANCE),
                    ) {
                        Icon(painterResource(drawable.ic_close_circle_16dp), null, tint = ColorTokens.iconColor)
                    }
                } else {
                    Spacer(modifier = Modifier.weight(0.2f))
                }
            }
        }
    }
}
