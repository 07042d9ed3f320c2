/*
 * Makes a new object on each get call from the single wrapped Provider's output, with the kind
 * code selecting among four constructors.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.user.repository.PaymentRepository;
import user.usecase.UpdateUserProfile;
import com.alvitec.android.zakat.service.data.remote.ZakatService;
import com.alvitec.android.zakat.service.data.remote.ZakatRemoteDataSourceImpl;
import app.personalization.PersonalizationViewModelFactory;
import app.di10.DependencyProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ZakatServiceProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public ZakatServiceProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new GetDefaultInitiativeInteractor((CampaignRepository) this.factory.get());
      case 1:
        return new UpdateUserProfile((PaymentRepository) this.factory.get());
      case 2:
        // Kind 2 needs the provider to hand back the ZakatService that the remote data source
        // wraps.
        return new ZakatRemoteDataSourceImpl((ZakatService) this.factory.get());
      default:
        // Any kind above 2 builds PersonalizationViewModelFactory; the Map cast checks only the
        // map type, not its entries.
        return new PersonalizationViewModelFactory((Map) this.factory.get());
    }
  }
}
