/*
 * Runs the home sections use case for one section request and routes each emitted HomeUpdate into
 * HomeViewModel. The upstream flow is moved to the view model's IO dispatcher, while
 * AdditionalDataCollector receives the updates in the caller's context. Most update kinds hand
 * their display item to update. The SalingJaga wallet update is instead wrapped in a
 * WalletItemUpdater and applied through updateWallet.
 */
package app.callback

import app.home.usecase.HomeSectionsViewModel.HomeUpdate
import app.home.usecase.HomeSectionsViewModel.HomeUpdate.*
import app.home.usecase.HomeSectionsViewModel.SectionRequest
import com.alvitec.android.home.feature.container.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * Loader data tambahan (kampanye, wallet, dsb) untuk Home. Dipakai HomeViewModel.
 */
class AdditionalDataLoader(
    private val viewModel: HomeViewModel,
    private val sectionRequest: SectionRequest
) {
    suspend fun run(scope: CoroutineScope) {
        val update = viewModel.homeSections.execute(sectionRequest)
        // flowOn affects only the upstream execute flow. collect suspends until that flow
        // completes or fails, so run returns only after every update has been delivered.
        update.flowOn(viewModel.ioDispatcher)
            .collect(AdditionalDataCollector(viewModel))
    }

    class AdditionalDataCollector(private val viewModel: HomeViewModel) : FlowCollector<HomeUpdate> {

        override suspend fun emit(value: HomeUpdate) {
            // Any HomeUpdate not matched below falls to the empty else branch and is dropped
            // without changing the view model.
            when (value) {
                is UpdateCampaignSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateCampaignSortFilterSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateCategoryCampaignSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateCategoryFavoriteSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateDoaSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateImpactSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateSalingBantuSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateVideoSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateSalingJagaWalletSection -> {
                    // This update patches the wallet item already in the display list through
                    // WalletItemUpdater rather than replacing a whole display item.
                    viewModel.updateWallet(WalletItemUpdater(value))
                }
                is UpdateIslamicCornerSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateWalletSection -> {
                    viewModel.update(value.displayItem)
                }
                is UpdateZakatSection -> {
                    viewModel.update(value.displayItem)
                }
                else -> {

                }
            }
        }

    }
}
