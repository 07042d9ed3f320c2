/*
 * Hosts the campaign selection screen. It wires its dependencies from the analytics component,
 * sends Load once its views and listeners are set, and turns each State into which of the error,
 * loading and content views is visible. Effects from the view model either open the skip dialog or
 * hand the activity to the deferred deep link handler. ErrorRetryListener reads this activity's
 * viewModel, binding and deferredDeepLinkHandler, so those must be ready before the error view can
 * be tapped.
 */
package com.alvitec.android.personalization.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.common.util.CommonUtils
import app.deeplink2.DeepLinkHandler
import app.di15.AnalyticsComponentProvider
import navigation.CampaignIntentFactory
import com.alvitec.android.personalization.R
import com.alvitec.android.personalization.databinding.ActivityPersonalizationCampaignBinding
import personalization.di.CampaignListBuilder
import ui.base.BaseVMActivity
import view.extensions.hide
import view.extensions.show
import com.alvitec.kbpl.R.color

class PersonalizationCampaignActivity : BaseVMActivity<CampaignViewModel.Intent, CampaignViewModel.State, CampaignViewModel.Effect, CampaignViewModel>() {
    /**
     * The binding is created on first access with no thread synchronization, so it must only be
     * touched on the main thread.
     */
    val binding: ActivityPersonalizationCampaignBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPersonalizationCampaignBinding.inflate(layoutInflater)
    }

    /**
     * These lateinit fields are assigned in initView; handleEffect and ErrorRetryListener read
     * deferredDeepLinkHandler, so reading it earlier throws.
     */
    lateinit var deferredDeepLinkHandler: DeepLinkHandler
    lateinit var campaignNavigator: CampaignIntentFactory

    override fun getViewModelClass(): Class<CampaignViewModel> {
        return CampaignViewModel::class.java
    }

    override fun initView() {
        val component = AnalyticsComponentProvider.create()

        viewModelFactory = component.personalizationViewModelProvider.get()
        // checkNonNullComponentReturn wraps each component value before it is stored.
        deferredDeepLinkHandler = CommonUtils.checkNonNullComponentReturn(component.authRepository.deepLinkHandler())
        campaignNavigator = CommonUtils.checkNonNullComponentReturn(component.configProvider.campaign)
    }

    override fun render(state: CampaignViewModel.State) {
        val errorMessage = state.errorMessage
        // Error shows only the message with the view's default title and button, while ErrorHome
        // below adds the go-to-home title and button text.
        if (state.displayState == CampaignViewModel.State.DisplayState.Error) {
            binding.errorView.apply {
                showError(
                        message = errorMessage
                )
                show()
            }
            binding.loadingView.shimmer.hide()
            binding.contentView.hide()

        } else if (state.displayState == CampaignViewModel.State.DisplayState.ErrorHome) {
            binding.errorView.apply {
                val title = getString(R.string.personalization_category_v2_error_go_to_home_title)
                val buttonText = getString(R.string.personalization_category_v2_error_go_to_home_button)
                showError(
                        title = title,
                        message = errorMessage,
                        buttonText = buttonText
                )
                show()
            }
            binding.loadingView.shimmer.hide()
            binding.contentView.hide()
        } else if (state.displayState == CampaignViewModel.State.DisplayState.Loading) {
            binding.errorView.hide()
            binding.loadingView.shimmer.show()
            binding.contentView.hide()
        } else if (state.displayState == CampaignViewModel.State.DisplayState.Content) {
            binding.errorView.hide()
            binding.loadingView.shimmer.hide()
            binding.contentView.show()

            // Each Content render rebuilds the list's models from the current campaignList, with
            // this activity passed to the builder.
            binding.recyclerViewCampaign.withModels(CampaignListBuilder(state.campaignList, this@PersonalizationCampaignActivity))
        }
    }

    override fun handleEffect(effect: CampaignViewModel.Effect) {
        when (effect) {
            is CampaignViewModel.Effect.Finish -> {
                // Finish and the skip dialog's Dismiss both end by passing a host activity to the
                // deferred deep link handler.
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
            }
            is CampaignViewModel.Effect.ShowSkipDialog -> {
                val fragment = SkipDialogFragment()
                fragment.show(supportFragmentManager, SkipDialogFragment.TAG)
            }
        }
    }

    /**
     * The order matters: the content view is set before the toolbar and listeners are attached,
     * and Load is sent last so the first state change finds every view and listener in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Only tints the toolbar's navigation icon when it exists.
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this@PersonalizationCampaignActivity, color.kbpl_dusty_grey))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        binding.buttonSkip.setOnClickListener { sendIntent(CampaignViewModel.Intent.Skip) }
        binding.errorView.setOnClickTryAgainListener(ErrorRetryListener(this@PersonalizationCampaignActivity))
        sendIntent(CampaignViewModel.Intent.Load)
    }

    /**
     * getIntent builds an explicit intent that starts this activity.
     */
    companion object {
        fun getIntent(context: Context): Intent = Intent(context, PersonalizationCampaignActivity::class.java)
    }
}
