/*
 * Hosts the streak recovery payment screen and maps the view model's effects to navigation. The
 * recovered streaks and the minimum donation come from the launching intent and are sent once in
 * onCreate. After that, MainScreenWithLiveData draws from the view model's state and passes user
 * events on through sendIntent. Each onResume sends OnViewResumed, so on first launch the view
 * model gets OnViewCreated and then OnViewResumed. It gets another OnViewResumed when the user
 * comes back from a page started here.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import android.content.Intent
import android.os.Bundle
import com.alvitec.android.donation.tortevex.paymentstatus.ui.TorteVexPaymentStatusActivity
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import payment.intents.PaymentIntentFactory
import app.payment.navigation.PaymentNavigator
import app.evsaza.di3.DonationComponentProvider
import app.di.component.PaymentDetails
import ui.base.BaseVMComposeActivity
import androidx.activity.compose.setContent

class TorteVexPaymentMainActivity :
    BaseVMComposeActivity<MainEvent, TorteVexPaymentMainViewModel.State, PaymentStreakEvent, TorteVexPaymentMainViewModel>() {

    /**
     * Both navigators are lateinit and set in initView; handleEffect needs them assigned before
     * any effect arrives.
     */
    lateinit var walletNavigator: PaymentNavigator
    lateinit var paymentNavigator: PaymentIntentFactory

    private val streaksRecovered by lazy {
        // A missing extra gives an empty list, so OnViewCreated never receives null.
        intent.getStringArrayListExtra(BUNDLE_KEY_STREAKS_RECOVERED)?.toList() ?: emptyList()
    }

    private val minimumDonation by lazy {
        // A missing extra gives 0.
        intent.getLongExtra(BUNDLE_KEY_MIN_DONATION, 0)
    }

    override fun initView() {
        val component = DonationComponentProvider.create()
        viewModelFactory = component.viewModelFactory.get()
        walletNavigator = component.router.primaryComponent
        paymentNavigator = component.userSession.paymentNavigation()
    }

    override fun getViewModelClass(): Class<TorteVexPaymentMainViewModel> =
        TorteVexPaymentMainViewModel::class.java

    override fun handleEffect(effect: PaymentStreakEvent) {
        when (val event = effect) {
            is PaymentStreakEvent.ShowTopUpWalletDialog -> {
                // Shows the wallet details for the streak recovery case on this activity's
                // fragment manager.
                walletNavigator.showPaymentDetails(PaymentDetails.STREAK_RECOVERY, supportFragmentManager, null)
            }
            is PaymentStreakEvent.GoToSummaryPage -> {
                startActivity(paymentNavigator.createPaymentInstructionIntent(
                    this,
                    PaymentInstructionParam.TopUp(false)
                ))
            }
            is PaymentStreakEvent.GoToPaymentStatus -> {
                // Uses the status activity's own key, so that activity's lazy donationId reads
                // this value.
                val intent = Intent(this, TorteVexPaymentStatusActivity::class.java)
                intent.putExtra(TorteVexPaymentStatusActivity.BUNDLE_KEY_DONATION_ID, event.donationId)
                startActivity(intent)
            }
            is PaymentStreakEvent.BackToPreviousPage -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendIntent(MainEvent.OnViewCreated(streaksRecovered, minimumDonation))
        setContent {
            MainScreenWithLiveData(
                stateLiveData = viewModel.stateLiveData,
                sendIntent = { sendIntent(it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        sendIntent(MainEvent.OnViewResumed)
    }

    companion object {
        const val BUNDLE_KEY_STREAKS_RECOVERED = "BUNDLE_KEY_STREAKS_RECOVERED"
        const val BUNDLE_KEY_MIN_DONATION = "BUNDLE_KEY_MIN_DONATION"
    }
}
