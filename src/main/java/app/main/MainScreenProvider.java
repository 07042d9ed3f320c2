/*
 * Creates a MainViewModel from thirteen injected providers. The constructor stores each provider
 * unchanged. get() calls every provider's get() in field order and passes the results straight
 * into the view model constructor, so every call builds a new view model. Whether its dependencies
 * are shared instances or fresh ones depends on how each provider is scoped, for example whether
 * it is wrapped in DoubleCheckProvider.
 */
package app.main;

import analytics4.EventSink;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.islamic.header.HeaderContentProvider;
import app.location.LocationSource;
import app.quran.repository.PrayLocationRepository;
import app.analytics5.CleverTapTracker;
import com.alvitec.android.ui.main.MainViewModel;
import donation3.GetDonationStats;
import home.reward.HomeDataProperties;
import home.reward.HomeStateResolverUseCase;
import home.reward.UpdateHomeDataUseCase;
import insurance.usecase.membership.InsuranceActionUseCase;
import personalization.domain.GetZakatSettingV2;
import user.usecase.SendDeviceData;

import javax.inject.Provider;

public final class MainScreenProvider implements DependencyProvider {
    /**
     * The declaration order of these fields matches the argument order that get() passes to
     * MainViewModel. Reordering the fields does not change that call, but reordering the arguments
     * does.
     */
    public final Provider<GetZakatSettingV2> getZakatSettingProvider;
    public final Provider<CleverTapTracker> cleverTapTrackerProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<GetDonationStats> getDonationStatsProvider;
    public final Provider<HomeStateResolverUseCase> homeStateResolverProvider;
    public final Provider<SendDeviceData> sendDeviceDataProvider;
    public final Provider<LocationSource> locationSourceProvider;
    public final Provider<PrayLocationRepository> prayLocationRepositoryProvider;
    public final Provider<HomeDataProperties> homeDataPropertiesProvider;
    public final Provider<HeaderContentProvider> headerContentProvider;
    public final Provider<UpdateHomeDataUseCase> updateHomeDataProvider;
    public final Provider<InsuranceActionUseCase> insuranceActionProvider;
    public final Provider<EventSink> eventSinkProvider;

    /**
     * The parameters are plain providers, so get() depends only on each one's get().
     */
    public MainScreenProvider(Provider getZakatSettingProvider, Provider cleverTapTrackerProvider, Provider stringResourcesProvider, Provider getDonationStatsProvider, Provider homeStateResolverProvider, Provider sendDeviceDataProvider, Provider locationSourceProvider, Provider prayLocationRepositoryProvider, Provider homeDataPropertiesProvider, Provider headerContentProvider, Provider updateHomeDataProvider, Provider insuranceActionProvider, Provider eventSinkProvider) {
        // Raw Provider arguments go into typed fields unchecked. A provider of the wrong type is
        // accepted here and fails with ClassCastException only when get() runs, and a null
        // provider fails with NullPointerException there.
        this.getZakatSettingProvider = getZakatSettingProvider;
        this.cleverTapTrackerProvider = cleverTapTrackerProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.getDonationStatsProvider = getDonationStatsProvider;
        this.homeStateResolverProvider = homeStateResolverProvider;
        this.sendDeviceDataProvider = sendDeviceDataProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.prayLocationRepositoryProvider = prayLocationRepositoryProvider;
        this.homeDataPropertiesProvider = homeDataPropertiesProvider;
        this.headerContentProvider = headerContentProvider;
        this.updateHomeDataProvider = updateHomeDataProvider;
        this.insuranceActionProvider = insuranceActionProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved left to right, one get() per provider per call. If any
        // provider throws, no view model is made and the providers after it are not called.
        return new MainViewModel(this.getZakatSettingProvider.get(), this.cleverTapTrackerProvider.get(), this.stringResourcesProvider.get(), this.getDonationStatsProvider.get(), this.homeStateResolverProvider.get(), this.sendDeviceDataProvider.get(), this.locationSourceProvider.get(), this.prayLocationRepositoryProvider.get(), this.homeDataPropertiesProvider.get(), this.headerContentProvider.get(), this.updateHomeDataProvider.get(), this.insuranceActionProvider.get(), this.eventSinkProvider.get());
    }
}
