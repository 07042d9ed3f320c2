/*
 * Hosts a Compose payment-success screen, reads its input from a parcelled Param in the launching
 * intent, and turns view-model effects into navigation. initView takes the view-model factory and
 * three navigators from the app dependency graph. onCreate sets the content, registers a back
 * handler and sends ViewCreated with the amounts from Param. The navigators are lateinit, so
 * initView must assign them before any effect reaches handleEffect.
 */
package com.alvitec.android.payment.success.zakat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.commonmodel.PaymentMethodType
import navigation.CampaignIntentFactory
import navigation3.ScreenNavigator
import app.di16.AppDependenciesFactory.buildAppDependencies
import donation.navigator.DonationNavigator
import dagger.internal.Preconditions as ComponentChecks
import kotlinx.parcelize.Parcelize
import ui.base.BaseVMComposeActivity

public class MelteBexActivity : BaseVMComposeActivity<MelteBexViewModel.Intent, MelteBexViewModel.State, MelteBexViewModel.Effect, MelteBexViewModel>() {
    public companion object {}

    lateinit var donationNavigator: DonationNavigator

    lateinit var navigationRouter: ScreenNavigator

    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Enabled from construction, so every system back press is intercepted instead of finishing
     * the activity, and the view model gets the same intent as the toolbar close button.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sendIntent(MelteBexViewModel.Intent.ToolbarCloseClick)
        }
    }

    /**
     * Resolved on first access; the !! makes a missing extra under "extra_param" throw
     * NullPointerException at that moment rather than when the activity starts.
     */
    private val paramLazy: Param by lazy {
        intent.getParcelableExtra<Param>("extra_param")!!
    }

    override fun initView() {
        val appDependencies = buildAppDependencies()
        viewModelFactory = appDependencies.paymentTypeProvider.get()
        val donationNavigator = appDependencies.moduleComponent.routeProvider
        // checkNotNullFromComponent throws if the graph yields null, so none of the three lateinit
        // fields is ever assigned null.
        ComponentChecks.checkNotNullFromComponent(donationNavigator)
        this.donationNavigator = donationNavigator
        val navigationRouter = appDependencies.coreComponent.screenNavigator
        ComponentChecks.checkNotNullFromComponent(navigationRouter)
        this.navigationRouter = navigationRouter
        val campaignNavigator = appDependencies.campaignDetail.campaign
        ComponentChecks.checkNotNullFromComponent(campaignNavigator)
        this.campaignNavigator = campaignNavigator
    }

    override fun getViewModelClass() = MelteBexViewModel::class.java

    override fun handleEffect(effect: MelteBexViewModel.Effect) {
        when (effect) {
            MelteBexViewModel.Effect.NavigateToDonationStatus -> {
                val param = DonationStatusParam(
                    donationId = param.donationId,
                )
                // The donationId comes from the launching Param; this activity stays on the back
                // stack beneath the status screen.
                startActivity(donationNavigator.createDonationStatusIntent(this, param))
            }
            MelteBexViewModel.Effect.BackToMain -> {
                // NEW_TASK combined with CLEAR_TASK removes this activity and everything else in
                // the task, so the main screen becomes the new task root.
                startActivity(
                    navigationRouter.createIntent(this)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            is MelteBexViewModel.Effect.OpenPreviousCampaign -> {
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        context = this,
                        param = CampaignDetailIntentParam.ShopeePayGoPayDeeplink(
                            campaignId = effect.campaignId
                        )
                    )
                )
                // Finishing after the launch keeps back navigation from the campaign screen from
                // returning to this success screen.
                finish()
            }
            MelteBexViewModel.Effect.GoToStreakCalendar -> {
                // The calendar opens on top of this screen, which is not finished.
                startActivity(donationNavigator.createDonationCalendarIntent(this))
            }
        }
    }

    public val param: Param
        get() = paramLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isTesting flag from Param is passed through as the screen's isEnabled value.
        setContent {
            MelteBexScreen(
                viewModel = viewModel,
                isEnabled = param.isTesting
            )
        }
        // Callbacks added later take priority over earlier ones, so this one handles back presses
        // ahead of callbacks registered before it.
        onBackPressedDispatcher.addCallback(backPressCallback)
        // onCreate also runs on recreation, for example after a configuration change, so the view
        // model receives ViewCreated and these amounts again each time.
        sendIntent(
            MelteBexViewModel.Intent.ViewCreated(
                totalDonationAmount = param.totalDonationAmount,
                baseDonationAmount = param.baseDonationAmount,
                tippingAmount = param.tippingAmount,
                paymenMethodType = param.paymentType,
                campaignId = param.campaignId
            )
        )
    }

    /**
     * Parcelize generates the Parcelable code; the three Long amounts are handed to the view model
     * unchanged.
     */
    @Parcelize
    public data class Param(
        val donationId: String,
        val campaignId: String,
        val totalDonationAmount: Long,
        val baseDonationAmount: Long,
        val tippingAmount: Long,
        val paymentType: PaymentMethodType,
        val isTesting: Boolean
    ) : Parcelable
}
