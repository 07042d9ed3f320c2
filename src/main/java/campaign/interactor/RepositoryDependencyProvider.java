/*
 * Constructs one of eight interactors, use cases, trackers or config readers on each get call. The
 * kind code picks the constructor, and the single object from the wrapped Provider is fed to it.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.auth.interactor.RegisterTokenInteractor;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.user.usecase.UserSyncUseCase;
import app.otp.repository.AccountRepository;
import app.wallet.WalletSyncUseCase;
import app.mimezo.service.MimezoService;
import mimezo.interactor.CampaignInteractor;
import analytics4.EventSink;
import analytics5.ZakatTracker;
import app.analytics5.ZakatCalculatedTracker;
import app.common.resource.ValueStore;
import app.campaign.config.CampaignRemoteConfig;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class RepositoryDependencyProvider implements DependencyProvider {
  /**
   * Must yield the type the kind expects: CampaignRepository for 0, AuthenticationRepository for
   * 1, PaymentRepository for 2, AccountRepository for 3, MimezoService for 4, EventSink for 5 and
   * 6, and ValueStore for any other kind.
   */
  public final Provider factory;
  public final int kind;

  public RepositoryDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetCampaignUpdatesInteractor((CampaignRepository) this.factory.get());
      case 1:
        return new RegisterTokenInteractor((AuthenticationRepository) this.factory.get());
      case 2:
        return new UserSyncUseCase((PaymentRepository) this.factory.get());
      case 3:
        return new WalletSyncUseCase((AccountRepository) this.factory.get());
      case 4:
        return new CampaignInteractor((MimezoService) this.factory.get());
      // Kinds 5 and 6 both take an EventSink, so the same provider can back either tracker.
      case 5:
        return new ZakatTracker((EventSink) this.factory.get());
      case 6:
        return new ZakatCalculatedTracker((EventSink) this.factory.get());
      // Kind 7 and every other unmatched value build CampaignRemoteConfig.
      default:
        return new CampaignRemoteConfig((ValueStore) this.factory.get());
    }
  }
}
