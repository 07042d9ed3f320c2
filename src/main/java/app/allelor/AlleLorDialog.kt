/*
 * Drives a bottom-sheet dialog where the user reviews or types a zakat amount, picks an amil zakat
 * organization and a payment method, sets the anonymous and contact switches, and starts payment.
 * Each user action becomes a ViewIntent sent to AlleLorViewModel. The ViewModel answers in two
 * ways: a ViewState, which renderState redraws in full, and one-shot ViewEffects, which
 * handleEffect turns into launched pickers, payment screens or external app links. Arguments must
 * come from newInstance, because the zakat type and AlleLorFrom are read lazily with casts that
 * throw when absent. setupViews must fill the factory fields before the base class asks for the
 * ViewModel factory.
 */
package app.allelor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseBottomSheetVMFragment
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.databinding.DialogAlleLorBinding
import com.alvitec.android.zakat.registeredlazids.ui.RegisteredLAZActivity
import com.alvitec.commonmodel.PaymentMethodOptionSource
import com.alvitec.commonmodel.PaymentMethodType
import app.currencyinput.CurrencyTextWatcher
import app.zakat.di.WalletComponentFactory
import app.dialog2.LoadingDialogV2
import donation3.DonationValidator.DonationResult
import view.extensions.copyToClipboard
import view.extensions.hideKeyboard
import view.extensions.loadImage
import view.extensions.setBoldSpan
import view.extensions.setForegroundColorSpan
import view.extensions.setImageSpanAtEnd
import extensions.showToast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import zakat.ZakatType
import app.payment.navigation.PaymentNavigator
import payment.intents.PaymentIntentFactory
import app.common.resource.ValueStore
import app.allelor.model.AmountValidationResult.Empty as AmountValidationResultEmpty
import app.allelor.model.AmountValidationResult.Checked as AmountValidationResultOutput
import app.allelor.model.LazValidationResult.LazValidationEmpty
import app.allelor.model.LazValidationResult.LazValidationInvalid as LazValidationNotSelected
import app.allelor.model.LazValidationResult.LazValidationValid as LazValidationOk
import app.allelor.model.PaymentMethodValidationResult
import app.di.component.PaymentDetails
import app.di.provider.ComponentProvider
import app.payment.di.PaymentComponentProvider
import viewbinding.dialogViewBinding
import app.viewmodel2.ViewModelFactory as AlleLorViewModelFactory
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The base class is generic over this screen's intent, state, effect and ViewModel types. This
 * fragment supplies the ViewModel class and factory, and implements renderState and handleEffect,
 * the two ways ViewModel output reaches the views.
 */
class AlleLorDialog : BaseBottomSheetVMFragment<AlleLorViewModel.ViewIntent, AlleLorViewModel.ViewState, AlleLorViewModel.ViewEffect, AlleLorViewModel>() {

    /**
     * Read on first access: the cast throws if arguments are missing or hold no zakat type. It
     * picks the header in onViewCreated and the fitrah flag sent to the organization picker.
     */
    private val zakatType: ZakatType by lazy {
        arguments?.getSerializable("BUNDLE_KEY_ZAKAT_TYPE") as ZakatType
    }

    internal val alleLorFrom: AlleLorFrom by lazy {
        val parcele = arguments?.getParcelable<AlleLorFrom>("BUNDLE_KEY_ZAKAT_FROM")
        // Throws if newInstance was bypassed and no AlleLorFrom was supplied.
        parcele!!
    }

    private val binding: DialogAlleLorBinding by dialogViewBinding(DialogAlleLorBinding::bind)

    // region service
    @Inject
    lateinit var paymentNavigator: PaymentIntentFactory

    @Inject
    lateinit var walletProvider: PaymentNavigator

    @Inject
    lateinit var analyticsTracker: ValueStore
    // endregion

    // region dependencies
    @Inject
    lateinit var viewModelFactory: AlleLorViewModelFactory

    /**
     * Created in onViewCreated and nulled in onDestroyView, so a ShowLoading effect that arrives
     * with no view does nothing.
     */
    internal var loadingDialog: LoadingDialogV2? = null
    // endregion

    private val lazLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), LazSelectionCallback(this)
    )

    /**
     * Both launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult before the fragment is created. Each callback gets this fragment
     * so it can act on the result from the organization picker or the payment method picker.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PaymentSelectionCallback(this)
    )

    /**
     * Sends ViewResumed every time the fragment starts, including on return from any activity this
     * dialog launched, so the ViewModel can refresh.
     */
    override fun onStart() {
        super.onStart()
        sendIntent(AlleLorViewModel.ViewIntent.ViewResumed)
    }

    companion object {
        val TAG: String = AlleLorDialog::class.java.simpleName

        /**
         * Packs every argument the dialog reads later. The advice text is only read for FITRAH and
         * may be null. The amount is read once in onViewCreated, and the nisab flag picks the
         * non-fitrah advice text.
         */
        fun newInstance(
            zakatType: ZakatType,
            morethanNisab: Boolean,
            zakatAmount: Long,
            adviceText: SpannableString?,
            alleLorFrom: AlleLorFrom
        ): AlleLorDialog {
            return AlleLorDialog().apply {
                this.arguments = Bundle().apply {
                    this.putSerializable("BUNDLE_KEY_ZAKAT_TYPE", zakatType)
                    this.putLong("BUNDLE_KEY_ZAKAT_AMOUNT", zakatAmount)
                    this.putBoolean("BUNDLE_KEY_ZAKAT_MORE_THAN_NISAB", morethanNisab)
                    this.putCharSequence("BUNDLE_KEY_ZAKAT_ADVICE_TEXT_SPANNABLE_STRING", adviceText)
                    this.putParcelable("BUNDLE_KEY_ZAKAT_FROM", alleLorFrom)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called here in onCreate rather
        // than in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, com.alvitec.android.commonui.R.style.AppTheme_BottomSheetDialog2)
    }

    /**
     * Order matters: the header is set and all listeners are attached before ViewCreated carries
     * the starting amount to the ViewModel. That way, the state and effects it triggers find a
     * fully wired view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialogV2(requireContext())

        val args = this.arguments
        // With no arguments no header is set, and the title keeps its layout default.
        args?.let {
            val morethanNisab = it.getBoolean("BUNDLE_KEY_ZAKAT_MORE_THAN_NISAB")
            // PROFESSION, MAAL and FITRAH show the computed amount read-only with advice text. Any
            // other type shows an editable amount field under the "pay immediately" title.
            when (zakatType) {
                ZakatType.PROFESSION -> {
                    setupHeader(
                        headerTitle = R.string.zakat_result_of_zakat_profession_calculation,
                        amountNegative = false,
                        szMoreThanNisab = morethanNisab,
                        fitrah = false
                    )
                }
                ZakatType.MAAL -> {
                    setupHeader(
                        headerTitle = R.string.zakat_result_of_zakat_maal_calculation,
                        amountNegative = false,
                        szMoreThanNisab = morethanNisab,
                        fitrah = false
                    )
                }
                ZakatType.FITRAH -> {
                    setupHeader(
                        headerTitle = R.string.zakat_result_of_zakat_fitrah_calculation,
                        amountNegative = false,
                        szMoreThanNisab = morethanNisab,
                        fitrah = true
                    )
                }
                else -> {
                    // amountNegative true is the branch that swaps the read-only amount for the
                    // editable field and focuses it.
                    setupHeader(
                        headerTitle = R.string.zakat_pay_zakat_immediatelly_here,
                        amountNegative = true,
                        szMoreThanNisab = morethanNisab,
                        fitrah = false
                    )
                }
            }
        }

        // The currency watcher gets the field through a WeakReference, so the watcher does not
        // hold the view strongly.
        binding.editTextMoney.addTextChangedListener(CurrencyTextWatcher(WeakReference(binding.editTextMoney)))

        // Added after the currency watcher, so for each edit it is called after that watcher. It
        // forwards the field text as it then stands.
        binding.editTextMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val nominal = s?.toString()
                // A null Editable is sent as an empty string, so the ViewModel always receives a
                // non-null nominal.
                sendIntent(AlleLorViewModel.ViewIntent.OnZakatNominalChanged(nominal.orEmpty()))
            }
        })

        binding.buttonChoosePaymentMethod.setOnClickListener {
            sendIntent(AlleLorViewModel.ViewIntent.ButtonChoosePaymentMethodTapped)
        }

        binding.buttonCopyMoney.setOnClickListener {
            sendIntent(AlleLorViewModel.ViewIntent.ButtonCopyTapped)
        }

        binding.buttonChooseAmilZakat.setOnClickListener {
            sendIntent(AlleLorViewModel.ViewIntent.ButtonChooseLAZTapped)
        }

        binding.buttonPayNow.setOnClickListener {
            // Reading alleLorFrom here throws if the dialog was created without it.
            sendIntent(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(alleLorFrom))
        }

        // A SwitchAnonymous effect that changes isChecked fires this listener again, sending the
        // new value back to the ViewModel. Setting the value it already has does not fire it.
        binding.switchAnonymous.setOnCheckedChangeListener { _, isChecked ->
            sendIntent(AlleLorViewModel.ViewIntent.AnonymousSwitchChanged(asAnonymous = isChecked))
        }

        binding.switchAllowContacted.setOnCheckedChangeListener { _, isChecked ->
            sendIntent(AlleLorViewModel.ViewIntent.AllowContactedSwitchChanged(allowContacted = isChecked))
        }

        binding.buttonTopUp.setOnClickListener {
            // Top-up bypasses the ViewModel and opens payment details directly in a child fragment
            // manager.
            walletProvider.showPaymentDetails(PaymentDetails.PAY_ZAKAT, childFragmentManager, null)
        }

        // getLong returns 0 when the key is absent, so ViewCreated is still sent with zakatAmount
        // 0 whenever arguments exist.
        arguments?.getLong("BUNDLE_KEY_ZAKAT_AMOUNT")?.let {
            this.sendIntent(AlleLorViewModel.ViewIntent.ViewCreated(zakatAmount = it))
        }
    }

    override fun getViewModelClass(): Class<AlleLorViewModel> {
        return AlleLorViewModel::class.java
    }

    override fun setupViews() {
        // Fills the injected fields from component providers. viewModelFactory must be set before
        // getViewModelFactory is read, or the lateinit access throws
        // UninitializedPropertyAccessException.
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
        paymentNavigator = PaymentComponentProvider.component.paymentNavigation()
        // The instance from the holder is cast, which throws ClassCastException if it is not a
        // PaymentNavigator.
        walletProvider = ComponentProvider.InstanceHolder.INSTANCE.get() as PaymentNavigator
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pay_zakat, container, false)
    }

    override fun handleEffect(effect: AlleLorViewModel.ViewEffect) {
        // Most branches that need a Context use context?.let, so the effect is dropped if the
        // fragment is detached. OpenLAZOption uses requireContext, which throws instead.
        when (effect) {
            is AlleLorViewModel.ViewEffect.ShowPaymentMethod -> {
                context?.let {
                    it.hideKeyboard(binding.editTextMoneyContainer)
                    // The picker is told the source is DONATION and which method is already
                    // selected, so it can mark the current choice for this amount.
                    val paymentMethodParam = PaymentMethodParam(
                        source = PaymentMethodOptionSource.DONATION,
                        selectedPaymentMethodId = effect.paymentMethodId,
                        amount = effect.amount
                    )
                    val intent = paymentNavigator.createPaymentMethodIntent(
                        it,
                        paymentMethodParam
                    )
                    paymentLauncher.launch(intent)
                }
            }
            is AlleLorViewModel.ViewEffect.OpenLAZOption -> {
                // The current organization id and whether this is fitrah go to
                // RegisteredLAZActivity, whose result arrives through lazLauncher's callback.
                val isZakatFitrah = zakatType == ZakatType.FITRAH
                val selectedLazId = effect.organizationId
                val intent = Intent(requireContext(), RegisteredLAZActivity::class.java).apply {
                    this.putExtra("BUNDLE_KEY_SELECTED_LAZ_ID", selectedLazId)
                    this.putExtra("BUNDLE_KEY_IS_ZAKAT_FITRAH", isZakatFitrah)
                }
                lazLauncher.launch(intent)
                // The keyboard is hidden after the launch, using the amount container as the
                // anchor view.
                requireContext().hideKeyboard(binding.editTextMoneyContainer)
            }
            is AlleLorViewModel.ViewEffect.CopyZakatValue -> {
                context?.let {
                    it.copyToClipboard(
                        label = it.getString(R.string.zakat_result_of_zakat_calculation_copied),
                        value = effect.zakat
                    )
                }
            }
            is AlleLorViewModel.ViewEffect.ShowError -> {
                context?.let {
                    showToast(context = it, duration = Toast.LENGTH_SHORT, message = effect.text)
                }
            }
            is AlleLorViewModel.ViewEffect.ShowLoading -> {
                // Does nothing when loadingDialog is null, which is the case before onViewCreated
                // and after onDestroyView.
                if (effect.show) {
                    loadingDialog?.let { dialog ->
                        dialog.show()
                    }
                } else {
                    loadingDialog?.dismiss()
                }
            }
            is AlleLorViewModel.ViewEffect.GoToSummary -> {
                context?.let {
                    val allelorInstructionIntent = paymentNavigator.createPaymentInstructionIntent(
                        it,
                        effect.summaryParcel
                    )
                    startActivity(allelorInstructionIntent)
                    // After the instruction screen starts, this dialog closes. GoToPaymentSummary
                    // below leaves it open.
                    dismiss()
                }
            }
            is AlleLorViewModel.ViewEffect.GoToPaymentSummary -> {
                context?.let { mContext ->
                    val allelorSummaryIntent = paymentNavigator.createDonationPaymentIntent(
                        mContext,
                        effect.donationId,
                        effect.donationType,
                        effect.selectedPaymentMethodType
                    )
                    startActivity(allelorSummaryIntent)
                }
            }
            is AlleLorViewModel.ViewEffect.GoToMidtrans -> {
                // The param is built before the context check. The snap token is passed both as
                // the param url and as a separate argument to createMidtransWebIntent.
                val param = MidtransWebIntentParam(
                    url = effect.snapToken,
                    paymentMethodType = effect.selectedPaymentMethodType,
                    donationType = effect.donationType,
                    successUrl = effect.successUrl,
                    donationId = effect.donationId
                )
                context?.let {
                    val intent = paymentNavigator.createMidtransWebIntent(
                        it,
                        effect.snapToken,
                        param
                    )
                    startActivity(intent)
                    dismiss()
                }
            }
            is AlleLorViewModel.ViewEffect.SwitchAnonymous -> {
                binding.switchAnonymous.isChecked = effect.isOn
            }
            is AlleLorViewModel.ViewEffect.SwitchAllowContacted -> {
                binding.switchAllowContacted.isChecked = effect.isOn
            }
            is AlleLorViewModel.ViewEffect.GoToGojekApp -> {
                // If no app can handle the GoPay deep link, startActivity throws. The error is
                // then recorded in Crashlytics and the user sees a "missing app" toast.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(effect.gopayDeeplinkRedirect)
                    startActivity(intent)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    context?.let {
                        val errorMessage = getString(com.alvitec.android.commonandroid.R.string.payment_gopay_error_user_doesnt_have_the_app)
                        showToast(context = it, duration = Toast.LENGTH_SHORT, message = errorMessage)
                    }
                }
            }
            is AlleLorViewModel.ViewEffect.GoToLinkAja -> {
                // Checkout URL, token, redirect URL and donation identity go into the LinkAja web
                // screen, and the dialog then closes.
                context?.let {
                    val param = LinkAjaWebIntentParam(
                        paymentCheckoutUrl = effect.linkajaCheckoutUrl,
                        paymentToken = effect.pgpToken,
                        directUrl = effect.directUrl,
                        donationId = effect.donationId,
                        donationType = effect.donationType
                    )

                    val intent = paymentNavigator.createLinkAjaWebIntent(
                        it,
                        param
                    )
                    startActivity(intent)
                    dismiss()
                }
            }
            is AlleLorViewModel.ViewEffect.GoToDana -> {
                context?.let {
                    // Only Exception is caught here. On failure the dialog stays open and a
                    // generic message is shown.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(effect.danaCheckoutUrl)
                        startActivity(intent)
                        dismiss()
                    } catch (e: Exception) {
                        showToast(
                            it,
                            Toast.LENGTH_SHORT,
                            getString(com.alvitec.android.commonandroid.R.string.default_empty_response_message)
                        )
                    }
                }
            }
            is AlleLorViewModel.ViewEffect.GoToShopeeApp -> {
                // Tries the ShopeePay app URL first and falls back to the http URL if that launch
                // throws. Either way the host activity is finished, not just this dialog.
                try {
                    val uri = Uri.parse(effect.shopeepayRedirectUrlApp)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    activity?.finish()
                } catch (error: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(error)
                    val uri = Uri.parse(effect.shopeepayRedirectUrlHttp)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Redraws every section from the whole state on each call. Sections are independent, so one
     * validation result never hides another's message.
     */
    override fun renderState(state: AlleLorViewModel.ViewState) {

        when {
            // Only the three listed result types change the payment message. Any other type leaves
            // the views as they were.
            state.paymentMethodValidationResult is PaymentMethodValidationResult.PaymentMethodValidationInvalid -> {
                binding.textViewPaymentMethodEmpty.visibility = View.VISIBLE
                binding.textViewPaymentMethodEmpty.text = getString(R.string.zakat_payment_method_empty)
            }
            state.paymentMethodValidationResult is PaymentMethodValidationResult.PaymentMethodValidationEmpty ||
                state.paymentMethodValidationResult is PaymentMethodValidationResult.PaymentMethodValidationValid -> {
                when (state.selectedPaymentMethod?.type) {
                    PaymentMethodType.WalletAlvitec -> {
                        binding.viewWalletBalance.visibility = View.VISIBLE
                        binding.textViewWalletBalance.text = state.displayWalletBalanceNominal

                        // Example: a balance of 50,000 against a zakat of 100,000 shows the "not
                        // enough" message. A balance of exactly 100,000 hides it, since the check
                        // is strictly less-than.
                        if (state.walletBalance < state.zakatAmount) {
                            binding.textViewPaymentMethodEmpty.visibility = View.VISIBLE
                            binding.textViewPaymentMethodEmpty.text = getString(R.string.zakat_wallet_balance_is_not_enough)
                        } else {
                            binding.textViewPaymentMethodEmpty.visibility = View.GONE
                            binding.textViewPaymentMethodEmpty.text = ""
                        }
                    }
                    else -> {
                        binding.viewWalletBalance.visibility = View.GONE
                        binding.textViewWalletBalance.text = ""

                        binding.textViewPaymentMethodEmpty.visibility = View.GONE
                        binding.textViewPaymentMethodEmpty.text = ""
                    }
                }
            }
        }

        // Checked results map each DonationResult to one message. A DonationResult not listed, and
        // any other result type, leaves the nominal error view unchanged.
        when (val amountValidation = state.amountValidationResult) {
            is AmountValidationResultOutput -> {
                if (amountValidation.donationResult == DonationResult.AboveMaxDonation) {
                    binding.textViewNominalError.visibility = View.VISIBLE
                    binding.textViewNominalError.text = getString(R.string.zakat_max_donation_warning)
                } else if (amountValidation.donationResult == DonationResult.BelowDynamicMinimum ||
                    amountValidation.donationResult == DonationResult.BelowMinimum1K
                ) {
                    binding.textViewNominalError.visibility = View.VISIBLE
                    binding.textViewNominalError.text = getString(R.string.zakat_nominal_too_small)
                } else if (amountValidation.donationResult == DonationResult.Empty) {
                    binding.textViewNominalError.visibility = View.VISIBLE
                    binding.textViewNominalError.text = getString(R.string.zakat_nominal_empty)
                } else if (amountValidation.donationResult == DonationResult.NotInThousands) {
                    binding.textViewNominalError.visibility = View.VISIBLE
                    binding.textViewNominalError.text = getString(R.string.zakat_nominal_donation_must_in_thousand)
                } else if (amountValidation.donationResult == DonationResult.Valid) {
                    binding.textViewNominalError.visibility = View.GONE
                    binding.textViewNominalError.text = ""
                }
            }

            is AmountValidationResultEmpty -> {
                // An Empty validation result, which differs from DonationResult.Empty, hides the
                // error instead of showing "nominal empty".
                binding.textViewNominalError.visibility = View.GONE
                binding.textViewNominalError.text = ""
            }

            else -> {}
        }

        // Only a not-selected result shows the organization warning. Empty and valid both hide it.
        when (state.lazValidationResult) {
            is LazValidationNotSelected -> {
                binding.textViewOrganizationEmpty.visibility = View.VISIBLE
            }

            is LazValidationEmpty,
            is LazValidationOk -> {
                binding.textViewOrganizationEmpty.visibility = View.GONE
            }

            else -> {}
        }

        // With no method selected, the logo is hidden and the label falls back to the "payment
        // method" prompt.
        state.selectedPaymentMethod?.let {
            binding.imageViewPaymentMethod.visibility = View.VISIBLE
            binding.imageViewPaymentMethod.loadImage(it.logoUrl)
            binding.textViewPaymentMethod.text = it.name
        } ?: run {
            binding.imageViewPaymentMethod.visibility = View.GONE
            binding.textViewPaymentMethod.text = getString(R.string.dialog_topup_payment_method)
        }

        // With no organization selected, the logo is hidden and the label asks the user to choose
        // one.
        state.selectedLaz?.let {
            binding.imageViewOrganization.visibility = View.VISIBLE
            binding.imageViewOrganization.loadImage(it.imageUrl)
            binding.textViewOrganizationName.text = it.title
        } ?: kotlin.run {
            binding.imageViewOrganization.visibility = View.GONE
            binding.textViewOrganizationName.text = getString(R.string.zakat_choose_amil_zakat_organization)
        }

        // The consent switch and its label appear only when the selected organization has
        // requestUserData set to true. Otherwise both are hidden, so no consent can be given for
        // it.
        if (state.selectedLaz?.requestUserData == true) {
            val laz = state.selectedLaz
            val lazName = laz?.title ?: ""
            var lazNameWithSuffix = getString(R.string.zakat_allow_contacted_by_organization, lazName)
            // The span is built on the formatted string with " i" appended, and setImageSpanAtEnd
            // is then applied at that end.
            lazNameWithSuffix = "$lazNameWithSuffix i"

            val coloringOrganizationName = SpannableString(lazNameWithSuffix)
            // If the title is null, lazName is empty and the bold span is applied to an empty
            // string.
            coloringOrganizationName.setBoldSpan(lazName)

            // Without a context the label is still shown, but without the verified icon.
            context?.let {
                coloringOrganizationName.setImageSpanAtEnd(
                    context = it,
                    imageResId = R.drawable.ic_verified_org_2
                )
            }

            binding.textViewAllowContactedOrganizationName.text = coloringOrganizationName
            binding.textViewAllowContactedOrganizationName.visibility = View.VISIBLE
            binding.switchAllowContacted.visibility = View.VISIBLE
        } else {
            binding.textViewAllowContactedOrganizationName.visibility = View.GONE
            binding.switchAllowContacted.visibility = View.GONE
        }

        // Always set from state, including when the editable field is the one on screen.
        binding.textViewMoney.text = state.displayZakatNominal
    }

    // amountNegative: the user types the amount; fitrah: the advice text comes from the arguments
    private fun setupHeader(@StringRes headerTitle: Int, amountNegative: Boolean, szMoreThanNisab: Boolean, fitrah: Boolean) {
        // When the amount is read-only, the advice text comes from one of three sources: fitrah
        // uses the argument text, above nisab uses a highlighted distribution message, and below
        // nisab uses a nisab-not-met message.
        binding.textViewTitle.text = getString(headerTitle)
        if (amountNegative) {
            binding.editTextMoneyContainer.visibility = View.VISIBLE
            binding.textViewMoneyContainer.visibility = View.GONE
            binding.textViewAdvice.visibility = View.GONE
            // Focus is requested on the edit text and then on its container, so the container call
            // runs last.
            binding.editTextMoney.requestFocus()
            binding.editTextMoneyContainer.requestFocus()
        } else {
            if (fitrah) {
                // A missing or null advice argument leaves the advice view empty.
                val advice = arguments?.getCharSequence("BUNDLE_KEY_ZAKAT_ADVICE_TEXT_SPANNABLE_STRING")
                binding.textViewAdvice.text = advice
            } else if (szMoreThanNisab) {
                val distributeZakat = getString(R.string.zakat_distribute_zakat_to_official_organization)
                val highlightedText = getString(R.string.zakat_program_highlight)
                val coloringDistributeZakat = SpannableString(distributeZakat)
                // Without a context the text is shown with no bold or colour spans. context!! is
                // safe only because of this check just above.
                if (context != null) {
                    val colorPrimary = ContextCompat.getColor(context!!, com.alvitec.android.commonui.R.color.cerulean_50)
                    coloringDistributeZakat.setBoldSpan(highlightedText)
                    coloringDistributeZakat.setForegroundColorSpan(highlightedText, colorPrimary)
                }
                binding.textViewAdvice.text = coloringDistributeZakat
            } else {
                // Only MAAL and PROFESSION reach this branch, because FITRAH takes the fitrah
                // branch and other types take the editable one. So MAAL's title selects the maal
                // text and PROFESSION gets the profession text.
                val zakatAdvice = if (headerTitle == R.string.zakat_result_of_zakat_maal_calculation) {
                    R.string.zakat_maal_nisab_not_fulfilled
                } else {
                    R.string.zakat_profession_nisab_not_fulfilled
                }
                val adviceText = SpannableString(getString(zakatAdvice))
                // Both the maal and profession texts bold the same phrase from the maal bold
                // string.
                adviceText.setBoldSpan(getString(R.string.zakat_maal_nisab_not_fulfilled_bold))
                binding.textViewAdvice.text = adviceText
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing and nulling here keeps the loading dialog from outliving the view and its
        // context, and turns later ShowLoading effects into no-ops.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also dismissed here, so a loading dialog still showing does not stay on screen after
        // this bottom sheet closes.
        loadingDialog?.dismiss()
        super.onDismiss(dialog)
    }
}
