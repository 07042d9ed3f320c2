/*
 * Collects five money amounts for the maal zakat calculation, hands them to MaalZakatViewModel and
 * reacts to the effects it sends back. Each field gets a CurrencyTextWatcher plus an after-change
 * listener that forwards its text, stripped of dots, as a field-specific intent. The view model
 * answers each intent with an EnableCalculateButton effect. A tap on the calculate button reaches
 * it through ZakatClickListener, and the result comes back as a ShowAlleLor effect that opens
 * AlleLorDialog. The loading dialog lives from onResume to onDestroy and is shown or dismissed
 * through showLoading.
 */
package app.textwatch

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.currencyinput.CurrencyTextWatcher
import app.dialog2.LoadingDialog
import app.allelor.AlleLorDialog
import app.zakat.di.WalletComponentFactory
import app.zakat.registeredlaz.ZakatFragment
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.databinding.FragmentMaalBinding
import java.lang.ref.WeakReference
import zakat.ZakatType
import ui.base.BaseVMFragment
import view.extensions.hideKeyboard
import view.extensions.showToast
import view.extensions.toggleKeyboard
import viewbinding.fragmentViewBinding

class MaalZakatFragment :
    BaseVMFragment<MaalZakatViewModel.Intent, MaalZakatViewModel.State, MaalZakatViewModel.Effect, MaalZakatViewModel>(),
    ZakatFragment {

    private val binding by fragmentViewBinding(FragmentMaalBinding::bind)
    /**
     * Null before the first onResume and after onDestroy; while it is null, ShowLoading effects
     * change nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getViewModelClass() = MaalZakatViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_maal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Kind 0 makes ZakatClickListener cast its target back to this fragment and send
            // CalculateButtonTapped to the view model.
            buttonCountZakat.setOnClickListener(ZakatClickListener(this@MaalZakatFragment, 0))
            editTextDepositValue.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextDepositValue))
            )
            // Every '.' is removed before sending, so text such as '1.500.000' reaches the view
            // model as '1500000', which it later parses as a BigDecimal.
            editTextDepositValue.doAfterTextChanged {
                viewModel.handleIntent(
                    MaalZakatViewModel.Intent.SavingsChanged(
                        it.toString().replace(".", "")
                    )
                )
            }
            editTextHolding.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextHolding))
            )
            // The holding field feeds the view model's investment value.
            editTextHolding.doAfterTextChanged {
                viewModel.handleIntent(
                    MaalZakatViewModel.Intent.InvestationChanged(
                        it.toString().replace(
                            ".", ""
                        )
                    )
                )
            }
            editTextPropertyValue.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextPropertyValue))
            )
            // The property field feeds fixedAssets.
            editTextPropertyValue.doAfterTextChanged {
                viewModel.handleIntent(
                    MaalZakatViewModel.Intent.FixedAssetsChanged(
                        it.toString().replace(
                            ".", ""
                        )
                    )
                )
            }
            editTextPersonalDebt.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextPersonalDebt))
            )
            editTextPersonalDebt.doAfterTextChanged {
                viewModel.handleIntent(
                    MaalZakatViewModel.Intent.DebtsChanged(
                        it.toString().replace(
                            ".", ""
                        )
                    )
                )
            }
            editTextGoldSilver.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextGoldSilver))
            )
            // The gold and silver field feeds the view model's other value.
            editTextGoldSilver.doAfterTextChanged {
                viewModel.handleIntent(
                    MaalZakatViewModel.Intent.OtherChanged(
                        it.toString().replace(".", "")
                    )
                )
            }
        }
    }

    override fun initView() {
        // Sets the inherited viewModelFactory from the wallet component's provider.
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun onResume() {
        super.onResume()
        // A new loading dialog is created on resume unless the current one is still showing. Until
        // then loadingDialog is null and showLoading does nothing.
        if (loadingDialog?.isAdded != true) {
            loadingDialog = LoadingDialog.newInstance()
        }
    }

    /**
     * State has no fields, so every visible change comes through handleEffect instead.
     */
    override fun render(state: MaalZakatViewModel.State) {
    }

    override fun handleEffect(effect: MaalZakatViewModel.Effect) {
        when (effect) {
            is MaalZakatViewModel.Effect.ShowLoading -> showLoading(effect.show)
            is MaalZakatViewModel.Effect.ShowError -> context?.let {
                // The toast is skipped when the fragment has no context, so errors that arrive
                // after detach are dropped.
                it.showToast(
                    message = effect.message
                )
            }
            is MaalZakatViewModel.Effect.ShowAlleLor -> {
                context?.let {
                    // The keyboard is hidden before the result dialog opens over the form.
                    it.hideKeyboard(binding.editTextDepositValue)
                }
                // The dialog is told this is a maal result from the calculator, with no advice
                // text, and is added to the parent fragment manager under its class name as tag.
                AlleLorDialog.newInstance(
                    ZakatType.MAAL,
                    effect.moreThanNisab,
                    effect.zakat,
                    adviceText = null,
                    alleLorFrom = AlleLorFrom.CALCULATOR_MAAL
                ).show(
                    parentFragmentManager,
                    AlleLorDialog::class.java.simpleName
                )
            }
            is MaalZakatViewModel.Effect.EnableCalculateButton -> {
                // The view model sends this after every field change, enabling the button when at
                // least one field holds text.
                binding.buttonCountZakat.isEnabled = effect.enable
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            it.hideKeyboard(binding.editTextDepositValue)
        }
        // Dismisses the loading dialog only if it is still added; the reference is then dropped so
        // no later effect can show it.
        showLoading(false)
        loadingDialog = null
    }

    override fun onPageVisible() {
        context?.let {
            // Called through the ZakatFragment interface; the keyboard is toggled only while the
            // fragment has a context.
            it.toggleKeyboard()
        }
    }

    /**
     * The isAdded checks stop a second show while the dialog is already up and a dismiss when it is
     * not showing.
     */
    private fun showLoading(show: Boolean) {
        loadingDialog?.run {
            if (show && !isAdded) {
                show(this@MaalZakatFragment.parentFragmentManager, LoadingDialog.TAG)
            } else if (!show && isAdded) {
                dismiss()
            }
        }
    }

    companion object
}
