/*
 * Shows the zakat layout as a dialog, inflating it in onCreateView and then binding it lazily
 * through ZakatBindingFactory in onViewCreated to wire the close button. The binding can only be
 * read once onCreateView has produced a view, so it should not be touched before onViewCreated.
 */
package app.feature.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.DialogZakatBinding
import viewbinding.fragmentViewBinding

internal class ZakatDialogFragment : DialogFragment() {

    private val binding: DialogZakatBinding by fragmentViewBinding(ZakatBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close button dismisses this fragment (kind 0 of ClickHandler).
        binding.buttonClose.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_zakat, container, false)

    companion object {
        // Nullable, because simpleName is null for classes without a simple name, and usable as
        // the tag when the fragment is shown.
        val TAG = ZakatDialogFragment::class.simpleName
    }
}
