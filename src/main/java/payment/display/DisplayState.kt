/*
 * Describes what a payment display shows: nothing, hidden, an e-wallet summary with fee and
 * notice, or a direct-debit summary listing bank logos.
 */
package payment.display

import kotlinx.collections.immutable.ImmutableList

sealed interface DisplayState {

    object DisplayNone : DisplayState

    object DisplayHidden : DisplayState

    data class DisplayEWallet(
        val amount: String,
        val logo: String,
        val adminFee: String,
        val warningNotice: String,
    ) : DisplayState

    /**
     * bankLogos is an ImmutableList, so the list can't be changed after the state is created.
     */
    data class DisplayDirectDebit(
        val amount: String,
        val bankLogos: ImmutableList<String>,
    ) : DisplayState
}
