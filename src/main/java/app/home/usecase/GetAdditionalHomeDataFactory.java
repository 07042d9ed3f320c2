/*
 * Stores ten providers and resolves them only inside get(). Whether a dependency is shared between
 * view models therefore depends on how each provider is scoped, not on this class.
 */
package app.home.usecase;

import campaign.interactor.GetCampaignByUrlInteractor;
import campaign.interactor.GetUrlDataInteractor;
import formatting.StringFormatter;
import app.wallet.GetWalletOptions;
import home.reward.GetHomeDataByUrlUseCase;
import app.home.card.HeaderCardContent;
import personalization.domain.GetZakatSettingV2;
import local.cache.RefundLocalDataSourceFactory;
import app.component.HomeComponent.WalletProvider;
import app.di10.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/**
 * Creates a new HomeSectionsViewModel on each get(), and every provider is queried once per call.
 */
public final class GetAdditionalHomeDataFactory implements DependencyProvider {
    /**
     * Yields the CoroutineDispatcher, which is the first view model argument despite the field
     * name.
     */
    public final Provider<CoroutineDispatcher> homeRepository;

    public final Provider<GetHomeDataByUrlUseCase> homeDataByUrl;

    /**
     * Yields the StringFormatter, the second view model argument.
     */
    public final Provider<StringFormatter> rbRepository;

    public final Provider<GetWalletOptions> walletOptions;

    public final Provider<GetCampaignByUrlInteractor> campaignByUrl;

    public final Provider<GetUrlDataInteractor> getUrlData;

    /**
     * Filled from a DependencyProvider argument. A wrong return type surfaces as
     * ClassCastException inside get(), not when the factory is built.
     */
    public final Provider<HomeMimezoUseCase> homeMimezo;

    /**
     * Filled from a WalletProvider argument and read as a GetZakatSettingV2 in get().
     */
    public final Provider<GetZakatSettingV2> zakatSetting;

    public final Provider<HeaderCardContent> headerCardContent;

    /**
     * Filled from a RefundLocalDataSourceFactory argument and read as an IslamicCornerCardBuilder
     * in get().
     */
    public final Provider<IslamicCornerCardBuilder> islamicCornerCardBuilder;

    /**
     * Several parameters are declared with types other than their fields, for example homeMimezo
     * accepts any DependencyProvider. What each one returns must still match the field's element
     * type.
     */
    public GetAdditionalHomeDataFactory(Provider homeRepository, Provider rbRepository, Provider walletOptions, Provider homeDataByUrl, Provider campaignByUrl, Provider getUrlData, DependencyProvider homeMimezo, WalletProvider zakatSetting, Provider headerCardContent, RefundLocalDataSourceFactory islamicCornerCardBuilder) {
        this.homeRepository = homeRepository;
        this.rbRepository = rbRepository;
        this.walletOptions = walletOptions;
        this.homeDataByUrl = homeDataByUrl;
        this.campaignByUrl = campaignByUrl;
        this.getUrlData = getUrlData;
        this.homeMimezo = homeMimezo;
        this.zakatSetting = zakatSetting;
        this.headerCardContent = headerCardContent;
        this.islamicCornerCardBuilder = islamicCornerCardBuilder;
    }

    @Override
    public final Object get() {
        // A provider that throws aborts get() before any view model exists, and the providers read
        // before it have already been called.
        CoroutineDispatcher dispatcher = homeRepository.get();
        StringFormatter stringFormatter = rbRepository.get();
        GetWalletOptions getWalletOptions = walletOptions.get();
        GetHomeDataByUrlUseCase getHomeDataByUrl = homeDataByUrl.get();
        GetCampaignByUrlInteractor getCampaignByUrl = campaignByUrl.get();
        GetUrlDataInteractor getUrlDataInteractor = getUrlData.get();
        HomeMimezoUseCase homeMimezoUseCase = homeMimezo.get();
        GetZakatSettingV2 getZakatSetting = zakatSetting.get();
        HeaderCardContent headerCard = headerCardContent.get();
        IslamicCornerCardBuilder cardBuilder = islamicCornerCardBuilder.get();
        // Providers are read in the same order as the HomeSectionsViewModel constructor
        // parameters, which is also the factory's own parameter order.
        return new HomeSectionsViewModel(dispatcher, stringFormatter, getWalletOptions, getHomeDataByUrl, getCampaignByUrl, getUrlDataInteractor, homeMimezoUseCase, getZakatSetting, headerCard, cardBuilder);
    }
}
