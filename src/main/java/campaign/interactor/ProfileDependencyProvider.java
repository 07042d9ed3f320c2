/*
 * Picks among three results by kind code. Kinds 0 and 1 wrap the output of the stored Provider in
 * a new use case, and any other kind builds AppUpdatePrefs from an AppDependencies.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import evsaza.repository.ScheduleRepository;
import evsaza.usecase.GetCampaignScheduleUseCase;
import app.clock.AppUpdatePrefs;
import app.di5.AppDependencies;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class ProfileDependencyProvider implements DependencyProvider {
  /**
   * Its type depends on kind, so a Provider given with kind 2 fails the AppDependencies cast in
   * get.
   */
  public final Object module;
  public final int kind;

  public ProfileDependencyProvider(Object obj, int i) {
    this.kind = i;
    this.module = obj;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new ClosedParamsUseCaseII((CampaignRepository) ((Provider) this.module).get());
      case 1:
        return new GetCampaignScheduleUseCase((ScheduleRepository) ((Provider) this.module).get());
      default:
        // Passes the shared preferences through as is instead of calling get() on them.
        return new AppUpdatePrefs(((AppDependencies) this.module).getSharedPreferences());
    }
  }
}
