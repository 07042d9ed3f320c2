/*
 * Supplies CysaNoViewModel instances by pulling six untyped providers and casting each result to
 * the type the view model's constructor takes. The argument order must match the constructor's
 * parameter order.
 */
package cysano

import analytics.events.TopupRefundTracker
import app.common.resource.StringResources
import app.di10.DependencyProvider
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.RefundDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import wallet.elmelin.GetRefundProcessInfo
import javax.inject.Provider

/** WalletComponent's provider of [CysaNoViewModel]; each get() reads its providers anew. */
class CysaNoUseCase(
    private val refundProcessInfo: Provider<*>,
    private val onGoingRefundDetail: Provider<*>,
    private val stringResources: Provider<*>,
    private val refundDetail: Provider<*>,
    private val ioDispatcher: Provider<*>,
    private val tracker: Provider<*>,
) : DependencyProvider<CysaNoViewModel> {
    /**
     * Each cast goes unchecked at compile time. A provider bound to the wrong type throws
     * ClassCastException here, when get is called.
     */
    override fun get(): CysaNoViewModel = CysaNoViewModel(
        refundProcessInfo.get() as GetRefundProcessInfo,
        onGoingRefundDetail.get() as GetOnGoingRefundDetailUseCase,
        stringResources.get() as StringResources,
        refundDetail.get() as RefundDetailUseCase,
        ioDispatcher.get() as CoroutineDispatcher,
        tracker.get() as TopupRefundTracker,
    )
}
