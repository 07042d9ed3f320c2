/*
 * Builds one of two three-argument objects on each get call, taking the arguments from three
 * providers in order: factory first, secondFactory second, thirdFactory third.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.injection.RemoteConfigHolder;
import app.clock2.TimeProvider;
import config.ComponentConfig;
import zendesk.di.NetworkData;
import zendesk.di.ComponentDependencies;
import app.locale.LocaleResolver;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class SettingsDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final Provider secondFactory;
  public final Provider thirdFactory;
  public final int kind;

  public SettingsDependencyProvider(Provider provider, Provider provider2, Provider provider3, int i) {
    this.kind = i;
    this.factory = provider;
    this.secondFactory = provider2;
    this.thirdFactory = provider3;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new FundDetailConfigV2UseCase((RemoteConfigHolder) this.factory.get(), (CampaignRepository) this.secondFactory.get(), (TimeProvider) this.thirdFactory.get());
      // Only kind 0 builds FundDetailConfigV2UseCase; every other kind builds
      // ComponentDependencies, so the three providers must then yield ComponentConfig, NetworkData
      // and LocaleResolver.
      default:
        return new ComponentDependencies((ComponentConfig) this.factory.get(), (NetworkData) this.secondFactory.get(), (LocaleResolver) this.thirdFactory.get());
    }
  }
}
