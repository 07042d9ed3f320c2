/*
 * Supplies a FavoriteCategoryViewModel built from four injected providers; each get() reads all
 * four again, so every call yields a new view model.
 */
package app.home.favorite;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import app.component.HomeComponent;
import app.di10.DependencyProvider;
import analytics5.HomeEventTracker;
import campaign.interactor.GetFavoriteCampaignsUseCase;
import personalization.domain.GetPersonalizationStatus;

import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel;

public final class FavoriteContainerProvider implements DependencyProvider {
    public final Provider<GetFavoriteCampaignsUseCase> firstProvider;
    public final Provider<GetPersonalizationStatus> secondProvider;
    public final Provider<CoroutineDispatcher> thirdProvider;
    public final Provider<HomeEventTracker> fourthProvider;

    /**
     * The two HomeComponent types are stored into typed Provider fields, so they must be Provider
     * implementations; the two raw providers are assigned unchecked, so their value types are not
     * verified here.
     */
    public FavoriteContainerProvider(HomeComponent.FavoriteProvider favoriteProvider, HomeComponent.AlertProvider alertProvider, Provider provider, Provider provider2) {
        this.firstProvider = favoriteProvider;
        this.secondProvider = alertProvider;
        this.thirdProvider = provider;
        this.fourthProvider = provider2;
    }

    @Override
    public final Object get() {
        // Values reach the constructor in field order, first to fourth.
        return new FavoriteCategoryViewModel(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
