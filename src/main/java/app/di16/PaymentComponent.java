/*
 * Builds the payment feature's object graph from the application components passed to the
 * constructor, and publishes a factory that creates the payment screens' ViewModels. Each nested
 * provider holds one component and, on every get(), reads one value from it, so no component
 * getter runs while the providers are being built. Most providers pass that value to
 * CommonUtils.checkNonNullComponentReturn before returning it; KeyValueStoreProvider,
 * CacheStoreProvider, LoggerProvider and WalletCacheProvider return it directly. The constructor
 * chains these providers into use cases and ten ViewModel factories, wrapping a few shared pieces
 * with DoubleCheckProvider.of. It then maps each ViewModel class to its factory and exposes the
 * result as paymentTypeProvider; all wiring is done in the constructor, which is the class's only
 * method.
 */
package app.di16;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import api.ServiceFactory;
import di.AppComponentApi;
import app.evsaza.di.EvsaZaDependencies;
import app.auth.CampaignDetail;
import app.auth.CampaignInfo;
import app.common.util.CommonUtils;
import app.clock2.TimeProvider;
import com.alvitec.android.payment.config.PaymentConfig;
import com.alvitec.android.payment.digitalwallet.DigitalWalletViewModel;
import com.alvitec.android.payment.gopay.GoPayLinkViewModel;
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel;
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessViewModel;
import com.alvitec.android.payment.success.zakat.MelteBexViewModel;
import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel;
import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel;
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel;
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel;
import app.di.ComponentApi;
import app.donation.core.AppConfig;
import app.di5.CoreComponent;
import app.payment.countdown.SummaryDependencyProvider;
import app.payment.countdown.SummaryUseCaseProvider;
import app.datetime.DateFormatter;
import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkRegistry;
import donation.di.ViewModelDependencyProvider;
import app.dependency.holder.DependencyHolder;
import digitalwallet.DigitalWalletComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di14.DonationComponent;
import donation3.GetDonationDetailUseCase;
import donation3.GetDonationStreakSection;
import analytics.events2.DonationProviderFactory;
import analytics.events2.PaymentSummaryEventHandler;
import analytics.events2.ThankYouEventHandler;
import explore.ExploreApiComponent;
import di.factories.ClearSession;
import di.factories.ClearTempData;
import di.factories.GetBankByShortName;
import di.factories.GetFlags;
import di.factories.GetPreListedSummary;
import di.factories.HowToPayText;
import di.factories.PaymentSwitchingProvider;
import di.factories.RepositoryProvider;
import di.factories.ToggleTopUp;
import di.factories.TokenRefreshCheck;
import di.factories.VerifyOtp;
import di.factories.VerifyPhone;
import app.di2.FeatureComponent;
import formatting.StringFormatter;
import payment.guide.PaymentGuideViewModelFactory;
import app.ui.handlers.PaymentMethodListViewModelFactory;
import app.resource2.ResourceHolder;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import payment.instruction.PaymentInstructionFactory;
import insurance.usecase.membership.InsurancePaymentMethodsUseCase;
import insurance.usecase.membership.PurchaseDetailUseCase;
import campaign.interactor.AccountDependencyProvider;
import campaign.interactor.CampaignServiceFactory;
import campaign.interactor.CampaignUseCaseFactory;
import messaging.MessagingComponent;
import app.module.ModuleComponent;
import app.payment.PaymentSuccessViewModelFactory;
import summary.prelisted.ui.PreListedSummaryViewModelFactory;
import user.usecase.LogoutUser;
import user.usecase.UpdateUserProfile;
import profile.UserProfileFactory;
import app.injection3.ProviderFactory;
import app.streak.TorteVexState;
import referral.ReferralProviderFactory;
import personalization.domain.SetReminder;
import app.user.repository.PaymentRepository;
import app.common.resource.StringResources;
import evsaza.usecase.GetScheduleStatusUseCase;
import schedule.ScheduleComponent;
import app.feature.contract.ScreenDependencies;
import app.di6.ServiceProviderFactory;
import app.di11.ServiceFacade;
import app.session.ViewStateSource;
import app.donation.GetDonationStreakFactory;
import app.donation.LoadDonationStreakUseCase;
import app.donation.StreakCongratsLabelMapper;
import donation.success.DonationSuccessViewModel;
import donation.success.DonationSuccessViewModelFactory;
import app.injection.SwitchingProvider;
import search.analytics.SwitchingProviderFactory;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetUserSession;
import app.payment.gopay.LinkOrVerifyGoPayUseCaseFactory;
import app.viewmodel2.ViewModelFactory;
import wallet.di.WalletComponent;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import app.core.di2.WebComponent;
import zakat.ZakatDependencies;
import meltebex.MelteBexViewModelFactory;

public final class PaymentComponent {
    public final WebComponent webComponent;
    public final DeepLinkRegistry deepLinkRegistry;
    public final ModuleComponent moduleComponent;
    public final CampaignDetail campaignDetail;
    public final CoreComponent coreComponent;
    public final EvsaZaDependencies evsaZaDependencies;
    public final ScreenDependencies screenDependencies;
    public final AnalyticsProviders analyticsProviders;
    public final ZakatDependencies zakatDependencies;
    public final ExploreApiComponent exploreApiComponent;
    public final DependencyHolder dependencyHolder;
    public final ViewStateSource viewStateSource;
    public final IoDispatcherProvider ioDispatcherProvider;
    public final DonationStreakSectionProvider donationStreakSectionProvider;
    public final TertiarySinkProvider tertiarySinkProvider;
    public final StringResourcesProvider stringResourcesProvider;
    /**
     * Holds a ResourceHolder built from the string resources, not a session object;
     * paymentStateProvider and paymentFlowProvider are built on top of it.
     */
    public final DependencyProvider<ResourceHolder> paymentSessionProvider;
    /**
     * Typed as a provider of StreakCongratsLabelMapper, built by AccountDependencyProvider over
     * paymentSessionProvider.
     */
    public final DependencyProvider<StreakCongratsLabelMapper> paymentStateProvider;
    public final PaymentRepositoryProvider paymentRepositoryProvider;
    /**
     * Typed as a provider of LoadDonationStreakUseCase; it feeds both the MelteBexViewModel
     * factory and the DonationSuccessViewModel factory.
     */
    public final DependencyProvider<LoadDonationStreakUseCase> paymentFlowProvider;
    public final StringFormatterProvider stringFormatterProvider;
    public final SecondarySinkProvider secondarySinkProvider;
    public final PrimarySinkProvider primarySinkProvider;
    public final TorteVexStateProvider torteVexStateProvider;
    /**
     * Several factory field names do not match the ViewModel they serve. successRouter is
     * registered for MelteBexViewModel, paymentSummaryPresenter for DonationSuccessViewModel,
     * and paymentPaymentPresenter for PaymentSummaryViewModel. The putProvider lines at the end of
     * the constructor are the source of truth.
     */
    public final MelteBexViewModelFactory successRouter;
    /**
     * The PaymentConfig is built by UserProfileFactory from the key-value store, cache store and
     * tertiary sink. The same provider goes to six consumers: the donation success, payment method
     * list and pre-listed summary factories, ServiceProviderFactory, SummaryUseCaseProvider and
     * DigitalWalletComponent.
     */
    public final DependencyProvider<PaymentConfig> paymentConfigProvider;
    /**
     * One ServiceFactory instance, built on the primary and secondary sinks and the logger, is
     * shared by DonationSuccessViewModelFactory and PaymentSuccessViewModelFactory.
     */
    public final ServiceFactory serviceFactory;
    public final ScheduleStatusUseCaseProvider scheduleStatusUseCaseProvider;
    public final DonationSuccessViewModelFactory paymentSummaryPresenter;
    public final PaymentMethodListViewModelFactory paymentMethodPresenter;
    public final DonationDetailUseCaseProvider donationDetailUseCaseProvider;
    public final PaymentSwitchingProvider paymentPaymentPresenter;
    public final PreListedSummaryProvider preListedSummaryProvider;
    public final DependencyProvider<ThankYouEventHandler> thankYouEventHandlerProvider;
    public final PreListedSummaryViewModelFactory prelistedPresenter;
    public final LogoutUserProvider logoutUserProvider;
    public final WalletSettingsProvider walletSettingsProvider;
    public final PurchaseDetailUseCaseProvider purchaseDetailUseCaseProvider;
    public final ReferralProviderFactory referralProviderFactory;
    /**
     * A SummaryUseCaseProvider that is not put in the ViewModel map itself; it reaches
     * PaymentInstructionViewModel only as an input of instructionsPresenter.
     */
    public final SummaryUseCaseProvider paymentInstructionsProvider;
    /**
     * Built in the constructor from the time source rather than received from outside; only
     * instructionsPresenter takes it.
     */
    public final MessagingComponent messagingComponent;
    public final WalletCacheProvider walletCacheProvider;
    public final ReminderProvider reminderProvider;
    /**
     * Built on the primary sink alone and consumed only by instructionsPresenter.
     */
    public final SwitchingProvider switchingProvider;
    /**
     * Despite its name, this provider is consumed only by the payment instruction factory, not by
     * any summary factory.
     */
    public final DependencyProvider<PaymentSummaryEventHandler> paymentSummaryEventHandlerProvider;
    public final PaymentInstructionFactory instructionsPresenter;
    public final PaymentGuideViewModelFactory paymentGuidePresenter;
    public final ViewModelDependencyProvider gopayPresenter;
    /**
     * A DigitalWalletComponent instance that serves as the factory registered for
     * DigitalWalletViewModel.
     */
    public final DigitalWalletComponent digitalWalletPresenter;
    /**
     * Registered for InsurancePaymentSuccessViewModel.
     */
    public final PaymentSuccessViewModelFactory insurancePresenter;
    /**
     * Built last, from the finished ViewModel map. It is the only field that gathers all ten
     * factories.
     */
    public final DependencyProvider<ViewModelFactory> paymentTypeProvider;

    /**
     * Supplies the coroutine dispatcher from CoreComponent.getIoDispatcher. Seven of the ten
     * registered factories take it: MelteBex, donation success, payment method list, instruction,
     * guide, GoPay and digital wallet.
     */
    public static final class IoDispatcherProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public IoDispatcherProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher it = this.coreComponent.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Reads GetDonationStreakSection from DonationComponent.getProgramUseCase. Its consumers are
     * the donation streak use case and the pre-listed summary factory.
     */
    public static final class DonationStreakSectionProvider implements DependencyProvider {
        public final DonationComponent donationComponent;

        public DonationStreakSectionProvider(DonationComponent donationComponent) {
            this.donationComponent = donationComponent;
        }

        @Override
        public final Object get() {
            GetDonationStreakSection it = this.donationComponent.getProgramUseCase();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * The third of three EventSink providers over AnalyticsProviders; it feeds the donation streak
     * use case, the PaymentConfig factory and the payment method list factory.
     */
    public static final class TertiarySinkProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public TertiarySinkProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink it = this.analyticsProviders.getTertiarySink();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Shared by most graph pieces. The ResourceHolder lambda casts its result to StringResources,
     * so this getter's type must stay StringResources.
     */
    public static final class StringResourcesProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public StringResourcesProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            StringResources it = this.coreComponent.getStringResources();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Supplies the PaymentRepository that FeatureComponent exposes under getPaymentRepository.
     */
    public static final class PaymentRepositoryProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public PaymentRepositoryProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            // This repository reaches three places: the donation streak use case, the payment
            // summary event handler and SwitchingProviderFactory.
            PaymentRepository it = this.featureComponent.getPaymentRepository();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Only one instance exists, a local variable in the constructor passed to
     * GetDonationStreakFactory; no field keeps it.
     */
    public static final class AppConfigProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public AppConfigProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            AppConfig it = this.coreComponent.getAppConfig();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Consumers are the MelteBex factory, SummaryUseCaseProvider, the instruction and insurance
     * success factories and ReferralProviderFactory.
     */
    public static final class StringFormatterProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public StringFormatterProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            StringFormatter it = this.coreComponent.getStringFormatter();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Used only by the MelteBex factory, ServiceFactory and the payment summary event handler.
     */
    public static final class SecondarySinkProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public SecondarySinkProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink it = this.analyticsProviders.getSecondarySink();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * The most widely shared sink. It feeds the MelteBex factory and its campaign use case,
     * ServiceFactory, the thank-you and payment summary event handlers, SwitchingProvider and
     * SwitchingProviderFactory.
     */
    public static final class PrimarySinkProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public PrimarySinkProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink it = this.analyticsProviders.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Reads TorteVexState from ModuleComponent.getStateHolder. It goes to the MelteBex, donation
     * success and guide factories and to SummaryUseCaseProvider.
     */
    public static final class TorteVexStateProvider implements DependencyProvider {
        public final ModuleComponent moduleComponent;

        public TorteVexStateProvider(ModuleComponent moduleComponent) {
            this.moduleComponent = moduleComponent;
        }

        @Override
        public final Object get() {
            TorteVexState it = this.moduleComponent.getStateHolder();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Returns getKeyValueStore() without the checkNonNullComponentReturn step, and names no static
     * type for the value. Together with CacheStoreProvider it is an input only of the
     * UserProfileFactory behind paymentConfigProvider.
     */
    public static final class KeyValueStoreProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public KeyValueStoreProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            return this.coreComponent.getKeyValueStore();
        }
    }

    /**
     * Like KeyValueStoreProvider, returns its value directly with no check and no named type.
     */
    public static final class CacheStoreProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public CacheStoreProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            return this.coreComponent.getCacheStore();
        }
    }

    /**
     * Returns EvsaZaDependencies.getLogger() without the non-null step. One instance is shared by
     * ServiceFactory and the thank-you event handler factory.
     */
    public static final class LoggerProvider implements DependencyProvider {
        public final EvsaZaDependencies evsaZaDependencies;

        public LoggerProvider(EvsaZaDependencies evsaZaDependencies) {
            this.evsaZaDependencies = evsaZaDependencies;
        }

        @Override
        public final Object get() {
            return this.evsaZaDependencies.getLogger();
        }
    }

    /**
     * The TokenRefreshCheck comes from ComponentApi.getSettingsStore. The declared type of the
     * local, not the getter's name, is what the compiler holds to; its only consumer is the
     * donation success factory.
     */
    public static final class TokenRefreshCheckProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public TokenRefreshCheckProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            TokenRefreshCheck it = this.componentApi.getSettingsStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Consumed by the donation success and pre-listed summary factories.
     */
    public static final class ScheduleStatusUseCaseProvider implements DependencyProvider {
        public final ScheduleComponent scheduleComponent;

        public ScheduleStatusUseCaseProvider(ScheduleComponent scheduleComponent) {
            this.scheduleComponent = scheduleComponent;
        }

        @Override
        public final Object get() {
            GetScheduleStatusUseCase it = this.scheduleComponent.getScheduleStatusUseCase();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * GetFlags is read from ComponentApi.getTokenStore and feeds only the payment method list
     * factory.
     */
    public static final class GetFlagsProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public GetFlagsProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            GetFlags it = this.componentApi.getTokenStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Reads InsurancePaymentMethodsUseCase from ServiceFacade.getPaymentMethods, for the payment
     * method list factory only.
     */
    public static final class InsurancePaymentMethodsUseCaseProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public InsurancePaymentMethodsUseCaseProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            InsurancePaymentMethodsUseCase it = this.servicesComponent.getPaymentMethods();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Wallet options feed only the payment method list factory; wallet settings and the wallet
     * balance use case come from the same WalletComponent through separate providers.
     */
    public static final class WalletOptionsProvider implements DependencyProvider {
        public final WalletComponent walletComponent;

        public WalletOptionsProvider(WalletComponent walletComponent) {
            this.walletComponent = walletComponent;
        }

        @Override
        public final Object get() {
            GetWalletOptions it = this.walletComponent.getWalletOptions();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Calls CampaignDetail.getInfo on each get(), so a consumer sees whatever info the
     * CampaignDetail holds at that moment. The payment method list factory is its only consumer.
     */
    public static final class CampaignInfoProvider implements DependencyProvider {
        public final CampaignDetail campaignDetail;

        public CampaignInfoProvider(CampaignDetail campaignDetail) {
            this.campaignDetail = campaignDetail;
        }

        @Override
        public final Object get() {
            CampaignInfo it = this.campaignDetail.getInfo();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * GetDonationDetailUseCase comes from DonationComponent.getDonationUseCase. One instance feeds
     * PaymentSwitchingProvider, SummaryUseCaseProvider and the guide factory.
     */
    public static final class DonationDetailUseCaseProvider implements DependencyProvider {
        public final DonationComponent donationComponent;

        public DonationDetailUseCaseProvider(DonationComponent donationComponent) {
            this.donationComponent = donationComponent;
        }

        @Override
        public final Object get() {
            GetDonationDetailUseCase it = this.donationComponent.getDonationUseCase();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * GetPreListedSummary is read from ComponentApi.getDeviceStore, for the pre-listed summary
     * factory only.
     */
    public static final class PreListedSummaryProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public PreListedSummaryProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            GetPreListedSummary it = this.componentApi.getDeviceStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * The pre-listed summary factory is the only consumer.
     */
    public static final class UserDetailProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public UserDetailProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            GetAndSaveUserDetail it = this.featureComponent.getAndSaveUserDetail();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Consumed only by the payment instruction factory.
     */
    public static final class LogoutUserProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public LogoutUserProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            LogoutUser it = this.featureComponent.getLogoutUser();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * HowToPayText is read from ComponentApi.getNotificationStore; it is combined with ToggleTopUp
     * inside SummaryDependencyProvider.
     */
    public static final class HowToPayTextProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public HowToPayTextProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            HowToPayText it = this.componentApi.getNotificationStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * ToggleTopUp is read from ComponentApi.getSessionStore.
     */
    public static final class ToggleTopUpProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public ToggleTopUpProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            ToggleTopUp it = this.componentApi.getSessionStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Feeds ServiceProviderFactory along with paymentConfigProvider.
     */
    public static final class UpdateUserProfileProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public UpdateUserProfileProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            UpdateUserProfile it = this.featureComponent.getUpdateUserProfile();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Used twice: directly by the instruction factory and again inside SummaryUseCaseProvider,
     * which that factory also takes.
     */
    public static final class WalletSettingsProvider implements DependencyProvider {
        public final WalletComponent walletComponent;

        public WalletSettingsProvider(WalletComponent walletComponent) {
            this.walletComponent = walletComponent;
        }

        @Override
        public final Object get() {
            GetWalletSettings it = this.walletComponent.getWalletSettings();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * PurchaseDetailUseCase is read from ServiceFacade.getAccountService. One provider
     * instance is shared by the summary, instruction, guide and insurance success factories.
     */
    public static final class PurchaseDetailUseCaseProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public PurchaseDetailUseCaseProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            PurchaseDetailUseCase it = this.servicesComponent.getAccountService();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Sole provider input of the MessagingComponent built in the constructor.
     */
    public static final class TimeSourceProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public TimeSourceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            TimeProvider it = this.coreComponent.getTimeProvider();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Returns WalletComponent.getWalletBalanceUseCase() without the non-null step; only the
     * instruction factory takes it.
     */
    public static final class WalletCacheProvider implements DependencyProvider {
        public final WalletComponent walletComponent;

        public WalletCacheProvider(WalletComponent walletComponent) {
            this.walletComponent = walletComponent;
        }

        @Override
        public final Object get() {
            return this.walletComponent.getWalletBalanceUseCase();
        }
    }

    /**
     * SetReminder comes from AppComponentApi.getReminderService, the only use of that component
     * here; the instruction factory is its consumer.
     */
    public static final class ReminderProvider implements DependencyProvider {
        public final AppComponentApi appComponentApi;

        public ReminderProvider(AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            SetReminder it = this.appComponentApi.getReminderService();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * One instance is shared by the instruction and insurance success factories.
     */
    public static final class DateFormatterProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public DateFormatterProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            DateFormatter it = this.coreComponent.getDateFormatter();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * GetBankByShortName is read from ComponentApi.getAnalyticsTracker, for the guide factory
     * only.
     */
    public static final class BankByShortNameProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public BankByShortNameProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            GetBankByShortName it = this.componentApi.getAnalyticsTracker();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * VerifyPhone is read from ComponentApi.getKycStore and reaches the GoPay factory through
     * LinkOrVerifyGoPayUseCaseFactory.
     */
    public static final class VerifyPhoneProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public VerifyPhoneProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            VerifyPhone it = this.componentApi.getKycStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * VerifyOtp is read from ComponentApi.getReferralStore and, unlike VerifyPhone, goes to the
     * GoPay factory directly without a use case factory in between.
     */
    public static final class VerifyOtpProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public VerifyOtpProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            VerifyOtp it = this.componentApi.getReferralStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * ClearSession is read from ComponentApi.getAccountStore; with ClearTempData it is an input of
     * DigitalWalletComponent.
     */
    public static final class ClearSessionProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public ClearSessionProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            ClearSession it = this.componentApi.getAccountStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * ClearTempData is read from ComponentApi.getWishlistStore.
     */
    public static final class ClearTempDataProvider implements DependencyProvider {
        public final ComponentApi componentApi;

        public ClearTempDataProvider(ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            ClearTempData it = this.componentApi.getWishlistStore();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * GetUserSession is read from FeatureComponent.getActiveSession and is used only by the
     * insurance success factory.
     */
    public static final class UserSessionProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public UserSessionProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            GetUserSession it = this.featureComponent.getActiveSession();
            CommonUtils.checkNonNullComponentReturn(it);
            return it;
        }
    }

    /**
     * Of the nineteen parameters, twelve are kept in fields. Schedule, donation, service facade,
     * ComponentApi, AppComponentApi, feature and wallet are reached only through the providers
     * built here. Those providers call their component on each get(), so every passed component
     * must stay usable for as long as the graph is used. The statements follow the dependency
     * graph: each provider or factory is built before the ones that take it.
     */
    public PaymentComponent(EvsaZaDependencies evsaZaDependencies, ScheduleComponent scheduleComponent, AnalyticsProviders analyticsProviders, CampaignDetail campaignDetail, CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, ModuleComponent moduleComponent, DonationComponent donationComponent, ExploreApiComponent exploreApiComponent, DependencyHolder dependencyHolder, ScreenDependencies screenDependencies, ServiceFacade servicesComponent, ComponentApi componentApi, AppComponentApi appComponentApi, ViewStateSource viewStateSource, FeatureComponent featureComponent, ZakatDependencies zakatDependencies, WalletComponent walletComponent, WebComponent webComponent) {
        this.webComponent = webComponent;
        // Compiles only because DeepLinkComponent is assignable to DeepLinkRegistry; the field
        // keeps the component under that narrower type.
        this.deepLinkRegistry = deepLinkComponent;
        this.moduleComponent = moduleComponent;
        this.campaignDetail = campaignDetail;
        this.coreComponent = coreComponent;
        this.evsaZaDependencies = evsaZaDependencies;
        this.screenDependencies = screenDependencies;
        this.analyticsProviders = analyticsProviders;
        this.zakatDependencies = zakatDependencies;
        this.exploreApiComponent = exploreApiComponent;
        this.dependencyHolder = dependencyHolder;
        this.viewStateSource = viewStateSource;
        // Building these providers only stores the component reference; the component's getter
        // first runs when something calls get().
        this.ioDispatcherProvider = new IoDispatcherProvider(coreComponent);
        this.donationStreakSectionProvider = new DonationStreakSectionProvider(donationComponent);
        this.tertiarySinkProvider = new TertiarySinkProvider(analyticsProviders);
        this.stringResourcesProvider = new StringResourcesProvider(coreComponent);
        // The lambda reads this.stringResourcesProvider when it is invoked, not when it is
        // created, so that field must be set before anything asks for the ResourceHolder. Each
        // invocation of the lambda itself creates a new ResourceHolder.
        this.paymentSessionProvider = DoubleCheckProvider.of(() -> new ResourceHolder((StringResources) this.stringResourcesProvider.get()));
        this.paymentStateProvider = DoubleCheckProvider.of(new AccountDependencyProvider(this.paymentSessionProvider, 2));
        this.paymentRepositoryProvider = new PaymentRepositoryProvider(featureComponent);
        AppConfigProvider appConfigProvider = new AppConfigProvider(coreComponent);
        // Joins six inputs into the donation streak use case: streak section, tertiary sink, label
        // mapper, resource holder, payment repository and the local AppConfig provider. The label
        // mapper is itself built on the resource holder, so that holder reaches the factory both
        // directly and through the mapper.
        this.paymentFlowProvider = DoubleCheckProvider.of(new GetDonationStreakFactory(this.donationStreakSectionProvider, this.tertiarySinkProvider, this.paymentStateProvider, this.paymentSessionProvider, this.paymentRepositoryProvider, appConfigProvider));
        this.stringFormatterProvider = new StringFormatterProvider(coreComponent);
        this.secondarySinkProvider = new SecondarySinkProvider(analyticsProviders);
        this.primarySinkProvider = new PrimarySinkProvider(analyticsProviders);
        // Kept as a local because only the MelteBex factory receives it.
        CampaignUseCaseFactory campaignUseCaseFactory = new CampaignUseCaseFactory(this.primarySinkProvider, 6);
        this.torteVexStateProvider = new TorteVexStateProvider(moduleComponent);
        // This factory is registered for MelteBexViewModel.
        this.successRouter = new MelteBexViewModelFactory(this.ioDispatcherProvider, this.paymentFlowProvider, this.stringFormatterProvider, this.secondarySinkProvider, this.primarySinkProvider, campaignUseCaseFactory, this.torteVexStateProvider);
        KeyValueStoreProvider keyValueStoreProvider = new KeyValueStoreProvider(coreComponent);
        CacheStoreProvider cacheStoreProvider = new CacheStoreProvider(coreComponent);
        // The key-value and cache store providers exist only as inputs here, so PaymentConfig is
        // the one place their values are used.
        this.paymentConfigProvider = DoubleCheckProvider.of(new UserProfileFactory(keyValueStoreProvider, cacheStoreProvider, this.tertiarySinkProvider, 2));
        LoggerProvider loggerProvider = new LoggerProvider(evsaZaDependencies);
        this.serviceFactory = new ServiceFactory(this.primarySinkProvider, this.secondarySinkProvider, loggerProvider, 2);
        TokenRefreshCheckProvider tokenRefreshCheckProvider = new TokenRefreshCheckProvider(componentApi);
        this.scheduleStatusUseCaseProvider = new ScheduleStatusUseCaseProvider(scheduleComponent);
        // Held in a local and in paymentSummaryPresenter; both names refer to one instance, and
        // the map entry for DonationSuccessViewModel uses that same object.
        DonationSuccessViewModelFactory donationSuccessViewModelFactory = new DonationSuccessViewModelFactory(this.paymentConfigProvider, this.paymentFlowProvider, this.serviceFactory, tokenRefreshCheckProvider, this.scheduleStatusUseCaseProvider, this.torteVexStateProvider, this.stringResourcesProvider, this.ioDispatcherProvider);
        this.paymentSummaryPresenter = donationSuccessViewModelFactory;
        GetFlagsProvider getFlagsProvider = new GetFlagsProvider(componentApi);
        InsurancePaymentMethodsUseCaseProvider insurancePaymentMethodsUseCaseProvider = new InsurancePaymentMethodsUseCaseProvider(servicesComponent);
        WalletOptionsProvider walletOptionsProvider = new WalletOptionsProvider(walletComponent);
        CampaignInfoProvider campaignInfoProvider = new CampaignInfoProvider(campaignDetail);
        // Collects all inputs of the payment method list: flags, insurance payment methods, wallet
        // options, string resources, PaymentConfig, campaign info, dispatcher and tertiary sink.
        this.paymentMethodPresenter = new PaymentMethodListViewModelFactory(getFlagsProvider, insurancePaymentMethodsUseCaseProvider, walletOptionsProvider, this.stringResourcesProvider, this.paymentConfigProvider, campaignInfoProvider, this.ioDispatcherProvider, this.tertiarySinkProvider);
        this.donationDetailUseCaseProvider = new DonationDetailUseCaseProvider(donationComponent);
        // Takes only the donation detail use case and is registered for PaymentSummaryViewModel
        // through a method reference to its get.
        this.paymentPaymentPresenter = new PaymentSwitchingProvider(this.donationDetailUseCaseProvider, 3);
        this.preListedSummaryProvider = new PreListedSummaryProvider(componentApi);
        // Passes the int first here, unlike the other factories that take one last; only the
        // pre-listed summary factory uses the resulting handler.
        this.thankYouEventHandlerProvider = DoubleCheckProvider.of(new DonationProviderFactory(0, this.primarySinkProvider, loggerProvider));
        UserDetailProvider userDetailProvider = new UserDetailProvider(featureComponent);
        // Shares the streak section, label mapper and schedule status providers with the donation
        // pages, so those screens read the same sources.
        this.prelistedPresenter = new PreListedSummaryViewModelFactory(this.preListedSummaryProvider, this.thankYouEventHandlerProvider, this.stringResourcesProvider, userDetailProvider, this.donationStreakSectionProvider, this.paymentStateProvider, this.scheduleStatusUseCaseProvider, this.paymentConfigProvider);
        this.logoutUserProvider = new LogoutUserProvider(featureComponent);
        HowToPayTextProvider howToPayTextProvider = new HowToPayTextProvider(componentApi);
        ToggleTopUpProvider toggleTopUpProvider = new ToggleTopUpProvider(componentApi);
        SummaryDependencyProvider summaryDependencyProvider = new SummaryDependencyProvider(howToPayTextProvider, toggleTopUpProvider, 0);
        UpdateUserProfileProvider updateUserProfileProvider = new UpdateUserProfileProvider(featureComponent);
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(2, this.paymentConfigProvider, updateUserProfileProvider);
        this.walletSettingsProvider = new WalletSettingsProvider(walletComponent);
        this.purchaseDetailUseCaseProvider = new PurchaseDetailUseCaseProvider(servicesComponent);
        this.referralProviderFactory = new ReferralProviderFactory(this.stringResourcesProvider, this.stringFormatterProvider, 1);
        // Assembles the payment summary use case from ten inputs, including two providers built
        // just above from ComponentApi and FeatureComponent. Donation and purchase detail are both
        // passed, and the instruction factory takes the result alongside its own copies of
        // purchase detail and wallet settings.
        this.paymentInstructionsProvider = new SummaryUseCaseProvider(summaryDependencyProvider, serviceProviderFactory, this.walletSettingsProvider, this.donationDetailUseCaseProvider, this.purchaseDetailUseCaseProvider, this.torteVexStateProvider, this.paymentConfigProvider, this.stringFormatterProvider, this.referralProviderFactory, this.ioDispatcherProvider);
        TimeSourceProvider timeSourceProvider = new TimeSourceProvider(coreComponent);
        this.messagingComponent = new MessagingComponent(timeSourceProvider, 1);
        this.walletCacheProvider = new WalletCacheProvider(walletComponent);
        this.reminderProvider = new ReminderProvider(appComponentApi);
        this.switchingProvider = new SwitchingProvider(this.primarySinkProvider, 5);
        // The raw cast lets a ProviderFactory stand where a provider of PaymentSummaryEventHandler
        // is declared; the compiler does not check that its get() returns that type.
        this.paymentSummaryEventHandlerProvider = DoubleCheckProvider.of((DependencyProvider) new ProviderFactory(this.primarySinkProvider, this.secondarySinkProvider, this.paymentRepositoryProvider, 2));
        DateFormatterProvider dateFormatterProvider = new DateFormatterProvider(coreComponent);
        // The largest factory, with fourteen inputs. Every provider in the messaging, reminder,
        // wallet balance, logout, switching and event handler branches of the graph ends here.
        this.instructionsPresenter = new PaymentInstructionFactory(this.logoutUserProvider, this.paymentInstructionsProvider, this.purchaseDetailUseCaseProvider, this.walletSettingsProvider, this.messagingComponent, this.walletCacheProvider, this.reminderProvider, this.stringResourcesProvider, this.referralProviderFactory, this.switchingProvider, this.paymentSummaryEventHandlerProvider, this.stringFormatterProvider, dateFormatterProvider, this.ioDispatcherProvider);
        BankByShortNameProvider bankByShortNameProvider = new BankByShortNameProvider(componentApi);
        // The guide reads both donation and purchase details and the bank lookup, plus
        // TorteVexState.
        this.paymentGuidePresenter = new PaymentGuideViewModelFactory(this.donationDetailUseCaseProvider, this.purchaseDetailUseCaseProvider, bankByShortNameProvider, this.torteVexStateProvider, this.stringResourcesProvider, this.ioDispatcherProvider);
        VerifyPhoneProvider verifyPhoneProvider = new VerifyPhoneProvider(componentApi);
        LinkOrVerifyGoPayUseCaseFactory verifyPhoneProviderFactory = new LinkOrVerifyGoPayUseCaseFactory(verifyPhoneProvider, 1);
        VerifyOtpProvider verifyOtpProvider = new VerifyOtpProvider(componentApi);
        // This ViewModelDependencyProvider instance is the factory registered for
        // GoPayLinkViewModel.
        this.gopayPresenter = new ViewModelDependencyProvider(verifyPhoneProviderFactory, verifyOtpProvider, this.ioDispatcherProvider);
        ClearSessionProvider clearSessionProvider = new ClearSessionProvider(componentApi);
        ClearTempDataProvider clearTempDataProvider = new ClearTempDataProvider(componentApi);
        // Built on the primary sink and the payment repository, and consumed only by
        // DigitalWalletComponent.
        SwitchingProviderFactory switchingProviderFactory = new SwitchingProviderFactory(this.primarySinkProvider, this.paymentRepositoryProvider, 1);
        this.digitalWalletPresenter = new DigitalWalletComponent(clearSessionProvider, this.paymentConfigProvider, this.stringResourcesProvider, clearTempDataProvider, switchingProviderFactory, this.ioDispatcherProvider);
        UserSessionProvider userSessionProvider = new UserSessionProvider(featureComponent);
        // Shares ServiceFactory with the donation success factory and the date formatter with the
        // instruction factory; the user session provider is its own.
        this.insurancePresenter = new PaymentSuccessViewModelFactory(userSessionProvider, this.purchaseDetailUseCaseProvider, dateFormatterProvider, this.serviceFactory, this.stringFormatterProvider, this.stringResourcesProvider, 0);
        // ViewModel classes mapped to the providers of their factories
        MapFactory.Builder builder = new MapFactory.Builder(10);
        builder.putProvider(MelteBexViewModel.class, this.successRouter);
        builder.putProvider(DonationSuccessViewModel.class, donationSuccessViewModelFactory);
        builder.putProvider(PaymentMethodViewModel.class, this.paymentMethodPresenter);
        // The method reference binds to the PaymentSwitchingProvider instance held in the field
        // now, so each lookup for PaymentSummaryViewModel calls get() on that one object. The
        // GoPay entry is adapted the same way, while the other entries pass their factory objects
        // as they are.
        builder.putProvider(PaymentSummaryViewModel.class, this.paymentPaymentPresenter::get);
        builder.putProvider(PreListedSummaryViewModel.class, this.prelistedPresenter);
        builder.putProvider(PaymentInstructionViewModel.class, this.instructionsPresenter);
        builder.putProvider(PaymentGuideViewModel.class, this.paymentGuidePresenter);
        builder.putProvider(GoPayLinkViewModel.class, this.gopayPresenter::get);
        builder.putProvider(DigitalWalletViewModel.class, this.digitalWalletPresenter);
        builder.putProvider(InsurancePaymentSuccessViewModel.class, this.insurancePresenter);
        // The finished map goes to CampaignServiceFactory, and the raw cast lets that object be
        // declared as a provider of ViewModelFactory without a compile-time type check. Adding a
        // screen means adding its factory above and a matching putProvider entry before build().
        this.paymentTypeProvider = DoubleCheckProvider.of((DependencyProvider) new CampaignServiceFactory(builder.build(), 5));
    }
}
