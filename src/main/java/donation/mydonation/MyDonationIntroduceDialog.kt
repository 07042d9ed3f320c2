/*
 * A bottom sheet fragment that shows the introduce layout. Tapping outside does not dismiss it,
 * and it returns to expanded when dragged. It builds its view model factory in setupViews from the
 * donation component provider and gives the base class that factory with MyDonationViewModel's
 * class. Effects and states reach it, but both handlers are empty, so nothing is rendered from the
 * view model. The close button gets a MultiActionClickListener built with this fragment.
 */
package donation.mydonation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.evsaza.di3.DonationComponentProvider
import app.home.favorite.MultiActionClickListener
import app.strings.DonationViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvitec.android.donation.databinding.DialogMyDonationIntroduceBinding
import donation.DonationEvent
import donation.DonationNavigation
import donation.DonationState
import ui.base.BaseBottomSheetVMFragment

internal class MyDonationIntroduceDialog :
    BaseBottomSheetVMFragment<DonationEvent, DonationState, DonationNavigation, MyDonationViewModel>() {
    /**
     * It is assigned only in setupViews. Reading it before then throws
     * UninitializedPropertyAccessException, so setupViews must run before the base class asks for
     * the factory.
     */
    private lateinit var viewModelFactory: DonationViewModelFactory
    /**
     * It is set in onCreateView, and onViewCreated dereferences it with !!, so inflation must
     * happen first.
     */
    private var binding: DialogMyDonationIntroduceBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val bottomSheetBehavior = bottomSheetDialog.behavior
            // The callback needs this behavior so it can force the expanded state when a drag
            // starts.
            val callback = HistorySheetCallback(bottomSheetBehavior)

            bottomSheetBehavior.addBottomSheetCallback(callback)
        }

        binding!!.apply {
            buttonDonationHistoryClose.setOnClickListener(MultiActionClickListener(this@MyDonationIntroduceDialog, 3))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only outside taps are blocked; the dialog's cancelable flag itself is left as it is.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMyDonationIntroduceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews() {
        viewModelFactory = DonationComponentProvider.create().viewModelFactory.get()
    }

    override fun getViewModelClass(): Class<MyDonationViewModel> {
        return MyDonationViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun handleEffect(effect: DonationNavigation) {

    }

    override fun renderState(state: DonationState) {

    }

    companion object {
        /**
         * Nullable because Class.simpleName is declared nullable.
         */
        val TAG: String? = MyDonationIntroduceDialog::class.simpleName
    }
}
