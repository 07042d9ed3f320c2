/*
 * Builds two-dependency objects for six kind codes, reading the first constructor argument from
 * factory and the second from secondFactory on each get call. Each call constructs a new instance.
 * The kind passed at construction decides both which class is built and which types the two
 * providers must return.
 */
package campaign.interactor;

import kotlinx.coroutines.CoroutineDispatcher;
import app.campaign.repository.CampaignRepository;
import app.referral.interactor.GetReferralSectionState;
import app.auth.interactor.LoginWithSocialMediaInteractor;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.mimezo.api.MimezoApi;
import app.network.endpoint.StringNormalizer;
import app.mimezo.remote.MimezoRemoteDataSourceImpl;
import app.mimezo.service.MimezoService;
import mimezo.interactor.GetMyTawasul;
import analytics4.EventSink;
import analytics5.IslamicCornerTracker;
import referral.ReferralRepository;
import donation.repository.DonationRepository;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class FeatureDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;
  /**
   * Supplies the second argument: a dispatcher for kinds 0, 2 and 4, a DonationRepository for kind
   * 1, a StringNormalizer for kind 3 and a PaymentRepository for any other kind.
   */
  public final Provider secondFactory;

  public FeatureDependencyProvider(Provider provider, Provider provider2, int i) {
    this.kind = i;
    this.factory = provider;
    this.secondFactory = provider2;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        // The repository is fetched into a local first, so it is still obtained before the
        // dispatcher, the same first-then-second order as the other branches.
        CampaignRepository campaignRepository = (CampaignRepository) this.factory.get();
        return new GetCampaigns(campaignRepository, (CoroutineDispatcher) this.secondFactory.get());
      case 1:
        return new GetReferralSectionState((ReferralRepository) this.factory.get(), (DonationRepository) this.secondFactory.get());
      case 2:
        return new LoginWithSocialMediaInteractor((AuthenticationRepository) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
      case 3:
        return new MimezoRemoteDataSourceImpl((MimezoApi) this.factory.get(), (StringNormalizer) this.secondFactory.get());
      case 4:
        return new GetMyTawasul((MimezoService) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
      // Kinds 5 and above, and negative kinds, produce IslamicCornerTracker.
      default:
        return new IslamicCornerTracker((EventSink) this.factory.get(), (PaymentRepository) this.secondFactory.get());
    }
  }
}
