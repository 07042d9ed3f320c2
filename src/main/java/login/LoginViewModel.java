package login;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import app.mimezo.service.MimezoService;
import mimezo.interactor.GetAllMimezo;

import javax.inject.Provider;

/**
 * Builds a new GetAllMimezo on every get() from the mimezo service and the IO dispatcher; kind is the
 * binding number the graph gives (2), and both providers must yield the types cast below.
 */
public final class LoginViewModel implements DependencyProvider {
  public final Provider factory;
  public final Provider secondFactory;
  public final int kind;

  public LoginViewModel(Provider provider, Provider provider2, int i) {
    this.kind = i;
    this.factory = provider;
    this.secondFactory = provider2;
  }

  @Override // providers.Provider
  public final Object get() {
    return new GetAllMimezo((MimezoService) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
  }
}
