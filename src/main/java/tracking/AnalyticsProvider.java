package tracking;

import app.di10.DependencyProvider;
import app.mimezo.service.MimezoService;
import mimezo.interactor.GetMimezoPage;

import javax.inject.Provider;

/**
 * Builds a new GetMimezoPage on every get() from the mimezo service; kind is the binding number the graph
 * gives (7), and the provider must yield a MimezoService.
 */
public final class AnalyticsProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public AnalyticsProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    return new GetMimezoPage((MimezoService) this.factory.get());
  }
}
