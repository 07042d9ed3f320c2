/*
 * Turns a tap on the calculate button into a CalculateZakatIntent, sent through the fragment, that
 * carries the people-count text exactly as typed and ignores which view was clicked.
 */
package app.zakat.fitrah

import android.view.View
import com.alvitec.android.zakat.databinding.FragmentZakatFitrahBinding

internal class ZakatFitrahClickListener(
    private val fragment: ZakatFitrahFragment,
    private val binding: FragmentZakatFitrahBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.sendIntent(ZakatFitrahViewModel.ZakatFitrahIntent.CalculateZakatIntent(binding.editTextNumOfPeople.text.toString()))
    }
}
