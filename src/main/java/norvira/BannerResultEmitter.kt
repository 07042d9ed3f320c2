/*
 * Converts one banners lookup result into a single BannerResult message sent on the supplied
 * producer channel. Each branch of execute sends exactly one element. Because send suspends until
 * the channel takes it, execute must be called from the producing coroutine before that channel is
 * closed.
 */
package norvira

import norvira.CampaignDetailViewModel.ErrorState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.BannerStateNone
import app.campaign.model2.InitiativeBannersResult
import app.campaign.model2.InitiativeBannersResultError
import app.campaign.model2.InitiativeBannersResultSuccess
import app.campaign.screen2.CampaignScreenState.Banner.BannerState

class BannerResultEmitter(
    private val input: InitiativeBannersResult,
    private val collector: ProducerScope<ErrorState>,
) {
    suspend fun execute() {
        with(collector) {
            when (input) {
                // A none result and an empty success list both produce Loading, so only a
                // non-empty success list reaches ShowBannerList.
                BannerStateNone -> {
                    send(
                        ErrorState.BannerResult(
                            BannerState.Loading
                        )
                    )
                }
                is InitiativeBannersResultError -> {
                    // An error hides the banner section instead of leaving it in Loading.
                    send(
                        ErrorState.BannerResult(
                            BannerState.Hidden
                        )
                    )
                }
                is InitiativeBannersResultSuccess -> {
                    if (input.banners.isNotEmpty()) {
                        send(
                            ErrorState.BannerResult(
                                BannerState.ShowBannerList(input.banners)
                            )
                        )
                    } else {
                        // An empty banner list is reported the same as no result.
                        send(
                            ErrorState.BannerResult(
                                BannerState.Loading
                            )
                        )
                    }
                }
            }
        }
    }
}
