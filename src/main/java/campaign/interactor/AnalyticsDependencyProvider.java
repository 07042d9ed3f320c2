/*
 * Creates a new tracker or use case on every get call, choosing among five constructors by the
 * kind code fixed at construction and passing each the object from the one wrapped Provider.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import analytics4.EventSink;
import ixmeto.VideoAnalyticsTracker;
import app.search.domain.RemoteDataSource;
import search.usecase.GetAutoCompleteKeywords;
import app.insurance.repository.InsuranceRepository;
import insurance.usecase.membership.PurchaseMembershipUseCase;
import donation.repository.DonationRepository;
import donation3.GetDonationListPage;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class AnalyticsDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  /**
   * The kind and the provider's output type must agree, because get casts the provided object to
   * whatever the chosen constructor takes; a mismatch throws ClassCastException.
   */
  public AnalyticsDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new ZenlavioUserUseCase((CampaignRepository) this.factory.get());
      case 1:
        return new VideoAnalyticsTracker((EventSink) this.factory.get());
      case 2:
        return new GetAutoCompleteKeywords((RemoteDataSource) this.factory.get());
      case 3:
        return new PurchaseMembershipUseCase((InsuranceRepository) this.factory.get());
      // Kinds above 3, and negative ones, fall through to GetDonationListPage.
      default:
        return new GetDonationListPage((DonationRepository) this.factory.get());
    }
  }
}
