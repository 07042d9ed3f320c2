/*
 * Renders FilterSortViewModel's state as a sheet and passes taps up through onEvent rather than
 * calling the view model; only state is read from the view model. Status picks the body: one
 * loading item, the filter rows, or the sort rows. Each row compares its option's name with the
 * stored query to decide whether to show its check.
 */
package app.payment.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.DecoratedTextField
import com.alvitec.android.payment.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The filter or sort sheet: a spinner while the options load, then one row per option (its
 * description, with a check on the chosen one). A sort is chosen by its tap; filters are chosen,
 * then applied with the button.
 */
@Composable
fun FilterSheet(viewModel: FilterSortViewModel, onEvent: (FilterSortDialogCompose.FilterEvent) -> Unit) {
    // viewModel.state is the start value, so the first frame shows the current state rather than
    // waiting for the LiveData to emit.
    val state by viewModel.stateLiveData.observeAsState(viewModel.state)
    Column(modifier = Modifier.fillMaxWidth().padding(DonationSpacing.Medium)) {
        LazyColumn {
            when (state.status) {
                FilterSortViewModel.NominalValidationOutput.Status.Loading ->
                    item(content = FilterSortComposables.loadingItemLambda)
                // Rows show the description but report the name, and selection is matched on the
                // name, so two filters that share a description stay distinct.
                FilterSortViewModel.NominalValidationOutput.Status.FilterLoaded -> items(state.filters) { filter ->
                    OptionRow(filter.description, filter.name == state.filterQuery) {
                        onEvent(FilterSortDialogCompose.FilterEvent.OnFilterClick(filter.name))
                    }
                }
                FilterSortViewModel.NominalValidationOutput.Status.SortLoaded -> items(state.sorts) { sort ->
                    OptionRow(sort.description, sort.name == state.sortQuery) {
                        onEvent(FilterSortDialogCompose.FilterEvent.OnSortClick(sort.name))
                    }
                }
            }
        }
        // The apply button appears only for filters, because a sort tap already reports the
        // choice.
        if (state.status == FilterSortViewModel.NominalValidationOutput.Status.FilterLoaded) {
            DecoratedTextField(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.filter_sheet_apply),
                onClick = { onEvent(FilterSortDialogCompose.FilterEvent.OnFilterApply) },
            )
        }
    }
}

@Composable
private fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = DonationSpacing.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label whatever width the check leaves, which keeps the check at the
        // row's end.
        Text(text = label, modifier = Modifier.weight(1f), style = TypographyStyles.body)
        // AnimatedVisibility animates the check in and out when selected flips as the stored query
        // changes.
        AnimatedVisibility(visible = selected, content = FilterSortComposables.checkIconLambda)
    }
}
