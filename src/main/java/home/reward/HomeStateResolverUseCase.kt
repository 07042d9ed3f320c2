package home.reward

import app.common.usecase.SuspendInvoker
import app.home.BottomNavbarMenuState

class HomeStateResolverUseCase(
    private val homeDataProperties: HomeDataProperties
) : SuspendInvoker<BottomNavbarMenuState, HomeStateResolverUseCase.Params>() {

    fun resolveState(
        params: Params?
    ): BottomNavbarMenuState {
        // The side effect for the requested state runs first, so the checks below read its result;
        // a null params or state skips it.
        params?.state?.run {
            when (this) {
                BottomNavbarMenuState.ProductMenuState -> homeDataProperties.repository.onStart()
                BottomNavbarMenuState.DonationMenuState -> homeDataProperties.repository.refresh()
                BottomNavbarMenuState.SalingJagaRewardPaMenuState -> homeDataProperties.repository.clearFavorites()
                BottomNavbarMenuState.SalingJagaMenuState -> homeDataProperties.repository.onStop()
                BottomNavbarMenuState.FeedMenuState -> homeDataProperties.repository.retry()
                BottomNavbarMenuState.HideMenuState -> Unit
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
            // Offline, only isAvailable decides whether SalingJaga is hidden.
            homeDataProperties.repository.isAvailable()
        }
        // The first failing check wins, e.g. an unselected repository always yields
        // ProductMenuState even when inactive.
        return when {
            !homeDataProperties.repository.isSelected() -> BottomNavbarMenuState.ProductMenuState
            !homeDataProperties.repository.isActive() -> BottomNavbarMenuState.DonationMenuState
            !isSalingJagaHidden -> BottomNavbarMenuState.SalingJagaMenuState
            // Reached only when connected with hasMore false, since an offline repository never
            // yields this state.
            homeDataProperties.repository.isConnected()
                    && !homeDataProperties.repository.hasMore() -> BottomNavbarMenuState.SalingJagaRewardPaMenuState
            !homeDataProperties.repository.isFavoriteLoaded() -> BottomNavbarMenuState.FeedMenuState
            else -> BottomNavbarMenuState.HideMenuState
        }
    }

    data class Params(val state: BottomNavbarMenuState? = null)
}
