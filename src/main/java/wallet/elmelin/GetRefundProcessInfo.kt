/*
 * Returns whatever the remote value store's lookup yields for the refund process info key, which
 * may be null.
 */
package wallet.elmelin

import app.common.resource.ValueStore
import app.common.usecase.SuspendInvoker

class GetRefundProcessInfo(
    private val remoteConfigProvider: ValueStore
) :
    SuspendInvoker<Unit, String?>() {
    override suspend fun execute(param: Unit?): String? =
        remoteConfigProvider.lookup(REFUND_PROCESS_INFO)

    companion object {
        private const val REFUND_PROCESS_INFO = "refund_process_info"
    }
}
