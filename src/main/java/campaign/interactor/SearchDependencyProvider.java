/*
 * Creates a new object on each get call from the output of one wrapped Provider, with the kind
 * code choosing among six constructors.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.common.resource.StringResources;
import app.common.resource.ValueStore;
import app.evsaza.RemoteEvsaZaConfig;
import com.alvitec.android.search.feature.SearchRecommendationSectionsFactory;
import remoteconfig.RemoteConfigHolder;
import app.streak.TorteVexState;
import donation.navigation.DonationNavigatorImpl;
import app.viewmodel2.ViewModelFactory;
import java.util.Map;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class SearchDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  public SearchDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new CampaignIdUseCase((CampaignRepository) this.factory.get());
      case 1:
        return new SearchRecommendationSectionsFactory((StringResources) this.factory.get());
      case 2:
        return new RemoteEvsaZaConfig((ValueStore) this.factory.get());
      // Kinds 2 and 3 both read a ValueStore, so one provider can back either config object.
      case 3:
        return new RemoteConfigHolder((ValueStore) this.factory.get());
      case 4:
        return new DonationNavigatorImpl((TorteVexState) this.factory.get());
      default:
        // The cast checks only that the value is a Map, not its key or value types, because
        // generic types are erased at run time.
        return new ViewModelFactory((Map) this.factory.get());
    }
  }
}
