/*
 * Builds a new MaalZakatViewModel on every get call, reading each of the four stored providers
 * once, in the order use case, tracker, dispatcher, string resources. The constructor only stores
 * the providers and calls none of them, so nothing is resolved until get runs.
 */
package app.textwatch;

import app.analytics5.ZakatCalculatedTracker;
import usecase.CalculateMaalZakatUseCase;
import app.common.resource.StringResources;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.zakat.di.ZakatComponent;

public final class PresenterProvider implements DependencyProvider {
  public final Provider<CalculateMaalZakatUseCase> useCaseProvider;

  public final Provider<ZakatCalculatedTracker> zakatCalculatedTrackerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<StringResources> stringResourcesProvider;

  /**
   * What matters is the order of the four providers, which must match the view model constructor.
   */
  public PresenterProvider(ZakatComponent.SettingsProvider useCaseProvider,
      DependencyProvider zakatCalculatedTrackerProvider,
      ZakatComponent.ApiResponseProvider dispatcherProvider,
      ZakatComponent.UserProvider stringResourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.zakatCalculatedTrackerProvider = zakatCalculatedTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get calls give two view models, each built from fresh
    // provider results.
    return new MaalZakatViewModel(useCaseProvider.get(),
        zakatCalculatedTrackerProvider.get(), dispatcherProvider.get(),
        stringResourcesProvider.get());
  }
}
