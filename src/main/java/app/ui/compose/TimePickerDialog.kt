package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alvitec.commonmodel.KtbsTime

/**
 * A dialog listing [availableTime] ("HH:mm"); the [selectedTime] stands in bold. Tapping a time
 * hands it to [onTimeSelected]; closing the dialog calls [onCloseAction].
 */
@Composable
fun TimePickerDialog(
    availableTime: List<KtbsTime>,
    selectedTime: KtbsTime,
    onCloseAction: () -> Unit,
    onTimeSelected: (KtbsTime) -> Unit,
) {
    Dialog(onDismissRequest = onCloseAction) {
        Surface(shape = MaterialTheme.shapes.medium) {
            LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                items(availableTime) { time ->
                    PickerRow(time.formatTime(), time == selectedTime) { onTimeSelected(time) }
                }
            }
        }
    }
}

/** One row of a picker dialog: its text, bold when it is the picked value. */
@Composable
internal fun PickerRow(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}
