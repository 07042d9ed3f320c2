package profile;

import app.di10.DependencyProvider;
import app.mimezo.service.MimezoService;
import mimezo.interactor.GetMimezoBlockedUsers;

import javax.inject.Provider;

/**
 * Builds a new GetMimezoBlockedUsers on every get() from the mimezo service; kind is the binding number the graph
 * gives (5), and the provider must yield a MimezoService.
 */
public final class ProfileProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public ProfileProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    return new GetMimezoBlockedUsers((MimezoService) this.factory.get());
  }
}
