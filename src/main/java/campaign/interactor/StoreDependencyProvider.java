/*
 * Returns a new interactor or use case on each get call, choosing among four by kind code and
 * passing in the object from the wrapped Provider.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import user.usecase.GetUserProfile;
import app.auth.interactor.RequestOtpInteractor2;
import app.mimezo.service.MimezoService;
import mimezo.interactor.UnblockUsersInteractor;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class StoreDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public StoreDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetCampaignsInteractor((CampaignRepository) this.factory.get());
      // Kinds 1 and 2 expect different repositories, PaymentRepository and
      // AuthenticationRepository, so the provider must be chosen to match the kind.
      case 1:
        return new GetUserProfile((PaymentRepository) this.factory.get());
      case 2:
        return new RequestOtpInteractor2((AuthenticationRepository) this.factory.get());
      // Any kind above 2, and any negative kind, builds UnblockUsersInteractor.
      default:
        return new UnblockUsersInteractor((MimezoService) this.factory.get());
    }
  }
}
