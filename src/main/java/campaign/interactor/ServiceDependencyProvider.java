/*
 * Builds one of four objects on each get call, using the kind code to pick the constructor and the
 * wrapped Provider to supply its single argument.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.user.repository.PaymentRepository;
import app.user.usecase.UpdateProfileUseCase;
import app.otp.repository.AccountRepository;
import app.wallet.WalletBalanceUseCase;
import analytics4.EventSink;
import app.account2.ProfileAnalyticsHandler;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class ServiceDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  /**
   * Kind is not range-checked: any value other than 0, 1 or 2 produces ProfileAnalyticsHandler,
   * which needs an EventSink from the provider.
   */
  public ServiceDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetCampaignByUrlInteractor((CampaignRepository) this.factory.get());
      case 1:
        return new UpdateProfileUseCase((PaymentRepository) this.factory.get());
      case 2:
        return new WalletBalanceUseCase((AccountRepository) this.factory.get());
      default:
        return new ProfileAnalyticsHandler((EventSink) this.factory.get());
    }
  }
}
