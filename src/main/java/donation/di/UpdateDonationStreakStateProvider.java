/*
 * Builds a new UpdateDonationStreakState on each get() from three providers: a
 * GetDonationStreakSection, an AppConfig and a CoroutineDispatcher. Each provider is read once per
 * call, in that order, and the values go to the constructor in the same order.
 */
package donation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.evsaza.di3.DonationViewModelFactory;

import app.donation.core.AppConfig;

import donation3.GetDonationStreakSection;

public final class UpdateDonationStreakStateProvider implements dagger.internal.Provider {
    public final Provider<GetDonationStreakSection> streakSection;
    /**
     * Despite its name, this holds the AppConfig provider; get() casts its value to AppConfig.
     */
    public final Provider<AppConfig> localeProvider;
    public final Provider<CoroutineDispatcher> ioDispatcher;

    /**
     * These assignments compile only because both factory provider types are javax.inject.Provider
     * subtypes of the matching element types.
     */
    public UpdateDonationStreakStateProvider(DonationViewModelFactory.GetDonationStreakSectionProvider streakSectionProvider,
                                             DonationViewModelFactory.AppConfigProvider localeProviderParam,
                                             Provider ioDispatcherProvider) {
        this.streakSection = streakSectionProvider;
        this.localeProvider = localeProviderParam;
        this.ioDispatcher = ioDispatcherProvider;
    }

    @Override
    public final Object get() {
        // The casts repeat the field types; for ioDispatcher the value must be a
        // CoroutineDispatcher, or a ClassCastException is thrown here.
        final GetDonationStreakSection streakSectionValue = (GetDonationStreakSection) this.streakSection.get();
        final AppConfig localeProviderValue = (AppConfig) this.localeProvider.get();
        final CoroutineDispatcher ioDispatcherValue = (CoroutineDispatcher) this.ioDispatcher.get();
        return new UpdateDonationStreakState(streakSectionValue, localeProviderValue, ioDispatcherValue);
    }
}
