/*
 * Wires the insurance feature's view-model factories by hand from the parent components passed to
 * the constructor. Each nested class is a small provider that pulls one dependency from a parent
 * component on get(), and most of them check the result is non-null. The constructor builds these
 * providers and shares several instances across the webview, life-insurance, personal-accident
 * form and terms factories. It then registers those four factories in a map keyed by class. That
 * map backs the single wrapped provider exposed as viewModelProvider, so the graph is fixed once
 * construction ends.
 */
package insurance.di;

import analytics4.AnalyticsProviders;

import analytics4.EventSink;

import app.analytics3.GetUtm;

import campaign.interactor.CampaignUseCaseFactory;

import app.common.resource.StringResources;

import app.common.util.CommonUtils;

import app.darkmode.TransferController;

import app.datetime.DateFormatter;

import app.deeplink2.DeepLinkRegistry;

import app.di10.DependencyProvider;

import app.di10.DoubleCheckProvider;

import app.di10.MapFactory;

import app.di11.ServiceFacade;

import app.di2.FeatureComponent;

import app.di5.CoreComponent;

import app.donation.core.AppConfig;

import app.extras.DetailViewModelFactory;

import app.mimezo.ui2.DependencyFactory;

import app.feature.contract.ScreenDependencies;

import app.insurance.personalaccident.InsuranceLabelResources;

import app.insurance.personalaccident.PersonalAccidentFormViewModelFactory;

import app.insurance.life.LifeInsuranceProviderFactory;

import app.insurance.personalaccident.ServiceProvider;

import app.insurance.repository.InsuranceRepository;

import formatting.StringFormatter;

import app.module.ModuleComponent;

import app.payment.di.PaymentApiComponent;

import app.remoteconfig.InsuranceServiceConfig;

import app.ui.infocard.InsuranceViewModelFactory;

import app.ui.wrapper.AppConfigProvider;

import app.user.usecase.GetUserSession;

import app.auth.core.PreferencesProvider;

import dagger.internal.DaggerCollections;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel;

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormViewModel;

import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionContract;

import com.alvitec.android.insurance.webview.KitajagaViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import insurance.ui.WebViewViewModelProvider;

import insurancetracking.TrackInsurance;

import insurance.usecase.membership.CurrentMembershipUseCase;

import insurance.usecase.membership.GetPrivacyPolicyUseCase;

import insurance.usecase.membership.GetTermsAndConditionsUseCase;

import insurance.usecase.membership.PrivacyPolicyUseCase;

import insurance.usecase.membership.PurchaseMembershipUseCase;

import insurance.usecase.membership.PurchaseUseCase;

import java.util.AbstractMap;

public final class InsuranceComponent {
    public final AnalyticsProviders appComponent;

    public final CoreComponent coreComponent;

    public final PaymentApiComponent eventTracker;

    /**
     * Holds the deepLinkComponent argument under this field name.
     */
    public final DeepLinkRegistry networkModule;

    /**
     * Its get() returns StringResources from the core component. The constructor also passes this
     * same instance on under the alias stringResourcesProvider.
     */
    public final UserSessionProvider userStore;

    /**
     * Built from the purchase, event-sink, string-resources, IO-dispatcher and user-name
     * providers, and registered in the map under KitajagaViewModel.class.
     */
    public final WebViewViewModelProvider webViewRouter;

    public final RequestFactoryProvider requestFactory;

    public final TokenProvider tokenProvider;

    public final LifeInsuranceProviderFactory lifeInsuranceRouter;

    public final PaFormProvider paFormProvider;

    public final PaTermsProvider paTermsProvider;

    public final OfferProvider settingsProvider;

    /**
     * DoubleCheck.provider memoizes, so the CampaignUseCaseFactory behind it produces its value
     * once, and every later get() returns that same value.
     */
    public final Provider<InsuranceLabelResources> templateProvider;

    public final PersonalAccidentFormViewModelFactory personalAccidentProvider;

    public final DetailViewModelFactory paRouter;

    /**
     * The only route out of this component to the four registered factories. It is built from
     * PreferencesProvider over the class-keyed map and wrapped by DoubleCheckProvider.of.
     */
    public final DependencyProvider<InsuranceViewModelFactory> viewModelProvider;

    /**
     * Creates every provider before the factory that takes it. The nested providers only store
     * their component here and call into it when get() runs, so no parent dependency is resolved
     * during construction.
     */
    public InsuranceComponent(
            AnalyticsProviders appComponent,
            CoreComponent coreComponent,
            PaymentApiComponent eventTracker,
            ModuleComponent moduleComponent,
            ScreenDependencies navigator,
            ServiceFacade servicesComponent,
            DeepLinkRegistry deepLinkComponent,
            FeatureComponent featureComponent
    ) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.eventTracker = eventTracker;
        this.networkModule = deepLinkComponent;
        SettingsProviderImpl purchaseService = new SettingsProviderImpl(servicesComponent);
        // Its get() returns the tertiary EventSink from the analytics providers; it is passed as
        // appProfile to both the webview and life factories.
        AppProfileProvider appProfile = new AppProfileProvider(appComponent);
        // Assigned to its field first because webViewRouter, CampaignUseCaseFactory and the form
        // and terms factories all reuse this one instance.
        userStore = new UserSessionProvider(coreComponent);
        // Its get() yields the core IO CoroutineDispatcher. The webview factory, DependencyFactory
        // and the life factory all share this one instance.
        ContactProvider contactStore = new ContactProvider(coreComponent);
        // Its get() yields the core component's user-name String.
        NameProvider userName = new NameProvider(coreComponent);
        webViewRouter = new WebViewViewModelProvider(purchaseService, appProfile, userStore, contactStore, userName);
        PolicyProvider policyProvider = new PolicyProvider(servicesComponent);
        // Combines the insurance-repository provider with the shared IO-dispatcher provider; the
        // life factory receives the result as its second argument.
        DependencyFactory repositoryFactory = new DependencyFactory(policyProvider, contactStore, 3);
        // Its get() yields the AppConfigProvider, which only the life factory receives.
        AccountProvider productProvider = new AccountProvider(coreComponent);
        // Kept in a field because both the life factory and the personal-accident form factory
        // take this same instance.
        requestFactory = new RequestFactoryProvider(navigator);
        // Its get() yields the DateFormatter. Below, the same object is reused under the local
        // name dateFormatterProvider.
        tokenProvider = new TokenProvider(coreComponent);
        LifeInsuranceProviderFactory lifeFactory;
        // Nine providers are passed by position, so this order must stay in step with the
        // LifeInsuranceProviderFactory constructor.
        lifeFactory = new LifeInsuranceProviderFactory(purchaseService, repositoryFactory, appProfile, userStore, contactStore,
                userName, productProvider, requestFactory, tokenProvider);
        lifeInsuranceRouter = lifeFactory;
        // These three providers yield the current-membership, purchase-membership and
        // terms-and-conditions use cases. They become the first three form-factory arguments in
        // that order.
        paFormProvider = new PaFormProvider(servicesComponent);
        paTermsProvider = new PaTermsProvider(servicesComponent);
        settingsProvider = new OfferProvider(servicesComponent);
        // This single wrapped instance is shared by ServiceProvider, PersonalAccidentFormViewModelFactory and
        // DetailViewModelFactory, so all three read from one provider.
        templateProvider = DoubleCheck.provider((Provider) new CampaignUseCaseFactory(userStore, 4));
        // Its get() yields the core AppConfig, which only ServiceProvider receives.
        AnalyticsProvider appLinkTracker = new AnalyticsProvider(coreComponent);
        // This is only an alias, so tokenProvider and dateFormatterProvider are one object.
        TokenProvider dateFormatterProvider = tokenProvider;
        // Receives the shared DateFormatter provider, the AppConfig provider and the memoized
        // templateProvider, and is then passed to the form factory in fourth position.
        ServiceProvider insuranceRouter = new ServiceProvider(0, dateFormatterProvider, appLinkTracker, templateProvider);
        InsuranceRouterProvider cartService = new InsuranceRouterProvider(featureComponent);
        // The next six providers yield, in order, the privacy-policy content use case, the
        // insurance service config, the module screen factory, the StringFormatter, the
        // TransferController and the GetUtm sink. They land in form-factory positions 6, 8, 10,
        // 12, 14 and 15.
        PaymentProvider paymentRouter = new PaymentProvider(servicesComponent);
        ClaimProvider claimRouter = new ClaimProvider(servicesComponent);
        ApiProvider restoreApi = new ApiProvider(moduleComponent);
        BillingProvider restorBiller = new BillingProvider(coreComponent);
        LocaleProvider storeLocale = new LocaleProvider(coreComponent);
        ConfigProvider storeProvider = new ConfigProvider(appComponent);
        // This is the same object as userStore, so its get() returns StringResources, which
        // matches the alias.
        UserSessionProvider stringResourcesProvider = userStore;
        // Fifteen providers are passed by position, and several reuse instances built above. Keep
        // this order in step with the PersonalAccidentFormViewModelFactory constructor.
        personalAccidentProvider = new PersonalAccidentFormViewModelFactory(paFormProvider, paTermsProvider, settingsProvider, insuranceRouter,
                cartService, paymentRouter, templateProvider, claimRouter, requestFactory, restoreApi, dateFormatterProvider,
                restorBiller, stringResourcesProvider, storeLocale, storeProvider);
        // Its get() yields the PrivacyPolicyUseCase, which is consumed only by the terms factory
        // below.
        DeviceProvider devicePrivacy = new DeviceProvider(servicesComponent);
        // Shares templateProvider, the DateFormatter provider and the StringResources provider
        // with the form factory, so both factories see the same memoized template value.
        paRouter = new DetailViewModelFactory(devicePrivacy, templateProvider, dateFormatterProvider, stringResourcesProvider);
        // Sized for the four entries put below. A linked map keeps their insertion order.
        AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        WebViewViewModelProvider webViewProvider = webViewRouter;
        CommonUtils.checkNotNull(webViewProvider, "provider");
        // Keys are Class objects, so a second put under the same class would replace the earlier
        // factory.
        map.put(KitajagaViewModel.class, webViewProvider);
        LifeInsuranceProviderFactory lifeProvider = lifeInsuranceRouter;
        CommonUtils.checkNotNull(lifeProvider, "provider");
        map.put(LifeInsuranceViewModel.class, lifeProvider);
        PersonalAccidentFormViewModelFactory formProvider = personalAccidentProvider;
        CommonUtils.checkNotNull(formProvider, "provider");
        map.put(PersonalAccidentFormViewModel.class, formProvider);
        DetailViewModelFactory termsProvider = paRouter;
        CommonUtils.checkNotNull(termsProvider, "provider");
        map.put(TermAndConditionContract.class, termsProvider);
        // Built only after all four entries are in place.
        MapFactory mapFactory = new MapFactory<>(map);
        viewModelProvider = DoubleCheckProvider.of((DependencyProvider) new PreferencesProvider(mapFactory, 1));
    }

    /**
     * Adapts the services facade's purchase use case to the provider interface, fetching it again
     * on every get().
     */
    public static final class SettingsProviderImpl implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public SettingsProviderImpl(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            // Returns the PurchaseUseCase; this feeds WebViewViewModelProvider and
            // LifeInsuranceProviderFactory as purchaseService.
            PurchaseUseCase res = this.servicesComponent.getPurchase();
            // The result is checked before it is returned, as in every provider here except
            // RequestFactoryProvider and ApiProvider.
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the analytics tertiary EventSink, calling getTertiarySink on each get().
     */
    public static final class AppProfileProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public AppProfileProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink res = this.analyticsProviders.getTertiarySink();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies StringResources from the core component; one instance is shared by four consumers
     * in the constructor.
     */
    public static final class UserSessionProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public UserSessionProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            StringResources res = this.coreComponent.getStringResources();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the core IO CoroutineDispatcher on each get().
     */
    public static final class ContactProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public ContactProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher res = this.coreComponent.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Calls getUserName on every get(), so any change the core component reports shows up on the
     * next call.
     */
    public static final class NameProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public NameProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            String res = this.coreComponent.getUserName();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the InsuranceRepository; in this component only DependencyFactory consumes it.
     */
    public static final class PolicyProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public PolicyProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            InsuranceRepository res = this.servicesComponent.getInsuranceRepository();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the AppConfigProvider from the core component for the life factory.
     */
    public static final class AccountProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public AccountProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            AppConfigProvider res = this.coreComponent.getAppConfigProvider();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Wraps getNavigator on the screen dependencies; this one instance feeds both the life factory
     * and the form factory.
     */
    public static final class RequestFactoryProvider implements DependencyProvider {
        public final ScreenDependencies navigator;

        public RequestFactoryProvider(ScreenDependencies navigator) {
            this.navigator = navigator;
        }

        @Override
        public final Object get() {
            // The insurance tracker is the one the screen dependencies hand out, with no non-null check.
            return this.navigator.getNavigator();
        }
    }

    /**
     * Supplies the DateFormatter. The life factory, ServiceProvider, the form factory and the
     * terms factory all take this one provider.
     */
    public static final class TokenProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public TokenProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            DateFormatter res = this.coreComponent.getDateFormatter();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the current-membership use case through getWalletService, as the first form-factory
     * argument.
     */
    public static final class PaFormProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public PaFormProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            CurrentMembershipUseCase res = this.servicesComponent.getWalletService();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the purchase-membership use case, as the second form-factory argument.
     */
    public static final class PaTermsProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public PaTermsProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            PurchaseMembershipUseCase res = this.servicesComponent.getPurchaseMembership();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the terms-and-conditions use case through getOrdersService, as the third
     * form-factory argument.
     */
    public static final class OfferProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public OfferProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            GetTermsAndConditionsUseCase res = this.servicesComponent.getOrdersService();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the core AppConfig, which ServiceProvider takes as its third argument.
     */
    public static final class AnalyticsProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public AnalyticsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            AppConfig res = this.coreComponent.getAppConfig();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the session use case from the feature component, as the fifth form-factory
     * argument, named cartService there.
     */
    public static final class InsuranceRouterProvider implements DependencyProvider {
        public final FeatureComponent featureComponent;

        public InsuranceRouterProvider(FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            // Returns a GetUserSession through getActiveSession.
            GetUserSession res = this.featureComponent.getActiveSession();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the privacy-policy content use case, as the sixth form-factory argument.
     */
    public static final class PaymentProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public PaymentProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            GetPrivacyPolicyUseCase res = this.servicesComponent.getPrivacyPolicyContent();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the insurance service config, as the eighth form-factory argument.
     */
    public static final class ClaimProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public ClaimProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            InsuranceServiceConfig res = this.servicesComponent.getInsuranceServiceConfig();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the module component's screen factory, as the tenth form-factory argument.
     */
    public static final class ApiProvider implements DependencyProvider {
        public final ModuleComponent moduleComponent;

        public ApiProvider(ModuleComponent moduleComponent) {
            this.moduleComponent = moduleComponent;
        }

        @Override
        public final Object get() {
            // Returned without the non-null check that most sibling providers make.
            return this.moduleComponent.getScreenFactory();
        }
    }

    /**
     * Supplies the twelfth form-factory argument.
     */
    public static final class BillingProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public BillingProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // Despite the class name, get() returns the StringFormatter that formats the amounts.
            StringFormatter res = this.coreComponent.getStringFormatter();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the core TransferController, as the fourteenth form-factory argument.
     */
    public static final class LocaleProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public LocaleProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            TransferController res = this.coreComponent.getTransferController();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies GetUtm through getEventSink2, as the fifteenth and last form-factory argument.
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public ConfigProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            GetUtm res = this.analyticsProviders.getEventSink2();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }

    /**
     * Supplies the PrivacyPolicyUseCase, whose only consumer is the terms factory paRouter.
     */
    public static final class DeviceProvider implements DependencyProvider {
        public final ServiceFacade servicesComponent;

        public DeviceProvider(ServiceFacade servicesComponent) {
            this.servicesComponent = servicesComponent;
        }

        @Override
        public final Object get() {
            PrivacyPolicyUseCase res = this.servicesComponent.getPrivacyPolicy();
            CommonUtils.checkNonNullComponentReturn(res);
            return res;
        }
    }
}
