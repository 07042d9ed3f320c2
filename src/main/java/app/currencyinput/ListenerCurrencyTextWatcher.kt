/*
 * Formats an EditText's input as grouped Indonesian currency without "Rp", and asks the
 * ServiceEventHandler to hide its nominal error once the text is non-empty.
 */
package app.currencyinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.donation.verify.ServiceEventHandler
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale

//Class ini digunakan agar ada tambahan tindakan
//dari hasil onTextChange dari textview
class ListenerCurrencyTextWatcher(
    private val editText: WeakReference<EditText>,
    private val onTextChangedListener: ServiceEventHandler
    ) : TextWatcher {

    /**
     * Last text this watcher wrote; matching it skips reformatting its own output.
     */
    private var lastText = ""

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Runs before afterTextChanged, so the error is hidden on any non-empty edit, even one
        // that is then reformatted.
        if (charSequence.isNotEmpty()) {
            onTextChangedListener.hideNominalError()
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (editable.toString() != lastText && editable.toString().isNotEmpty()) {
            // Detached so the setText below does not re-enter this watcher.
            editText.get()?.removeTextChangedListener(this)
            // Strips the earlier grouping dots, e.g. "1.0005" becomes "10005", which is shown as
            // "10.005".
            val doByte = editable.toString().replace(".", "")
            val value = doByte.toDouble()
            val nf = NumberFormat.getCurrencyInstance(Locale("id", "ID"))
            nf.maximumFractionDigits = 0

            lastText = nf.format(value).replace("Rp", "")
            editText.get()?.setText(lastText)
            editText.get()?.setSelection(lastText.length)
            editText.get()?.addTextChangedListener(this)
        }
    }

}
