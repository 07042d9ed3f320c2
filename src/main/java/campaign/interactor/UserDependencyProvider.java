/*
 * Combines the outputs of two providers into a new object on each get call, choosing one of five
 * constructors by kind code. The first provider gives the first argument and the second provider
 * gives the second, read in that order.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.common.resource.StringResources;
import formatting.StringFormatter;
import campaign.detail2.ContributorTitleProvider;
import analytics4.EventSink;
import app.user.repository.PaymentRepository;
import app.help2.HelpActionHandler;
import app.account2.ProfileAnalyticsHandler;
import evsaza.repository.ScheduleRepository;
import evsaza.usecase.ReactivateScheduleUseCase;
import com.alvitec.android.account.profile.ProfileViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class UserDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;
  /**
   * Provides a dispatcher for kind 0, a StringFormatter for 1, a PaymentRepository for 2, a
   * ProfileAnalyticsHandler for 3 and StringResources for any other kind.
   */
  public final Provider secondFactory;

  public UserDependencyProvider(Provider provider, Provider provider2, int i) {
    this.kind = i;
    this.factory = provider;
    this.secondFactory = provider2;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetLovelist((CampaignRepository) this.factory.get(), (CoroutineDispatcher) this.secondFactory.get());
      case 1:
        return new ContributorTitleProvider((StringResources) this.factory.get(), (StringFormatter) this.secondFactory.get());
      case 2:
        return new HelpActionHandler((EventSink) this.factory.get(), (PaymentRepository) this.secondFactory.get());
      case 3:
        // Kind 3 constructs the view model directly, so each get call yields a separate
        // ProfileViewModel instance.
        return new ProfileViewModel((StringResources) this.factory.get(), (ProfileAnalyticsHandler) this.secondFactory.get());
      // StringResources comes from the first provider for kinds 1 and 3, but from the second
      // provider in this default branch.
      default:
        return new ReactivateScheduleUseCase((ScheduleRepository) this.factory.get(), (StringResources) this.secondFactory.get());
    }
  }
}
