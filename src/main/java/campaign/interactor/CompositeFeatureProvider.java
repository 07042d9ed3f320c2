/*
 * Builds objects that need two dependencies, reading one from each of two providers on each get
 * call. The kind code picks which of three constructors runs, and every call creates a new
 * instance.
 */
package campaign.interactor;

import kotlinx.coroutines.CoroutineDispatcher;
import app.campaign.repository.CampaignRepository;
import app.referral.interactor.GetReferralInputCodeState;
import app.mimezo.service.MimezoService;
import app.di10.DependencyProvider;
import mimezo.interactor.GetMimezoUseCase;
import referral.ReferralRepository;
import donation.repository.DonationRepository;

import javax.inject.Provider;

public final class CompositeFeatureProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;
  public final Provider secondFactory;

  /**
   * Takes DependencyProvider arguments but stores them as plain Providers. The first supplies the
   * repository or service and the second supplies the dispatcher or donation repository.
   */
  public CompositeFeatureProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, int i) {
    this.kind = i;
    this.factory = dependencyProvider;
    this.secondFactory = dependencyProvider2;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        // Java evaluates arguments left to right, so factory.get runs before secondFactory.get in
        // every branch.
        return new GetZenlavioCampaigns((CampaignRepository) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
      case 1:
        return new GetReferralInputCodeState((ReferralRepository) this.factory.get(), (DonationRepository) this.secondFactory.get());
      // Every kind other than 0 or 1 builds GetMimezoUseCase.
      default:
        return new GetMimezoUseCase((MimezoService) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
    }
  }
}
