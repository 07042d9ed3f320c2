/*
 * Runs the wallet top-up bottom sheet as a loop with TopUpWalletViewModel: views send TopUpIntents
 * through sendIntent, renderState copies each TopUpState onto the binding and the action view, and
 * handleEffect carries out one-off effects such as opening the payment-method picker or the
 * activation page, toggling the top-up button, or closing. The binding and action view exist only
 * from onCreateView to onDestroyView, and the view-model factory only after setupViews. The two
 * launched activities answer through launchers registered when the fragment is constructed.
 */
package wallet.topup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.campaign.adapter.ClickHandler
import app.component2.ComponentFactory
import app.di.component.PaymentDetails
import app.di.component.PaymentDetails.PaymentPageSource
import app.donation.create.ActivityResultHandler
import app.donation.create.ClickDispatcher
import app.donation.create.DialogClickListener
import app.donation.create.SwitchClickListener
import app.donation.history.ClickListener
import app.feature.action.ClickHandler as FeatureClickHandler
import app.mimezo.click.MultiActionClickListener
import app.payment.di.PaymentComponentProvider
import app.payment.navigation.SummaryCallback
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.wallet.databinding.DialogTopupWalletBinding
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationActivity
import com.alvitec.commonmodel.PaymentMethodOptionSource
import media.pick.DispatchingListener
import payment2.PaymentSource
import ui.base.BaseBottomSheetVMFragment
import wallet.topup.TopUpWalletViewModel.TopUpEffect
import wallet.topup.TopUpWalletViewModel.TopUpIntent
import wallet.topup.TopUpWalletViewModel.TopUpState

/**
 * The wallet top-up sheet: preset and typed amounts, the payment-method list and the auto top-up
 * creation page. [PaymentNavigator.showPaymentDetails][app.payment.navigation.PaymentNavigator]
 * opens it with the page it came from under "BUNDLE_KEY_FROM".
 */
class TopUpWalletFragment :
    BaseBottomSheetVMFragment<TopUpIntent, TopUpState, TopUpEffect, TopUpWalletViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; renderState and handleEffect skip view
     * work when it is null, while setupViews uses !! and needs a live view.
     */
    private var binding: DialogTopupWalletBinding? = null

    /** The one-time or auto top-up choice, in the binding's frameElmeLin. */
    private var elmeLinView: ElmeLinActionView? = null

    /**
     * Assigned only in setupViews; being lateinit, getViewModelFactory throws if asked before
     * that.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Told the summary of a finished top-up. */
    var tpListener: SummaryCallback? = null

    /** The page the sheet was opened from; a missing argument counts as UNKNOWN. */
    @JvmField
    val fromSource: Lazy<PaymentDetails> = lazy {
        // A missing bundle or a value of another type both give UNKNOWN, which pageSourceOf maps
        // to WalletHomeSheet; being lazy, the argument is read once.
        arguments?.getSerializable("BUNDLE_KEY_FROM") as? PaymentDetails ?: PaymentDetails.UNKNOWN
    }

    /**
     * Registered at construction, as the activity-result API requires before the fragment starts.
     * The result goes to ActivityResultHandler first; a result without the selected-id extra, as
     * when its data is null, sends no intent.
     */
    private val paymentMethodLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ActivityResultHandler(this).a(result)
            // A chosen method continues the top-up from the page the sheet was opened from.
            if (result.data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID") != null) {
                sendIntent(TopUpIntent.PaymentSourceChanged(pageSourceOf(fromSource.value)))
            }
        }

    /**
     * The activation page's result is handed to DispatchingListener under KIND_TOP_UP; this
     * fragment sends no intent of its own for it.
     */
    private val elmeLinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            DispatchingListener(this, KIND_TOP_UP).onResult(it)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTopupWalletBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews() {
        viewModelFactory = ComponentFactory.createComponent().actionMap.get()
        with(binding!!) {
            // Each preset button gets its own listener object built from this fragment and a
            // number; which preset is selected is drawn back from the state in renderState.
            button50k.setOnClickListener(SwitchClickListener(this@TopUpWalletFragment, 3))
            button100k.setOnClickListener(ClickDispatcher(this@TopUpWalletFragment, 7))
            button150k.setOnClickListener(ClickHandler(this@TopUpWalletFragment, 6))
            button250k.setOnClickListener(DialogClickListener(this@TopUpWalletFragment, 3))
            button500k.setOnClickListener(ClickListener(this@TopUpWalletFragment, 3))
            button1mil.setOnClickListener(MultiActionClickListener(this@TopUpWalletFragment, 3))
            // Kept in elmeLinView so every renderState can rebind it; its listener forwards the
            // view's clicks to this fragment.
            val actionView = ElmeLinActionView(root.context).apply { listener = ActionListenerForwarder(this@TopUpWalletFragment) }
            frameElmeLin.addView(actionView)
            elmeLinView = actionView
            // The view's continue click (its listener's onContinueClicked: the submit).
            buttonTopUp.setOnClickListener(FeatureClickHandler(actionView, 3))
            // Fires on every edit, with a null Editable sent as an empty string; setText from an
            // UpdateNominalText effect fires it too, sending that text back as a NominalChanged.
            editTextNominal.doAfterTextChanged { sendIntent(TopUpIntent.NominalChanged(it?.toString().orEmpty())) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendIntent(TopUpIntent.ViewCreated(shouldSelectElmeLin = false))
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, including the return from the picker or the activation page.
        sendIntent(TopUpIntent.ViewResumed)
    }

    override fun getViewModelClass(): Class<TopUpWalletViewModel> = TopUpWalletViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun renderState(state: TopUpState) {
        with(binding ?: return) {
            textViewNominalHelperOrError.text = state.nominalHint.label
            val buttons = mapOf(
                PaymentSource.BTN_50K to button50k, PaymentSource.BTN_100K to button100k,
                PaymentSource.BTN_150K to button150k, PaymentSource.BTN_250K to button250k,
                PaymentSource.BTN_500K to button500k, PaymentSource.BTN_1M to button1mil,
            )
            // Marks only the button whose source equals selectedPredefinedTopUpBtn; any other
            // value leaves all six unselected.
            buttons.forEach { (source, button) -> button.isSelected = source == state.selectedPredefinedTopUpBtn }
            // Rebinds all three parts on every state: the options shown, the checked option, and
            // the one-time method label.
            elmeLinView?.run {
                bindFirst(state.elmeLinState)
                bindSecond(state.selectedTopUpType)
                setupSelectedOneTimePaymentMethod(state.selectedPaymentMethod)
            }
        }
    }

    override fun handleEffect(effect: TopUpEffect) {
        when (effect) {
            // dismissAllowingStateLoss closes the sheet even after its state was saved, where
            // dismiss would throw.
            TopUpEffect.Dismiss, TopUpEffect.Close -> dismissAllowingStateLoss()
            // HideLoading and ShowLoading(false) both enable the top-up button; ShowLoading(true)
            // disables it.
            TopUpEffect.HideLoading -> binding?.buttonTopUp?.isEnabled = true
            is TopUpEffect.ShowLoading -> binding?.buttonTopUp?.isEnabled = !effect.show
            is TopUpEffect.UpdateNominalText -> binding?.editTextNominal?.setText(effect.nominal)
            is TopUpEffect.ShowPaymentMethod -> context?.let {
                // Opens nothing when the fragment has no context; the picker gets the TOP_UP
                // source, the current method id and the amount, and answers to
                // paymentMethodLauncher.
                val param = PaymentMethodParam(
                    source = PaymentMethodOptionSource.TOP_UP,
                    selectedPaymentMethodId = effect.currentSelectedPaymentId,
                    amount = effect.amount,
                )
                paymentMethodLauncher.launch(
                    PaymentComponentProvider.component.paymentNavigation().createPaymentMethodIntent(it, param)
                )
            }
            is TopUpEffect.OpenElmeLinCreatePage -> context?.let {
                elmeLinLauncher.launch(
                    Intent(it, ElmeLinActivationActivity::class.java)
                        .putExtra("BUNDLE_TOP_UP_AMOUNT", effect.topUpAmount)
                        .putExtra("BUNDLE_PAYMENT_METHOD", effect.paymentMethod)
                )
            }
            is TopUpEffect.FinishTopUp -> {
                // The listener gets the summary before the sheet closes; with no listener set the
                // sheet just closes.
                tpListener?.onSummary(effect.summaryParcel)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the old view be released; later renderState and
        // handleEffect calls then skip their view updates.
        binding = null
        elmeLinView = null
    }

    companion object {
        val TAG: String = TopUpWalletFragment::class.java.simpleName

        /** DispatchingListener's kind for this sheet's auto top-up result. */
        private const val KIND_TOP_UP = 2

        /** The page a top-up continues from, as the top-up tracker names it. */
        fun pageSourceOf(from: PaymentDetails): PaymentPageSource = when (from) {
            // For example WALLET_HISTORY gives WalletHistoryPage; UNKNOWN and any other value not
            // listed give WalletHomeSheet.
            PaymentDetails.HOME -> PaymentPageSource.HomePage
            PaymentDetails.WALLET_HISTORY -> PaymentPageSource.WalletHistoryPage
            PaymentDetails.AUTO_DONATION -> PaymentPageSource.DonasiOtomatisPage
            PaymentDetails.PAY_ZAKAT -> PaymentPageSource.ZakatPage
            PaymentDetails.DONATION_DETAIL_TRIGGER -> PaymentPageSource.DonatePageSheet
            else -> PaymentPageSource.WalletHomeSheet
        }
    }
}
