/*
 * Picks the how-to-pay text for either the top-up flow or the regular flow. In each flow a
 * repository timestamp is compared with the current time. If that timestamp is already in the
 * past, the text is read from the value store under that flow's key, handed to a repository setter
 * and returned. Otherwise a repository getter supplies the text.
 */
package di.factories

import app.clock2.TimeProvider
import app.common.resource.ValueStore
import app.common.usecase.SuspendInvoker
import payment.repository.ReferralDataSource

class HowToPayText(
    private val repository: ReferralDataSource,
    private val remoteConfigProvider: ValueStore,
    private val timeProvider: TimeProvider
) : SuspendInvoker<HowToPayText.Params, String>() {
    override suspend fun execute(params: Params?): String {
        return when {
            // Null params throw IllegalArgumentException; isTopUp selects the key and which
            // repository calls run.
            requireNotNull(params).isTopUp -> {
                when {
                    repository.getExpiresAt() < timeProvider.now() -> {
                        val description =
                            remoteConfigProvider.lookup(HOW_TO_PAY_DESCRIPTION_TOP_UP_KEY)
                        repository.saveToken(description)
                        description
                    }
                    else -> repository.getReferralCode()
                }
            }
            else -> {
                when {
                    // Same expiry pattern as the top-up branch, but with the regular key and its
                    // own getter and setter.
                    repository.getBalance() < timeProvider.now() -> {
                        val status = remoteConfigProvider.lookup(HOW_TO_PAY_DESCRIPTION)
                        repository.setReferralCode(status)
                        status
                    }
                    else -> repository.getStatus()
                }
            }
        }
    }

    companion object {
        private const val HOW_TO_PAY_DESCRIPTION_TOP_UP_KEY = "how_to_pay_qr_scan_topup"
        private const val HOW_TO_PAY_DESCRIPTION = "how_to_pay_qr_scan"
    }

    data class Params(
        val isTopUp: Boolean
    )
}
