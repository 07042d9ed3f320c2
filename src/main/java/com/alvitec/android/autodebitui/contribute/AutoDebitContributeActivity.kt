/*
 * Shows a contribution screen for one campaign config: it reads the config id and four UTM values
 * from its launching Intent, dispatches a LoadCampaign action, and then redraws everything from
 * each ViewState the view model emits. The view model also sends one-off ViewEffects, which
 * handleEffect turns into toasts, Activity launches or external URL views. User input reaches the
 * view model only through listener objects built around this Activity: the hide-name switch, the
 * top-up button, the comment watcher, the try-again button and the submit button. The loading
 * dialog belongs to this Activity from onCreate until onDestroy clears it.
 */
package com.alvitec.android.autodebitui.contribute

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.isVisible

import app.android.shared.autodebit.contribute.CheckedChangeListener
import app.android.shared.autodebit.contribute.CommentTextWatcher
import app.android.shared.autodebit.contribute.ContributeContract
import app.android.shared.autodebit.contribute.SubmitClickListener
import app.android.shared.autodebit.contribute.TopUpClickListener
import app.android.shared.autodebit.contribute.TryAgainListener
import app.android.shared.autodebit.databinding.ContributeBinding
import app.android.shared.autodebit.di.AppComponent
import app.android.shared.base.util.baseComponent
import app.android.shared.base.util.getCampaignDetailIntent
import app.android.shared.base.util.getDonationDetailIntent
import app.android.shared.base.util.getPaymentInfoIntent
import app.android.shared.base.util.loadImage
import app.android.shared.base.util.navigator
import app.android.shared.base.util.setVisible
import app.android.shared.base.util.showToast
import app.android.shared.core.mvi.view.BaseMviActivity
import app.android.shared.extensions.formatCurrency
import app.android.shared.widget.dialog.LoadingDialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alvitec.android.autodebitui.R
import com.alvitec.android.commonandroid.data.UtmRequest

/**
 * Works with the base MVI Activity through the ViewModel class, factory, layout id, render and
 * handleEffect it supplies; view state is kept only in the rendered views.
 */
class AutoDebitContributeActivity : BaseMviActivity<ContributeContract, ContributeContract.ViewState, ContributeContract.ViewEffect>() {

    /**
     * The !! throws on first access when the extra is missing, and onCreate reads this value at
     * once. The Activity therefore needs newInstance or DeepLinkIntents, which always put a
     * non-null value.
     */
    private val campaignConfigId by lazy { intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_CONFIG_ID)!! }
    /**
     * Each UTM value falls back to an empty string when its extra is absent, so it is never null.
     */
    private val utmSource by lazy { intent.getStringExtra(BUNDLE_KEY_UTM_SOURCE) ?: "" }
    private val utmCampaign by lazy { intent.getStringExtra(BUNDLE_KEY_UTM_CAMPAIGN) ?: "" }
    private val utmContent by lazy { intent.getStringExtra(BUNDLE_KEY_UTM_CONTENT) ?: "" }
    private val utmMedium by lazy { intent.getStringExtra(BUNDLE_KEY_UTM_MEDIUM) ?: "" }

    override val layoutResId: Int
        get() = R.layout.activity_contribute

    override fun getViewModelClass(): Class<ContributeContract> {
        return ContributeContract::class.java
    }

    override fun injectDependencies() {
        // The cast assumes the base component is an AppComponent; any other type fails with
        // ClassCastException at injection.
        viewModelFactory = (baseComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    private var loadingDialog: LoadingDialogFragment? = null

    private lateinit var binding: ContributeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every listener and the not-found view below need
        // it before the content view is set.
        binding = ContributeBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.m(true)

        binding.switchHideName.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.buttonTopUp.setOnClickListener(TopUpClickListener(this))
        binding.editTextComment.addTextChangedListener(CommentTextWatcher(this))

        val notFoundTitle = getString(R.string.page_not_found)
        val notFoundDesc = getString(R.string.page_not_found_desc)
        binding.notFoundView.setContent(
                title = notFoundTitle,
                description = notFoundDesc
        )

        binding.notFoundView.setImageViewState(true)
        val backToHomeBtn = getString(R.string.back_to_home)
        binding.notFoundView.setButtonActionText(backToHomeBtn)
        // On the not-found screen the button is labelled back-to-home, but its click still goes
        // through TryAgainListener.
        binding.notFoundView.setOnClickTryAgainListener(TryAgainListener(this))

        // The dialog is created once per Activity instance and reused by showLoading for every
        // state that has isLoading.
        loadingDialog = LoadingDialogFragment.newInstance()

        // Reading the lazy value here forces the !! check during onCreate, not later during a user
        // action.
        val campaignConfigId = campaignConfigId
        val action = ContributeContract.Action.LoadCampaign(campaignConfigId)
        viewModel
                .dispatch(action)

        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the dialog if it is showing before the reference is cleared; after this
        // showLoading does nothing because loadingDialog is null.
        showLoading(false)
        loadingDialog = null
    }

    override fun render(state: ContributeContract.ViewState) {
        showLoading(state.isLoading)

        // render runs for each new state and sets every field, so each view reflects only the
        // latest state.
        binding.viewWalletBalance.isVisible = state.isWalletBalanceVisible
        binding.textViewWalletBalance.text = state.walletBalance
        binding.textViewNominalError.isVisible = state.nominalErrorVisible
        // The balance error text is set on every render even while hidden;
        // state.nominalErrorVisible alone decides whether it shows.
        binding.textViewNominalError.text = getString(R.string.balance_not_enough)

        // The content view and the not-found view are mutually exclusive; the campaign fields are
        // only filled when the page is found.
        if (state.isNotFound) {
            binding.viewContribute.setVisible(false)
            binding.notFoundView.setVisible(true)
        } else {
            val campaign = state.campaign
            binding.viewContribute.setVisible(true)
            binding.notFoundView.setVisible(false)

            // campaign may be null here; each safe call then sets a null text or image URL and
            // does not throw.
            binding.toolbar.title = campaign?.title
            binding.textViewAmount.text = campaign?.amount?.formatCurrency()
            binding.textViewDonation.text = campaign?.title
            binding.textViewDonationZenlavio.text = campaign?.zenlavio
            binding.imageViewDonation.loadImage(campaign?.imageUrl)

            //Payment
            binding.imageViewPaymentLogo.isVisible = true
            binding.imageViewPaymentLogo.loadImage(campaign?.paymentLogoUrl)
            binding.textViewPaymentMethodName.text = campaign?.paymentMethodName
        }

        // The argument is the current comment length, for example a message "Thanks!" passes 7 to
        // the format string.
        binding.textViewCharacterCount.text = getString(R.string.doa_remaining_count, state.message.length)

        binding.textViewUnitItem.text = state.hideNameLabel
        binding.switchHideName.isChecked = state.isHideNameChecked

        // A new listener is attached on every render so that a click submits the state current at
        // that moment, not the one from the first render.
        binding.buttonGoToSummary.setOnClickListener(SubmitClickListener(this, state))
    }

    override fun handleEffect(effect: ContributeContract.ViewEffect) {
        when (effect) {
            is ContributeContract.ViewEffect.ShowMessage -> showToast(effect.message)
            is ContributeContract.ViewEffect.OpenDonationDetail -> {
                // Passes a fixed string literal as the second argument together with the summary
                // from the effect.
                startActivity(navigator().getDonationDetailIntent(this, "donasirutin", effect.donationSummary))
            }
            is ContributeContract.ViewEffect.OpenCampaignDetail -> {
                startActivity(navigator().getCampaignDetailIntent(
                        this,
                        effect.campaignId,
                        effect.campaignSlug,
                        effect.campaignName
                ))
            }
            is ContributeContract.ViewEffect.OpenPaymentPage -> {
                startActivity(navigator().getPaymentIntent(
                        this,
                        effect.amount,
                        effect.campaignId,
                        effect.paymentMethod,
                        effect.donorName,
                        effect.donorEmail,
                        effect.isAnonymous,
                        effect.comment
                ))
            }

            is ContributeContract.ViewEffect.OpenPaymentInfo -> {
                startActivity(navigator().getPaymentInfoIntent(
                        this,
                        effect.url,
                        effect.donationParcel
                ))
            }

            is ContributeContract.ViewEffect.OpenExternalUrl -> {
                // The try covers the case where starting the view Intent throws, for example
                // ActivityNotFoundException when no installed app handles the URI.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(effect.url)
                    })
                } catch (ex: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    // On any failure the user only sees the toast, and the screen stays open.
                    showToast(getString(R.string.payment_gopay_error_user_doesnt_have_the_app))
                }
            }

            is ContributeContract.ViewEffect.OpenTopUpPage -> {
                startActivity(navigator().getTopUpIntent(
                        this,
                        effect.campaignId,
                        effect.campaignSlug,
                        effect.amount,
                        effect.paymentMethod,
                        effect.donorName,
                        effect.donorEmail,
                        effect.comment
                ))
            }

            is ContributeContract.ViewEffect.OpenSummary -> {
                startActivity(navigator().getSummaryIntent(
                        this,
                        effect.campaignId,
                        effect.campaignSlug,
                        effect.amount,
                        effect.donorName,
                        effect.comment,
                        effect.isAnonymous
                ))
            }

            is ContributeContract.ViewEffect.OpenUrlWithFallback -> {
                // On success the Activity finishes after handing off to the URL.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                    finish()
                } catch (ex: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    // This second launch is outside the try, so an exception from the fallback URL
                    // leaves this handler uncaught and finish is not reached.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.fallbackUrl)))
                    finish()
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        loadingDialog?.let {
            // The dialog is shown only when loading is requested and it.n1() is false.
            // it.w2(false, false) is called only when loading has ended and it.n1() is true. In
            // the other two cases nothing changes.
            if (isLoading && !it.n1()) {
                it.show(supportFragmentManager, "LoadingDialog")
            } else if (!isLoading && it.n1()) {
                it.w2(false, false)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by the lazy readers above and newInstance below; renaming one side
         * alone breaks the hand-off.
         */
        const val BUNDLE_KEY_CAMPAIGN_CONFIG_ID = "BUNDLE_KEY_CAMPAIGN_CONFIG_ID"

        const val BUNDLE_KEY_UTM_SOURCE = "BUNDLE_KEY_UTM_SOURCE"
        const val BUNDLE_KEY_UTM_CAMPAIGN = "BUNDLE_KEY_UTM_CAMPAIGN"
        const val BUNDLE_KEY_UTM_CONTENT = "BUNDLE_KEY_UTM_CONTENT"
        const val BUNDLE_KEY_UTM_MEDIUM = "BUNDLE_KEY_UTM_MEDIUM"

        fun newInstance(
                context: Context,
                campaignConfigId: String,
                utmRequest: UtmRequest
        ): Intent {
            // Builds an explicit Intent for this Activity and sets the config id plus all four UTM
            // values as extras.
            val intent = Intent(context, AutoDebitContributeActivity::class.java)
            intent.putExtra(BUNDLE_KEY_CAMPAIGN_CONFIG_ID, campaignConfigId)

            intent.putExtra(BUNDLE_KEY_UTM_SOURCE, utmRequest.source)
            intent.putExtra(BUNDLE_KEY_UTM_MEDIUM, utmRequest.medium)
            intent.putExtra(BUNDLE_KEY_UTM_CAMPAIGN, utmRequest.campaign)
            intent.putExtra(BUNDLE_KEY_UTM_CONTENT, utmRequest.content)

            return intent
        }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A missing "id" becomes an empty string, so the !! read in the Activity never fails
            // on this path; LoadCampaign is then dispatched with "".
            val id = extras.getString("id") ?: ""
            val source = extras.getString("utm_source") ?: ""
            val medium = extras.getString("utm_medium") ?: ""
            val campaign = extras.getString("utm_campaign") ?: ""
            val content = extras.getString("utm_content") ?: ""
            // For example, extras holding only utm_source "mail" give source "mail" and empty
            // medium, campaign and content.
            val utmRequest = UtmRequest(
                    source = source,
                    medium = medium,
                    campaign = campaign,
                    content = content
            )

            // Delegates to newInstance so deep links and direct launches write the same extras
            // under the same keys.
            return newInstance(
                    context = context,
                    campaignConfigId = id,
                    utmRequest = utmRequest
            )
        }
    }
}
