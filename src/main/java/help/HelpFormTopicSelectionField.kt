/*
 * Renders a labelled, read-only dropdown for picking a help topic from the form state. Local
 * Compose state mirrors state.topics and state.category through LaunchedEffect, so the shown
 * choice follows the view model but can also change at once on a click. The expanded,
 * selected-item and selected-index holders go to HelpSubmitAction and HelpDismissActionSecond as
 * state objects rather than plain values, so those callbacks can change them outside this
 * function.
 */
package help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.compose.lambdas.LocalColorScheme
import com.alvitec.android.help.R
import faq.FaqCategory
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel.HelpFormState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HelpFormTopicSelectionField(
    state: HelpFormState,
    sendIntent: (HelpFormEvent) -> Unit
) {
    // The holder is kept as well as the delegate because the menu callbacks take the holder
    // itself, while local code reads and writes through expanded.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    var items by remember { mutableStateOf(listOf<FaqCategory>()) }
    // A category with id 0 and an empty name stands for no selection, and the text field shows its
    // placeholder while the name is empty.
    val selectedItemState = remember { mutableStateOf(FaqCategory(id = 0, name = "", subcategories = listOf())) }
    var selectedItem by selectedItemState
    // Starts at -1 so that no position is marked as chosen; this function never reads it and only
    // passes it to HelpSubmitAction.
    val selectedIndexState = remember { mutableIntStateOf(-1) }

    // The effect runs after composition, so the first frame has an empty list, and items are
    // copied again each time state.topics changes.
    LaunchedEffect(state.topics) {
        items = state.topics
    }

    // A null selectedTopic resets the field to the empty category. A click sets selectedItem
    // locally at once, and this only overrides it when state.category itself changes.
    LaunchedEffect(state.category) {
        selectedItem = state.category ?: FaqCategory(id = 0, name = "", subcategories = listOf())
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = DonationSpacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // The test tag and the content description use the same string, so tests can find
                // the label either way.
                testTag = "help-form-topic-selection-field"
                contentDescription = "help-form-topic-selection-field"
            },
            text = stringResource(R.string.account_help_topic_hint),
            style = TypographyStyles.titleSmall.copy(color = LocalColorScheme.current.onSecondary)
        )

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.semantics(mergeDescendants = false) {
                testTag = "help-form-topic-drop-down"
            }
        ) {
            OutlinedTextField(
                value = selectedItem.name,
                onValueChange = {},
                readOnly = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.fieldSpacing),
                placeholder = { Text(text = stringResource(id = R.string.my_dst_choose_topic)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = ColorTokens.fieldBorder,
                    unfocusedBorderColor = ColorTokens.fieldBorder,
                ),
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = HelpDismissActionSecond(expandedState),
            ) {
                // One entry per topic, with its position passed along as the index; an empty list
                // opens a menu with no entries.
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        onClick = HelpSubmitAction(
                            index,
                            item,
                            sendIntent,
                            selectedIndexState,
                            selectedItemState,
                            expandedState
                        )
                    ) {
                        Text(
                            text = item.name,
                            style = TypographyStyles.titleSmall.copy(color = LocalColorScheme.current.onSecondary)
                        )
                    }
                }
            }
        }
    }
}
