package app.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.format.DayNames
import app.network.result.RunDay

/**
 * A dialog listing the days of the week by name (Monday first); the [selectedDay] stands in bold.
 * Tapping a day hands it to [onDaySelected]; closing the dialog calls [onCloseAction].
 */
@Composable
fun DayNamePicker(
    selectedDay: RunDay,
    onDaySelected: (RunDay) -> Unit,
    onCloseAction: () -> Unit,
) {
    Dialog(onDismissRequest = onCloseAction) {
        Surface(shape = MaterialTheme.shapes.medium) {
            LazyColumn {
                items(RunDay.entries) { day ->
                    PickerRow(DayNames.dayName(day.ordinal), day == selectedDay) { onDaySelected(day) }
                }
            }
        }
    }
}
