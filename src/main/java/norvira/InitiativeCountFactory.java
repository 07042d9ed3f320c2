/*
 * Hands out a GetCount wired from eight injected providers. The constructor only stores them.
 * get() asks every provider once, in a fixed order, casts each result and passes it by position to
 * GetCount's constructor. The factory keeps no built object between calls, so whether parts are
 * shared depends only on what the providers return.
 */
package norvira;

import app.datetime.DateFormatter;
import campaign.detail2.ContributorTitleProvider;
import campaign.interactor.CampaignDetailInteractor;
import campaign.interactor.GetCampaignByIdUseCase;
import campaign.interactor.GetCampaignDetailInteractor;
import formatting.StringFormatter;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import mimezo.interactor.CampaignInteractor;

/** Builds the campaign detail's count loader, anew on every get(). */
public final class InitiativeCountFactory implements dagger.internal.Provider {
    /**
     * These raw Provider fields return Object, so the type each must supply is set by its cast in
     * get(), not by its name; for example, updateCountProvider must yield a
     * CampaignDetailInteractor and mimezoCountProvider a CampaignInteractor.
     */
    public final Provider dispatcherProvider;
    public final Provider updateCountProvider;
    public final Provider disbursementCountProvider;
    public final Provider fundraiserCountProvider;
    public final Provider mimezoCountProvider;
    public final Provider dateFormatterProvider;
    public final Provider currencyFormatterProvider;
    public final Provider resourceProvider;

    public InitiativeCountFactory(Provider dispatcherProvider, Provider updateCountProvider, Provider disbursementCountProvider,
            Provider fundraiserCountProvider, Provider mimezoCountProvider, Provider dateFormatterProvider,
            Provider currencyFormatterProvider, Provider resourceProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.updateCountProvider = updateCountProvider;
        this.disbursementCountProvider = disbursementCountProvider;
        this.fundraiserCountProvider = fundraiserCountProvider;
        this.mimezoCountProvider = mimezoCountProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so a provider of the wrong type throws
        // ClassCastException at its cast, and the providers after it are not asked.
        return new GetCount(
                (CoroutineDispatcher) dispatcherProvider.get(),
                (CampaignDetailInteractor) updateCountProvider.get(),
                (GetCampaignByIdUseCase) disbursementCountProvider.get(),
                (GetCampaignDetailInteractor) fundraiserCountProvider.get(),
                (CampaignInteractor) mimezoCountProvider.get(),
                (DateFormatter) dateFormatterProvider.get(),
                (StringFormatter) currencyFormatterProvider.get(),
                (ContributorTitleProvider) resourceProvider.get());
    }
}
