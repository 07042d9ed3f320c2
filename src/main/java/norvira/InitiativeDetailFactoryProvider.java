/*
 * Hands out a GetInitiativeDetailViewModel wired from twenty injected providers. The constructor
 * stores them unchanged. get() asks all twenty once, left to right, casts each result to the type
 * of the matching constructor parameter and passes them by position. Every call therefore builds a
 * new view model, while the parts inside it are whatever the providers return. The class holds no
 * other state, and the field order, the constructor order and the argument order in get() line up
 * one to one.
 */
package norvira;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import campaign.interactor.ClosedParamsUseCase;
import campaign.interactor.ClosedParamsUseCaseII;
import campaign.interactor.ExpiredParamsUseCase;
import campaign.interactor.GetCampaignOrThrow;
import campaign.interactor.GetDefaultInitiativeInteractor;
import campaign.interactor.GetInitiativeById;
import campaign.interactor.GetInitiativeSummary;
import campaign.interactor.GuardedCampaignValue;
import campaign.interactor.InitiativeIdUseCaseI;
import campaign.interactor.InitiativeIdUseCaseII;
import campaign.interactor.InitiativeIdUseCaseIII;
import campaign.interactor.InitiativeIdUseCaseIV;
import campaign.interactor.InitiativeIdUseCaseV;
import campaign.interactor.InitiativeIdUseCaseVI;
import campaign.interactor.InitiativeIdUseCaseVII;
import formatting.StringFormatter;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/** Builds the initiative page's section loader, anew on every get(). */
public final class InitiativeDetailFactoryProvider implements dagger.internal.Provider {
    /**
     * Field names don't fix the types. In get(), donationAmountProvider must yield an
     * InitiativeIdUseCaseV, updateCountProvider a GetInitiativeSummary, badgeProvider a
     * GetDefaultInitiativeInteractor and impactCountProvider a GetInitiativeById. A provider bound
     * to another type still compiles but fails with ClassCastException when get() reaches its
     * cast.
     */
    public final Provider dispatcherProvider;
    public final Provider donationAmountProvider;
    public final Provider donorCountProvider;
    public final Provider updateCountProvider;
    public final Provider disbursementCountProvider;
    public final Provider campaignCreatedListProvider;
    public final Provider campaignCreatedCountProvider;
    public final Provider campaignSupportedListProvider;
    public final Provider campaignSupportedCountProvider;
    public final Provider badgeProvider;
    public final Provider supporterProvider;
    public final Provider bannerProvider;
    public final Provider goodNewsListProvider;
    public final Provider goodNewsCountProvider;
    public final Provider impactProvider;
    public final Provider impactCountProvider;
    /**
     * The last four providers supply the two formatters, the string resources and
     * NewsImpactMapper. They come after the dispatcher and the fifteen campaign.interactor types
     * in every ordered list here.
     */
    public final Provider currencyFormatterProvider;
    public final Provider dateFormatterProvider;
    public final Provider resourceProvider;
    public final Provider listItemMapperProvider;

    /**
     * All twenty parameters share one raw Provider type, so swapping two still compiles, and the
     * mistake shows only as a ClassCastException when get() runs. Nothing is checked for null
     * here; a null provider fails with NullPointerException when get() reaches it.
     */
    public InitiativeDetailFactoryProvider(Provider dispatcherProvider, Provider donationAmountProvider, Provider donorCountProvider, Provider updateCountProvider, Provider disbursementCountProvider, Provider campaignCreatedListProvider, Provider campaignCreatedCountProvider, Provider campaignSupportedListProvider, Provider campaignSupportedCountProvider, Provider badgeProvider, Provider supporterProvider, Provider bannerProvider, Provider goodNewsListProvider, Provider goodNewsCountProvider, Provider impactProvider, Provider impactCountProvider, Provider currencyFormatterProvider, Provider dateFormatterProvider, Provider resourceProvider, Provider listItemMapperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.donationAmountProvider = donationAmountProvider;
        this.donorCountProvider = donorCountProvider;
        this.updateCountProvider = updateCountProvider;
        this.disbursementCountProvider = disbursementCountProvider;
        this.campaignCreatedListProvider = campaignCreatedListProvider;
        this.campaignCreatedCountProvider = campaignCreatedCountProvider;
        this.campaignSupportedListProvider = campaignSupportedListProvider;
        this.campaignSupportedCountProvider = campaignSupportedCountProvider;
        this.badgeProvider = badgeProvider;
        this.supporterProvider = supporterProvider;
        this.bannerProvider = bannerProvider;
        this.goodNewsListProvider = goodNewsListProvider;
        this.goodNewsCountProvider = goodNewsCountProvider;
        this.impactProvider = impactProvider;
        this.impactCountProvider = impactCountProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.listItemMapperProvider = listItemMapperProvider;
    }

    @Override
    public Object get() {
        // The casts run in argument order, dispatcher first. A failing cast stops the construction
        // and leaves the later providers unasked, so the exception comes from the first mismatched
        // position.
        return new GetInitiativeDetailViewModel(
                (CoroutineDispatcher) dispatcherProvider.get(),
                (InitiativeIdUseCaseV) donationAmountProvider.get(),
                (InitiativeIdUseCaseVI) donorCountProvider.get(),
                (GetInitiativeSummary) updateCountProvider.get(),
                (InitiativeIdUseCaseIV) disbursementCountProvider.get(),
                (ExpiredParamsUseCase) campaignCreatedListProvider.get(),
                (InitiativeIdUseCaseII) campaignCreatedCountProvider.get(),
                (ClosedParamsUseCase) campaignSupportedListProvider.get(),
                (InitiativeIdUseCaseIII) campaignSupportedCountProvider.get(),
                (GetDefaultInitiativeInteractor) badgeProvider.get(),
                (GuardedCampaignValue) supporterProvider.get(),
                (InitiativeIdUseCaseI) bannerProvider.get(),
                (ClosedParamsUseCaseII) goodNewsListProvider.get(),
                (InitiativeIdUseCaseVII) goodNewsCountProvider.get(),
                (GetCampaignOrThrow) impactProvider.get(),
                (GetInitiativeById) impactCountProvider.get(),
                (StringFormatter) currencyFormatterProvider.get(),
                (DateFormatter) dateFormatterProvider.get(),
                (StringResources) resourceProvider.get(),
                (NewsImpactMapper) listItemMapperProvider.get());
    }
}
