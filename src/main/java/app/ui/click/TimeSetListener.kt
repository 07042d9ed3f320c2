/*
 * Writes a picked time into the dialog's selectedTime field and time text.
 */
package app.ui.click

class TimeSetListener(val dialog: ZakatFrequencyDialog) {

    fun setTime(hour: Int, minute: Int) {
        this.dialog.apply {
            // Zero-pads both parts, so hour 9 and minute 5 give "09:05".
            this.selectedTime = String.format("%02d:%02d", hour, minute)
            binding.textViewZakatTime.text = this.selectedTime
        }
    }
}
