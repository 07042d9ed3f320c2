package profession

import android.text.Editable
import android.text.TextWatcher

/** Sends each edit of the monthly income field to the view model, which enables the calculate button. */
class IncomeTextWatcher(private val fragment: ProfessionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.sendIntent(ProfessionViewModel.Intent.MonthlyIncomeChanged(s?.toString().orEmpty()))
    }
}
