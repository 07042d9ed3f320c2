/*
 * Loads the pick-amount options for a campaign from the repository. When the response has data,
 * the server's PickAmount is returned as is. An empty or error response gives a fixed list of four
 * fallback amounts with the input field shown.
 */
package donation3

import app.common.usecase.SuspendInvoker
import app.donation4.PickAmount
import app.network.result.ApiState
import donation.repository.DonationRepository

class GetPickAmounts(
    private val repository: DonationRepository,
) : SuspendInvoker<GetPickAmounts.Params?, PickAmount>()  {
    /**
     * campaignId is passed unchanged to fetchStreakByUser.
     */
    data class Params(val campaignId: String)

    /**
     * EmptyState and ErrorState are handled alike, so the result does not show a caller whether
     * the fetch failed or simply returned nothing.
     */
    override suspend fun execute(params: Params?): PickAmount {
        /**
         * A null params throws IllegalArgumentException with this message before any fetch.
         */
        requireNotNull(params){"Params should not be null"}
        /**
         * The fallback amounts are 5,000, 15,000, 25,000 and 50,000, and their formattedAmount
         * labels are written out by hand, so changing an amount means changing its label too.
         */
        return when (val responseStreak = repository.fetchStreakByUser(params.campaignId)) {
            is ApiState.SuccessState.DataState -> responseStreak.data
            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState->{
                // Fallback amounts when none are returned
                val amounts = listOf(
                    PickAmount.Amount(
                        amount = 5000L,
                        formattedAmount = "Rp5.000",
                        iconUrl = "https://assets.app.example/images/pick-amounts/ic_emoji_01.svg",
                        "",
                    ),
                    PickAmount.Amount(
                        amount = 15000L,
                        formattedAmount = "Rp15.000",
                        iconUrl = "https://assets.app.example/images/pick-amounts/ic_emoji_02.svg",
                        "",
                    ),
                    PickAmount.Amount(
                        amount = 25000L,
                        formattedAmount = "Rp25.000",
                        iconUrl = "https://assets.app.example/images/pick-amounts/ic_emoji_03.svg",
                        "",
                    ),
                    PickAmount.Amount(
                        amount = 50000L,
                        formattedAmount = "Rp50.000",
                        iconUrl = "https://assets.app.example/images/pick-amounts/ic_emoji_04.svg",
                        "",
                    )
                )
                // isShowInputField stays true on fallback, so the picker still shows the default
                // amounts.
                PickAmount(isShowInputField = true, amounts)
            }
        }
    }
}
