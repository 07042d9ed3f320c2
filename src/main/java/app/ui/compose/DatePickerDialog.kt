package app.ui.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A dialog listing the dates of a month (1 to 31); the [selectedDate] stands in bold. Tapping a
 * date hands it to [onDateSelected]; closing the dialog calls [onCloseAction].
 */
@Composable
fun DatePickerDialog(
    onCloseAction: () -> Unit,
    selectedDate: Int,
    onDateSelected: (Int) -> Unit,
) {
    Dialog(onDismissRequest = onCloseAction) {
        Surface(shape = MaterialTheme.shapes.medium) {
            LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                items((1..31).toList()) { date ->
                    PickerRow(date.toString(), date == selectedDate) { onDateSelected(date) }
                }
            }
        }
    }
}
