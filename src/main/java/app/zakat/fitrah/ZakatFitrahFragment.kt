/*
 * Hosts the zakat fitrah calculator screen and connects its views to ZakatFitrahViewModel.
 * initView pulls the view model factory and a ValueStore from a fresh wallet component.
 * onViewCreated then fills the disclaimer and attaches the text watcher and click listener, which
 * send intents back through this fragment. render mirrors State onto the button and a loading
 * dialog. handleEffect turns one-off effects into the result dialog or a toast. The loading dialog
 * is created in onStart, released in onDestroyView, and shown or hidden only through showLoading.
 */
package app.zakat.fitrah

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import app.common.resource.ValueStore
import app.dialog2.LoadingDialog
import app.format.Formats
import app.allelor.AlleLorDialog
import app.zakat.di.WalletComponentFactory
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.databinding.FragmentZakatFitrahBinding
import ui.base.BaseVMFragment
import ui.util.toSpanned
import view.extensions.hideKeyboard
import view.extensions.setBoldSpan
import view.extensions.showToast
import viewbinding.fragmentViewBinding
import zakat.ZakatType

class ZakatFitrahFragment : BaseVMFragment<ZakatFitrahViewModel.ZakatFitrahIntent, ZakatFitrahViewModel.State, ZakatFitrahViewModel.ZakatFitrahEffect, ZakatFitrahViewModel>() {

    companion object {}

    /**
     * Assigned in initView, and onViewCreated reads it; if onViewCreated ran first, Kotlin would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigProvider: ValueStore

    private val binding by fragmentViewBinding(FragmentZakatFitrahBinding::bind)
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_zakat_fitrah

    override fun initView() {
        val component = WalletComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        remoteConfigProvider = component.appComponent.remoteConfig()
    }

    override fun getViewModelClass(): Class<ZakatFitrahViewModel> = ZakatFitrahViewModel::class.java

    /**
     * A dialog is created on the first start after the view exists and kept on later starts.
     * Before the first onStart the field is null, so showLoading does nothing.
     */
    override fun onStart() {
        super.onStart()

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val disclaimer = remoteConfigProvider.lookup("zakat_fitrah_disclaimer")
        // When the stored value is empty, the disclaimer text from the layout is left in place.
        if (disclaimer.isNotEmpty()) {
            binding.textViewDisclaimer.text = disclaimer.toSpanned()
        }

        binding.editTextNumOfPeople.addTextChangedListener(NumOfPeopleTextWatcher(this))
        binding.buttonCalculateZakat.setOnClickListener(ZakatFitrahClickListener(this, binding))

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismisses before the reference is dropped, so a dialog that is still added does not
        // outlive the field that could dismiss it.
        showLoading(false)
        loadingDialog = null
    }

    override fun render(state: ZakatFitrahViewModel.State) {
        // The button's enabled state comes only from State, so it is recomputed on every render.
        binding.buttonCalculateZakat.isEnabled = state.enableCalculateButton
        showLoading(state.showLoadingCalculate)
    }

    override fun handleEffect(effect: ZakatFitrahViewModel.ZakatFitrahEffect) {
        when (effect) {
            is ZakatFitrahViewModel.ZakatFitrahEffect.ShowAlleLorFragment -> {
                val amountPerPerson = Formats.formatCurrency(effect.amountPerPerson)
                val textAdvice = SpannableString(getString(R.string.zakat_fitrah_advice, amountPerPerson))
                // The bold targets are literal substrings and must match the formatted advice text
                // exactly, including the amount formatted as on the line above.
                textAdvice.setBoldSpan("3,5 liter")
                textAdvice.setBoldSpan("2,5 kg beras (${amountPerPerson})")
                context?.hideKeyboard(binding.editTextNumOfPeople)

                val alleLorDialog = AlleLorDialog.newInstance(ZakatType.FITRAH, true, effect.zakatAmount, textAdvice, AlleLorFrom.CALCULATOR_FITRAH)
                alleLorDialog.show(parentFragmentManager, AlleLorDialog.TAG)
            }
            is ZakatFitrahViewModel.ZakatFitrahEffect.ShowToast -> {
                // When the fragment is detached, activity is null and the toast is skipped.
                activity?.let {
                    it.showToast(message = effect.errorMessage)
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        loadingDialog?.let {
            // The isAdded checks make repeated renders with the same flag harmless: two renders
            // with true show the dialog once, and false on a dialog that is not added does
            // nothing.
            when {
                isLoading && !it.isAdded -> {
                    it.show(parentFragmentManager, LoadingDialog.TAG)
                }
                !isLoading && it.isAdded -> {
                    it.dismiss()
                }
            }
        }
    }

}
