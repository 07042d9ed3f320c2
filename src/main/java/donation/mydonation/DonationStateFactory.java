/*
 * A dependency provider that assembles a MyDonationViewModel from fourteen injected providers. The
 * constructor stores one provider per dependency, reached through the named fields. Each get()
 * then pulls a value from every provider and passes them in the view model's constructor order.
 * Each call builds a new view model. Whether the dependencies inside it are shared between view
 * models depends on each provider's own get().
 */
package donation.mydonation;

import app.common.resource.StringResources;

import app.datetime.DateFormatter;

import app.di10.DependencyProvider;

import app.donation.streak.MultiProviderFactory;

import app.donation.streak.MyDonationTracker;

import app.donation.streak.ProviderFactory;

import app.donation.streak.TorteVexViewModel;

import app.injection.SwitchingProvider;

import app.lifecycle.callbacks.EnumResolver;

import app.streak.TorteVexState;

import campaign.interactor.AppProviderFactory;

import donation.di.MyDonationMimezoAction;

import donation.di.MyDonationMimezoActionFactory;

import donation.di.UpdateDonationStreakState;

import donation.di.UpdateDonationStreakStateFactory;

import donation.di.UpdateHistorySection;

import donation.di.UpdateHistorySectionFactory;

import donation3.DonationActionHandler;

import donation3.GetDonationHighlights;

import donation3.GetDonationStats;

import donation3.GetDonationStatsUseCase;

import donation3.GetUserDonationSummary;

import javax.inject.Provider;

import user.referral.UseCaseFactory;

public final class DonationStateFactory implements DependencyProvider {
    /**
     * Each field holds a provider, not a value, so nothing is resolved until get() runs.
     */
    public final Provider<TorteVexState> torteVexStateProvider;
    public final Provider<GetUserDonationSummary> userDonationSummaryProvider;
    public final Provider<MyDonationMimezoAction> mimezoActionProvider;
    public final Provider<UpdateDonationStreakState> streakStateProvider;
    public final Provider<GetDonationStats> donationStatsProvider;
    public final Provider<MyDonationTracker> trackerProvider;
    public final Provider<GetDonationStatsUseCase> statsUseCaseProvider;
    public final Provider<UpdateHistorySection> historySectionProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<GetDonationHighlights> highlightsProvider;
    public final Provider<TorteVexViewModel> torteVexViewModelProvider;
    public final Provider<DonationActionHandler> actionHandlerProvider;
    public final Provider<StringResources> appResourcesProvider;
    public final Provider<EnumResolver> enumResolverProvider;

    /**
     * The raw Provider parameters are stored unchecked, so a
     * wrong element type only shows up where the value is used. A null provider is stored as it is
     * and fails with a NullPointerException on the first get().
     */
    public DonationStateFactory(Provider torteVexStateProvider, Provider userDonationSummaryProvider,
            UpdateDonationStreakStateFactory streakStateFactory, UpdateHistorySectionFactory historySectionFactory,
            Provider<GetDonationStatsUseCase> statsUseCaseFactory, MultiProviderFactory trackerFactory,
            Provider highlightsFactory, MyDonationMimezoActionFactory mimezoActionFactory,
            Provider enumResolverProvider, SwitchingProvider actionHandlerFactory,
            ProviderFactory torteVexViewModelFactory, Provider donationStatsFactory,
            Provider<DateFormatter> dateFormatterFactory, Provider<StringResources> appResourcesFactory) {
        this.torteVexStateProvider = torteVexStateProvider;
        this.userDonationSummaryProvider = userDonationSummaryProvider;
        // This factory is cast through the raw Provider type to reach the typed field, so the
        // element type is not checked here. The other typed factory arguments are assigned without
        // a cast, so each must already be assignable to its field.
        this.mimezoActionProvider = (Provider<MyDonationMimezoAction>) (Provider) mimezoActionFactory;
        this.streakStateProvider = streakStateFactory;
        this.donationStatsProvider = donationStatsFactory;
        this.trackerProvider = trackerFactory;
        this.statsUseCaseProvider = statsUseCaseFactory;
        this.historySectionProvider = historySectionFactory;
        this.dateFormatterProvider = dateFormatterFactory;
        this.highlightsProvider = highlightsFactory;
        this.torteVexViewModelProvider = torteVexViewModelFactory;
        this.actionHandlerProvider = actionHandlerFactory;
        this.appResourcesProvider = appResourcesFactory;
        this.enumResolverProvider = enumResolverProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so the providers are called in exactly
        // this order. If one throws, the later providers are not called and no view model is
        // built. This order follows the view model's constructor, not the factory's constructor
        // parameters, so reordering either side means updating this line.
        return new MyDonationViewModel(this.torteVexStateProvider.get(), this.userDonationSummaryProvider.get(), this.streakStateProvider.get(), this.historySectionProvider.get(), this.statsUseCaseProvider.get(), this.trackerProvider.get(), this.highlightsProvider.get(), this.mimezoActionProvider.get(), this.enumResolverProvider.get(), this.actionHandlerProvider.get(), this.torteVexViewModelProvider.get(), this.donationStatsProvider.get(), this.dateFormatterProvider.get(), this.appResourcesProvider.get());
    }
}
