/*
 * Hosts the donation status screen. Compose content is set in onCreate, and on every resume the
 * page_type extra is read and sent to the view model as OnViewResumed. Effects from the view model
 * come back through handleEffect, which opens the payment details sheet, launches the activation
 * screen for a result, or shows a toast. Dependencies are injected in initView through the feature
 * factory, so walletNavigator is set only once that call has run. The companion createIntent
 * writes the two extras that this activity and its content read back.
 */
package com.alvitec.android.evsaza.donationstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts

import ui.base.BaseVMComposeActivity
import callback.ActivityResultHandler
import app.evsaza.di2.EvsaZaFeatureFactory
import app.evsaza.event.EvsaZaEffect
import app.evsaza.event.EvsaZaStatusState
import app.evsaza.event.EvsaZaViewEvent
import extensions.showToast
import app.payment.navigation.PaymentNavigator
import app.di.component.PaymentDetails
import app.evsaza.status.EvsaZaStatusViewModel
import ui.theme2.Card

import com.alvitec.android.evsaza.activate.ActivateEvsaZaActivity
import com.alvitec.android.evsaza.api.states.EventSource
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom

import javax.inject.Inject

class EvsaZaStatusActivity :
    BaseVMComposeActivity<EvsaZaViewEvent, EvsaZaStatusState, EvsaZaEffect, EvsaZaStatusViewModel>() {

    @Inject
    lateinit var walletNavigator: PaymentNavigator

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started. Results are passed to ActivityResultHandler.
     */
    private val activateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )

    override fun initView() {
        EvsaZaFeatureFactory.create().inject(this)
    }

    override fun getViewModelClass(): Class<EvsaZaStatusViewModel> =
        EvsaZaStatusViewModel::class.java

    override fun handleEffect(effect: EvsaZaEffect) {
        when (effect) {
            EvsaZaEffect.ShowTopUpFragment -> {
                // Shows the auto-donation payment details on this activity's fragment manager,
                // passing null for the last argument.
                walletNavigator.showPaymentDetails(
                    PaymentDetails.AUTO_DONATION,
                    supportFragmentManager,
                    null
                )
            }

            is EvsaZaEffect.GoToActivateEvsaZa -> {
                activateLauncher
                    .launch(ActivateEvsaZaActivity.createIntent(this, effect.param))
            }

            is EvsaZaEffect.ShowToast -> showToast(message = effect.message)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Card {
                EvsaZaStatusContent(this@EvsaZaStatusActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! and cast throw if the activity was not started with a page_type extra holding an
        // EventSource, so it must be started through createIntent.
        val pageType: EventSource =
            intent.extras!!.getSerializable("page_type") as EventSource
        // Sent on every resume, not only on create, so the view model gets the event again after
        // each return from another screen, such as activation.
        sendIntent(EvsaZaViewEvent.OnViewResumed(pageType))
    }

    companion object {
        /** The status page for [source]; [from] is where the user came from, for the program choice. */
        fun createIntent(context: Context, source: EventSource, from: EvsaZaEntryFrom): Intent =
            Intent(context, EvsaZaStatusActivity::class.java)
                .putExtra("page_type", source)
                .putExtra("entry_from", from)
    }
}
