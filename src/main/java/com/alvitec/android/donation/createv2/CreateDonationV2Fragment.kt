/*
 * Runs a bottom sheet where the user fills in an amount, a comment, anonymity, contact permission,
 * a payment method and an optional tip for a campaign, plus a name, email and phone form for wakaf
 * campaigns. Each user action goes to CreateDonationV2ViewModel as a ViewIntent. The ViewModel
 * replies with a State, which renderState redraws, and with one-off ViewEffects, which
 * handleEffect turns into error text, launched payment screens, browser intents or the payment
 * callback. Fixed labels, colours and listeners are set once in onViewCreated from the campaign
 * type, the isCategory27 check and the repayment flag. All view access goes through a nullable
 * binding that exists only between onCreateView and onDestroyView.
 */
package com.alvitec.android.donation.createv2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.alvitec.android.donation.R
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.State.TippingOption
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewIntent
import com.alvitec.android.donation.databinding.DialogCreateDonationV2Binding
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.web.WebNavigator
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import com.alvitec.kbpl.R as KbplR
import analytics4.EventSink
import ui.animation.collapse
import ui.animation.expand
import ui.base.BaseBottomSheetVMFragment
import app.ui.callbacks.isCategory27
import app.streak.TorteVexState
import app.donation.create.ClearOnTouchListener
import app.donation.create.PaymentFormRadioListener
import app.donation.create.WebLinkSpan
import app.currencyinput.CurrencyTextWatcher
import app.evsaza.di3.DonationComponentProvider
import app.dialog2.LoadingDialog
import view.extensions.clicks
import view.extensions.hide
import view.extensions.hideKeyboard
import view.extensions.loadImage
import view.extensions.setBoldSpan
import view.extensions.setImageSpanAtEnd
import extensions.showToast
import view.extensions.show
import app.strings.AssistedFactoryMap
import app.strings.AssistedSavedStateFactory
import formatting.StringFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import payment.intents.PaymentIntentFactory
import app.throttle.throttleFirst
import unnamed.FourStringCallback
import wakaf.WakafTypeForm
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Bottom sheet tied to CreateDonationV2ViewModel through the base class's ViewIntent, State and
 * ViewEffect types. sendIntent carries user actions out, and renderState and handleEffect are
 * where the replies come back in.
 */
class CreateDonationV2Fragment : BaseBottomSheetVMFragment<ViewIntent, CreateDonationV2ViewModel.State, CreateDonationV2ViewModel.ViewEffect, CreateDonationV2ViewModel>() {

    /**
     * Read once, on first access, from the fragment arguments. It is false when the key or the
     * whole arguments bundle is missing. When true, the tipping, comment and character-count views
     * are hidden and repayment wording is chosen.
     */
    private val repaymentFlag: Boolean by lazy {
        arguments?.getBoolean("BUNDLE_KEY_IS_REPAYMENT_CAMPAIGN", false) ?: false
    }

    /**
     * The deprecated untyped getParcelable is only reached below API 33, which is why the warning
     * is suppressed.
     */
    @Suppress("DEPRECATION")
    private val param: CreateDonationFragmentParam by lazy {
        // The sheet needs a CreateDonationFragmentParam under "PARAM". With no arguments, no entry
        // or another type, the !! makes the first access throw, and onViewCreated reads it
        // straight away.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("PARAM", CreateDonationFragmentParam::class.java)
            } else {
                args.getParcelable<Parcelable>("PARAM") as? CreateDonationFragmentParam
            }
        }!!
    }

    /**
     * Whatever result comes back from the launched screen, the sheet is dismissed. The
     * payment-instruction screen is the one launched through this.
     */
    private val externalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismiss()
        }

    /**
     * The result code and data are passed to the ViewModel untouched, and it decides how the
     * selected method changes. Both launchers are registered as field initialisers because the
     * Activity Result API needs registration before the fragment is created.
     */
    private val paymentMethodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            sendIntent(ViewIntent.PaymentMethodResult(result.resultCode, result.data))
        }

    /**
     * Set by the host. It is only invoked on an InvokePaymentCallback effect, with the donation
     * id, payment id, payment name and amount. While it is null, that effect does nothing.
     */
    var paymentCallback: FourStringCallback? = null
    /**
     * Effects or states that arrive while there is no view fall through the ?. chains and are
     * dropped.
     */
    private var binding: DialogCreateDonationV2Binding? = null
    /**
     * A new instance is made on every onStart and dropped on onStop, so a dialog is never carried
     * across a stop.
     */
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var paymentNavigator: PaymentIntentFactory

    @Inject
    lateinit var crashAnalytics: EventSink

    /**
     * Its isRecoverable() result decides whether renderState touches the tipping and summary views
     * at all.
     */
    @Inject
    lateinit var donationConfig: TorteVexState

    @Inject
    lateinit var viewModelFactory: AssistedFactoryMap

    @Inject
    lateinit var webNavigator: WebNavigator

    /**
     * formatTime supplies the text on the tipping buttons. formatDate supplies the amount text in
     * the summary rows and the wakaf certificate label.
     */
    @Inject
    lateinit var currencyFormatter: StringFormatter

    /**
     * Created in onCreateView, then detached and reattached around programmatic setText calls, so
     * they do not see state-driven writes.
     */
    private lateinit var tippingAfterTextChangeWatcher: PlainTextWatcher
    /**
     * Shared by the self and other wakaf forms. bindWatcher swaps the field's text under it when
     * the form type changes.
     */
    private lateinit var wakafNameTextChangeWatcher: FullNameTextWatcher
    private lateinit var wakafEmailTextChangeWatcher: EmailTextWatcher
    private lateinit var wakafPhoneTextChangeWatcher: PhoneNumberTextWatcher

    /**
     * Used by the base class to look up the ViewModel type.
     */
    override fun getViewModelClass(): Class<CreateDonationV2ViewModel> {
        return CreateDonationV2ViewModel::class.java
    }

    /**
     * Uses the same factory arguments as initViewModel: this fragment as the saved-state owner and
     * null default arguments.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return AssistedSavedStateFactory(this, null, viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, com.alvitec.android.commonui.R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog while it is still added, before the reference is dropped, so the dialog
        // is not left showing with nothing able to dismiss it.
        setLoadingVisible(false)
        loadingDialog = null
    }

    override fun onStart() {
        super.onStart()
        // Gives setLoadingVisible an instance for the new started period.
        loadingDialog = LoadingDialog.newInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These four views stay hidden for repayments, so neither a tip nor a comment can be
        // entered.
        binding?.layoutTippingInput?.isVisible = !repaymentFlag
        binding?.textViewComment?.isVisible = !repaymentFlag
        binding?.editTextComment?.isVisible = !repaymentFlag
        binding?.textViewCharacterCount?.isVisible = !repaymentFlag

        // The repayment check comes first here, so a repayment on a wakaf campaign still gets
        // repayment wording.
        binding?.textViewAnonymous?.text = when {
            repaymentFlag -> getString(R.string.create_repayment_as_anonymous)
            param.campaign.type == CampaignType.WAKAF -> {
                getString(R.string.create_wakaf_as_anonymous)
            }
            else -> getString(R.string.create_donation_as_anonymous)
        }

        binding?.textViewNominalError?.text = when {
            param.isCategory27() -> getString(R.string.create_zakat_minimum)
            repaymentFlag -> getString(R.string.create_repayment_minimum)
            param.campaign.type == CampaignType.WAKAF -> {
                getString(R.string.create_wakaf_minimum)
            }
            else -> getString(R.string.create_donation_minimum)
        }

        binding?.textViewTotalLabel?.text = when {
            param.isCategory27() -> getString(R.string.tipping_total_zakat)
            repaymentFlag -> getString(R.string.tipping_total_repayment)
            param.campaign.type == CampaignType.WAKAF -> {
                getString(R.string.tipping_total_wakaf)
            }
            else -> getString(R.string.tipping_total_donation)
        }

        // The repayment flag plays no part in this colour, so repayments use the zakat, wakaf or
        // default colour according to the param.
        binding?.textViewTotal?.context?.let { context ->
            binding?.textViewTotal?.setTextColor(
                ContextCompat.getColor(
                    context,
                    when {
                        param.isCategory27() -> KbplR.color.kbpl_mantis_50
                        param.campaign.type == CampaignType.WAKAF -> {
                            KbplR.color.colorOnSurfaceDarker
                        }
                        else -> KbplR.color.kbpl_razmatazz_50
                    }
                )
            )
        }

        binding?.buttonContinuePayment?.also {
            // These are enable-state selectors, so the disabled look comes from the colour list
            // whenever buttonEnabled switches the button off.
            val bgColor = when {
                param.isCategory27() -> com.alvitec.android.commonandroid.R.color.selector_button_green_background_color_enable_state
                param.campaign.type == CampaignType.WAKAF -> {
                    com.alvitec.android.commonandroid.R.color.selector_button_orange_background_color_enable_state
                }
                else -> com.alvitec.android.commonandroid.R.color.selector_button_pink_background_color_enable_state
            }
            it.context?.let { context ->
                it.backgroundTintList = ContextCompat.getColorStateList(context, bgColor)
            }

            it.text = when {
                param.isCategory27() -> getString(R.string.create_zakat_continue_payment)
                param.campaign.type == CampaignType.WAKAF -> {
                    getString(R.string.create_wakaf_continue_payment)
                }
                else -> getString(R.string.create_donation_continue_payment)
            }
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and never
        // reach a null binding.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { enabledButton ->
            binding?.buttonContinuePayment?.isEnabled = enabledButton
        }

        binding?.apply {
            imageBackPress.setOnClickListener {
                dismiss()
            }

            // Holds the field through a WeakReference. It is added before the doAfterTextChanged
            // listener, and TextView calls listeners in the order they were added, so it runs
            // first on each change.
            editTextNominal.addTextChangedListener(
                CurrencyTextWatcher(WeakReference(editTextNominal))
            )

            editTextNominal.doAfterTextChanged {
                // Sends the raw text on every edit, including programmatic ones such as the
                // prefill and SetNominalAndComment. A null Editable becomes an empty string.
                sendIntent(ViewIntent.NominalChanged(it?.toString().orEmpty()))
            }

            // Let the comment field scroll inside the bottom sheet
            editTextComment.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch to the EditText itself, so cursor placement and
                // scrolling inside the field keep working.
                false
            }

            editTextComment.doAfterTextChanged {
                sendIntent(ViewIntent.CommentChanged(it?.toString().orEmpty()))
            }

            buttonChoosePaymentMethod.setOnClickListener {
                sendIntent(ViewIntent.ShowPaymentMethodPage)
            }

            // throttleFirst lets the first tap in each 2000 ms window through and drops the rest,
            // so a double tap cannot send two PreparePayment intents. The nominal and comment are
            // read when the tap passes, not when the listener is set up.
            buttonContinuePayment.clicks()
                .throttleFirst(2000L)
                .onEach {
                    sendIntent(
                        ViewIntent.PreparePayment(
                            editTextNominal.text.toString(),
                            editTextComment.text.toString()
                        )
                    )
                }
                .launchIn(lifecycleScope)

            // Setting isChecked in code fires this listener when the value changes, so a
            // SetAnonymous effect is echoed back as an Anonymous intent.
            switchAnonymous.setOnCheckedChangeListener { _, isChecked ->
                sendIntent(ViewIntent.Anonymous(isChecked))
            }

            switchAllowContacted.setOnCheckedChangeListener { _, isChecked ->
                sendIntent(ViewIntent.AllowContactedChanged(isChecked))
            }
        }

        // Uses the same precedence as the nominal error text: isCategory27, then repayment, then
        // wakaf. The result fills the placeholder in the title string.
        val categoryName = getString(
            when {
                param.isCategory27() -> R.string.label_zakat_type
                repaymentFlag -> R.string.label_repayment_type
                param.campaign.type == CampaignType.WAKAF -> R.string.label_wakaf_type
                else -> R.string.label_donation_type
            }
        )
        binding?.textViewTitle?.text =
            getString(R.string.create_donation_title, categoryName)

        // Send pickAmount value nominal & item to ViewModel
        if (param.pickAmountNominal > 0) {
            // This setText runs after the nominal watchers are attached, so the prefill also
            // reaches the ViewModel as a NominalChanged intent before PickAmountItem is sent.
            binding?.editTextNominal?.setText(param.pickAmountNominal.toString())
        }

        // Sends the whole param. This is sent even when there is no prefill amount.
        sendIntent(ViewIntent.PickAmountItem(param))

        viewModel.buttonEnabled.observe(viewLifecycleOwner) { enableButton ->
            binding?.buttonContinuePayment?.isEnabled = enableButton
        }

        binding?.also {
            // The certificate note and the contact form appear only for wakaf. The other effects
            // of the wakaf type are handled in renderState.
            it.textViewWakafECertificateInfo.isVisible = param.campaign.type == CampaignType.WAKAF
            it.layoutInputDataWakaf.isVisible = param.campaign.type == CampaignType.WAKAF

            // The minimum comes from param.wakaf, or 0 when there is no wakaf data.
            it.textViewWakafECertificateInfo.text = getString(
                R.string.wakaf_campaign_ecertificate_info_label,
                currencyFormatter.formatDate(0, param.wakaf?.minAmount ?: 0L)
            )

            if (param.campaign.type == CampaignType.WAKAF) {
                // Wakaf amounts cannot be typed, so the nominal can only come from the prefill or
                // from SetNominalAndComment.
                it.editTextNominal.isEnabled = false
                it.editTextComment.hint = getString(R.string.create_wakaf_campaign_comment_hint)
            }
            // Sent for every campaign type, not only wakaf, so the ViewModel always starts on the
            // self form.
            sendIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.SELF_FORM))
            it.radioDiriSendiri.isChecked = true
            // The fallback used when there is no context is the colour resource id itself, not a
            // resolved colour.
            it.radioDiriSendiri.setTextColor(
                context?.let { ctx -> ContextCompat.getColor(ctx, KbplR.color.kbpl_cerulean_50) }
                    ?: KbplR.color.kbpl_cerulean_50
            )
            it.radioOrangLain.setTextColor(
                context?.let { ctx -> ContextCompat.getColor(ctx, KbplR.color.kbpl_dusty_grey) }
                    ?: KbplR.color.kbpl_dusty_grey
            )
            // The listener is given the fragment and the binding. Later form switches go through
            // it rather than through a direct intent here.
            it.radioGroupWakaf.setOnCheckedChangeListener(PaymentFormRadioListener(this, it))
            context?.let { ctx ->
                ctx.hideKeyboard(it.editTextWakafName)
                ctx.hideKeyboard(it.editTextWakafEmail)
                ctx.hideKeyboard(it.editTextWakafPhone)
            }
            // The first time the wakaf watchers are attached. After this, bindWatcher detaches and
            // reattaches them on each render.
            it.editTextWakafName.addTextChangedListener(wakafNameTextChangeWatcher)
            it.editTextWakafEmail.addTextChangedListener(wakafEmailTextChangeWatcher)
            it.editTextWakafPhone.addTextChangedListener(wakafPhoneTextChangeWatcher)
        }

        // The wakaf sheet (shown beside this one, on the same manager) reports its payment tap
        // through this result key. The listener is tied
        // to the view lifecycle, so it is not called after the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "BUNDLE_KEY_WAKAF_PAYMENT_CLICKED",
            viewLifecycleOwner
        ) { _, _ ->
            sendIntent(ViewIntent.WakafPaymentClicked)
        }
    }

    override fun setupViews() {
        // Fills every @Inject field. Nothing injected can be used before this has run.
        DonationComponentProvider.create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without being attached to the container, because the dialog places the root
        // itself.
        val viewBinding = DialogCreateDonationV2Binding.inflate(inflater, container, false)
        // The watchers are built here so they exist before onViewCreated attaches them. A
        // recreated view gets new instances.
        tippingAfterTextChangeWatcher = PlainTextWatcher(this)
        wakafNameTextChangeWatcher = FullNameTextWatcher(this)
        wakafEmailTextChangeWatcher = EmailTextWatcher(this)
        wakafPhoneTextChangeWatcher = PhoneNumberTextWatcher(this)
        // From here until onDestroyView, the binding is non-null.
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The platform fee text carries a WebLinkSpan that holds this fragment. Clearing the text
        // and movement method removes that span from the label before the binding is released.
        binding?.platformFeeLabel?.let {
            it.text = ""
            it.movementMethod = null
        }
        binding = null
    }

    override fun initViewModel() {
        val factory = AssistedSavedStateFactory(this, null, viewModelFactory)
        // The ViewModel is scoped to the host activity, not to this sheet. It outlives a
        // dismissal, and a sheet reopened in the same activity receives the same ViewModel and its
        // state.
        viewModel = ViewModelProvider(requireActivity(), factory).get(CreateDonationV2ViewModel::class.java)
    }

    /**
     * Redraws from the whole State each time, so every branch sets visible values rather than
     * depending on what the previous render left behind.
     */
    override fun renderState(state: CreateDonationV2ViewModel.State) {
        val selectedPaymentMethod = state.selectedPaymentMethod
        // The button label depends on the method id, while the logo and name below depend on the
        // method name. The two checks are independent.
        binding?.textViewChoosePaymentMethod?.text = if (selectedPaymentMethod.id.isNotEmpty()) {
            getString(R.string.change_payment_type)
        } else {
            getString(R.string.choose_payment_type)
        }

        if (selectedPaymentMethod.name.isEmpty()) {
            binding?.imageViewLogo?.hide()
            binding?.textViewPaymentMethod?.text = getString(R.string.dialog_topup_payment_method)
        } else {
            binding?.imageViewLogo?.let {
                it.show()
                it.loadImage(selectedPaymentMethod.imageUrl)
            }
            binding?.textViewPaymentMethod?.text = selectedPaymentMethod.name
            // A method with a name also clears the "payment method required" message and its extra
            // margin.
            setPaymentMethodEmpty(false)
        }

        // When isRecoverable() is false, none of the tipping or summary views below are updated by
        // state.
        if (donationConfig.isRecoverable()) {
            binding?.apply {
                imageTotalChevron.isVisible = state.isTippingAvailable
                textViewTippingDonationNominal.text = currencyFormatter.formatDate(0, state.donationNominal)
                textViewTippingTipNominal.text = currencyFormatter.formatDate(0, state.tippingNominal)
                // The total is the sum of the two amounts, for example 50000 donation plus 2000
                // tip shows the formatted text for 52000.
                textViewTotal.text = currencyFormatter.formatDate(0, state.donationNominal + state.tippingNominal)

                val tippingOption = state.tippingOption
                // At most one preset button is selected. Custom and any other option leave all
                // four unselected.
                buttonTipping1.isSelected = tippingOption == TippingOption.First
                buttonTipping2.isSelected = tippingOption == TippingOption.Second
                buttonTipping3.isSelected = tippingOption == TippingOption.Third
                buttonTipping4.isSelected = tippingOption == TippingOption.Fourth

                groupPickAmount.isVisible = state.isTippingAvailable && !state.isTippingInputShown
                groupInputTipping.isVisible = state.isTippingInputShown
                // The thanks group shows for a preset tip while the custom input is hidden. With
                // the input shown, it depends on the typed text being longer than three
                // characters: "2500" shows it, "900" hides it.
                groupTippingThanks.isVisible = if (!state.isTippingInputShown &&
                    (tippingOption == TippingOption.First || tippingOption == TippingOption.Second ||
                        tippingOption == TippingOption.Third || tippingOption == TippingOption.Fourth)
                ) {
                    true
                } else if (state.isTippingInputShown) {
                    (binding?.editTextTippingNominal?.text ?: "").length > 3
                } else {
                    false
                }

                // Depends only on the selected method's type, so it updates whenever the method
                // changes.
                textViewTippingBankTransferWarning.isVisible =
                    state.selectedPaymentMethod.type == PaymentMethodType.BANKTRANSFER

                // Only a custom tip can be below the minimum. For example, a custom 500 turns the
                // message red, while a preset option never does.
                val isTippingBelowMinimum = tippingOption is TippingOption.Custom && state.tippingNominal < 1000L
                textViewTippingInputMessage.apply {
                    text = getString(R.string.tipping_input_error)
                    context?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                it,
                                if (isTippingBelowMinimum) KbplR.color.kbpl_razmatazz_50 else KbplR.color.kbpl_dusty_grey
                            )
                        )
                    }
                }
                context?.let {
                    // Unlike the message colour above, this uses the tip amount alone, so a preset
                    // tip under 1000 also greys the input text.
                    editTextTippingNominal.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (state.tippingNominal < 1000L) KbplR.color.kbpl_dusty_grey else KbplR.color.colorOnSurface
                        )
                    )
                }

                if (state.isSummaryExpanded) {
                    layoutSummary.expand()
                    // The chevron rotates to an absolute angle, so repeated renders in the same
                    // state leave it where it already is.
                    imageTotalChevron.animate().rotation(180f).start()
                } else {
                    layoutSummary.collapse()
                    imageTotalChevron.animate().rotation(0f).start()
                }
            }
        }

        if (param.campaign.type == CampaignType.WAKAF) {
            binding?.apply {
                // The self and other forms keep separate values and errors in the State, so
                // switching forms refills the same three fields from the other set.
                when (state.wakafTypeForm) {
                    WakafTypeForm.SELF_FORM -> {
                        // An empty string means there is no error for that field.
                        tvWakafNameError.isVisible = state.selfNameError != ""
                        tvWakafNameError.text = state.selfNameError
                        tvWakafEmailError.isVisible = state.selfEmailError != ""
                        tvWakafEmailError.text = state.selfEmailError
                        tvWakafPhoneError.isVisible = state.selfPhoneError != ""
                        tvWakafPhoneError.text = state.selfPhoneError
                        editTextWakafName.setHint(R.string.label_name)
                        // Rebinds the field text and its icons on each render without the watcher
                        // reporting the write.
                        bindWatcher(editTextWakafName, wakafNameTextChangeWatcher, state.selfName, KbplR.drawable.ic_user_deactive)
                        bindWatcher(editTextWakafEmail, wakafEmailTextChangeWatcher, state.selfEmail, KbplR.drawable.ic_email_deactive)
                        bindWatcher(
                            editTextWakafPhone,
                            wakafPhoneTextChangeWatcher,
                            state.selfPhone,
                            com.alvitec.android.commonui.R.drawable.ic_phone_sms
                        )
                    }
                    WakafTypeForm.OTHER_FORM -> {
                        tvWakafNameError.isVisible = state.otherNameError != ""
                        tvWakafNameError.text = state.otherNameError
                        tvWakafEmailError.isVisible = state.otherEmailError != ""
                        tvWakafEmailError.text = state.otherEmailError
                        tvWakafPhoneError.isVisible = state.otherPhoneError != ""
                        tvWakafPhoneError.text = state.otherPhoneError
                        editTextWakafName.setHint(R.string.label_name_others)
                        bindWatcher(editTextWakafName, wakafNameTextChangeWatcher, state.otherName, KbplR.drawable.ic_user_deactive)
                        bindWatcher(editTextWakafEmail, wakafEmailTextChangeWatcher, state.otherEmail, KbplR.drawable.ic_email_deactive)
                        bindWatcher(
                            editTextWakafPhone,
                            wakafPhoneTextChangeWatcher,
                            state.otherPhone,
                            com.alvitec.android.commonui.R.drawable.ic_phone_sms
                        )
                    }
                    else -> Unit
                }

                textViewTippingTipNominalLabel.text = getString(R.string.tipping_tip_nominal_wakaf)
                textViewTippingBankTransferWarning.text = getString(R.string.tipping_bank_transfer_warning_wakaf)
                // Email and phone are shown only with showWakafContactFields. The info box below
                // switches style on the same flag.
                editTextWakafEmail.isVisible = state.showWakafContactFields
                editTextWakafPhone.isVisible = state.showWakafContactFields

                // With contact fields shown, the box uses the green style and a 32 dp certificate
                // icon. Otherwise it uses the blue style and a 16 dp info icon.
                val wakafInfo = if (state.showWakafContactFields) {
                    WakafInfo(
                        com.alvitec.android.commonui.R.drawable.shape_rect_rounded_mantis20,
                        R.string.wakaf_campaign_ecertificate_send_info_label,
                        R.drawable.ic_certificate_green,
                        32
                    )
                } else {
                    WakafInfo(
                        com.alvitec.android.commonui.R.drawable.shape_rect_rounded_cerulean10,
                        R.string.wakaf_campaign_ecertificate_send_info_error_label,
                        com.alvitec.kbpl.resource.R.drawable.ic_info_light_filled,
                        16
                    )
                }
                layoutInfoWakafWa.setBackgroundResource(wakafInfo.backgroundRes)
                labelInfoWakafWa.text = getString(wakafInfo.labelRes)
                ivCheckWakaf.setImageResource(wakafInfo.iconRes)
                val density = ivCheckWakaf.resources.displayMetrics.density
                // Converts dp to pixels and truncates. At density 2.625, 32 dp gives 84 px and 16
                // dp gives 42 px.
                val iconSizePx = (wakafInfo.iconSize * density).toInt()
                val layoutParams = ivCheckWakaf.layoutParams
                layoutParams.width = iconSizePx
                layoutParams.height = iconSizePx
                ivCheckWakaf.layoutParams = layoutParams
            }

            // The divider only exists in the wakaf layout chain built below.
            binding?.dividerWakaf?.show()

            // Stack the comment, anonymous, divider, payment and tipping rows under the wakaf form
            val constraintSet = ConstraintSet()
            // Clones the current constraints, so every rule not cleared below is kept.
            constraintSet.clone(binding?.rootLayoutId)
            // The TOP of each view is cleared before it is reconnected, so it is not left with an
            // old top constraint from the base layout.
            constraintSet.clear(R.id.textViewComment, ConstraintSet.TOP)
            constraintSet.connect(R.id.textViewComment, ConstraintSet.TOP, R.id.layoutInputDataWakaf, ConstraintSet.BOTTOM)
            // ConstraintSet.setMargin takes raw pixels, so these 42s are not scaled by density.
            constraintSet.setMargin(R.id.textViewComment, ConstraintSet.TOP, 42)
            constraintSet.clear(R.id.textViewAnonymous, ConstraintSet.TOP)
            constraintSet.connect(R.id.textViewAnonymous, ConstraintSet.TOP, R.id.editTextComment, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.textViewAnonymous, ConstraintSet.TOP, 42)
            constraintSet.clear(R.id.dividerWakaf, ConstraintSet.TOP)
            constraintSet.connect(R.id.dividerWakaf, ConstraintSet.TOP, R.id.textViewAnonymous, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.dividerWakaf, ConstraintSet.TOP, 42)
            constraintSet.clear(R.id.buttonChoosePaymentMethod, ConstraintSet.TOP)
            constraintSet.connect(R.id.buttonChoosePaymentMethod, ConstraintSet.TOP, R.id.dividerWakaf, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.buttonChoosePaymentMethod, ConstraintSet.TOP, 42)
            constraintSet.clear(R.id.platform_fee_label, ConstraintSet.TOP)
            constraintSet.connect(R.id.platform_fee_label, ConstraintSet.TOP, R.id.buttonChoosePaymentMethod, ConstraintSet.BOTTOM)
            // setPaymentMethodEmpty also writes this margin, with 92 or 42. Whichever of the two
            // runs last sets the value.
            constraintSet.setMargin(R.id.platform_fee_label, ConstraintSet.TOP, 42)
            constraintSet.clear(R.id.layoutTippingInput, ConstraintSet.TOP)
            constraintSet.connect(R.id.layoutTippingInput, ConstraintSet.TOP, R.id.platform_fee_label, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.layoutTippingInput, ConstraintSet.TOP, 42)
            // Runs on every wakaf render, and each run produces the same chain.
            constraintSet.applyTo(binding?.rootLayoutId)
        }
    }

    /**
     * Handles one-off effects that should not be redrawn from State. Many of them go through the
     * nullable binding or context and are skipped when the view is gone.
     */
    override fun handleEffect(effect: CreateDonationV2ViewModel.ViewEffect) {
        when (effect) {
            CreateDonationV2ViewModel.ViewEffect.Minimal1kDonationWarning -> {
                // Every nominal warning goes through showNominalError, which makes the text
                // visible and red.
                showNominalError(true, R.string.create_donation_minimal_1k_donation_warning)
            }
            CreateDonationV2ViewModel.ViewEffect.Minimal10kDonationWarning -> {
                showNominalError(true, R.string.create_donation_minimal_10k_donation_warning)
            }
            CreateDonationV2ViewModel.ViewEffect.Minimal1kZakatWarning -> {
                showNominalError(true, R.string.create_donation_minimal_1k_zakat_warning)
            }
            CreateDonationV2ViewModel.ViewEffect.Minimal10kZakatWarning -> {
                showNominalError(true, R.string.create_donation_minimal_10k_zakat_warning)
            }
            is CreateDonationV2ViewModel.ViewEffect.ShowToast -> {
                context?.let {
                    showToast(it, message = effect.message)
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.OpenPaymentMethod -> {
                // The context check skips the launch entirely if the fragment is already detached.
                context?.let {
                    binding?.editTextNominal?.let { nominalEt ->
                        it.hideKeyboard(nominalEt)
                    }

                    // Copies the campaign fields the payment-method screen needs, with the
                    // category name taken from the param rather than from the campaign.
                    val campaign = PaymentMethodParam.Campaign(
                        type = param.campaign.type,
                        id = param.campaign.id,
                        title = param.campaign.title,
                        imageUrl = param.campaign.imageUrl,
                        zenlavioId = param.campaign.zenlavioId,
                        zenlavioName = param.campaign.zenlavioName,
                        categoryName = param.campaignCategoryName
                    )

                    val paymentMethodParam = PaymentMethodParam(
                        campaign = campaign,
                        selectedPaymentMethodId = ((viewModel.state as CreateDonationV2ViewModel.State).selectedPaymentMethod).id,
                        amount = effect.amount,
                        shouldLoadBalance = true
                    )
                    // The result returns through paymentMethodLauncher as a PaymentMethodResult
                    // intent.
                    paymentMethodLauncher.launch(
                        paymentNavigator.createPaymentMethodIntent(
                            it,
                            paymentMethodParam
                        )
                    )
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.SetWalletBalance -> {
                setWalletBalance(effect.walletBalance, effect.visible)
            }
            is CreateDonationV2ViewModel.ViewEffect.AllowContactedVisible -> {
                val message = getString(
                    R.string.zakat_allow_contacted_by_organization,
                    param.campaign.zenlavioName
                )
                // setBoldSpan is given only the message, so the appended " i" stays unbolded for
                // setImageSpanAtEnd to use.
                val spanTextMessage = message + " i"
                val spanString = SpannableString(spanTextMessage)
                spanString.setBoldSpan(message)

                context?.let {
                    spanString.setImageSpanAtEnd(it, com.alvitec.android.commonui.R.drawable.ic_verified_org)
                }

                // The organisation text and switch only become visible here, and nothing in this
                // class hides them again.
                binding?.textViewAllowContactedOrganizationName?.text = spanString
                binding?.textViewAllowContactedOrganizationName?.isVisible = true
                binding?.switchAllowContacted?.isVisible = true
            }
            is CreateDonationV2ViewModel.ViewEffect.NominalEmpty -> {
                showNominalError(true, R.string.create_donation_nominal_empty)
            }
            CreateDonationV2ViewModel.ViewEffect.NominalMustInThousand -> {
                showNominalError(true, R.string.create_donation_nominal_donation_must_in_thousand)
            }
            is CreateDonationV2ViewModel.ViewEffect.MaxDonationWarning -> {
                showNominalError(true, R.string.create_donation_max_donation_warning)
            }
            is CreateDonationV2ViewModel.ViewEffect.ZakatNominalMustInThousand -> {
                showNominalError(true, R.string.zakat_nominal_donation_must_in_thousand)
            }
            is CreateDonationV2ViewModel.ViewEffect.ZakatMaxWarning -> {
                showNominalError(true, R.string.zakat_max_donation_warning)
            }
            is CreateDonationV2ViewModel.ViewEffect.SetPaymentMethodEmpty -> {
                setPaymentMethodEmpty(effect.visible)
            }
            is CreateDonationV2ViewModel.ViewEffect.BalanceNotEnough -> {
                // Reuses the nominal error view in red. Passing false hides that view, whatever
                // message it was showing.
                if (effect.visible) {
                    binding?.textViewNominalError?.show()
                    binding?.textViewNominalError?.text = getString(R.string.create_donation_balance_not_enough)
                    context?.let {
                        binding?.textViewNominalError?.setTextColor(
                            ContextCompat.getColor(it, com.alvitec.android.commonui.R.color.red)
                        )
                    }
                } else {
                    showNominalError(false, null)
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.RemainingCount -> {
                // The count comes from the ViewModel and is placed into the remaining-characters
                // format string.
                binding?.textViewCharacterCount?.text =
                    getString(R.string.create_donation_remaining_count, effect.count)
            }
            is CreateDonationV2ViewModel.ViewEffect.PaymentInstruction -> {
                context?.let {
                    // Launched through externalLauncher, so returning from the instruction screen
                    // dismisses the sheet.
                    externalLauncher.launch(paymentNavigator.createPaymentInstructionIntent(it, effect.model))
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.MidtransPayment -> {
                val midtransWebIntentParam = MidtransWebIntentParam(
                    effect.snapToken,
                    effect.paymentType,
                    effect.successUrl,
                    effect.paymentId,
                    effect.category
                )
                context?.let {
                    // The sheet is dismissed as soon as the web payment activity starts, without
                    // waiting for its result.
                    startActivity(paymentNavigator.createMidtransWebIntent(it, effect.snapToken, midtransWebIntentParam))
                    closeAfterRedirect()
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.LinkAjaPayment -> {
                context?.let {
                    val donationPaymentParam = LinkAjaWebIntentParam(
                        effect.capturedTransactionId,
                        effect.requestKey,
                        effect.redirectUrl,
                        effect.donationId,
                        effect.category
                    )
                    // Like Midtrans, the sheet is closed right after the LinkAja page starts.
                    startActivity(paymentNavigator.createLinkAjaWebIntent(it, donationPaymentParam))
                    closeAfterRedirect()
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.OpenUrl -> {
                context?.let {
                    // startActivity throws ActivityNotFoundException when no app handles the URL.
                    // That lands in the catch, which logs it and shows a generic toast.
                    try {
                        val urlIntent = Intent(Intent.ACTION_VIEW)
                        urlIntent.data = Uri.parse(effect.redirectUrl)
                        startActivity(urlIntent)
                        // Only when the URL opens does the host activity finish, which also takes
                        // this sheet away.
                        activity?.finish()
                    } catch (exception: Exception) {
                        crashAnalytics.logException(exception)
                        showToast(
                            it,
                            message = getString(com.alvitec.android.commonandroid.R.string.default_empty_response_message)
                        )
                    }
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.DonationPayment -> {
                context?.let {
                    // The sheet is closed after the payment screen starts, through the
                    // state-loss-tolerant dismissal.
                    startActivity(
                        paymentNavigator.createDonationPaymentIntent(
                            it,
                            effect.transactionId,
                            effect.category,
                            effect.paymentType
                        )
                    )
                    closeAfterPayment()
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.SetAnonymous -> {
                binding?.switchAnonymous?.let { switch ->
                    switch.isChecked = effect.anonymous
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.OpenBrowserUrl -> {
                val redirectUrl = effect.redirectUrl
                // Opens the URL without closing the sheet or the activity. On failure the error is
                // logged and a toast says the user lacks the app.
                runCatching {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
                    )
                }.onFailure {
                    crashAnalytics.logException(it)
                    context?.let { context ->
                        showToast(
                            context,
                            message = getString(com.alvitec.android.commonandroid.R.string.payment_gopay_error_user_doesnt_have_the_app)
                        )
                    }
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.ClearNominal -> {
                // Setting null clears the field, and the watchers report an empty nominal.
                binding?.editTextNominal?.setText(null)
            }
            is CreateDonationV2ViewModel.ViewEffect.SetNominalAndComment -> {
                // Both writes pass through the field watchers, so the ViewModel gets
                // NominalChanged and CommentChanged for the restored values.
                binding?.editTextNominal?.setText(effect.amount.toString())
                binding?.editTextComment?.setText(effect.comment)
            }
            is CreateDonationV2ViewModel.ViewEffect.OpenUrlWithFallback -> {
                // Tries the deep link first. If starting it throws, the error is logged and the
                // fallback URL is tried.
                runCatching {
                    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.deeplinkUrl))
                    startActivity(appIntent)
                    activity?.finish()
                }.onFailure {
                    crashAnalytics.logException(it)
                    // A failure of the fallback is not logged. It only shows a toast, and the
                    // activity stays open.
                    runCatching {
                        val fallbackHttpUrl = effect.fallbackUrl
                        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackHttpUrl))
                        startActivity(appIntent)
                        activity?.finish()
                    }.onFailure {
                        context?.let { context ->
                            showToast(
                                context,
                                message = getString(com.alvitec.android.commonandroid.R.string.browser_error_user_doesnt_have_the_app)
                            )
                        }
                    }
                }
            }
            CreateDonationV2ViewModel.ViewEffect.HideNominalError -> {
                // Hides the error view without clearing its text.
                showNominalError(false, null)
            }
            CreateDonationV2ViewModel.ViewEffect.PlatformFeeLabel -> {
                // WebLinkSpan gets the label and this fragment. onDestroyView clears the label so
                // the span goes with it.
                binding?.platformFeeLabel?.let { label ->
                    val style = WebLinkSpan(label, this)
                    val fullText = getString(if (param.campaign.type == CampaignType.WAKAF) R.string.platform_fee_wakaf_label else R.string.platform_fee_label)
                    val actionText = getString(R.string.platform_fee_link_action)
                    val spannableString = SpannableString(fullText)
                    // The action text must occur in the full text. indexOf returns -1 otherwise,
                    // which gives a span range that setSpan rejects with an exception.
                    val startIndex = fullText.indexOf(actionText)
                    spannableString.setSpan(
                        style,
                        startIndex,
                        startIndex + actionText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Without LinkMovementMethod, taps on the TextView do not reach the clickable
                    // span.
                    label.movementMethod = LinkMovementMethod.getInstance()
                    label.text = spannableString
                    // The label is built for repayments too but left hidden for them.
                    label.isVisible = !repaymentFlag
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.ShowTippingInput -> {
                binding?.apply {
                    groupInputTipping.isVisible = true
                    // Opening the custom input starts from an empty field. The cleared text passes
                    // through the tipping watcher.
                    editTextTippingNominal.setText(null)
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.SetTippingNominal -> {
                binding?.editTextTippingNominal?.apply {
                    // Detaching the watcher means the ViewModel's own value is not sent back to it
                    // as an edit. The CurrencyTextWatcher stays attached and still sees the write.
                    removeTextChangedListener(tippingAfterTextChangeWatcher)
                    setText(effect.nominal)
                    addTextChangedListener(tippingAfterTextChangeWatcher)
                }
            }
            is CreateDonationV2ViewModel.ViewEffect.ShowTipping -> {
                binding?.apply {
                    // Breakdown and label wording use the same precedence as onViewCreated:
                    // isCategory27, then repayment, then wakaf.
                    textViewTippingBreakdown.text = when {
                        param.isCategory27() -> {
                            getString(R.string.tipping_breakdown_zakat)
                        }
                        repaymentFlag -> {
                            getString(R.string.tipping_breakdown_repayment)
                        }
                        param.campaign.type == CampaignType.WAKAF -> {
                            getString(R.string.tipping_breakdown_wakaf)
                        }
                        else -> {
                            getString(R.string.tipping_breakdown_donation)
                        }
                    }
                    textViewTippingDonationNominalLabel.text = when {
                        param.isCategory27() -> {
                            getString(R.string.tipping_zakat_nominal)
                        }
                        repaymentFlag -> {
                            getString(R.string.tipping_repayment_nominal)
                        }
                        param.campaign.type == CampaignType.WAKAF -> {
                            getString(R.string.tipping_wakaf_nominal)
                        }
                        else -> {
                            getString(R.string.tipping_donation_nominal)
                        }
                    }
                    buttonTipping1.apply {
                        // effect.options needs at least four entries. Buttons 1 to 4 show indices
                        // 0 to 3 and send those same positions.
                        text = currencyFormatter.formatTime(0, effect.options[0])
                        setOnClickListener {
                            sendIntent(ViewIntent.ClickTipping(position = 0))
                        }
                    }
                    buttonTipping2.apply {
                        text = currencyFormatter.formatTime(0, effect.options[1])
                        setOnClickListener {
                            sendIntent(ViewIntent.ClickTipping(position = 1))
                        }
                    }
                    buttonTipping3.apply {
                        text = currencyFormatter.formatTime(0, effect.options[2])
                        setOnClickListener {
                            sendIntent(ViewIntent.ClickTipping(position = 2))
                        }
                    }
                    buttonTipping4.apply {
                        text = currencyFormatter.formatTime(0, effect.options[3])
                        setOnClickListener {
                            sendIntent(ViewIntent.ClickTipping(position = 3))
                        }
                    }
                    textViewTippingInputOtherNominal.setOnClickListener {
                        // Position -1 asks the ViewModel for the custom amount input.
                        sendIntent(ViewIntent.ClickTipping(position = -1))
                    }
                    textViewTippingPickNominal.setOnClickListener {
                        sendIntent(ViewIntent.ClickTipping(position = 1))
                    }
                    // Each ShowTipping effect attaches these listeners to the tipping field again.
                    editTextTippingNominal.addTextChangedListener(
                        CurrencyTextWatcher(
                            WeakReference(editTextTippingNominal)
                        )
                    )
                    // Added after the CurrencyTextWatcher, so it runs after that watcher on each
                    // change.
                    editTextTippingNominal.addTextChangedListener(
                        tippingAfterTextChangeWatcher
                    )
                    imageTotalChevron.setOnClickListener {
                        sendIntent(ViewIntent.ToggleSummary)
                    }
                    layoutInputNominal.isVisible = true
                    // The optional marker follows the config sent with the effect.
                    imageTippingOptional.isVisible = effect.config.optional
                    textViewTippingDesc.text = if (param.campaign.type == CampaignType.WAKAF) {
                        // The replacement is case-sensitive. "Dukung donasi" becomes "Dukung
                        // Wakaf", but "Donasi" is left as it is.
                        effect.config.title.replace("donasi", "Wakaf")
                    } else {
                        effect.config.title
                    }
                    textViewTippingThanksTitle.text = effect.config.subtitle.title
                    textViewTippingThanksDesc.text = effect.config.subtitle.content
                }
            }
            CreateDonationV2ViewModel.ViewEffect.MaxWakafWarning -> {
                showNominalError(true, R.string.create_donation_max_wakaf_warning)
            }
            CreateDonationV2ViewModel.ViewEffect.WakafNominalEmpty -> {
                showNominalError(true, R.string.create_wakaf_nominal_empty)
            }
            CreateDonationV2ViewModel.ViewEffect.WakafNominalMustInThousand -> {
                showNominalError(true, R.string.create_donation_nominal_wakaf_must_in_thousand)
            }
            CreateDonationV2ViewModel.ViewEffect.Minimal1kWakafWarning -> {
                showNominalError(true, R.string.create_donation_minimal_1k_wakaf_warning)
            }
            is CreateDonationV2ViewModel.ViewEffect.InvokePaymentCallback -> {
                // Does nothing while no callback has been set.
                paymentCallback?.onSubmit(
                    effect.donationId,
                    effect.paymentId,
                    effect.paymentName,
                    effect.paymentAmount
                )
            }
        }
    }

    /**
     * The sheet closes once a payment page or app has been started.
     */
    private fun closeAfterRedirect() {
        // Plain dismiss, which throws if the fragment's state has already been saved.
        dismiss()
    }

    private fun closeAfterPayment() {
        // Allows state loss, so the dismissal does not throw when it happens after the state has
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Checks isAdded so the dialog is neither shown twice nor dismissed when it is not showing.
     * Nothing happens while no instance exists, outside onStart to onStop.
     */
    private fun setLoadingVisible(visible: Boolean) {
        // Loading Dialog
        loadingDialog?.let {
            if (visible && !it.isAdded) {
                it.show(parentFragmentManager, LoadingDialog.TAG)
            } else if (!visible && it.isAdded) {
                it.dismiss()
            }
        }
    }

    internal fun setWalletBalance(walletBalance: String, visible: Boolean) {
        // The text is updated even when the view is hidden, so a later visible=true shows the
        // latest balance.
        binding?.viewWalletBalance?.isVisible = visible
        binding?.textViewWalletBalance?.text = walletBalance
    }

    private fun bindWatcher(editText: TextInputEditText?, watcher: TextWatcher, text: String, @DrawableRes idDrawable: Int) {
        // Both drawables are resolved before the null check, and either is null when there is no
        // context.
        val prefixDrawable = context?.let { ContextCompat.getDrawable(it, idDrawable) }
        val suffixDrawable = context?.let { ContextCompat.getDrawable(it, KbplR.drawable.ic_close_circle_lighter_10dp) }

        editText ?: return
        // The watcher is detached first, so neither setText nor the icon update reaches it. It is
        // reattached at the end.
        editText.removeTextChangedListener(watcher)
        // Writes only when the text differs, so typing that already matches the state keeps its
        // cursor. For example, a state "abc" over field "ab" sets "abc" with the cursor at 3.
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(minOf(text.length, editText.text?.length ?: 0))
        }
        // The new start icon replaces the old one, top and bottom are kept, and the clear icon at
        // the end appears only when the field has text.
        editText.setCompoundDrawablesWithIntrinsicBounds(
            prefixDrawable,
            editText.compoundDrawables[1],
            suffixDrawable.takeIf {
                !editText.text.isNullOrEmpty()
            },
            editText.compoundDrawables[3]
        )
        // A new ClearOnTouchListener is set on every render, replacing the earlier one and
        // replacing any touch listener set elsewhere.
        editText.setOnTouchListener(ClearOnTouchListener(suffixDrawable, editText))
        editText.addTextChangedListener(watcher)
    }

    /**
     * Hiding does not clear the text. A visible call with a null message shows whatever text was
     * there before.
     */
    internal fun showNominalError(visible: Boolean, @StringRes message: Int?) {
        binding?.textViewNominalError?.apply {
            isVisible = visible
            if (visible && message != null) {
                text = getString(message)
                context?.let {
                    setTextColor(
                        ContextCompat.getColor(
                            it,
                            com.alvitec.android.commonui.R.color.red
                        )
                    )
                }
            }
        }
    }

    private fun setPaymentMethodEmpty(visible: Boolean) {
        // Adds the "payment method required" message and moves the platform fee label down to make
        // room: 92 px below the payment button when shown, 42 px otherwise.
        val constraintSet = ConstraintSet()
        binding?.textViewPaymentMethodEmpty?.isVisible = visible
        binding?.textViewPaymentMethodEmpty?.text =
            getString(R.string.create_donation_payment_method_required)

        // When the binding is gone, the constraint set is cloned from and applied to nothing.
        constraintSet.clone(binding?.rootLayoutId)
        constraintSet.setMargin(R.id.platform_fee_label, ConstraintSet.TOP, if (visible) 92 else 42)
        constraintSet.applyTo(binding?.rootLayoutId)
    }

    companion object {
        /**
         * The class's simple name, for hosts that need a fragment tag.
         */
        val TAG: String = CreateDonationV2Fragment::class.java.simpleName
    }

    /**
     * Holds the style of the wakaf info box. iconSize is in dp and is converted to pixels in
     * renderState.
     */
    private data class WakafInfo(
        @DrawableRes val backgroundRes: Int,
        @StringRes val labelRes: Int,
        @DrawableRes val iconRes: Int,
        val iconSize: Int
    )
}
