/*
 * Builds one of two objects from eleven injected providers, with the choice made by kind on each
 * get() and nothing cached. The fields are positional slots. The constructor fills them from its
 * arguments in a fixed order, and each branch of get() reads them in its own order and casts every
 * result to the type the target constructor expects. The providers passed at a call site must
 * therefore line up, slot by slot, with the branch their kind selects.
 */
package app.auth.interactor;

import analytics4.EventSink;
import app.evsaza.ui5.ActivateEvsaZaViewModel;
import app.cache.dao.CampaignDetailDao;
import app.cache.dao.HomeContentDao;
import app.cache.dao.PrayTimeDao;
import app.cache.dao.QuranDao;
import app.cache.dao.SearchKeywordDao;
import app.di10.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.location.LocationSource;
import app.settings.TokenLocalDataSource;
import app.user.repository.PaymentRepository;
import app.user.repository.AuthenticationRepository;
import app.user.usecase.GetLocalUser;
import evsaza.EvsaZaMinimumAmountProvider;
import evsaza.activate.ActivateEvsaZaParamMapper;
import evsaza.activate.EvsaZaResources;
import evsaza.activate.EvsaZaViewModel;
import evsaza.activate.GetDisplayWalletBalanceUseCase;
import evsaza.activate.ValidateOnAmountChangedUseCase;
import evsaza.analytics.EvsaZaAnalytics;
import evsaza.usecase.CancelScheduleUseCase;
import evsaza.usecase.GetCategoryScheduleUseCase;
import javax.inject.Provider;

/**
 * Eleven providers shared by two bindings. Kind 0 builds LogoutUseCase and every other kind builds
 * ActivateEvsaZaViewModel, so each field is read as a different type depending on kind.
 */
public final class IndexedServiceProvider implements DependencyProvider {
    /**
     * Fixed at construction, so one instance always builds the same type.
     */
    public final int kind;
    public final Provider analyticsProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;
    public final Provider profileProvider;
    public final Provider repositoryProvider;
    public final Provider sessionProvider;
    public final Provider storageProvider;

    /**
     * Argument n fills the nth field assigned below. For example, argument 4 goes to
     * analyticsProvider, argument 10 to clockProvider and argument 11 to contextProvider, and kind
     * comes last. Arguments 4 to 8 are typed DependencyProvider but stored in Provider fields,
     * which compiles only because DependencyProvider is a Provider subtype. The raw Provider types
     * mean a wrongly placed provider is caught only by a cast in get().
     */
    public IndexedServiceProvider(Provider provider, Provider provider2, Provider provider3, DependencyProvider provider4, DependencyProvider provider5, DependencyProvider provider6, DependencyProvider provider7, DependencyProvider provider8, Provider provider9, Provider provider10, Provider provider11, int kind) {
        this.kind = kind;
        this.sessionProvider = provider;
        this.profileProvider = provider2;
        this.dispatcherProvider = provider3;
        this.analyticsProvider = provider4;
        this.networkProvider = provider5;
        this.storageProvider = provider6;
        this.configProvider = provider7;
        this.loggerProvider = provider8;
        this.repositoryProvider = provider9;
        this.clockProvider = provider10;
        this.contextProvider = provider11;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // The kind selects which object is built from the same set of providers.
        switch (kind) {
            case 0: {
                // Field names do not describe these values. Each cast relies on the provider at
                // that position matching LogoutUseCase's parameter, and a mismatch throws
                // ClassCastException here.
                AuthenticationRepository authenticationRepository = (AuthenticationRepository)sessionProvider.get();
                PaymentRepository paymentRepository = (PaymentRepository)profileProvider.get();
                CampaignDetailDao campaignDetailDao = (CampaignDetailDao)networkProvider.get();
                HomeContentDao localDataDao = (HomeContentDao)dispatcherProvider.get();
                PrayTimeDao prayTimeDao = (PrayTimeDao)storageProvider.get();
                QuranDao quranDao = (QuranDao)configProvider.get();
                SearchKeywordDao searchKeywordDao = (SearchKeywordDao)analyticsProvider.get();
                EventSink eventSink = (EventSink)loggerProvider.get();
                // This branch takes the IO dispatcher from repositoryProvider, while the default
                // branch takes it from clockProvider, so the two bindings put their dispatcher in
                // different slots.
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)repositoryProvider.get();
                LocationSource locationSource = (LocationSource)contextProvider.get();
                // clockProvider supplies the tenth argument and contextProvider the eleventh, the
                // reverse of their order in the reads above.
                TokenLocalDataSource tokenLocalDataSource = (TokenLocalDataSource)clockProvider.get();
                // Argument order differs from read order here. dispatcherProvider's value is
                // third, analyticsProvider's fourth and networkProvider's fifth, although
                // networkProvider was read before dispatcherProvider. Each get() still runs once
                // per call, in the order of the reads above.
                return new LogoutUseCase(authenticationRepository, paymentRepository, localDataDao, searchKeywordDao, campaignDetailDao, prayTimeDao, quranDao, eventSink, ioDispatcher, tokenLocalDataSource, locationSource);
            }
            // Any kind other than 0, negatives included, builds the view model.
            default: {
                // In this branch the slots are read in constructor-argument order and passed
                // straight through, so argument n of this provider's constructor becomes argument
                // n of ActivateEvsaZaViewModel.
                ValidateOnAmountChangedUseCase validateOnAmountChangedUseCase = (ValidateOnAmountChangedUseCase)sessionProvider.get();
                GetDisplayWalletBalanceUseCase getDisplayWalletBalanceUseCase = (GetDisplayWalletBalanceUseCase)profileProvider.get();
                ActivateEvsaZaParamMapper activateEvsaZaParamMapper = (ActivateEvsaZaParamMapper)dispatcherProvider.get();
                EvsaZaViewModel evsaZaViewModel = (EvsaZaViewModel)analyticsProvider.get();
                EvsaZaAnalytics evsaZaAnalytics = (EvsaZaAnalytics)networkProvider.get();
                GetCategoryScheduleUseCase getCategoryScheduleUseCase = (GetCategoryScheduleUseCase)storageProvider.get();
                GetLocalUser getLocalUser = (GetLocalUser)configProvider.get();
                CancelScheduleUseCase cancelScheduleUseCase = (CancelScheduleUseCase)loggerProvider.get();
                EvsaZaMinimumAmountProvider evsaZaMinimumAmountProvider = (EvsaZaMinimumAmountProvider)repositoryProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)clockProvider.get();
                EvsaZaResources evsaZaResources = (EvsaZaResources)contextProvider.get();
                return new ActivateEvsaZaViewModel(validateOnAmountChangedUseCase, getDisplayWalletBalanceUseCase, activateEvsaZaParamMapper, evsaZaViewModel, evsaZaAnalytics, getCategoryScheduleUseCase, getLocalUser, cancelScheduleUseCase, evsaZaMinimumAmountProvider, ioDispatcher, evsaZaResources);
            }
        }
    }
}
