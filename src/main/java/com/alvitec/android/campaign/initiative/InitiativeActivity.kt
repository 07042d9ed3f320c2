/*
 * Hosts the initiative page. It builds its view model factory and navigators from the dependency
 * graph, renders the Compose scaffold with an event handler that forwards UI events to the view
 * model, and starts loading by sending ViewCreated with the parameter from the launch intent. The
 * view model answers with effects, and handleEffect turns each one into navigation, a bottom sheet
 * or a share chooser. newIntent is the counterpart of onCreate, storing the parameter under the
 * key that onCreate reads.
 */
package com.alvitec.android.campaign.initiative

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.campaigndetail.ShareChooserBroadcastReceiver
import com.alvitec.android.campaign.initiative.InitiativeViewModel.InitiativeEffect
import com.alvitec.android.campaign.initiative.InitiativeViewModel.InitiativeIntent
import com.alvitec.android.web.WebNavigator
import dagger.internal.Preconditions
import app.campaign.di.DependencyFactory
import app.dialog2.DescriptionBottomSheet
import navigation.CampaignIntentFactory
import util.share

class InitiativeActivity : BaseVMComposeActivity<InitiativeViewModel.InitiativeIntent, InitiativeViewModel.ViewState,
        InitiativeEffect, InitiativeViewModel>() {
    /**
     * Both navigators are assigned only in initView, so it must run before any effect that uses
     * them is handled; otherwise the lateinit access throws.
     */
    lateinit var webNavigator: WebNavigator
    lateinit var campaignNavigator : CampaignIntentFactory

    override fun initView() {
        val intentFactory = DependencyFactory.buildDependencies()
        viewModelFactory = intentFactory.campaignViewModelFactoryProvider.get()
        // checkNotNullFromComponent throws at once if the component supplies null, instead of
        // letting a null navigator reach later calls.
        campaignNavigator = Preconditions.checkNotNullFromComponent(
            intentFactory.campaignDetail.campaign
        )
        webNavigator = Preconditions.checkNotNullFromComponent(
            intentFactory.sharedWebComponent.webPresenter
        )
    }

    override fun getViewModelClass(): Class<InitiativeViewModel> {
        return InitiativeViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            InitiativeScaffoldHost(
                viewModel,
                InitiativeEventHandler(this)
            )
        }

        // The !! makes a launch without this extra crash with a NullPointerException; intents
        // built by newIntent always carry it.
        val intentParam = intent.getParcelableExtra<InitiativeIntentParam>(
            BUNDLE_KEY_INITIATIVE_INTENT_PARAM
        )!!
        sendIntent(InitiativeIntent.ViewCreated(intentParam))
    }

    override fun handleEffect(effect: InitiativeEffect) {
        when (effect) {
            is InitiativeEffect.GoToCampaign -> {
                // Campaigns opened from this page are tagged with the InitiativePage parameter
                // rather than a deep-link one.
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        this,
                        CampaignDetailIntentParam.InitiativePage(
                            campaignId = effect.campaignId
                        )
                    )
                )
            }

            // Finishing the activity is the whole back navigation; no result is set for the
            // caller.
            InitiativeEffect.NavigateBack -> finish()

            is InitiativeEffect.OpenDescriptionDetailBottomSheet -> {
                val bottomSheet = DescriptionBottomSheet.newInstance(
                    description = effect.description,
                    confirmTitle = getString(R.string.initiative_close_button),
                )
                bottomSheet.listener = object : DescriptionBottomSheet.ConfirmListener {
                    override fun onConfirm() {
                    }
                }
                bottomSheet.show(supportFragmentManager, DescriptionBottomSheet.TAG)
            }

            is InitiativeEffect.ShowVerifiedSheet -> {
                // The verified sheet is built only from fixed resources; the effect carries no
                // data.
                val bottomSheet = DescriptionBottomSheet.newInstance(
                    drawable = R.drawable.ic_initiative_verified,
                    title = getString(R.string.initiative_verified_title),
                    description = getString(R.string.initiative_verified_description),
                    confirmTitle = getString(R.string.initiative_close_button)
                )
                bottomSheet.listener = object : DescriptionBottomSheet.ConfirmListener {
                    override fun onConfirm() {
                    }
                }
                bottomSheet.show(supportFragmentManager, DescriptionBottomSheet.TAG)
            }

            is InitiativeEffect.OpenWebView -> {
                // Flag 4 leaves the title out, so the web screen shows its default title.
                startActivity(WebNavigator.WebNavigatorDefaults.createIntentWithDefaults(
                    webNavigator, this, effect.url, "", 4
                ))
            }

            is InitiativeEffect.OpenBadgeDetailBottomSheet -> {
                // The badge image, name and description go straight into the dialog, with
                // STATUS_NONE as the status code.
                val dialog = BadgeDetailDialog.newInstance(
                    imageUrl =  effect.initiativeBadge.image,
                    confirmTitle =  getString(R.string.initiative_close_button),
                    statusCode = BadgeDetailDialog.STATUS_NONE,
                    title =  effect.initiativeBadge.name,
                    description =  effect.initiativeBadge.description
                )
                // Nothing extra happens on confirm; BadgeDetailDialog still dismisses itself after
                // calling this.
                dialog.listener = object : BadgeDetailDialog.OnConfirmListener {
                    override fun onConfirm() {
                    }
                }
                dialog.show(
                    supportFragmentManager,
                    BadgeDetailDialog.TAG
                )

            }

            is InitiativeEffect.OpenGoodNewsDetailPage -> {
                // The good-news, supporter and impact pages each receive only the initiative id.
                startActivity(
                    campaignNavigator.createDonationIntent(this, effect.initiativeId)
                )
            }

            is InitiativeEffect.OpenSupporterDetailPage -> {
                startActivity(campaignNavigator.createZenlavioIntent(this, effect.initiativeId))
            }

            is InitiativeEffect.OpenImpactDetailPage -> {
                startActivity(
                    campaignNavigator.createReportIntent(
                        this,
                        effect.initiativeId
                    )
                )
            }

            is InitiativeEffect.ShareInitiativePage -> {
                // The link is the fixed initiative prefix with the slug appended, unescaped, as
                // the last path segment.
                val url = "https://givehub.example/initiative/${effect.slug}"
                if (url.isNotEmpty()) {
                    val intent = Intent(this, ShareChooserBroadcastReceiver::class.java)
                    // The PendingIntent targets ShareChooserBroadcastReceiver with request code 0
                    // and FLAG_UPDATE_CURRENT, so every share reuses one PendingIntent;
                    // FLAG_IMMUTABLE is added only from API 23, the first level that defines it.
                    val pendingIntent =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PendingIntent.getBroadcast(
                                this, 0, intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                this, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                    // Below API 22 the share call is skipped, so the share action does nothing on
                    // those devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        share(url, getString(R.string.initiative_share), pendingIntent)
                    }
                }
            }
            else -> {
                //No Action
            }
        }

    }

    companion object {
        const val BUNDLE_KEY_INITIATIVE_INTENT_PARAM =
            "BUNDLE_KEY_INITIATIVE_INTENT_PARAM"

        /**
         * Pairs with onCreate, which reads the parameter back under the same key and requires it.
         */
        fun newIntent(context: Context, initiativeIntentParam: InitiativeIntentParam): Intent {
            val intent = Intent(context, InitiativeActivity::class.java)
            intent.putExtra(BUNDLE_KEY_INITIATIVE_INTENT_PARAM, initiativeIntentParam)
            return intent
        }
    }
}
