/*
 * Hosts the auto-donation schedule detail screen and renders its Compose scaffold inside a Card.
 * It reads a schedule id from its launch intent and sends it to the view model on every resume.
 * View intents go out through sendIntent, and effects come back into handleEffect. handleEffect
 * turns them into toasts, finishing, in-app link or campaign navigation, the activation activity
 * or the activation dialog. initView takes the view model factory and both navigators from the
 * feature component, and the navigators must be in place before an effect uses them.
 */
package com.alvitec.android.evsaza.my.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import app.lifecycle.callbacks.LifecycleCallback
import navigation.CampaignIntentFactory
import com.alvitec.android.evsaza.activate.ActivateEvsaZaActivity
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewEffect
import dagger.internal.Preconditions
import app.evsaza.di2.EvsaZaFeatureFactory
import lanlaria.EvsaZaDialog
import extensions.showToast
import navigation3.ActivityLauncher
import ui.theme2.Card

class MyEvsaZaDetailActivity :
    BaseVMComposeActivity<MyEvsaZaDetailViewModel.ViewIntent, MyEvsaZaDetailViewModel.DetailUiState, ViewEffect, MyEvsaZaDetailViewModel>(),
    LifecycleCallback {

    companion object {
        const val BUNDLE_KEY_SCHEDULE_ID = "BUNDLE_KEY_SCHEDULE_ID"

        /**
         * Builds the launch intent, carrying the schedule id as an Int extra under
         * BUNDLE_KEY_SCHEDULE_ID, which scheduleId reads back.
         */
        fun createIntent(context: Context, scheduleId: Int): Intent {
            val intent = Intent(context, MyEvsaZaDetailActivity::class.java)
            intent.putExtra(BUNDLE_KEY_SCHEDULE_ID, scheduleId)
            return intent
        }
    }

    /**
     * This is read once, on first use. An intent without the extra yields 0, and that value is
     * sent to the view model unchanged.
     */
    private val scheduleId by lazy {
        intent.getIntExtra(BUNDLE_KEY_SCHEDULE_ID, 0)
    }

    /**
     * Both fields are assigned in initView, and reading either one earlier throws. So CloseScreen
     * and GoToCampaign effects depend on initView having run.
     */
    lateinit var appLinkRouter: ActivityLauncher
    lateinit var campaignNavigator: CampaignIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Card {
                ScaffoldLambda(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on each resume, not only on creation, so the view model receives
        // ViewCreated every time the screen returns to the front.
        sendIntent(MyEvsaZaDetailViewModel.ViewIntent.ViewCreated(scheduleId))
    }

    override fun initView() {
        val featureComponent = EvsaZaFeatureFactory.create()
        viewModelFactory = featureComponent.viewModelFactories.get()
        val router = featureComponent.httpComponent.activityLauncher()
        // Fails at once if the component returns null, rather than storing null in a lateinit
        // field.
        Preconditions.checkNotNullFromComponent(router)
        appLinkRouter = router
        val navigator = featureComponent.appComponent.campaign
        Preconditions.checkNotNullFromComponent(navigator)
        campaignNavigator = navigator
    }

    override fun onReloadEvsaZaStatus() {
        sendIntent(MyEvsaZaDetailViewModel.ViewIntent.ReloadClick)
    }

    override fun getViewModelClass(): Class<MyEvsaZaDetailViewModel> {
        return MyEvsaZaDetailViewModel::class.java
    }

    override fun handleEffect(effect: ViewEffect) {
        when (val viewEffect = effect as ViewEffect) {
            is ViewEffect.ShowToast -> showToast(msg = viewEffect.message)
            ViewEffect.NavigateBack -> {
                finish()
            }
            ViewEffect.CloseScreen -> {
                // Opens the in-app link through the router with an empty bundle; this activity is
                // not finished.
                appLinkRouter.launch(this, "ktbs://topupsaldo", Bundle())
            }
            is ViewEffect.GoToCampaign -> {
                val intent = campaignNavigator.createCampaignDetailIntent(
                    this,
                    viewEffect.campaignParam
                )
                startActivity(intent)
            }
            is ViewEffect.ShowActivateActivity -> {
                startActivity(
                    ActivateEvsaZaActivity.createIntent(this, viewEffect.param)
                )
            }
            is ViewEffect.ShowActivateDialog -> {
                val dialog = EvsaZaDialog()
                dialog.arguments = EvsaZaDialog.createArguments(viewEffect.param)
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, EvsaZaDialog.TAG)
                }
            }
        }
    }
}
