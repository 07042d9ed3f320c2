/*
 * A bottom sheet where the user picks a preset amount or types one in for a campaign, then moves
 * on to a payment method screen. onCreateView inflates the binding and onViewCreated sends
 * ViewCreated(param) to the view model. It also sets labels that depend on repayment, wakaf or
 * paused-insurance campaigns. onStart sends ViewResumed. The view model answers with State objects
 * in renderState and one-shot PickAmountEffect values in handleEffect. The lateinit fields are
 * assigned only in setupViews, so it must run before onViewCreated, renderState or
 * getViewModelFactory read them, or those reads throw.
 */
package donation.pickamount

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseBottomSheetVMFragment
import com.alvitec.android.commonui.R as CommonR
import com.alvitec.android.donation.R
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.donation.databinding.DialogPickAmountBinding
import com.alvitec.android.donation.pickamount.viewholder.pickAmountViewHolder
import com.alvitec.android.payment.api.model.PaymentMethodEntryFrom
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import quran.IntentParamExtractor
import app.auth.CampaignInfo
import app.dialog2.ConfirmationDialog
import app.currencyinput.CurrencyTextWatcher
import dagger.internal.Preconditions
import app.evsaza.di3.DonationComponentProvider
import extensions.setVisible
import app.strings.DonationViewModelFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import donation.navigator.PickAmountInterface
import payment.intents.PaymentIntentFactory
import donation.pickamount.PickAmountViewModel.PickAmountEffect
import donation.pickamount.PickAmountViewModel.PickAmountIntent
import banner.BannerType
import banner.PurchasePendingScreen
import banner.PurchasePendingState
import donation.pickamount.PickAmountViewModel.State
import donation.pickamount.PickAmountViewModel.State.DisplayState
import donation.pickamount.PickAmountViewModel.State.InputState
import app.ui.callbacks.DonationTextWatcher

class PickAmountFragment : BaseBottomSheetVMFragment<PickAmountIntent,
    State, PickAmountEffect, PickAmountViewModel>() {

    /**
     * Receives the chosen amount from handleEffect; cleared in onDestroyView so no amount is
     * delivered after the view is gone.
     */
    var resultListener: PickAmountInterface? = null

    /**
     * Assigned in setupViews and returned by getViewModelFactory; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DonationViewModelFactory

    lateinit var paymentNavigator: PaymentIntentFactory

    lateinit var campaignConfig: CampaignInfo
    /**
     * Built in onViewCreated and reused for both the Error and Empty states, so renderState must
     * not reach those states before onViewCreated has run.
     */
    lateinit var dialog: ConfirmationDialog

    /**
     * Non-null only between onCreateView and onDestroy; every use goes through ?. so UI updates
     * outside that window are skipped.
     */
    private var binding: DialogPickAmountBinding? = null

    /**
     * Computed once on first read and cached. A missing arguments bundle and a missing or wrongly
     * typed value both end in the default PickAmountParam(), because a failed cast yields null
     * from let and falls to the elvis.
     */
    val param: PickAmountParam by lazy {
        arguments?.let { bundle ->
            val param: PickAmountParam? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IntentParamExtractor.getPickAmountParam(bundle) as? PickAmountParam
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_KEY_PARAM") as? PickAmountParam
                }
            param
        } ?: PickAmountParam()
    }

    /**
     * Registered as a field initializer, so registration happens during construction as the
     * Activity Result API requires; the payment screen's result goes to PaymentResultHandler.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentResultHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied in onCreate so the bottom sheet theme is set before DialogFragment builds its
        // dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            CommonR.style.AppTheme_BottomSheetDialog2
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent before any view setup so the view model can start producing State while labels are
        // filled in below.
        sendIntent(PickAmountIntent.ViewCreated(param))

        if (isAdded) {
            binding?.apply {
                // Both conditions reduce to hiding the input card only for a paused INSURANCE
                // campaign. For example, paused with INSURANCE gives false || false and hides it,
                // while paused with any other type stays visible.
                cardViewInputAmount.setVisible(campaignConfig.isPaused.not() || param.campaign.type != CampaignType.INSURANCE)
                buttonContinuePayment.setVisible(campaignConfig.isPaused.not() || param.campaign.type != CampaignType.INSURANCE)
                textViewNominalError.setVisible(param.campaign.type != CampaignType.WAKAF)
            }
        }

        binding?.apply {

            // Precedence is repayment first, then paused insurance, then wakaf, then the default
            // title.
            textPickAmountTitle.text = if (param.isRepaymentCampaign) {
                getString(R.string.label_pick_amount_repayment_title)
            } else {
                if (campaignConfig.isPaused && param.campaign.type == CampaignType.INSURANCE) {
                    getString(R.string.label_pick_amount_insurance_title)
                } else {
                    if (param.campaign.type == CampaignType.WAKAF) {
                        getString(R.string.label_pick_amount_wakaf_title)
                    } else {
                        getString(R.string.label_pick_amount_title)
                    }
                }
            }

            textInputAmountLabel.text = if (param.isRepaymentCampaign) {
                getString(R.string.label_input_amount_repayment_title)
            } else {
                if (param.campaign.type == CampaignType.WAKAF) {
                    getString(R.string.label_input_amount_wakaf_title)
                } else {
                    getString(R.string.label_input_amount_title)
                }
            }

            // The initial minimum-amount text; renderState replaces it for each input state once
            // content arrives.
            textViewNominalError.text = if (param.isRepaymentCampaign) {
                getString(R.string.label_input_amount_repayment_minimal)
            } else {
                if (param.campaign.type == CampaignType.WAKAF) {
                    getString(R.string.label_input_amount_wakaf_minimal)
                } else {
                    getString(R.string.label_input_amount_minimal)
                }
            }

            // Both watchers run in the order they are added on every edit, including the text
            // written by the SetAmount effect.
            editTextNominal.addTextChangedListener(DonationTextWatcher(this@PickAmountFragment, 1))
            editTextNominal.addTextChangedListener(CurrencyTextWatcher(WeakReference(editTextNominal)))

            // Gets both the binding and the fragment.
            buttonContinuePayment.setOnClickListener(AmountClickListener(this, this@PickAmountFragment))
        }

        val title = getString(R.string.label_pick_amount_error_title)
        val message = getString(R.string.label_pick_amount_error_message)
        val positive = getString(R.string.label_pick_amount_error_retry)
        val negative = getString(R.string.label_pick_amount_error_cancel)
        // Retry/cancel dialog whose button callbacks go to ErrorDialogListener with this fragment.
        dialog = ConfirmationDialog.newInstance(title, message, positive, negative)
        dialog.listener = ErrorDialogListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including when returning from the payment method or payment
        // instruction screens.
        sendIntent(PickAmountIntent.ViewResumed)
    }

    override fun setupViews() {
        val component = DonationComponentProvider.create()
        viewModelFactory = component.viewModelFactory.get()
        // Dagger's checkNotNullFromComponent throws if the component returns null, so a missing
        // navigator or config fails here instead of later.
        paymentNavigator = Preconditions.checkNotNullFromComponent(component.userSession.paymentNavigation())
        campaignConfig = Preconditions.checkNotNullFromComponent(component.configProvider.info)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DialogPickAmountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getViewModelClass(): Class<PickAmountViewModel> {
        return PickAmountViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    /**
     * Each display state is checked by its own if, so only the branch matching data.displayState
     * changes the UI.
     */
    override fun renderState(data: State) {

        if (data.displayState == DisplayState.Content) {
            // A new scope is created on each Content render and is not tied to the fragment's
            // lifecycle. After the 500 ms delay, only the isAdded check and the binding?. calls
            // keep it from touching a detached view.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                delay(500)

                if (isAdded) {

                    binding?.apply {
                        recyclerViewShimmer.shimmer.setVisible(false)
                        recyclerViewShimmer.shimmer.stopShimmer()

                        recyclerView.setVisible(true)

                        // Uses each amount's list position as its model id. For example, amounts
                        // [10000, 20000] get ids 0 and 1, and each click listener captures its own
                        // amount.
                        recyclerView.withModels {
                            data.amounts.forEachIndexed { index, amount ->
                                pickAmountViewHolder {
                                    id(index)
                                    model(amount)
                                    clickListener(AmountSelectListener(this@PickAmountFragment, amount))
                                }
                            }
                        }
                    }

                    // Update UI state based on the input state
                    val textColor = when (data.inputState) {
                        // Gray only when the field is empty; every other state, NominalValid
                        // included, uses red, and for NominalValid the text is blank anyway.
                        InputState.NominalIsEmpty -> CommonR.color.dusty_gray
                        else -> CommonR.color.red
                    }
                    // Yellow when the button is enabled, coal otherwise; this tint is applied only
                    // to WAKAF campaigns further down.
                    val buttonBackkgroundTint = if (data.isEnableButton) {
                        KbplR.color.goldenYellow
                    } else {
                        KbplR.color.kbpl_coal
                    }

                    binding?.apply {
                        // The three invalid states force the error visible. Empty shows it except
                        // for WAKAF. NominalValid leaves visibility unchanged, so a view shown by
                        // an earlier invalid state stays visible with blank text.
                        when (data.inputState) {
                            InputState.NominalBelowMinimum -> {
                                textViewNominalError.visibility = View.VISIBLE
                            }

                            InputState.NominalIsEmpty -> {
                                textViewNominalError.setVisible(param.campaign.type != CampaignType.WAKAF)
                            }

                            InputState.NominalIsNotInThousand -> {
                                textViewNominalError.visibility = View.VISIBLE
                            }

                            InputState.NominalAboveMaximum -> {
                                textViewNominalError.visibility = View.VISIBLE
                            }

                            InputState.NominalValid -> {
                                /* no-op */
                            }
                        }
                    }

                    binding?.apply {

                        // Overrides the visibility that onViewCreated set from the
                        // paused-insurance check.
                        cardViewInputAmount.setVisible(data.isShowInputField)

                        // Turns the field back on after the Loading branch disabled it.
                        editTextNominal.isEnabled = true

                        // Each invalid state picks a repayment, wakaf or donation wording in that
                        // precedence. An empty WAKAF input gets blank text, matching the error
                        // view being hidden for it.
                        textViewNominalError.text = when (data.inputState) {
                            InputState.NominalBelowMinimum -> {
                                if (param.isRepaymentCampaign) {
                                    getString(R.string.label_input_amount_repayment_minimal)
                                } else {
                                    if (param.campaign.type == CampaignType.WAKAF) {
                                        getString(R.string.label_input_amount_wakaf_minimal)
                                    } else {
                                        getString(R.string.label_input_amount_minimal)
                                    }
                                }
                            }

                            InputState.NominalIsEmpty -> {
                                if (param.isRepaymentCampaign) {
                                    getString(R.string.label_input_amount_repayment_minimal)
                                } else {
                                    if (param.campaign.type == CampaignType.WAKAF) {
                                        ""
                                    } else {
                                        getString(R.string.label_input_amount_minimal)
                                    }
                                }
                            }

                            InputState.NominalIsNotInThousand -> {
                                if (param.isRepaymentCampaign) {
                                    getString(R.string.create_donation_nominal_repayment_must_in_thousand)
                                } else {
                                    if (param.campaign.type == CampaignType.WAKAF) {
                                        getString(R.string.create_donation_nominal_wakaf_must_in_thousand)
                                    } else {
                                        getString(R.string.create_donation_nominal_donation_must_in_thousand)
                                    }
                                }
                            }

                            InputState.NominalAboveMaximum -> {
                                if (param.isRepaymentCampaign) {
                                    getString(R.string.create_donation_max_repayment_warning)
                                } else {
                                    if (param.campaign.type == CampaignType.WAKAF) {
                                        getString(R.string.create_donation_max_wakaf_warning)
                                    } else {
                                        getString(R.string.create_donation_max_donation_warning)
                                    }
                                }
                            }

                            InputState.NominalValid -> {
                                ""
                            }
                        }

                        textViewNominalError.setTextColor(
                            ContextCompat.getColor(
                                textViewNominalError.context,
                                textColor
                            )
                        )

                        buttonContinuePayment.apply {
                            if (param.campaign.type == CampaignType.WAKAF) {
                                backgroundTintList = ContextCompat.getColorStateList(
                                    buttonContinuePayment.context,
                                    buttonBackkgroundTint
                                )
                            }
                            // Enabling follows the state for every campaign type, even though the
                            // tint changes only for WAKAF.
                            isEnabled = data.isEnableButton
                        }

                        if (campaignConfig.isPaused && param.campaign.type == CampaignType.INSURANCE) {
                            // Only paused insurance campaigns show the pending-purchase banner;
                            // tapping it sends PurchasePendingClick to the view model.
                            composeViewCompletePayment.setContent {
                                PurchasePendingScreen(
                                    PurchasePendingState.Show(data.displayPurchasePending),
                                    BannerType.SINGLE
                                ) { sendIntent(PickAmountIntent.PurchasePendingClick) }
                            }
                        }
                    }
                }

            }
        }

        // Shows the shimmer in place of the list and keeps the input layout visible but disabled
        // until a Content state's delayed work re-enables it.
        if (data.displayState == DisplayState.Loading) {
            binding?.apply {
                recyclerViewShimmer.shimmer.setVisible(true)
                recyclerViewShimmer.shimmer.startShimmer()
                recyclerView.setVisible(false)
                layoutInputAmount.setVisible(true)
                editTextNominal.isEnabled = false
            }
        }

        // Error and Empty are handled identically: the list is hidden and the same retry dialog is
        // shown through the activity's fragment manager.
        if (data.displayState == DisplayState.Error) {
            binding?.recyclerView?.setVisible(false)

            activity?.supportFragmentManager?.also {
                dialog.show(it, ConfirmationDialog.TAG)
            }
        }

        if (data.displayState == DisplayState.Empty) {
            binding?.recyclerView?.setVisible(false)

            activity?.supportFragmentManager?.also {
                dialog.show(it, ConfirmationDialog.TAG)
            }
        }
    }

    /**
     * Handles one-shot effects from the view model, as opposed to renderState, which redraws from
     * full State.
     */
    override fun handleEffect(data: PickAmountEffect) {
        when (data) {
            is PickAmountEffect.OnAmountSelected -> resultListener?.onAmountSelected(data.amount)
            is PickAmountEffect.OpenPaymentInstruction ->
                context?.also {
                    startActivity(
                        paymentNavigator.createPaymentInstructionIntent(it, data.paymentInstructionParam)
                    )
                }
            is PickAmountEffect.SetAmount -> binding?.editTextNominal?.setText(data.amount.toString())
            is PickAmountEffect.ShowPaymentList -> {
                // For paused insurance, the listener is told the amount and the payment method
                // screen is still launched below.
                if (campaignConfig.isPaused && param.campaign.type == CampaignType.INSURANCE) {
                    resultListener?.onAmountSelected(data.amount)
                }
                // Copies the campaign fields from param, marks the entry as coming from the bottom
                // sheet, asks for the balance to be loaded and passes the effect's period as the
                // insurance value.
                val paymentNavigatorParam = PaymentMethodParam(
                    entryFrom = PaymentMethodEntryFrom.BOTTOM_SHEET,
                    campaign = PaymentMethodParam.Campaign(
                        type = param.campaign.type,
                        id = param.campaign.id,
                        title = param.campaign.title,
                        imageUrl = param.campaign.imageUrl,
                        zenlavioId = param.campaign.zenlavioId,
                        zenlavioName = param.campaign.zenlavioName,
                        categoryName = param.campaign.categoryName
                    ),
                    amount = data.amount,
                    shouldLoadBalance = true,
                    insurancePersonalAccident = PaymentMethodParam.InsurancePersonalAccident(data.period)
                )
                // With no context the fragment is detached and nothing is launched.
                context?.let {
                    val intent =
                        paymentNavigator.createPaymentMethodIntent(it, paymentNavigatorParam)
                    paymentLauncher.launch(intent)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no effect handled during teardown reaches the listener.
        this.resultListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Holds the class's simple name as read at runtime.
         */
        val TAG: String = PickAmountFragment::class.java.simpleName
    }

}
