/*
 * Runs the wallet page as a loop between this activity and WalletHistoryViewModel. The refresh
 * gesture, the header's buttons and any return from another screen become intents sent to the view
 * model. Each new State is drawn by render, which rebuilds the whole list. Effects open the
 * top-up, withdrawal or on-going withdrawal screens through one result launcher. render and
 * handleEffect read the lateinit fields, so initView has to have run before either of them is
 * called.
 */
package com.alvitec.android.wallet.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.di.component.PaymentDetails
import app.di.provider.ComponentProvider
import app.payment.di.PaymentComponentProvider
import app.payment.navigation.PaymentNavigator
import app.wallet.history.WalletHistoryItemViewModel
import app.wallet.history.WalletHistoryStickyDateItemViewModel
import app.wallet.history2.walletHistoryHeader
import app.wallet.history2.walletHistoryItem
import app.wallet.history2.walletHistoryStickyDate
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.android.wallet.databinding.ActivityWalletHistoryBinding
import ui.base.BaseVMActivity
import wallet.history.WalletHistoryViewModel
import wallet.history.WalletHistoryViewModel.Effect
import wallet.history.WalletHistoryViewModel.Intent as HistoryIntent
import wallet.history.WalletHistoryViewModel.State
import app.component2.ComponentFactory as WalletComponentProvider

/**
 * The wallet page: the balance and refund card, then the wallet's transactions by date. Pull to
 * refresh reloads everything; a closed top-up, withdrawal or on-going withdrawal reloads on return.
 */
class WalletHistoryActivity : BaseVMActivity<HistoryIntent, State, Effect, WalletHistoryViewModel>() {
    private lateinit var binding: ActivityWalletHistoryBinding
    private lateinit var walletConfig: WalletConfig
    private lateinit var navigator: PaymentNavigator

    /**
     * This is a property initializer, so it is registered before the activity starts, as the
     * Activity Result API requires. The callback ignores the result code and data, so a screen
     * closed by back also triggers a reload.
     */
    private val reloadOnReturn =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            sendIntent(HistoryIntent.Load)
        }

    override fun getViewModelClass(): Class<WalletHistoryViewModel> = WalletHistoryViewModel::class.java

    override fun initView() {
        val component = WalletComponentProvider.createComponent()
        // The factory and walletConfig both come from the component created on the line above.
        viewModelFactory = component.actionMap.get()
        walletConfig = component.pagerProvider.get()
        // The cast throws ClassCastException if the held instance is not a PaymentNavigator.
        navigator = ComponentProvider.InstanceHolder.INSTANCE.get() as PaymentNavigator
        binding = ActivityWalletHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.wallet_donation)
        // Refresh sends the same Load as onCreate and reloadOnReturn. The spinner stops only once
        // a rendered state has isRefreshing set to false.
        binding.swipeRefreshLayout.setOnRefreshListener { sendIntent(HistoryIntent.Load) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load. It runs again whenever the activity is recreated, for example after a
        // configuration change.
        sendIntent(HistoryIntent.Load)
    }

    override fun render(state: State) {
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
        // Every render rebuilds all rows. The header always comes first, then state.items in their
        // order.
        binding.recyclerView.withModels {
            walletHistoryHeader {
                id("wallet_header")
                context = this@WalletHistoryActivity
                walletConfig = this@WalletHistoryActivity.walletConfig
                model = state.header
                // The header supplies the argument for TopUpClick and WithdrawClick. ReloadBalance
                // asks only for the balance again, not the whole page.
                onTopUpBtnClick = { sendIntent(HistoryIntent.TopUpClick(it)) }
                onWithdrawClick = { sendIntent(HistoryIntent.WithdrawClick(it)) }
                setLoadingState = { sendIntent(HistoryIntent.ReloadBalance) }
                lifecycle = lifecycleScope
            }
            // Items that are neither a sticky date nor a transaction produce no row.
            state.items.forEach { item ->
                when (item) {
                    is WalletHistoryStickyDateItemViewModel -> walletHistoryStickyDate {
                        // Each row's id is its item's getItemType().
                        id(item.getItemType())
                        context = this@WalletHistoryActivity
                        model = item
                    }
                    is WalletHistoryItemViewModel -> walletHistoryItem {
                        id(item.getItemType())
                        context = this@WalletHistoryActivity
                        model = item
                    }
                    else -> Unit
                }
            }
        }
        // The toast shows on every render while errorMessage is non-null, so a later state that
        // still holds the message shows it again.
        state.errorMessage?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            // A finished top-up shows its payment instruction; the page reloads on return.
            Effect.OpenTopUp -> navigator.showPaymentDetails(PaymentDetails.WALLET_HISTORY, supportFragmentManager) {
                reloadOnReturn.launch(PaymentComponentProvider.component.paymentNavigation().createPaymentInstructionIntent(this, it))
            }
            Effect.OpenWithdraw -> reloadOnReturn.launch(navigator.createSummaryIntent(this))
            is Effect.OpenOnGoingWithdraw -> reloadOnReturn.launch(navigator.createWalletIntent(this, effect.disbursementId))
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, WalletHistoryActivity::class.java)

        /** The page as CysaNoActivity's back brings it to the front. */
        fun getIntent(context: Context): Intent = createIntent(context)
    }
}
