/*
 * Shows the profession zakat calculator screen, passing the three currency fields to
 * ProfessionViewModel and reacting to the one-off effects it sends back. On tap, the raw text of
 * income, other income and debt goes out as a CalculateButtonTapped intent, and the ViewModel does
 * the parsing. The screen is driven by effects rather than state: render does nothing, errors
 * become toasts, a calculation result opens an AlleLorDialog, and the calculate button's enabled
 * flag comes from EnableCalculateButton.
 */
package profession

import android.os.Bundle
import android.view.View
import ui.base.BaseVMFragment
import app.zakat.registeredlaz.ZakatFragment
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.databinding.FragmentProfessionBinding
import app.currencyinput.CurrencyTextWatcher
import app.zakat.di.WalletComponentFactory
import view.extensions.hideKeyboard
import extensions.showToast
import view.extensions.toggleKeyboard
import java.lang.ref.WeakReference
import app.allelor.AlleLorDialog
import profession.ProfessionViewModel.Effect
import profession.ProfessionViewModel.Intent
import viewbinding.fragmentViewBinding
import zakat.ZakatType

class ProfessionFragment : BaseVMFragment<ProfessionViewModel.Intent,
        ProfessionViewModel.State, ProfessionViewModel.Effect, ProfessionViewModel>(), ZakatFragment {

    val binding by fragmentViewBinding(FragmentProfessionBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_profession

    override fun initView() {
        // Takes the factory from a newly created wallet DI component and stores it in the
        // inherited viewModelFactory.
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonCountZakat.setOnClickListener {
                // Field text is sent exactly as typed and displayed; the ViewModel strips dots
                // before converting it to numbers.
                sendIntent(
                    Intent.CalculateButtonTapped(
                        monthlyIncome = editTextIncome.text.toString(),
                        otherIncome = editTextAnotherIncome.text.toString(),
                        debt = editTextDebtInstallment.text.toString()
                    )
                )
            }

            // Each currency field gets its own watcher that holds only a weak reference to that
            // field, so the watcher alone does not keep the view alive.
            editTextIncome.addTextChangedListener(CurrencyTextWatcher(WeakReference(editTextIncome)))
            editTextAnotherIncome.addTextChangedListener(CurrencyTextWatcher(WeakReference(editTextAnotherIncome)))
            editTextDebtInstallment.addTextChangedListener(CurrencyTextWatcher(WeakReference(editTextDebtInstallment)))

            // Only the income field gets this second watcher, which is given the fragment itself.
            editTextIncome.addTextChangedListener(
                IncomeTextWatcher(
                    this@ProfessionFragment
                )
            )
        }
    }

    override fun getViewModelClass(): Class<ProfessionViewModel> {
        return ProfessionViewModel::class.java
    }

    override fun render(state: ProfessionViewModel.State) {
        // no-op
    }

    override fun handleEffect(effect: ProfessionViewModel.Effect) {
        when (effect) {
            is Effect.ShowLoading -> {
                // Loading state is not displayed on this screen
            }

            is Effect.ShowError -> {
                context?.showToast(0, effect.message)
            }

            is Effect.ObligationForZakat -> {
                // Hides the keyboard for the income field before the result dialog is shown on the
                // parent fragment manager under the dialog's TAG.
                context?.hideKeyboard(binding.editTextIncome)
                AlleLorDialog.newInstance(
                    zakatType = ZakatType.PROFESSION,
                    morethanNisab = effect.moreThanNisab,
                    zakatAmount = effect.zakat,
                    adviceText = null,
                    alleLorFrom = AlleLorFrom.CALCULATOR_PROFESSION
                ).show(parentFragmentManager, AlleLorDialog.TAG)
            }

            is Effect.EnableCalculateButton -> {
                binding.buttonCountZakat.isEnabled = effect.enable
            }
        }
    }

    /**
     * Override that moves focus to the income field and then toggles the soft keyboard.
     */
    override fun onPageVisible() {
        binding.editTextIncome.requestFocus()
        context?.toggleKeyboard()
    }

    companion object
}
