/*
 * Hosts the supporters screen for one initiative, reading the initiative id and an origin string
 * from the launching intent. Once created, it sets the Compose content and sends ViewCreated so
 * the view model starts loading. The view model's Close effect ends the activity. Dependencies
 * come from DependencyFactory, which supplies the view model factory in initView.
 */
package com.alvitec.android.campaign.initiative.supporters

import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel.SupportersEffect
import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel.SupportersIntent
import ui.base.BaseVMComposeActivity

class InitiativeSupportersActivity : BaseVMComposeActivity<SupportersIntent, SupportersViewModel.State, SupportersEffect, SupportersViewModel>() {

    companion object {
        private const val BUNDLE_KEY_INITIATIVE_ID = "BUNDLE_KEY_INITIATIVE_ID"
        private const val BUNDLE_KEY_FROM = "BUNDLE_KEY_FROM"
    }

    /**
     * Falls back to 0 when the extra is absent.
     */
    private val initiativeId: Int by lazy {
        intent.getIntExtra(BUNDLE_KEY_INITIATIVE_ID, 0)
    }

    private val from: String by lazy {
        // Throws if the extra is missing, on first read in onCreate.
        intent.getStringExtra(BUNDLE_KEY_FROM)!!
    }

    override fun initView() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.campaignViewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<SupportersViewModel> = SupportersViewModel::class.java

    override fun handleEffect(effect: SupportersEffect) {
        if (effect == SupportersEffect.Close) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every onCreate, including after recreation, sends ViewCreated again, which launches
        // another retrieval.
        setContent { SupportersScreen(viewModel, SendIntentHandler(this)) }
        sendIntent(SupportersIntent.ViewCreated(initiativeId, from))
    }

}
