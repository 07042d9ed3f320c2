package tracking;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import app.mimezo.service.MimezoService;
import mimezo.interactor.ReportMimezoInteractor;

import javax.inject.Provider;

/**
 * Builds a new ReportMimezoInteractor on every get() from the mimezo service and the IO dispatcher; kind is the
 * binding number the graph gives (3), and both providers must yield the types cast below.
 */
public final class WalletTrackingProvider implements DependencyProvider {
  public final Provider factory;
  public final Provider secondFactory;
  public final int kind;

  public WalletTrackingProvider(Provider provider, Provider provider2, int i) {
    this.kind = i;
    this.factory = provider;
    this.secondFactory = provider2;
  }

  @Override // providers.Provider
  public final Object get() {
    return new ReportMimezoInteractor((MimezoService) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
  }
}
