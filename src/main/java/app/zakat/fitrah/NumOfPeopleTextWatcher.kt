package app.zakat.fitrah

import android.text.Editable
import android.text.TextWatcher

/** Sends each edit of the number-of-people field to the view model, which enables the calculate button. */
class NumOfPeopleTextWatcher(private val fragment: ZakatFitrahFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.sendIntent(ZakatFitrahViewModel.ZakatFitrahIntent.NumOfPeopleChangedIntent(s?.toString().orEmpty()))
    }
}
