/*
 * Shows the main help screen and turns each view-model effect into navigation: finishing, starting
 * the chat client, opening the contact form, opening web pages, or launching dialer and email
 * apps. initView pulls the view-model factory and two navigators from the donation component.
 * onCreate may open the contact form at once, then sends OnViewCreated and renders HelpScreen. The
 * screen's events return to the view model through HelpEffectHandler.
 */
package com.alvitec.android.help.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import app.common.util.CommonUtils
import app.help.module.DonationComponentProvider
import chat.KiwkHelpCenter
import com.alvitec.android.help.R
import com.alvitec.android.web.WebNavigator
import share.intent.ShareIntentProvider
import ui.base.BaseVMComposeActivity

class HelpActivity : BaseVMComposeActivity<HelpViewEvent, HelpViewModel.State, HelpEffect, HelpViewModel>() {

    private lateinit var webNavigator: WebNavigator
    private lateinit var helpNavigator: ShareIntentProvider

    override fun initView() {
        val donationComponent = DonationComponentProvider.createDonationComponent()
        viewModelFactory = donationComponent.helpCenter.get()
        webNavigator = CommonUtils.checkNonNullComponentReturn(donationComponent.bus.webNavigator())
        helpNavigator = donationComponent.repository.helpNavigator()
    }

    override fun getViewModelClass(): Class<HelpViewModel> {
        return HelpViewModel::class.java
    }

    override fun handleEffect(effect: HelpEffect) {
        when (effect) {
            HelpEffect.BackToPreviousPage -> {
                finish()
            }
            HelpEffect.GoToChatPage -> {
                // The chat client is attached to this activity, then prepared and started, in that
                // order, on each such effect.
                KiwkHelpCenter.instance.client.attach(this)
                KiwkHelpCenter.instance.client.prepare()
                KiwkHelpCenter.instance.client.start()
            }
            HelpEffect.GoToHelpFormPage -> {
                startActivity(helpNavigator.createIntent(this))
            }
            HelpEffect.GoToHelpCenterPage -> {
                // The help center URL comes from a string resource, while topic URLs below come
                // from the effect.
                webNavigator.openInBrowser(this, getString(R.string.account_help_zendesk_link))
            }
            HelpEffect.CallSupport -> {
                // ACTION_DIAL opens the dialer with the number from the resource filled in; it
                // does not place the call.
                val supportIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(getString(R.string.account_help_alvitec_support_phone_call))
                }
                startActivity(supportIntent)
            }
            HelpEffect.EmailSupport -> {
                // With ACTION_SENDTO, the data URI from the resource decides which apps can handle
                // it. The chooser then lets the user pick one under the given title.
                val supportIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(getString(R.string.account_help_alvitec_support_email_address_action))
                }
                startActivity(
                    Intent.createChooser(supportIntent, getString(R.string.account_help_intent_title))
                )
            }
            is HelpEffect.GoToTopic -> {
                webNavigator.openInBrowser(this, effect.urlLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this extra is set, the contact form opens straight away on first creation. This
        // screen stays underneath, so back returns here.
        if (savedInstanceState == null && intent.getBooleanExtra("BUNDLE_KEY_IS_AUTO_OPEN_CONTACT", false)) {
            startActivity(helpNavigator.createIntent(this))
        }

        // Sent on every creation, including after a configuration change, unlike the auto-open
        // check above.
        sendIntent(HelpViewEvent.OnViewCreated)

        setContent {
            HelpScreen(viewModel.stateLiveData, HelpEffectHandler(this))
        }
    }

    companion object
}
