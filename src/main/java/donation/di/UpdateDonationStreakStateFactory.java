/*
 * Holds three providers and, on get(), asks each once and passes the results, cast to the streak
 * section use case, the app config and a coroutine dispatcher, to UpdateDonationStreakState in the
 * order the fields are declared.
 */
package donation.di;

import app.di10.DependencyProvider;
import app.donation.core.AppConfig;
import donation3.GetDonationStreakSection;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/** Builds a new UpdateDonationStreakState on each get(). */
public final class UpdateDonationStreakStateFactory implements DependencyProvider<UpdateDonationStreakState> {
  public final Provider streakSectionProvider;
  public final Provider appConfigProvider;
  public final Provider ioDispatcherProvider;

  public UpdateDonationStreakStateFactory(Provider streakSectionProvider, Provider appConfigProvider,
      Provider ioDispatcherProvider) {
    this.streakSectionProvider = streakSectionProvider;
    this.appConfigProvider = appConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final UpdateDonationStreakState get() {
    // A provider of the wrong type surfaces here as a ClassCastException, not at construction.
    return new UpdateDonationStreakState((GetDonationStreakSection) streakSectionProvider.get(),
        (AppConfig) appConfigProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
