/*
 * A provider whose get builds a new object from four injected providers, with the stored kind
 * choosing what it builds: kind 0 builds a CampaignRemoteDataSourceImpl, and any other kind builds
 * a ZakatFitrahViewModel.
 */
package app.campaign.remote;

import com.alvitec.android.campaign.service.data.CampaignService;

import app.analytics5.ZakatCalculatedTracker;
import app.campaign.api.CampaignApi;
import app.campaign.api.InitiativeApi;
import app.campaign.api.SearchApi;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.zakat.fitrah.ZakatFitrahViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import zakat.usecase.CalculateZakatFitrah;

public final class ServiceFactory implements DependencyProvider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    /**
     * Providers are kept by position only. What each must supply depends on kind, and a mismatch
     * shows up as a ClassCastException in get, not here.
     */
    public ServiceFactory(Provider provider, Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = dependencyProvider;
        this.third = dependencyProvider2;
        this.fourth = dependencyProvider3;
    }

    @Override
    public final Object get() {
        // The kind selects which of the merged factories this instance represents.
        switch (this.kind) {
            case 0:
                // CampaignApi here is app.campaign.api.CampaignApi from the explicit import, which
                // shadows the interface of the same name in this package.
                return new CampaignRemoteDataSourceImpl((CampaignService) this.first.get(), (CampaignApi) this.second.get(), (SearchApi) this.third.get(), (InitiativeApi) this.fourth.get());
            default:
                return new ZakatFitrahViewModel((CalculateZakatFitrah) this.first.get(), (ZakatCalculatedTracker) this.second.get(), (StringResources) this.third.get(), (CoroutineDispatcher) this.fourth.get());
        }
    }
}
