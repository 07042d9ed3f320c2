/*
 * Produces the wallet balance for a home widget as a short flow of states: Loading, then either a
 * formatted balance or a localized failure text. The lookup runs once, in a child coroutine on the
 * injected IO dispatcher. There is no polling, and the flow completes when that coroutine
 * finishes.
 */
package app.usecase

import android.util.Log
import app.common.usecase.SuspendInvoker
import formatting.StringFormatter
import app.home.widgetstate.WalletBalanceState
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.wallet.GetWalletOptions
import com.alvitec.android.ui.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class GetWidgetBalance(
    private val getWalletBalance: GetWalletOptions,
    private val currencyFormatter: StringFormatter,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthenticationRepository,
    private val resource: WidgetResources
) : SuspendInvoker<Unit, Flow<WalletBalanceState>>() {

    override suspend fun execute(params: Unit?): Flow<WalletBalanceState> {
        return channelFlow {
            // channelFlow allows send from this child coroutine on another dispatcher, and it
            // keeps the flow open until the child completes.
            launch(ioDispatcher) {
                Log.d("Pray Widget", "Get wallet balance")
                // Loading is sent before the login check, so every collector receives it first,
                // even a collector that then receives nothing else.
                send(WalletBalanceState.Loading())
                when {
                    authRepository.isLoggedIn() -> {
                        // An empty success result is shown with the same failure text as an API
                        // error.
                        when (val wallet = getWalletBalance.execute(null)) {
                            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                                send(
                                    WalletBalanceState.Error(
                                        resource.resourceProvider.getString(R.string.widget_failed_load_title)
                                    )
                                )
                            }

                            is ApiState.SuccessState.DataState -> {
                                val walletOptions = wallet.data
                                send(
                                    WalletBalanceState.Balance(
                                        currencyFormatter.formatDate(0, walletOptions.balance)
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // A logged-out user gets no Error or Balance state; the flow closes after
                        // Loading alone.
                        return@launch
                    }
                }
            }
        }
    }

    companion object
}
