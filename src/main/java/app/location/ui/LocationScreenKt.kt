/*
 * Composables for a location screen: a current-location button whose state follows a LoadingState,
 * tappable location name rows, and a search field built from an icon, a hint and a text field.
 * SearchField owns the typed text in remembered state and forwards each edit to its caller, while
 * SearchHint reads that same text and shows only while it is empty. The Search keyboard action
 * only hides the keyboard and clears focus; it calls no callback. Each element attaches one of the
 * package's semantics lambdas with mergeDescendants = false, so tests can find it by its own tag.
 * Callers supply the click and value-change handlers.
 */
package app.location.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState
import com.alvitec.kbpl.R.drawable
import app.ui.compose.buildSpannedText
import button.AppButton
import app.ui.theme.ColorScheme
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import app.compose.lambdas.LocalColorScheme
import ui.theme2.TypographyStyles
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/**
 * Full-width current-location button that shows the loading state while the LoadingState is
 * LOADING.
 */
@Composable
fun AutoLocateButton(
    autoLocateState: LocationMainState.LoadingState,
    onClick: () -> Unit
) {
    // The padding sits on the outer Box, so DonationSpacing.medium surrounds the button outside
    // its full-width bounds.
    Box(
        modifier = Modifier.padding(DonationSpacing.medium)
    ) {
        // There is no else branch, so adding a LoadingState value fails compilation until it
        // is mapped here.
        val buttonState = when (autoLocateState) {
            // HIDE maps to ENABLE, so the button is clickable whenever no lookup is running.
            LocationMainState.LoadingState.HIDE -> ButtonState.ENABLE
            // LOADING maps to ButtonState.LOADING, and AppButton receives that state on the next
            // recomposition.
            LocationMainState.LoadingState.LOADING -> ButtonState.LOADING
        }

        // The ambient scheme is read once here so the button's background and text colors follow
        // LocalColorScheme.
        val scheme = LocalColorScheme.current
        // With mergeDescendants = false, the button keeps its own test tag and does not merge
        // child semantics, so tests can target it directly.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                    properties = CurrentLocationSemantics
                ),
            variant = ButtonVariant.PrimaryVariant(
                color = ColorScheme.CustomizableScheme(
                    backgroundColor = scheme.backgroundColor,
                    textColor = scheme.textColor
                )
            ),
            state = buttonState,
            text = stringResource(id = R.string.location_current_location_button),
            icon = painterResource(
                drawable.ic_location_filled,
            ),
            onClick = onClick
        )
    }
}

/**
 * Renders one location name as a full-width row, and the caller's onClick runs when it is tapped.
 */
@Composable
fun LocationItem(name: String, onClick: () -> Unit) {
    // Because clickable comes before padding, the padded area is part of the touch target. The
    // name passes through buildSpannedText before display.
    Text(
        text = buildSpannedText(name),
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(DonationSpacing.medium)
            .semantics(
                mergeDescendants = false,
                properties = LocationItemTextSemantics
            ),
        style = TypographyStyles.titleSmall.copy(color = LocalColorScheme.current.header)
    )
}

/**
 * A placeholder drawn under the text field in the same Box, shown only while the given text is
 * empty.
 */
@Composable
fun SearchHint(text: String) {
    // Any character, even a space, makes the text non-empty and removes the hint: "" shows it, but
    // " " hides it.
    if (text.isEmpty()) {
        Text(
            text = stringResource(R.string.location_search_hint),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                    properties = SearchHintSemantics
                ),
            style = TypographyStyles.labelMedium.copy(color = ColorTokens.Hint),
        )
    }
}

/**
 * A 16 dp search icon tinted with the hint color so it matches the placeholder text.
 */
@Composable
fun SearchIcon() {
    Icon(
        painter = painterResource(drawable.ic_search_light_outline),
        contentDescription = "search_icon",
        modifier = Modifier
            .size(16.dp)
            .semantics(
                mergeDescendants = false,
                properties = SearchIconSemantics
            ),
        tint = ColorTokens.Hint
    )
}

/**
 * A stateful search input that keeps its own text and reports every edit upward; callers cannot
 * set or clear that text from outside.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    // The text starts empty, so the hint shows first. remember keeps it across recompositions, but
    // it resets if SearchField leaves composition.
    val searchText = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // This can be null when no software keyboard controller is available, which is why onSearch
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val scheme = LocalColorScheme.current
    // The caller's modifier is applied first, then the surface background and padding wrap the
    // pill-shaped row.
    Box(
        modifier = modifier
            .background(scheme.surface, RectangleShape)
            .padding(DonationSpacing.medium)
    ) {
        // The row is drawn as a rounded pill with a 0.5 dp border in scheme.border, with its
        // children spaced by DonationSpacing.small.
        Row(
            modifier = Modifier
                .background(scheme.surfaceVariant, RoundedCornerShape(100.dp))
                .border(0.5.dp, scheme.border, RoundedCornerShape(100.dp))
                .padding(horizontal = DonationSpacing.extraSmall, vertical = DonationSpacing.small),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)
        ) {
            SearchIcon()
            // weight(1f) gives the text area all the width left after the icon and spacing.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The hint is placed before BasicTextField in the Box, so the field draws over it.
                // Both read searchText.value, so typing one character removes the hint.
                SearchHint(searchText.value)
                // Each edit calls the caller's onValueChange before updating searchText, and the
                // field shows the new value on recomposition. Because the field is single-line
                // with ImeAction.Search, pressing search hides the keyboard and clears focus
                // without reporting anything.
                BasicTextField(
                    value = searchText.value,
                    onValueChange = {
                        onValueChange.invoke(it)
                        searchText.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            mergeDescendants = false,
                            properties = SearchTextFieldSemantics
                        ),
                    textStyle = TypographyStyles.labelMedium.copy(
                        color = scheme.text
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }),
                    singleLine = true
                )
            }
        }
    }
}
