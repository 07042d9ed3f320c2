/*
 * Acts as a provider for eight types keyed by the kind code. Kinds 0 to 6 treat the stored source
 * as a Provider and wrap its output in a new object. Any other kind treats the source as
 * AppDependencies and hands back its navigation router. The source must therefore be a Provider or
 * an AppDependencies that fits the kind, or the cast in get fails.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.cache.dao.SearchKeywordDao;
import app.video.callback.SearchKeywordRepository;
import tracking2.DonasiOnboardingTracker;
import analytics4.EventSink;
import evsaza.repository.ScheduleRepository;
import evsaza.usecase.DeleteScheduleUseCase;
import app.insurance.repository.InsuranceRepository;
import insurance.usecase.membership.ContributorCountUseCase;
import app.video.repository.VideoService;
import app.video.interactor.UnlikeVideo;
import donation.repository.DonationRepository;
import donation3.GetAmountPerDayUseCase;
import navigation3.ScreenNavigator;
import app.di5.AppDependencies;
import app.common.util.CommonUtils;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class ContentDependencyProvider implements DependencyProvider {
  /**
   * Typed as Object because its real type depends on kind.
   */
  public final Object source;
  public final int kind;

  public ContentDependencyProvider(Object obj, int i) {
    this.kind = i;
    this.source = obj;
  }

  @Override // providers.Provider
  public final Object get() {
    // Kinds 0 to 6 each construct a fresh object around the single value read from the Provider.
    switch (this.kind) {
      case 0:
        return new GetCampaignSummary((CampaignRepository) ((Provider) this.source).get());
      case 1:
        return new SearchKeywordRepository((SearchKeywordDao) ((Provider) this.source).get());
      case 2:
        return new DonasiOnboardingTracker((EventSink) ((Provider) this.source).get());
      case 3:
        return new DeleteScheduleUseCase((ScheduleRepository) ((Provider) this.source).get());
      case 4:
        return new ContributorCountUseCase((InsuranceRepository) ((Provider) this.source).get());
      case 5:
        return new UnlikeVideo((VideoService) ((Provider) this.source).get());
      case 6:
        return new GetAmountPerDayUseCase((DonationRepository) ((Provider) this.source).get());
      default:
        // Unlike the other branches, this one constructs nothing; it returns whatever the getter
        // yields.
        ScreenNavigator screenNavigator = ((AppDependencies) this.source).getNavigationRouter();
        CommonUtils.checkNonNullProvidesReturn(screenNavigator);
        return screenNavigator;
    }
  }
}
