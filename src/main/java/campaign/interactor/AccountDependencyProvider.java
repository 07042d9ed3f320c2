/*
 * Builds one of four objects on each get call, choosing the constructor by the kind code and
 * passing it the value pulled from the single wrapped Provider. A new instance is created every
 * time.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.otp.repository.OtpRepository;
import app.wallet.GetRefunds;
import app.resource2.ResourceHolder;
import app.donation.StreakCongratsLabelMapper;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.SubmitFeedback;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class AccountDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public AccountDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetCampaignCategories((CampaignRepository) this.factory.get());
      case 1:
        return new GetRefunds((OtpRepository) this.factory.get());
      case 2:
        return new StreakCongratsLabelMapper((ResourceHolder) this.factory.get());
      // Any kind other than 0, 1 or 2 builds SubmitFeedback, so the wrapped provider must then
      // supply an OtpRemoteDataSource or the cast fails.
      default:
        return new SubmitFeedback((OtpRemoteDataSource) this.factory.get());
    }
  }
}
