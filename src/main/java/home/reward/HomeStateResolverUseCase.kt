/*
 * Chooses which bottom navigation menu state to return. It first runs a repository action picked
 * by the incoming state, then reads repository flags to work out whether SalingJaga is hidden, and
 * finally walks a fixed priority list of checks. The flags are read after the action runs.
 */
package home.reward

import app.common.usecase.Invoker
import app.home.BottomNavbarMenuState

class HomeStateResolverUseCase(
    private val homeDataProperties: HomeDataProperties
) : Invoker<HomeStateResolverUseCase.Params, BottomNavbarMenuState>() {

    override fun invoke(
        params: Params?
    ): BottomNavbarMenuState {
        // A null Params or null state skips the action, but a menu state is still computed.
        params?.state?.run {
            when (this) {
                is BottomNavbarMenuState.ProductMenuState -> homeDataProperties.repository.onStart()
                is BottomNavbarMenuState.DonationMenuState -> homeDataProperties.repository.refresh()
                is BottomNavbarMenuState.SalingJagaRewardPaMenuState -> homeDataProperties.repository.clearFavorites()
                is BottomNavbarMenuState.SalingJagaMenuState -> homeDataProperties.repository.onStop()
                is BottomNavbarMenuState.FeedMenuState -> homeDataProperties.repository.retry()
                else -> Unit // HideMenuState
            }
        }
        // When connected, every step has to be done before the SalingJaga menu may show
        val isSalingJagaHidden = if (homeDataProperties.repository.isConnected()) {
            !homeDataProperties.repository.isSelected()
                    || !homeDataProperties.repository.isActive()
                    || !homeDataProperties.repository.hasMore()
                    || homeDataProperties.repository.isAvailable()
                    || !homeDataProperties.repository.isFavoriteLoaded()
        } else {
            // When disconnected, only isAvailable decides: an available repository hides
            // SalingJaga.
            homeDataProperties.repository.isAvailable()
        }
        // The first true branch wins, e.g. isSelected true and isActive false give
        // DonationMenuState whatever the other flags are.
        return when {
            !homeDataProperties.repository.isSelected() -> BottomNavbarMenuState.ProductMenuState.INSTANCE
            !homeDataProperties.repository.isActive() -> BottomNavbarMenuState.DonationMenuState.INSTANCE
            // Reached with isSelected and isActive true, so SalingJaga shows when connected with
            // hasMore and isFavoriteLoaded true and isAvailable false, or disconnected with
            // isAvailable false.
            !isSalingJagaHidden -> BottomNavbarMenuState.SalingJagaMenuState.INSTANCE
            homeDataProperties.repository.isConnected()
                    && !homeDataProperties.repository.hasMore() -> BottomNavbarMenuState.SalingJagaRewardPaMenuState.INSTANCE
            !homeDataProperties.repository.isFavoriteLoaded() -> BottomNavbarMenuState.FeedMenuState.INSTANCE
            else -> BottomNavbarMenuState.HideMenuState.INSTANCE
        }
    }

    /**
     * A null state, the default, means no repository action is run.
     */
    data class Params(val state: BottomNavbarMenuState? = null)
}
