/*
 * Runs the bottom-sheet step where a user enters a donation or zakat amount, a comment, anonymity
 * and contact choices, a payment method and, when enabled, a tip. Each user action goes to
 * CreateDonationViewModel as a ViewIntent. The screen is redrawn from State in renderState, and
 * one-off ViewEffects in handleEffect show validation text or open the payment picker, a payment
 * screen, an external app or a browser. The dependencies, including donationConfig,
 * currencyFormatter and viewModelFactory, are lateinit and assigned only in setupViews, so
 * setupViews has to run before onViewCreated, renderState or getViewModelFactory read them. Two
 * activity-result launchers close the loop: a picked payment method becomes a PaymentSelected
 * intent, and an OK result from the summary screen finishes the host activity.
 */
package com.alvitec.android.donation.create

import analytics4.EventSink
import analytics4.FacebookAnalytics
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ui.base.BaseBottomSheetVMFragment
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R
import com.alvitec.android.donation.R as DonationR
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.databinding.DialogCreateDonationBinding
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.web.WebNavigator
import com.alvitec.kbpl.R as KbplR
import app.evsaza.di3.DonationComponentProvider
import app.streak.TorteVexState
import app.strings.AssistedFactoryMap
import app.strings.AssistedSavedStateFactory
import app.dialog2.LoadingDialog
import app.ui.callbacks.DisallowInterceptTouchListener
import app.ui.callbacks.OperationalFeeSpan
import app.ui.callbacks.isCategory27
import view.extensions.clicks
import view.extensions.hide
import view.extensions.hideKeyboard
import view.extensions.loadImage
import view.extensions.setBoldSpan
import view.extensions.setImageSpanAtEnd
import extensions.showToast
import view.extensions.show
import app.throttle.throttleFirst
import com.alvitec.commonmodel.PaymentMethodType
import formatting.StringFormatter
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import payment.intents.PaymentIntentFactory
import app.currencyinput.CurrencyTextWatcher
import navigation3.ScreenNavigator

/**
 * Bottom-sheet fragment typed on the view model's ViewIntent, State and ViewEffect. The base class
 * is expected to route State to renderState and ViewEffect to handleEffect.
 */
class CreateDonationDialogFragment :
    BaseBottomSheetVMFragment<CreateDonationViewModel.ViewIntent, CreateDonationViewModel.State, CreateDonationViewModel.ViewEffect, CreateDonationViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so view
     * calls made while no view exists do nothing.
     */
    private var binding: DialogCreateDonationBinding? = null

    override fun getViewModelClass(): Class<CreateDonationViewModel> =
        CreateDonationViewModel::class.java

    /**
     * Wraps the AssistedFactoryMap from setupViews together with this fragment. It reads the
     * lateinit viewModelFactory, so it only works after setupViews has run.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        AssistedSavedStateFactory(this, null, viewModelFactory)

    internal val param: CreateDonationFragmentParam by lazy {
        // Resolved lazily on first use, so the arguments must hold a CreateDonationFragmentParam
        // under "PARAM" by then. If it is absent, the !! throws a NullPointerException.
        arguments?.getParcelable<CreateDonationFragmentParam>("PARAM")!!
    }

    /**
     * Receives the result of the payment-instruction screen opened for GoToSummary. Any result
     * other than RESULT_OK is ignored and the dialog stays open.
     */
    private val webLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val data = it.data
                    // Campaign detail opens only when the result carries an Intent. The setResult
                    // and finish calls below run for every OK result, with or without data.
                    if (null != data) {
                        /**
                         * Goto Campaign Detail
                         */
                        webNavigator.goToCampaignDetail(
                            context,
                            sendAnalytics = false,
                            reloadIfOpened = false
                        )
                    }

                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                else -> Unit
            }
        }

    /**
     * Launched from showPaymentMethods. The chosen method goes back to the view model as an intent
     * instead of being written to the views here, so renderState draws it from the next State.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker sends nothing, so the previous payment method stays selected.
        // Missing extras become empty strings and an absent type becomes UNKNOWN.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            sendIntent(
                CreateDonationViewModel.ViewIntent.PaymentSelected(
                    data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID").orEmpty(),
                    data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME").orEmpty(),
                    data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO").orEmpty(),
                    data?.getParcelableExtra<PaymentMethodType>("BUNDLE_KEY_SELECTED_PAYMENT_TYPE") ?: PaymentMethodType.UNKNOWN
                )
            )
        }
    }

    /**
     * Formats the donation, tip and total amounts in renderState.
     */
    private lateinit var currencyFormatter: StringFormatter
    /**
     * Builds every payment-related Intent used here: the method picker, payment instruction,
     * Midtrans, LinkAja and the donation payment screen.
     */
    lateinit var paymentNavigator: PaymentIntentFactory
    private lateinit var analyticsTracker: ScreenNavigator

    /**
     * Created in onStart, released in onDestroy. setLoadingVisible skips it while it is null.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept in a field so UpdateTippingEditText can detach and reattach the same instance around a
     * programmatic setText.
     */
    private lateinit var tippingAfterTextChangeWatcher: TextWatcher

    lateinit var webNavigator: WebNavigator
    /**
     * Receives exceptions thrown when an external app or browser intent cannot be started.
     */
    private lateinit var crashAnalytics: EventSink

    /**
     * The balance text is written even when the row is hidden, so showing it later shows the
     * latest value.
     */
    internal fun showWalletBalance(balance: String, isVisible: Boolean) {
        binding?.viewWalletBalance?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.textViewWalletBalance?.text = balance
    }

    /**
     * Hiding uses INVISIBLE, so the error row keeps its space and the layout does not jump. Text
     * and red colour change only when the row is shown and a resource is given. A call with true
     * and no resId shows whatever text is already there.
     */
    internal fun showNominalError(isVisible: Boolean, @StringRes resId: Int? = null) {
        binding?.textViewNominalError?.run {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            if (isVisible && resId != null) {
                text = getString(resId)
                context?.let {
                    setTextColor(ContextCompat.getColor(it, R.color.red))
                }
            }
        }
    }

    /**
     * Resets the text on every call, hide calls included, and toggles between VISIBLE and GONE.
     */
    private fun showPaymentMethodEmpty(show: Boolean) {
        binding?.textViewPaymentMethodEmpty?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.textViewPaymentMethodEmpty?.text =
            getString(DonationR.string.create_donation_payment_method_required)
    }

    /**
     * isAdded prevents showing the same dialog twice or dismissing one that is not attached. For
     * example, two true values in a row show it once, and a false while it is not added does
     * nothing.
     */
    private fun setLoadingVisible(show: Boolean) {
        loadingDialog?.run {
            if (show && !isAdded) {
                show(this@CreateDonationDialogFragment.parentFragmentManager, "LoadingDialog")
            } else if (!show && isAdded) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A LoadingDialog is made on the first start and kept across restarts. isLoading is
        // observed through viewLifecycleOwner, whose START comes after this onStart, so the
        // instance exists before the first value arrives.
        this.loadingDialog = this.loadingDialog ?: LoadingDialog.newInstance()
    }

    /**
     * dismissAllowingStateLoss is used because the fragment state may already be saved this late.
     * The reference is then dropped so onStart builds a fresh dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        this.loadingDialog = null
    }

    /**
     * Only the binding is dropped. Listeners attached to the old views go with them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    /**
     * Applies the texts and colours that depend on the category, wires every input listener,
     * pre-fills the amount and then sends ViewCreated. The order matters because pre-filling fires
     * the listeners added above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * setView Text
         */
        binding?.textViewNominalError?.text =
            if (param.isCategory27()) getString(DonationR.string.create_zakat_minimum)
            else getString(DonationR.string.create_donation_minimum)

        // The same isCategory27 check picks the zakat or the donation variant for each label,
        // colour and button below.
        binding?.textViewTotalLabel?.text =
            if (param.isCategory27()) getString(DonationR.string.tipping_total_zakat)
            else getString(DonationR.string.tipping_total_donation)

        binding?.textViewTotal?.run {
            context?.let {
                setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (param.isCategory27()) KbplR.color.kbpl_mantis_50 else KbplR.color.kbpl_razmatazz_50
                    )
                )
            }
        }

        // The button gets a green or pink enable-state colour list, so its enabled state is still
        // shown in either colour.
        binding?.buttonContinuePayment?.run {
            context?.let {
                backgroundTintList = ContextCompat.getColorStateList(
                    it,
                    if (param.isCategory27()) CommonAndroidR.color.selector_button_green_background_color_enable_state else CommonAndroidR.color.selector_button_pink_background_color_enable_state
                )
            }
            text =
                if (param.isCategory27()) getString(DonationR.string.create_zakat_continue_payment) else getString(
                    DonationR.string.create_donation_continue_payment
                )
        }

        binding?.run {
            // The tipping block and total row appear only when donationConfig.isRecoverable() is
            // true. The chip and tip-input listeners further down are bound only under the same
            // check.
            groupTipping.isVisible = donationConfig.isRecoverable()
            layoutTotal.isVisible = donationConfig.isRecoverable()
        }

        // Observed through viewLifecycleOwner, so updates stop when the view is destroyed and
        // resume with a new view.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoadingVisible(it)
        }

        binding?.run {
            /**
             * setOn Text Change Listener
             */
            editTextNominal.addTextChangedListener(
                CurrencyTextWatcher(
                    WeakReference(
                        editTextNominal
                    )
                )
            )

            /**
             * bind AfterTextChanged
             */
            editTextNominal.doAfterTextChanged { nominal ->
                sendIntent(CreateDonationViewModel.ViewIntent.NominalTextChanged(nominal?.toString().orEmpty()))
            }

            editTextComment.setOnTouchListener(DisallowInterceptTouchListener())
            editTextComment.doAfterTextChanged { comment ->
                sendIntent(
                    CreateDonationViewModel.ViewIntent.CommentTextChanged(comment?.toString().orEmpty())
                )
            }

            // The view model receives the category flag and decides whether to answer with
            // ShowPaymentMethods.
            buttonChoosePaymentMethod.setOnClickListener {
                sendIntent(CreateDonationViewModel.ViewIntent.ChoosePaymentButtonTapped(param.isCategory27()))
            }

            // clicks are throttled to one per 2 seconds
            buttonContinuePayment.clicks().throttleFirst(2000L)
                .onEach {
                    // Carries the campaign id, category name, category flag and tipping flag.
                    // Validation failures come back as the warning effects handled in
                    // handleEffect.
                    sendIntent(
                        CreateDonationViewModel.ViewIntent.ContinuePaymentButtonTapped(
                            param.campaign.id,
                            param.campaignCategoryName,
                            param.isCategory27(),
                            donationConfig.isRecoverable()
                        )
                    )
                }
                .launchIn(lifecycleScope)

            // Also fires when UpdateAnonymousSwitch changes isChecked in code, so that change is
            // echoed back to the view model.
            switchAnonymous.setOnCheckedChangeListener { _, isChecked ->
                sendIntent(CreateDonationViewModel.ViewIntent.AnonymousSwitchChanged(isChecked))
            }

            switchAllowContacted.setOnCheckedChangeListener { _, isChecked ->
                sendIntent(CreateDonationViewModel.ViewIntent.AllowContactedByOrganizationChanged(isChecked))
            }
        }

        binding?.run {
            if (donationConfig.isRecoverable()) {
                // bind Chip Here
                chip1k.setOnClickListener {
                    sendIntent(
                        CreateDonationViewModel.ViewIntent.TippingChipSelected(
                            CreateDonationViewModel.State.TippingState.Delayed1s
                        )
                    )
                }

                chip2k.setOnClickListener {
                    sendIntent(
                        CreateDonationViewModel.ViewIntent.TippingChipSelected(
                            CreateDonationViewModel.State.TippingState.Delayed2s
                        )
                    )
                }

                chip5k.setOnClickListener {
                    sendIntent(
                        CreateDonationViewModel.ViewIntent.TippingChipSelected(
                            CreateDonationViewModel.State.TippingState.Delayed5s
                        )
                    )
                }

                chip10k.setOnClickListener {
                    sendIntent(
                        CreateDonationViewModel.ViewIntent.TippingChipSelected(
                            CreateDonationViewModel.State.TippingState.Delayed10s
                        )
                    )
                }

                /**
                 * Go To Tipping Input
                 */
                textViewTippingInputOtherNominal.setOnClickListener {
                    // Only asks the view model to open the custom tip input, with keepFocus set to
                    // false. The input group becomes visible through state.isInputTippingVisible.
                    sendIntent(CreateDonationViewModel.ViewIntent.TippingInputChipCta(keepFocus = false))
                }

                editTextTippingNominal.addTextChangedListener(
                    CurrencyTextWatcher(
                        WeakReference(
                            editTextTippingNominal
                        )
                    )
                )

                // Added after the currency watcher, so TippingTextChanged sees the text after that
                // watcher has run. The field instance is added so UpdateTippingEditText can remove
                // it.
                editTextTippingNominal.addTextChangedListener(tippingAfterTextChangeWatcher)
            }
        }

        val itemType =
            if (param.isCategory27()) getString(DonationR.string.label_zakat_type) else getString(DonationR.string.label_donation_type)
        // The title string takes the zakat or donation type label as its format argument.
        binding?.textViewTitle?.text = getString(DonationR.string.create_donation_title, itemType)

        // Only a positive preset amount is written. setText fires the nominal watchers, so for a
        // preset of 50000 a NominalTextChanged reaches the view model before ViewCreated.
        if (param.pickAmountNominal > 0) {
            binding?.editTextNominal?.setText(param.pickAmountNominal.toString())
        }

        // Sent last, after all listeners are attached, so effects produced in response find the
        // views wired.
        sendIntent(CreateDonationViewModel.ViewIntent.ViewCreated(param))
    }

    /**
     * Scoped to requireActivity(), so the view model outlives this dialog and is shared with
     * anything in the same activity that asks for the same class. The fragment must be attached.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), getViewModelFactory()).get(
            getViewModelClass()
        )
    }

    /**
     * The payment id and the payment name are checked separately. The id picks the "change" or
     * "choose" button label, and the name decides whether the logo and name are shown. For
     * example, a non-empty id with an empty name gives the "change" label with the placeholder
     * text and no logo.
     */
    override fun renderState(state: CreateDonationViewModel.State) {
        val selectedPaymentMethod = state.selectedPaymentMethod
        binding?.textViewChoosePaymentMethod?.text =
            if (selectedPaymentMethod.paymentMethodId.isNotEmpty()) getString(DonationR.string.change_payment_type)
            else getString(DonationR.string.choose_payment_type)

        if (selectedPaymentMethod.paymentMethodName.isEmpty()) {
            binding?.imageViewLogo?.hide()
            binding?.textViewPaymentMethod?.text = getString(DonationR.string.dialog_topup_payment_method)
        } else {
            binding?.imageViewLogo?.run {
                show()
                loadImage(selectedPaymentMethod.paymentMethodLogo)
            }
            binding?.textViewPaymentMethod?.text = selectedPaymentMethod.paymentMethodName
            // The missing-payment message is cleared only when a named method is present.
            // Otherwise it stays as the last UpdatePaymentEmptyErrorState left it.
            showPaymentMethodEmpty(false)
        }

        // Redrawn only when tipping is enabled. For example, currentNominal 50000 and currentTip
        // 2000 show 50000, 2000 and a total of 52000. With a tip of 0, the tip label and value
        // become INVISIBLE while the total equals the donation.
        if (donationConfig.isRecoverable()) {
            binding?.run {
                val donationAmount = state.currentNominal
                textViewTippingDonationNominal.text = currencyFormatter.formatDate(0, donationAmount)
                val tipAmount = state.currentTip
                textViewTippingTipNominalLabel.visibility = if (tipAmount > 0L) View.VISIBLE else View.INVISIBLE
                textViewTippingTipNominal.text = currencyFormatter.formatDate(0, tipAmount)
                textViewTippingTipNominal.visibility = if (tipAmount > 0L) View.VISIBLE else View.INVISIBLE
                textViewTotal.text = currencyFormatter.formatDate(0, donationAmount + tipAmount)

                val tippingSelection = state.tippingState
                // At most one chip matches a single tippingState, so setting all four clears any
                // chip that no longer applies.
                chip1k.isChecked =
                    tippingSelection == CreateDonationViewModel.State.TippingState.Delayed1s
                chip2k.isChecked =
                    tippingSelection == CreateDonationViewModel.State.TippingState.Delayed2s
                chip5k.isChecked =
                    tippingSelection == CreateDonationViewModel.State.TippingState.Delayed5s
                chip10k.isChecked =
                    tippingSelection == CreateDonationViewModel.State.TippingState.Delayed10s
                groupInputTipping.isVisible = state.isInputTippingVisible

                // a custom tip below 1000 is shown as an error
                val isTippingInputError =
                    tippingSelection == CreateDonationViewModel.State.TippingState.Immediate && tipAmount < 1000L
                textViewTippingInputMessage.text = getString(
                    if (isTippingInputError) DonationR.string.tipping_input_error
                    else DonationR.string.tipping_input_order
                )
                textViewTippingInputMessage.context?.let {
                    textViewTippingInputMessage.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (isTippingInputError) KbplR.color.kbpl_razmatazz_50 else KbplR.color.kbpl_dusty_grey
                        )
                    )
                }
                // The tip field's text colour uses the same 1000 boundary whatever the
                // tippingState is. It borrows the message view's context for the colour lookup.
                textViewTippingInputMessage.context?.let {
                    binding?.editTextTippingNominal?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (tipAmount < 1000L) KbplR.color.kbpl_dusty_grey else KbplR.color.kbpl_tundora
                        )
                    )
                }
            }
        }
    }

    /**
     * Read in onViewCreated, renderState and the continue-payment intent. isRecoverable() decides
     * whether any tipping UI is used.
     */
    lateinit var donationConfig: TorteVexState
    private lateinit var paymentMethodProvider: FacebookAnalytics

    /**
     * Builds a component from DonationComponentProvider.create() on each call and copies each
     * dependency into its lateinit field. A field read before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        val component = DonationComponentProvider.create()

        this.paymentNavigator = component.userSession.paymentNavigation()

        this.analyticsTracker = component.appComponent.screenNavigator

        this.crashAnalytics = component.networkModule.tertiarySink

        this.donationConfig = component.donationRepository.stateHolder

        this.paymentMethodProvider = component.networkModule.sessionMetrics

        // Consumed by getViewModelFactory through AssistedSavedStateFactory.
        this.viewModelFactory = component.viewModelProviders.get()

        this.webNavigator = component.donationNavigator.webPresenter

        this.currencyFormatter = component.appComponent.stringFormatter
    }

    private lateinit var viewModelFactory: AssistedFactoryMap

    /**
     * Creates the tipping watcher here, before onViewCreated attaches it, so the lateinit field is
     * set by the time it is used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DialogCreateDonationBinding.inflate(inflater, container, false)

        this.tippingAfterTextChangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged does work. Null text is sent as an empty string.
            override fun afterTextChanged(s: Editable?) {
                val nullableValue = s?.toString() ?: ""
                sendIntent(CreateDonationViewModel.ViewIntent.TippingTextChanged(nullableValue))
            }
        }
        return binding?.root
    }

    /**
     * Hides the keyboard and opens the picker with the campaign details, the current selected
     * method id and the amount from the effect. Nothing happens when the fragment has no context.
     */
    private fun showPaymentMethods(amount: Long) {
        context?.let {
            binding?.editTextNominal?.let { editTextNominal ->
                it.hideKeyboard(editTextNominal)
            }
            val campaign = param.campaign
            paymentLauncher.launch(
                paymentNavigator.createPaymentMethodIntent(
                    it,
                    PaymentMethodParam(
                        campaign = PaymentMethodParam.Campaign(
                            campaign.type,
                            campaign.id,
                            campaign.title,
                            campaign.imageUrl,
                            campaign.zenlavioId,
                            campaign.zenlavioName,
                            param.campaignCategoryName
                        ),
                        selectedPaymentMethodId = viewModel.state.selectedPaymentMethod.paymentMethodId,
                        amount = amount
                    )
                )
            )
        }
    }

    /**
     * Turns each one-shot effect from the view model into a view change, a toast or a navigation.
     * Effects not listed fall through to Unit.
     */
    override fun handleEffect(effect: CreateDonationViewModel.ViewEffect) {
        when (val classEffect = effect) {
            // The four minimum warnings differ only in their string. Each is shown through
            // showNominalError, which also sets the red colour.
            CreateDonationViewModel.ViewEffect.ShowMinimal1kDonationWarning -> {
                showNominalError(
                    true,
                    DonationR.string.create_donation_minimal_1k_donation_warning
                )
            }

            CreateDonationViewModel.ViewEffect.ShowMinimal10kDonationWarning -> {
                showNominalError(true, DonationR.string.create_donation_minimal_10k_donation_warning)
            }

            CreateDonationViewModel.ViewEffect.ShowMinimal1kZakatWarning -> {
                showNominalError(true, DonationR.string.create_donation_minimal_1k_zakat_warning)
            }

            CreateDonationViewModel.ViewEffect.ShowMinimal10kZakatWarning -> {
                showNominalError(true, DonationR.string.create_donation_minimal_10k_zakat_warning)
            }

            is CreateDonationViewModel.ViewEffect.ShowError -> {
                context?.let {
                    showToast(
                        context = it,
                        duration = Toast.LENGTH_SHORT,
                        message = classEffect.message
                    )
                }
            }

            is CreateDonationViewModel.ViewEffect.ShowPaymentMethods -> showPaymentMethods(classEffect.nominal)

            is CreateDonationViewModel.ViewEffect.ShowWalletBalance -> {
                showWalletBalance(classEffect.balance, classEffect.show)
            }

            is CreateDonationViewModel.ViewEffect.ShowAllowContacted -> {
                // the trailing "i" is the anchor for the verified organization icon
                val label = getString(DonationR.string.zakat_allow_contacted_by_organization, null) + " i"
                val spannableString = SpannableString(label)
                spannableString.setBoldSpan(getString(DonationR.string.zakat_allow_contacted_by_organization, null))
                context?.let {
                    spannableString.setImageSpanAtEnd(it, R.drawable.ic_verified_org)
                }
                binding?.textViewAllowContactedOrganizationName?.text = spannableString
                binding?.textViewAllowContactedOrganizationName?.visibility = View.VISIBLE
                binding?.switchAllowContacted?.visibility = View.VISIBLE
            }

            is CreateDonationViewModel.ViewEffect.ShowNominalEmpty -> {
                showNominalError(true, DonationR.string.create_donation_nominal_empty)
            }

            CreateDonationViewModel.ViewEffect.ShowNominalMustInThousand -> {
                showNominalError(true, DonationR.string.create_donation_nominal_donation_must_in_thousand)
            }

            is CreateDonationViewModel.ViewEffect.ShowMaxDonationWarning -> {
                showNominalError(true, DonationR.string.create_donation_max_donation_warning)
            }

            is CreateDonationViewModel.ViewEffect.ShowZakatNominalMustInThousand -> {
                showNominalError(true, DonationR.string.zakat_nominal_donation_must_in_thousand)
            }

            is CreateDonationViewModel.ViewEffect.ShowZakatMaxDonationWarning -> {
                showNominalError(true, DonationR.string.zakat_max_donation_warning)
            }

            is CreateDonationViewModel.ViewEffect.UpdatePaymentEmptyErrorState -> {
                showPaymentMethodEmpty(classEffect.showEmptyState)
            }

            is CreateDonationViewModel.ViewEffect.ShowWalletBalanceWarning -> {
                if (classEffect.show) {
                    binding?.textViewNominalError?.show()
                    binding?.textViewNominalError?.text =
                        getString(DonationR.string.create_donation_balance_not_enough)
                    context?.let {
                        binding?.textViewNominalError?.setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                } else {
                    showNominalError(false)
                }
            }

            is CreateDonationViewModel.ViewEffect.UpdateCommentCount -> {
                binding?.textViewCharacterCount?.text =
                    getString(DonationR.string.create_donation_remaining_count, classEffect.length)
            }

            is CreateDonationViewModel.ViewEffect.GoToSummary -> {
                // Goes through webLauncher, so the OK result from that screen is handled in the
                // launcher above.
                context?.let { webLauncher.launch(paymentNavigator.createPaymentInstructionIntent(it, classEffect.summaryParcel)) }
            }

            is CreateDonationViewModel.ViewEffect.GoToMidtrans -> {
                // Started with startActivity, not a launcher, so no result comes back here. The
                // dialog is dismissed right after the start.
                context?.let {
                    startActivity(
                        paymentNavigator.createMidtransWebIntent(
                            it,
                            classEffect.snapToken,
                            MidtransWebIntentParam(
                                classEffect.selectedPaymentType,
                                classEffect.successUrl,
                                classEffect.donationId,
                                classEffect.donationType
                            )
                        )
                    )
                    dismiss()
                }
            }

            is CreateDonationViewModel.ViewEffect.GoToLinkAja -> {
                context?.let {
                    startActivity(
                        paymentNavigator.createLinkAjaWebIntent(
                            it,
                            LinkAjaWebIntentParam(
                                classEffect.linkajaCheckoutUrl,
                                classEffect.pgpToken,
                                classEffect.directUrl,
                                classEffect.donationId,
                                classEffect.donationType
                            )
                        )
                    )
                    dismiss()
                }
            }

            is CreateDonationViewModel.ViewEffect.GoToDana -> {
                context?.let {
                    // dismiss is inside the try after startActivity, so it runs only if the
                    // browser intent starts. For example, when no app handles the URL, the
                    // exception is logged, a toast is shown and the dialog stays open.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(classEffect.danaCheckoutUrl)
                        }
                        startActivity(intent)
                        dismiss()
                    } catch (e: Exception) {
                        crashAnalytics.logException(e)
                        val errorMessage =
                            getString(CommonAndroidR.string.default_empty_response_message)
                        showToast(
                            context = it,
                            duration = Toast.LENGTH_SHORT,
                            message = errorMessage
                        )
                    }
                }
            }

            is CreateDonationViewModel.ViewEffect.GoToPayment -> {
                // Unlike the other payment branches, this one dismisses with
                // dismissAllowingStateLoss.
                context?.let {
                    startActivity(
                        paymentNavigator.createDonationPaymentIntent(
                            it,
                            classEffect.donationId,
                            classEffect.donationType,
                            classEffect.selectedPaymentType
                        )
                    )
                    dismissAllowingStateLoss()
                }
            }

            is CreateDonationViewModel.ViewEffect.UpdateAnonymousSwitch -> {
                // Setting isChecked fires the switch listener whenever the value changes, which
                // sends AnonymousSwitchChanged back.
                binding?.switchAnonymous?.isChecked = classEffect.isChecked
            }

            is CreateDonationViewModel.ViewEffect.GoToGojekApp -> {
                // On success the dialog stays open. Any Throwable from the start is logged and,
                // when a context exists, explained with a toast.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(classEffect.gopayDeeplinkRedirect)
                    startActivity(intent)
                } catch (t: Throwable) {
                    crashAnalytics.logException(t)
                    context?.let {
                        showToast(
                            context = it,
                            duration = Toast.LENGTH_SHORT,
                            message = getString(CommonAndroidR.string.payment_gopay_error_user_doesnt_have_the_app)
                        )
                    }
                }
            }

            is CreateDonationViewModel.ViewEffect.ClearInput -> {
                // Clearing fires the nominal watchers, so NominalTextChanged with an empty string
                // reaches the view model.
                binding?.editTextNominal?.setText(null)
            }

            is CreateDonationViewModel.ViewEffect.ShowInitialInput -> {
                // Both setText calls fire their watchers, sending NominalTextChanged and
                // CommentTextChanged with the restored values.
                binding?.editTextNominal?.setText(classEffect.nominal.toString())
                binding?.editTextComment?.setText(classEffect.comment)
            }

            is CreateDonationViewModel.ViewEffect.GoToShopeeApp -> {
                // Tries the app URL first. Only if that start throws is the HTTP fallback tried.
                // The host activity is finished after whichever start succeeds, and a toast
                // appears only when both fail.
                val url = classEffect.shopeepayRedirectUrlApp
                val fallbackUrl = classEffect.shopeepayRedirectUrlHttp
                var gotoBrowser = false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    activity?.finish()
                } catch (t: Throwable) {
                    gotoBrowser = true
                    crashAnalytics.logException(t)
                }

                if (gotoBrowser) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                        activity?.finish()
                    } catch (t: Throwable) {
                        context?.let {
                            showToast(
                                context = it,
                                duration = Toast.LENGTH_SHORT,
                                message = getString(CommonAndroidR.string.browser_error_user_doesnt_have_the_app)
                            )
                        }
                    }
                }
            }

            CreateDonationViewModel.ViewEffect.HideNominalError -> {
                showNominalError(false)
            }

            CreateDonationViewModel.ViewEffect.ShowFeeInfo -> {
                binding?.run {
                    // The clickable span covers the first occurrence of the action text inside the
                    // label. For example, with the action starting at index 9 and 10 characters
                    // long, it spans 9 to 19. LinkMovementMethod is needed for the span to receive
                    // clicks.
                    platformFeeLabel?.let {
                        val clickableSpan = OperationalFeeSpan(it, this@CreateDonationDialogFragment)
                        val label = getString(DonationR.string.platform_fee_label)
                        val clickAction = getString(DonationR.string.platform_fee_link_action)
                        val spannableString = SpannableString(label)
                        val clickActionIndex = label.indexOf(clickAction)
                        spannableString.setSpan(
                            clickableSpan,
                            clickActionIndex,
                            clickActionIndex + clickAction.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.text = spannableString
                        it.visibility = View.VISIBLE
                    }
                }
            }

            is CreateDonationViewModel.ViewEffect.UpdateTippingEditText -> {
                // The watcher is detached during setText so the programmatic value is not sent
                // back as TippingTextChanged, which would produce another effect. The currency
                // watcher stays attached and still runs.
                binding?.apply {
                    editTextTippingNominal.removeTextChangedListener(tippingAfterTextChangeWatcher)
                    editTextTippingNominal.setText(classEffect.nominal)
                    editTextTippingNominal.addTextChangedListener(tippingAfterTextChangeWatcher)
                }
            }

            // The tipping watcher stays attached here, so clearing the field sends
            // TippingTextChanged with an empty string.
            CreateDonationViewModel.ViewEffect.ClearTipping -> {
                binding?.apply {
                    groupInputTipping.isVisible = true
                    editTextTippingNominal.setText(null)
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Simple class name, usable as a fragment transaction tag.
         */
        val TAG = CreateDonationDialogFragment::class.java.simpleName
    }
}
