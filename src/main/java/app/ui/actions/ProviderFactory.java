package app.ui.actions;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import campaign.interactor.GetCampaignByIdUseCase;
import campaign.interactor.GetCampaignUpdatesInteractor;
import campaign.interactor.GetCampaignById;
import campaign.interactor.FundDetailConfigUseCase;

import norvira.CampaignDetailFormatters;

import app.auth.CampaignInfo;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel;

import app.search.results.MyMimezoViewModel;

import mimezo.interactor.GetMyTawasul;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.DeleteMimezo;

import wallet.share.ShareEventHandler;

import app.analytics.share.CleverTapEventTracker;

import app.common.resource.StringResources;

import app.datetime.DateFormatter;

/**
 * Provider that builds either the campaign disbursement list view model or the Mimezo
 * view model from seven dependency providers, depending on its variant.
 */
public final class ProviderFactory implements DependencyProvider {
    /**
     * The seven fields are positional, and their names do not describe what they supply. For
     * example, granularity gives the IoDispatcher for variant 0 but GetMyMimezo otherwise.
     */
    public final int variant;
    public final Provider granularity;
    public final Provider store;
    public final Provider consumer;
    public final Provider handler;
    public final Provider delegate;
    public final Provider resources;
    public final Provider formatter;

    /**
     * delegate is accepted as a DependencyProvider and stored in a Provider field.
     */
    public ProviderFactory(Provider granularity, Provider store, Provider consumer, Provider handler,
            DependencyProvider delegate, Provider resources, Provider formatter, int variant) {
        this.variant = variant;
        this.granularity = granularity;
        this.store = store;
        this.consumer = consumer;
        this.handler = handler;
        this.delegate = delegate;
        this.resources = resources;
        this.formatter = formatter;
    }

    @Override
    public Object get() {
        // Every get call fetches each dependency again and builds a new view model; this factory
        // caches nothing. Variant 0 builds the disbursement list model, any other value the
        // Mimezo model.
        switch (variant) {
            case 0:
                // Provider order must match the constructor parameters. Each result is cast, so a
                // provider returning the wrong type throws ClassCastException here.
                return new CampaignDisbursementListViewModel(
                        (CoroutineDispatcher) this.granularity.get(),
                        (GetCampaignByIdUseCase) this.store.get(),
                        (GetCampaignUpdatesInteractor) this.consumer.get(),
                        (GetCampaignById) this.handler.get(),
                        (FundDetailConfigUseCase) this.delegate.get(),
                        (CampaignDetailFormatters) this.resources.get(),
                        (CampaignInfo) this.formatter.get()
                );
            default:
                return new MyMimezoViewModel(
                        (GetMyTawasul) this.granularity.get(),
                        (PostAamiinInteractor) this.store.get(),
                        (DeleteMimezo) this.consumer.get(),
                        (ShareEventHandler) this.handler.get(),
                        (CleverTapEventTracker) this.delegate.get(),
                        (StringResources) this.resources.get(),
                        (DateFormatter) this.formatter.get()
                );
        }
    }
}
