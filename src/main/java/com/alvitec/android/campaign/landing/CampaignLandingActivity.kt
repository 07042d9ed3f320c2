/*
 * Hosts the campaign landing screen. onCreate inflates the binding, makes the "disini" part of the
 * terms text clickable, and wires the two buttons to send BecomeZenlavio and ChatWithBot to the
 * view model. The view model answers only with OpenWebBrowser effects, which handleEffect turns
 * into an ACTION_VIEW intent, showing a toast if starting it fails. initView supplies the view
 * model factory from DependencyFactory. render does nothing because State carries no data.
 */
package com.alvitec.android.campaign.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import ui.base.BaseVMActivity
import com.alvitec.android.campaign.databinding.ActivityCampaignLandingBinding
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.Effect
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.State
import com.alvitec.android.commonandroid.R
import app.campaign.di.DependencyFactory
import view.extensions.setClickableSpan
import extensions.showToast
import kotlin.LazyThreadSafetyMode.NONE

class CampaignLandingActivity : BaseVMActivity<CampaignLandingViewModel.Intent, State, Effect, CampaignLandingViewModel>() {

    /**
     * Unsynchronized lazy that is first read at setContentView in onCreate, so it should only be
     * touched from the main thread.
     */
    private val binding by lazy(NONE) { ActivityCampaignLandingBinding.inflate(layoutInflater) }

    override fun getViewModelClass(): Class<CampaignLandingViewModel> = CampaignLandingViewModel::class.java

    override fun render(state: State) {
        // no op
    }

    override fun initView() {
        viewModelFactory = DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }

    override fun handleEffect(effect: Effect) {
        if (effect is Effect.OpenWebBrowser) {
            // startActivity throws when no installed app can handle the URL, for example when
            // there is no browser; that case is caught here instead of crashing.
            runCatching {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(effect.url) }
                )
            }.onFailure {
                showToast(0, getString(R.string.browser_error_user_doesnt_have_the_app))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val text = getString(com.alvitec.android.campaign.R.string.campaign_landing_tnc)
        val onTermsClicked = TermsClickableSpan(this)
        val termsConditionSpannable = SpannableStringBuilder(text).apply {
            // The span goes on the "disini" text of the terms string; a tap runs
            // TermsClickableSpan, which sends OpenTerms.
            setClickableSpan("disini", onTermsClicked)
        }

        binding.textTnc.apply {
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and the
            // terms link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = termsConditionSpannable
        }

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.buttonPrimary.setOnClickListener { sendIntent(CampaignLandingViewModel.Intent.BecomeZenlavio) }
        binding.buttonSecondary.setOnClickListener { sendIntent(CampaignLandingViewModel.Intent.ChatWithBot) }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CampaignLandingActivity::class.java)
    }

    object DeepLinkIntents {
        /**
         * Lets Java deep-link code call this method statically and get the same intent as
         * newIntent.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent = CampaignLandingActivity.newIntent(context)
    }
}
