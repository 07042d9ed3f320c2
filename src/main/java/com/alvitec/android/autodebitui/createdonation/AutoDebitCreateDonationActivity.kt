/*
 * Shows a recurring-donation form for one campaign and forwards the user's input to
 * CreateDonationViewModel as actions. The campaign arrives as a parcelable extra, and a boolean
 * extra switches the screen between creating a donation and editing one that is prefilled. The
 * view model answers in two ways: render() receives each new state and redraws from its step, and
 * handleEffect() receives one-off effects such as unit-price lists, the date picker, errors,
 * dialogs and finishing. The listener objects built here get the activity itself and call back
 * through dispatchAction() and the public helpers. Dialog fragments report back through the
 * DonationFormListener and VerificationListener callbacks, and the payment-method picker reports
 * back through onActivityResult.
 */
package com.alvitec.android.autodebitui.createdonation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import shared.app.core.autodebit.UnitPriceModel
import shared.app.core.autodebit.createdonation.ConfirmClickListener
import shared.app.core.autodebit.createdonation.CreateDonationViewModel
import shared.app.core.autodebit.createdonation.CreateDonationViewModel.CreateDonationAction
import shared.app.core.autodebit.createdonation.CreateDonationViewModel.CreateDonationEffect
import shared.app.core.autodebit.createdonation.CreateDonationViewModel.CreateDonationState
import shared.app.core.autodebit.createdonation.CreateDonationViewModel.CreateDonationStep
import shared.app.core.autodebit.createdonation.DatePickerListener
import shared.app.core.autodebit.createdonation.DonationDateClickListener
import shared.app.core.autodebit.createdonation.EmailTextWatcher
import shared.app.core.autodebit.createdonation.NominalTextWatcher
import shared.app.core.autodebit.createdonation.PaymentMethodClickListener
import shared.app.core.autodebit.createdonation.SpacingItemDecoration
import shared.app.core.autodebit.createdonation.UnitPriceClickListener
import shared.app.core.autodebit.createdonation.UnitPricePackage
import shared.app.core.autodebit.createdonation.UnitPriceTextWatcher
import shared.app.core.autodebit.createdonation.dialog.DatePickerFragment
import shared.app.core.autodebit.createdonation.dialog.DonationFormListener
import shared.app.core.autodebit.createdonation.dialog.EmailVerificationFragment
import shared.app.core.autodebit.createdonation.dialog.VerificationListener
import shared.app.core.autodebit.databinding.ActivityCreateDonationBinding
import shared.app.core.autodebit.di.AppComponent
import shared.app.core.common.ui.NumberFormatTextWatcher
import shared.app.core.common.ui.mvi.BaseMviActivity
import shared.app.core.data.model.subscription.CampaignData
import shared.app.core.util.view.appComponent
import shared.app.core.util.view.hide
import shared.app.core.util.view.loadCoverImage
import shared.app.core.util.view.loadImage
import shared.app.core.util.view.sessionNavigator
import shared.app.core.util.view.show
import shared.app.core.util.view.showToast
import com.alvitec.android.autodebitui.R
import com.alvitec.android.autodebitui.configuration.AutoDebitConfigurationActivity
import java.lang.ref.WeakReference

/**
 * The type parameters give the view model's state, effect and action types in that order. The view
 * model is created from viewModelClass, using the factory that injectDependencies() sets.
 */
class AutoDebitCreateDonationActivity : BaseMviActivity<CreateDonationState,
        CreateDonationEffect, CreateDonationAction, CreateDonationViewModel>(),
    DonationFormListener, VerificationListener {

    override val viewModelClass = CreateDonationViewModel::class.java
    /**
     * Assigned in onCreate after super.onCreate; any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateDonationBinding
    override val layoutId = R.layout.activity_create_donation

    /**
     * Holds the single-choice date dialog built by showDatePicker. Reading it before that method
     * has run throws.
     */
    lateinit var dialog: AlertDialog
    /**
     * Read lazily from the launching intent under the key that createIntent writes. The !! throws
     * if the extra is missing, so every launch must go through createIntent or DeepLinkIntents.
     */
    val subscription by lazy {
        intent.getParcelableExtra<CampaignData>("BUNDLE_KEY_SUBSCRIPTION")!!
    }

    /**
     * Defaults to false, so the deep-link path and a plain launch both start in create mode.
     */
    val isFromConfigPage by lazy {
        intent.getBooleanExtra("BUNDLE_KEY_FROM_CONFIG_PAGE", false)
    }

    override fun injectDependencies() {
        // Casts the app component to AppComponent, so a different component type fails here with a
        // ClassCastException.
        viewModelFactory = (appComponent() as AppComponent).viewModelProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and calling setContentView before touching any binding view is required,
        // because every later line reads binding.
        binding = ActivityCreateDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = resources.getString(R.string.auto_debit_create_donation_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.imageViewDonation.loadCoverImage(subscription.campaignImageUrl)
        binding.textViewDonationTitle.text = subscription.campaignName

        // Two columns of unit-price cards. Setting the item animator to null turns off change
        // animations when the list is rebuilt.
        binding.recyclerViewUnitItem.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewUnitItem.itemAnimator = null
        binding.recyclerViewUnitItem.addItemDecoration(SpacingItemDecoration(16))

        // When editing an existing subscription, prefill the form from it
        if (isFromConfigPage) {
            // The prefill runs before any text watcher is attached below, so setting the nominal
            // text here does not fire the unit-price or nominal watchers.
            binding.buttonConfirmDonation.text = getString(R.string.update_change_donation)
            binding.editTextNominal.setText(subscription.amount.toString())
            setEmailSectionVisible(false)
            viewModel.dispatch(CreateDonationAction.InitSubscription(subscription))
        }

        // Four listeners go on the form: the nominal field gets three watchers, the date view gets
        // a click listener and the email field gets one watcher. Each one except the number
        // formatter gets this activity so it can dispatch actions back.
        binding.editTextNominal.addTextChangedListener(
            NumberFormatTextWatcher(WeakReference(binding.editTextNominal))
        )
        binding.viewDonationDate.setOnClickListener(DonationDateClickListener(this))
        binding.editTextEmail.addTextChangedListener(EmailTextWatcher(this))
        binding.editTextNominal.addTextChangedListener(UnitPriceTextWatcher(this))
        binding.editTextNominal.addTextChangedListener(NominalTextWatcher(this))

        // Runs in both modes. The view model answers with unit prices, and in the combined case
        // also dates, through handleEffect.
        viewModel.dispatch(
            CreateDonationAction.LoadUnitPrices(subscription.campaignCode, subscription.campaignType)
        )
    }

    /**
     * Entry point for the listener classes, which cannot reach the view model directly.
     */
    fun dispatchAction(action: CreateDonationAction) {
        viewModel.dispatch(action)
    }

    /**
     * ShowErrors only reveals messages and never hides them, so stale errors stay on screen until
     * this is called.
     */
    fun hideErrorMessages() {
        binding.textViewErrorUnitPrice.hide()
        binding.textViewErrorPaymentMethod.hide()
        binding.textViewErrorEmail.hide()
    }

    override fun render(state: CreateDonationState) {
        // Branches only on the step. Each branch reads just the state fields that its step needs.
        when (state.step) {
            is CreateDonationStep.Amount -> {
                binding.textViewDonationDate.setText(
                    state.amount.toString()
                )
            }
            is CreateDonationStep.Email -> {
                showPaymentMethod(state.paymentMethodId, state.paymentMethodName, state.paymentMethodLogo)
            }

            is CreateDonationStep.Submit -> {
                // For Submit, the donation date is parsed from the date label, so the label must
                // hold a plain integer, such as "25", at this point. Other fields come from the
                // launching subscription.
                viewModel.dispatch(
                    CreateDonationAction.Submit(
                        campaignId = subscription.campaignId,
                        subcriptionId = subscription.campaignCode,
                        amountDonation = state.unitPrice,
                        paymentMethodId = state.paymentMethodId.toInt(),
                        donationDatePosition = binding.textViewDonationDate.text.toString().toInt(),
                        donorId = subscription.donorNote,
                        donorPhone = subscription.paymentMethod?.id ?: "",
                        donationAmount = subscription.amount,
                        paymentMethodCode = subscription.paymentNote,
                        day = subscription.donationDate,
                        type = state.paymentMethodName,
                        isEmailVerified = state.emailVerified
                    )
                )
            }
        }
        // Both listeners are rebuilt on every render so they hold the latest state rather than the
        // one from the first render.
        binding.viewSelectPaymentMethod.setOnClickListener(PaymentMethodClickListener(this, state))
        binding.buttonConfirmDonation.setOnClickListener(ConfirmClickListener(this, state))
    }

    override fun handleEffect(effect: CreateDonationEffect) {
        when (effect) {
            is CreateDonationEffect.ShowUnitPrices -> {
                showUnitPrices(effect.packages)
            }
            is CreateDonationEffect.ShowDatePicker -> {
                showDatePicker(effect.dates)
            }
            is CreateDonationEffect.ShowEmailSection -> {
                setEmailSectionVisible(effect.visible)
            }
            is CreateDonationEffect.ShowUnitPricesAndDates -> {
                // Both lists arrive together. The picker is rebuilt before any action is sent, so
                // the default date label is set first.
                showUnitPrices(effect.packages)
                showDatePicker(effect.dates)

                // In edit mode InitSubscription was already dispatched from onCreate, so Load is
                // sent only when creating a new donation.
                if (!isFromConfigPage) {
                    viewModel.dispatch(CreateDonationAction.Load)
                }
            }
            is CreateDonationEffect.ShowErrors -> {
                // Each error is shown only when its message is non-empty. An empty message leaves
                // that view as it was and does not hide it.
                if (effect.unitPriceError.isNotEmpty()) {
                    binding.textViewErrorUnitPrice.show()
                    binding.textViewErrorUnitPrice.text = effect.unitPriceError
                }

                if (effect.paymentMethodError.isNotEmpty()) {
                    binding.textViewErrorPaymentMethod.show()
                    binding.textViewErrorPaymentMethod.text = effect.paymentMethodError
                }

                if (effect.emailError.isNotEmpty()) {
                    binding.textViewErrorEmail.show()
                    binding.textViewErrorEmail.text = effect.emailError
                }
            }
            is CreateDonationEffect.ShowConfirmation -> {
                showEmailVerification(
                    unitPrice = effect.unitPrice,
                    paymentMethodId = effect.paymentMethodId,
                    paymentMethodName = effect.paymentMethodName,
                    email = effect.email,
                    isEmailVerified = effect.emailVerified
                )
            }
            is CreateDonationEffect.ShowEmailStatus -> {
                showEmailStatusDialog(effect.emailStatus, effect.donationDate)
            }
            is CreateDonationEffect.ShowToast -> {
                showToast(effect.message)
            }
            is CreateDonationEffect.FinishWithResult -> {
                val intent = Intent()
                // The result code is RESULT_OK even when effect.success is false. The caller must
                // read the boolean extra to tell the two cases apart.
                intent.putExtra("BUNDLE_KEY_UPDATE_SUBSCRIPTION_STATUS", effect.success)
                intent.putExtra("BUNDLE_KEY_UPDATE_SUBSCRIPTION_MESSAGE", effect.message)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * A true argument shows all three email views and false hides them. Edit mode passes false
     * from onCreate.
     */
    fun setEmailSectionVisible(emailEmpty: Boolean) {
        if (emailEmpty) {
            binding.textViewEmailTitle.show()
            binding.textViewEmailSubTitle.show()
            binding.viewEmail.show()
        } else {
            binding.textViewEmailTitle.hide()
            binding.textViewEmailSubTitle.hide()
            binding.viewEmail.hide()
        }
    }

    fun showDatePicker(listDate: List<String>) {
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setTitle(resources.getString(R.string.date))

        // The list index is the day minus one. Editing a day-10 subscription preselects index 9
        // and labels "10". A new donation preselects index 24, the 25th entry, which matches the
        // "25" label below.
        val selectedIndex = if (isFromConfigPage) {
            subscription.donationDate.minus(1)
        } else {
            24
        }

        // The label is set here, before the user picks anything, so later reads of
        // textViewDonationDate parse this default until DatePickerListener changes it.
        binding.textViewDonationDate.text = if (isFromConfigPage) {
            subscription.donationDate.toString()
        } else {
            "25"
        }

        mBuilder.setSingleChoiceItems(
            listDate.toTypedArray(),
            selectedIndex,
            DatePickerListener(this, listDate)
        )

        // This only builds the dialog and keeps it in the dialog field. It is not shown here.
        dialog = mBuilder.create()
    }

    private fun showEmailStatusDialog(emailStatus: Boolean, donationDate: Int) {
        // The email status and day go in as fragment arguments, under keys the fragment must read
        // with the same names.
        val fragment = DatePickerFragment()
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_KEY_EMAIL_STATUS", emailStatus)
        bundle.putInt("BUNDLE_KEY_DONATION_DATE", donationDate)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, DatePickerFragment.TAG)
    }

    fun showPaymentMethod(paymentMethodId: String, paymentMethodName: String, paymentMethodLogo: String) {
        // An empty id means nothing is selected yet, so the prompt label shows in place of the
        // logo and name row.
        if (paymentMethodId.isEmpty()) {
            binding.viewSelectedPaymentMethod.hide()
            binding.textViewPaymentMethodLabel.show()
        } else {
            binding.viewSelectedPaymentMethod.show()
            binding.textViewPaymentMethodLabel.hide()
            binding.imageViewPaymentLogo.loadImage(paymentMethodLogo)
            binding.textViewPaymentMethodName.text = paymentMethodName
            // Picking a method clears any earlier payment-method error.
            binding.textViewErrorPaymentMethod.hide()
        }
    }

    fun showUnitPrices(unitPricePackages: List<UnitPricePackage>) {
        // An empty package list hides the grid rather than showing an empty area.
        if (unitPricePackages.isEmpty()) {
            binding.recyclerViewUnitItem.hide()
        } else {
            binding.recyclerViewUnitItem.show()
            // Old models are cleared before withModels rebuilds the grid from this list alone.
            binding.recyclerViewUnitItem.clear()
            binding.recyclerViewUnitItem.withModels {
                unitPricePackages.forEach { up ->
                    val customModel = UnitPriceModel()
                    customModel.id(customModel.hashCode())
                    customModel.unitPricePackage(up)
                    // Each card's listener gets its own package plus the whole list.
                    customModel.clickListener(UnitPriceClickListener(this@AutoDebitCreateDonationActivity, up, unitPricePackages))
                    add(customModel)
                }
            }
        }
    }

    private fun showEmailVerification(
        unitPrice: Long,
        paymentMethodId: String,
        paymentMethodName: String,
        email: String,
        isEmailVerified: Boolean
    ) {
        val bundle = Bundle()

        // Parses the date label, which throws NumberFormatException if the label is not a plain
        // integer. The parsed day is sent as BUNDLE_KEY_CAMPAIGN_DATE.
        val donationDate = binding.textViewDonationDate.text.toString().toInt()
        bundle.putLong("BUNDLE_KEY_UNIT_PRICE", unitPrice)
        bundle.putString("BUNDLE_KEY_CAMPAIGN_IMAGE_URL", subscription.campaignImageUrl)
        bundle.putString("BUNDLE_KEY_CAMPAIGN_NAME", subscription.campaignName)
        bundle.putString("BUNDLE_KEY_AUTO_DEBIT_PAYMENT_METHOD_NAME", paymentMethodName)
        bundle.putInt("BUNDLE_KEY_CAMPAIGN_DATE", donationDate)
        bundle.putString("BUNDLE_KEY_AUTO_DEBIT_REGISTERED_EMAIL", email)
        bundle.putString("BUNDLE_KEY_AUTO_DEBIT_PAYMENT_METHOD_ID", paymentMethodId)
        bundle.putBoolean("BUNDLE_KEY_AUTO_DEBIT_IS_EMAIL_VERIFIED", isEmailVerified)

        val fragment = EmailVerificationFragment()
        fragment.arguments = bundle
        // EmailVerificationFragment reports back through onConfirmDonation or the
        // VerificationListener methods on this activity.
        fragment.show(supportFragmentManager, EmailVerificationFragment.TAG)
    }

    override fun onConfirmDonation(
        amountDonation: Long,
        paymentMethodId: String,
        email: String,
        paymentMethodName: String,
        date: Int,
        isEmailVerified: Boolean
    ) {
        // An empty email from the dialog falls back to whatever is typed in the email field. A
        // non-empty one is used as given.
        var newEmail = email
        if (email.isEmpty()) {
            newEmail = binding.editTextEmail.text.toString()
        }

        // paymentMethodId.toInt() throws when the id is empty or not numeric. donationDate comes
        // from the label, while the date argument is passed on separately as dateId.
        viewModel.dispatch(
            CreateDonationAction.Confirm(
                unitPrice = amountDonation.toLong(),
                paymentMethodId = paymentMethodId.toInt(),
                donationDate = binding.textViewDonationDate.text.toString().toInt(),
                campaignId = subscription.campaignCode,
                email = newEmail,
                emailVerified = isEmailVerified,
                paymentMethodName = paymentMethodName,
                dateId = date
            )
        )
    }

    /**
     * A verified result goes back through the session navigator and closes this screen. An
     * unverified one opens the configuration screen and leaves this one on the back stack.
     */
    override fun onEmailVerificationResult(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            sessionNavigator().navigateBack(this, true)
            finish()
        } else {
            startActivity(AutoDebitConfigurationActivity.createIntent(this))
        }
    }

    /**
     * This callback routes the opposite way to onEmailVerificationResult: verified opens
     * configuration, unverified navigates back. Both branches finish this activity.
     */
    override fun onVerifiedResult(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            startActivity(AutoDebitConfigurationActivity.createIntent(this))
            finish()
        } else {
            sessionNavigator().navigateBack(this, true)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the current selection stays.
        if (resultCode != RESULT_OK) return
        if (requestCode == 1000) {
            // Missing extras become empty strings. An empty id then shows the placeholder label
            // through showPaymentMethod.
            val paymentId = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID").orEmpty()
            val paymentName = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME").orEmpty()
            val paymentLogo = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO").orEmpty()
            val paymentType = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_TYPE").orEmpty()
            // The choice goes both to the view model and straight to the views, so the selection
            // appears before the next render.
            viewModel.dispatch(CreateDonationAction.PaymentMethodSelected(paymentId, paymentName, paymentLogo, paymentType))
            showPaymentMethod(paymentId, paymentName, paymentLogo)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            subscription: CampaignData,
            fromConfigPage: Boolean = false
        ): Intent {
            val intent = Intent(context, AutoDebitCreateDonationActivity::class.java)
            // These keys must match the ones the lazy subscription and isFromConfigPage properties
            // read.
            intent.putExtra("BUNDLE_KEY_SUBSCRIPTION", subscription)
            intent.putExtra("BUNDLE_KEY_FROM_CONFIG_PAGE", fromConfigPage)
            return intent
        }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A missing campaign_config_id becomes an empty string, so the intent is always built.
            // The resulting screen always starts in create mode.
            val campaignConfigId = extras.getString("campaign_config_id") ?: ""
            return createIntent(context, CampaignData(0, campaignConfigId), false)
        }
    }
}
