/*
 * Supplies a GetWelsaTorData to the dependency graph from nineteen providers kept untyped. The
 * constructor only stores them; each get() calls every provider once, in field order, casts each
 * value to the type GetWelsaTorData takes at that position and passes them positionally.
 * Constructor order, field assignments and the get() argument list must therefore stay aligned,
 * and a provider bound to the wrong type fails with ClassCastException only when get() runs.
 */
package welsator;

import app.auth.CampaignInfo;
import app.campaign.repository.CampaignRepository;
import app.datetime.DateFormatter;
import campaign.detail2.ContributorTitleProvider;
import campaign.interactor.CampaignPageInteractor;
import campaign.interactor.DonorRepository;
import campaign.interactor.GetCampaignDetails;
import campaign.interactor.GetCampaignSummary;
import campaign.interactor.GetCampaignUpdatesInteractor;
import campaign.interactor.PendingParamsUseCase;
import evsaza.usecase.CancelScheduleUseCase;
import evsaza.usecase.GetScheduleListUseCase;
import formatting.StringFormatter;
import insurance.usecase.membership.ContributorCountUseCase;
import insurance.usecase.membership.ContributorUsersUseCase;
import insurance.usecase.membership.FetchMembershipStatusUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import mimezo.interactor.GetMimezoUseCase;
import norvira.CampaignItemFactory;
import javax.inject.Provider;

/** Builds the campaign detail's section data loader, anew on every get(). */
public final class GetWelsaTorDataProviderFactory implements dagger.internal.Provider {
    /**
     * get() casts its value to CoroutineDispatcher, the loader's first argument.
     */
    public final Provider dispatcherProvider;
    public final Provider campaignRepositoryProvider;
    public final Provider donorProvider;
    public final Provider contributorUsersProvider;
    public final Provider contributorCountProvider;
    /**
     * get() casts its value to CampaignPageInteractor.
     */
    public final Provider campaignUpdatesProvider;
    public final Provider mimezoProvider;
    /**
     * get() casts its value to GetCampaignDetails.
     */
    public final Provider fundraiserProvider;
    /**
     * get() casts its value to PendingParamsUseCase.
     */
    public final Provider fundDetailProvider;
    /**
     * get() casts its value to GetCampaignUpdatesInteractor.
     */
    public final Provider disbursementProvider;
    /**
     * get() casts its value to FetchMembershipStatusUseCase.
     */
    public final Provider tabarruFundProvider;
    /**
     * get() casts its value to GetCampaignSummary.
     */
    public final Provider initiativePageListProvider;
    public final Provider scheduleListProvider;
    /**
     * get() casts its value to CancelScheduleUseCase.
     */
    public final Provider scheduleCheckProvider;
    /**
     * get() casts its value to CampaignItemFactory.
     */
    public final Provider displayMapperProvider;
    /**
     * get() casts its value to ContributorTitleProvider.
     */
    public final Provider resourceProvider;
    /**
     * get() casts its value to StringFormatter.
     */
    public final Provider currencyFormatterProvider;
    public final Provider dateFormatterProvider;
    /**
     * get() casts its value to CampaignInfo.
     */
    public final Provider campaignConfigProvider;

    /**
     * Arguments arrive in the same order as the fields and as get() passes them on; swapping two
     * compiles and fails only when get() runs.
     */
    public GetWelsaTorDataProviderFactory(Provider dispatcherProvider, Provider campaignRepositoryProvider, Provider donorProvider, Provider contributorUsersProvider, Provider contributorCountProvider, Provider campaignUpdatesProvider, Provider mimezoProvider, Provider fundraiserProvider, Provider fundDetailProvider, Provider disbursementProvider, Provider tabarruFundProvider, Provider initiativePageListProvider, Provider scheduleListProvider, Provider scheduleCheckProvider, Provider displayMapperProvider, Provider resourceProvider, Provider currencyFormatterProvider, Provider dateFormatterProvider, Provider campaignConfigProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.donorProvider = donorProvider;
        this.contributorUsersProvider = contributorUsersProvider;
        this.contributorCountProvider = contributorCountProvider;
        this.campaignUpdatesProvider = campaignUpdatesProvider;
        this.mimezoProvider = mimezoProvider;
        this.fundraiserProvider = fundraiserProvider;
        this.fundDetailProvider = fundDetailProvider;
        this.disbursementProvider = disbursementProvider;
        this.tabarruFundProvider = tabarruFundProvider;
        this.initiativePageListProvider = initiativePageListProvider;
        this.scheduleListProvider = scheduleListProvider;
        this.scheduleCheckProvider = scheduleCheckProvider;
        this.displayMapperProvider = displayMapperProvider;
        this.resourceProvider = resourceProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.campaignConfigProvider = campaignConfigProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider anew, so whether dependencies are shared between calls
        // rests on how each provider was bound; a null from a provider passes through its cast
        // unchanged.
        return new GetWelsaTorData(
                (CoroutineDispatcher) dispatcherProvider.get(),
                (CampaignRepository) campaignRepositoryProvider.get(),
                (DonorRepository) donorProvider.get(),
                (ContributorUsersUseCase) contributorUsersProvider.get(),
                (ContributorCountUseCase) contributorCountProvider.get(),
                (CampaignPageInteractor) campaignUpdatesProvider.get(),
                (GetMimezoUseCase) mimezoProvider.get(),
                (GetCampaignDetails) fundraiserProvider.get(),
                (PendingParamsUseCase) fundDetailProvider.get(),
                (GetCampaignUpdatesInteractor) disbursementProvider.get(),
                (FetchMembershipStatusUseCase) tabarruFundProvider.get(),
                (GetCampaignSummary) initiativePageListProvider.get(),
                (GetScheduleListUseCase) scheduleListProvider.get(),
                (CancelScheduleUseCase) scheduleCheckProvider.get(),
                (CampaignItemFactory) displayMapperProvider.get(),
                (ContributorTitleProvider) resourceProvider.get(),
                (StringFormatter) currencyFormatterProvider.get(),
                (DateFormatter) dateFormatterProvider.get(),
                (CampaignInfo) campaignConfigProvider.get());
    }
}
