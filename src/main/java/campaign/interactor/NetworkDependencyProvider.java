/*
 * Returns one of five values by kind code. Kinds 0 to 3 treat the stored module as a Provider and
 * construct a new object around its output. Any other kind reads the configHolder field of a
 * ConfigModule.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.otp.repository.AccountRepository;
import app.wallet.WalletPaymentUseCase;
import localization.LocaleProvider;
import app.locale.LocaleResolver;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.GetPersonalizationStatus;
import configmodule.ConfigModule;
import configholder.ConfigHolder;
import configvalue.ConfigValue;
import app.common.util.CommonUtils;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class NetworkDependencyProvider implements DependencyProvider {
  /**
   * Holds either a Provider or a ConfigModule depending on kind, and the two are not
   * interchangeable.
   */
  public final Object module;
  public final int kind;

  public NetworkDependencyProvider(Object obj, int i) {
    this.kind = i;
    this.module = obj;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new PendingParamsUseCase((CampaignRepository) ((Provider) this.module).get());
      case 1:
        return new WalletPaymentUseCase((AccountRepository) ((Provider) this.module).get());
      case 2:
        return new LocaleProvider((LocaleResolver) ((Provider) this.module).get());
      case 3:
        return new GetPersonalizationStatus((OtpRemoteDataSource) ((Provider) this.module).get());
      default:
        // The holder is returned as stored rather than built anew, so every call with this kind
        // hands back the field's current value.
        ConfigHolder<ConfigValue> configHolder = ((ConfigModule) this.module).configHolder;
        CommonUtils.requireNotNull(configHolder, "Cannot return null from a non-@Nullable @Provides method");
        return configHolder;
    }
  }
}
