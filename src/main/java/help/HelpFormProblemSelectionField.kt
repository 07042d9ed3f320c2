/*
 * Renders a heading and a read-only outlined field whose dropdown lists the subcategories of the
 * form state's category, and reports the chosen position to the caller. Remembered local state
 * holds the menu's open flag, the list of options and the chosen item. A LaunchedEffect keyed on
 * state.category refills the list and clears the choice each time the category changes. Picking a
 * menu item updates that local state, closes the menu and then calls selectedProblemIndex with the
 * item's position in the list. The two semantics objects tag the heading and the dropdown box so
 * tests can look them up.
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
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.help.R
import faq.FaqCategory.FaqSubcategory
import help.form.presentation.HelpFormViewModel
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HelpFormProblemSelectionField(
    state: HelpFormViewModel.HelpFormState,
    selectedProblemIndex: (Int) -> Unit,
) {
    // Placeholder entry with an empty description. It is both the initial selection and the
    // selection after a reset, so the field stays empty until the user picks an item.
    val defaultProblem = FaqSubcategory(0, "")
    var expanded by remember { mutableStateOf(false) }
    // Starts empty, so the menu has no entries until the LaunchedEffect below has run after the
    // first composition.
    var problems by remember { mutableStateOf(listOf<FaqSubcategory>()) }
    var selectedProblem by remember { mutableStateOf(defaultProblem) }
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Runs again whenever state.category changes (keys are compared by equality), and any earlier
    // run is cancelled. A null category yields the one-item placeholder list, so the menu then
    // offers a single blank entry whose click reports index 0.
    LaunchedEffect(state.category) {
        val defaultProblemList = listOf(defaultProblem)

        selectedProblem = defaultProblem
        problems = state.category?.subcategories ?: defaultProblemList
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DonationSpacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading uses the same hint string as the field's placeholder and carries
        // FieldSemanticsSetter's tag and content description.
        Text(
            text = stringResource(id = R.string.account_help_problem_hint),
            modifier = Modifier
                .semantics(mergeDescendants = false, FieldSemanticsSetter),
            style = TypographyStyles.titleSmall.copy(
                color = MaterialTheme.colors.onSurface
            )
        )

        // Clicking the box toggles expanded, while the menu's dismiss request only ever sets it to
        // false. The field inside is disabled and read-only, so the menu is its only way to change
        // value.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
            modifier = Modifier
                .semantics(
                    mergeDescendants = false,
                    DropDownSemanticsSetter,
                )
        ) {
            // text field
            OutlinedTextField(
                value = selectedProblem.description,
                onValueChange = NoOpStringConsumer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.fieldSpacing),
                enabled = false,
                readOnly = true,
                placeholder = { Text(text = stringResource(id = R.string.account_help_problem_hint)) },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = ColorTokens.border,
                    unfocusedBorderColor = ColorTokens.border,
                ),
            )
            // menu
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
            ) {
                // The index passed on is the item's position in problems, which is
                // state.category.subcategories, not an id from the subcategory. Local state is set
                // before the callback, so the field shows the choice even if the caller ignores
                // it.
                problems.forEachIndexed { index, problem ->
                    DropdownMenuItem(
                        onClick = {
                            selectedIndex = index
                            selectedProblem = problem
                            expanded = false
                            selectedProblemIndex(index)
                        }
                    ) {
                        Text(
                            text = problem.description,
                            style = TypographyStyles.titleSmall.copy(
                                color = MaterialTheme.colors.onSurface
                            )
                        )
                    }
                }
            }
        }
    }
}
