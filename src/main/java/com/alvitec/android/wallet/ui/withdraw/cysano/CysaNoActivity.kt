/*
 * Shows an ongoing withdrawal for one disbursement. The id read from the launch intent is sent to
 * CysaNoViewModel as a LoadDisbursement intent, and OnGoingWithdrawScreen renders the view model.
 * The Finish effect closes the screen with RESULT_FIRST_USER, while back navigates to the wallet
 * history instead of finishing. createIntent and the lazy disbursementId share the
 * "disbursement_id" extra key.
 */
package com.alvitec.android.wallet.ui.withdraw.cysano

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import ui.base.BaseVMComposeActivity
import com.alvitec.android.wallet.ui.history.WalletHistoryActivity
import composables.OnGoingWithdrawScreen
import app.component2.ComponentFactory as WalletComponentProvider
import cysano.CysaNoViewModel
import cysano.CysaNoViewModel.Effect
import cysano.CysaNoViewModel.OnGoingIntent

class CysaNoActivity : BaseVMComposeActivity<OnGoingIntent, CysaNoViewModel.CysaNoState, Effect, CysaNoViewModel>() {
    /**
     * Read on first use. A missing extra yields -1, and that value is sent to the view model
     * unchanged.
     */
    private val disbursementId by lazy {
        intent.getIntExtra("disbursement_id", -1)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = WalletHistoryActivity.getIntent(this@CysaNoActivity)
            // CLEAR_TOP removes every activity above an existing history instance, this one
            // included, and SINGLE_TOP reuses that instance through onNewIntent instead of
            // recreating it. If no history activity is in the task, a new one starts on top of
            // this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<CysaNoViewModel> = CysaNoViewModel::class.java

    override fun initView() {
        val component = WalletComponentProvider.createComponent()
        viewModelFactory = component.actionMap.get()
    }

    override fun handleEffect(effect: Effect) {
        // Effects other than Finish are ignored.
        when(effect){
            Effect.Finish -> {
                // When this screen was started with FORWARD_RESULT, as VerifyRefundOtpActivity
                // does, this result code reaches that activity's caller.
                setResult(RESULT_FIRST_USER)
                finish()
            }
            else  -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)
        // Sent before setContent, so the load is requested before the screen content is set.
        sendIntent(OnGoingIntent.LoadDisbursement(disbursementId))
        setContent {
            OnGoingWithdrawScreen(viewModel, CysaNoAction(this))
        }
    }
    companion object {
        /**
         * Stores the id under the same key that disbursementId reads back.
         */
        fun createIntent(context: AppCompatActivity, disbursementId: Int): Intent =
            Intent(context, CysaNoActivity::class.java).apply {
                putExtra("disbursement_id", disbursementId)
            }
    }
}
