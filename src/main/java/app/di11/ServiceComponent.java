/*
 * Exposes the insurance membership use cases, the insurance repository and the remote
 * InsuranceServiceConfig through the ServiceFacade methods. Each method calls get() on the
 * matching public provider field and returns the result. The fields are not final and are never
 * assigned in this class, so each one must be filled from outside before its getter runs; a getter
 * whose field is still null throws NullPointerException. The nested provider classes wrap a
 * CoreComponent or an AppComponent as raw DependencyProvider objects. Their get() therefore
 * returns Object, and callers must cast it.
 */
package app.di11;

import insurance.api.InsuranceMembershipApi;
import insurance.api.SalingJagaApi;
import insurance.api.TermAndConditionApi;
import insurance.api.TotalActiveMembersApi;

import app.di5.CoreComponent;

import insurance.data.InsuranceRemoteDataSource;

import app.di10.DependencyProvider;

import app.di.module.AppComponent;
import app.di.module.AppComponentApi;

import insurance.usecase.membership.ContributorCountUseCase;
import insurance.usecase.membership.ContributorUsersUseCase;
import insurance.usecase.membership.CurrentMembershipUseCase;
import insurance.usecase.membership.DownloadFileUseCase;
import insurance.usecase.membership.DownloadRiplayPersonalUseCase;
import insurance.usecase.membership.FetchMembershipStatusUseCase;
import insurance.usecase.membership.GetPrivacyPolicyUseCase;
import insurance.usecase.membership.GetTermsAndConditionsUseCase;
import insurance.usecase.membership.InsuranceActionUseCase;
import insurance.usecase.membership.InsurancePaymentMethodsUseCase;
import insurance.usecase.membership.PrivacyPolicyUseCase;
import insurance.usecase.membership.PurchaseDetailUseCase;
import insurance.usecase.membership.PurchaseMembershipUseCase;
import insurance.usecase.membership.PurchasePendingUseCase;
import insurance.usecase.membership.PurchaseUseCase;

import retrofit2.Retrofit;

import app.remoteconfig.InsuranceServiceConfig;

import app.insurance.repository.InsuranceRepository;

import app.common.util.CommonUtils;

public final class ServiceComponent implements ServiceFacade {
    /**
     * Providers are only ever read here through get(); whether each call yields a new instance or
     * a shared one is decided by the provider that is assigned.
     */
    public DependencyProvider<InsuranceRepository> repositoryProvider;
    public DependencyProvider<InsurancePaymentMethodsUseCase> paymentMethodsUseCaseProvider;
    public DependencyProvider<PurchasePendingUseCase> purchasePendingUseCaseProvider;
    public DependencyProvider<PurchaseDetailUseCase> purchaseDetailUseCaseProvider;
    public DependencyProvider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider;
    public DependencyProvider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider;
    public DependencyProvider<DownloadRiplayPersonalUseCase> downloadRiplayPersonalUseCaseProvider;
    public DependencyProvider<DownloadFileUseCase> downloadFileUseCaseProvider;
    public DependencyProvider<TermAndConditionApi> termAndConditionApiProvider;
    /**
     * Typed as the concrete ConfigProvider rather than DependencyProvider<...>, so its get()
     * returns Object (the Retrofit from getPreferences) and needs a cast where it is used.
     */
    public ConfigProvider configProvider;
    public DependencyProvider<SalingJagaApi> salingJagaApiProvider;
    public DependencyProvider<TotalActiveMembersApi> totalActiveMembersApiProvider;
    public DependencyProvider<InsuranceMembershipApi> insuranceMembershipApiProvider;
    public DependencyProvider<InsuranceRemoteDataSource> remoteDataSourceProvider;
    public DependencyProvider<InsuranceServiceConfig> serviceConfigProvider;
    public DependencyProvider<PurchaseUseCase> purchaseUseCaseProvider;
    public DependencyProvider<InsuranceActionUseCase> insuranceActionUseCaseProvider;
    public DependencyProvider<FetchMembershipStatusUseCase> fetchMembershipStatusUseCaseProvider;
    public DependencyProvider<ContributorUsersUseCase> contributorUsersUseCaseProvider;
    public DependencyProvider<ContributorCountUseCase> contributorCountUseCaseProvider;
    public DependencyProvider<CurrentMembershipUseCase> currentMembershipUseCaseProvider;
    public DependencyProvider<PurchaseMembershipUseCase> purchaseMembershipUseCaseProvider;
    public DependencyProvider<GetTermsAndConditionsUseCase> termsUseCaseProvider;

    /**
     * Returns the GetTermsAndConditionsUseCase from termsUseCaseProvider; here and in several
     * other accessors the method name and the returned type differ, so pick an accessor by its
     * return type when changing the wiring.
     */
    @Override
    public final GetTermsAndConditionsUseCase getOrdersService() {
        return termsUseCaseProvider.get();
    }

    /**
     * getAccountService hands out the PurchaseDetailUseCase from purchaseDetailUseCaseProvider.
     */
    @Override
    public final PurchaseDetailUseCase getAccountService() {
        return purchaseDetailUseCaseProvider.get();
    }

    /**
     * getWalletService hands out the CurrentMembershipUseCase from
     * currentMembershipUseCaseProvider.
     */
    @Override
    public final CurrentMembershipUseCase getWalletService() {
        return currentMembershipUseCaseProvider.get();
    }

    @Override
    public final PurchaseMembershipUseCase getPurchaseMembership() {
        return purchaseMembershipUseCaseProvider.get();
    }

    @Override
    public final PurchaseUseCase getPurchase() {
        return purchaseUseCaseProvider.get();
    }

    @Override
    public final InsuranceRepository getInsuranceRepository() {
        return repositoryProvider.get();
    }

    @Override
    public final PurchasePendingUseCase getPurchasePending() {
        return purchasePendingUseCaseProvider.get();
    }

    @Override
    public final InsuranceServiceConfig getInsuranceServiceConfig() {
        return serviceConfigProvider.get();
    }

    @Override
    public final ContributorUsersUseCase getContributorUsers() {
        return contributorUsersUseCaseProvider.get();
    }

    /**
     * There are two privacy-policy accessors: this one returns GetPrivacyPolicyUseCase and
     * getPrivacyPolicy returns PrivacyPolicyUseCase, each from its own provider, so they are not
     * interchangeable.
     */
    @Override
    public final GetPrivacyPolicyUseCase getPrivacyPolicyContent() {
        return getPrivacyPolicyUseCaseProvider.get();
    }

    @Override
    public final ContributorCountUseCase getContributorCount() {
        return contributorCountUseCaseProvider.get();
    }

    @Override
    public final InsuranceActionUseCase getInsuranceAction() {
        return insuranceActionUseCaseProvider.get();
    }

    @Override
    public final PrivacyPolicyUseCase getPrivacyPolicy() {
        return privacyPolicyUseCaseProvider.get();
    }

    @Override
    public final FetchMembershipStatusUseCase getMembershipStatus() {
        return fetchMembershipStatusUseCaseProvider.get();
    }

    @Override
    public final InsurancePaymentMethodsUseCase getPaymentMethods() {
        return paymentMethodsUseCaseProvider.get();
    }

    /**
     * Wraps a CoreComponent as a provider: each get() call forwards to getBridge() and returns
     * whatever it gives, with no caching here, so whether the result is shared depends on
     * CoreComponent.
     */
    public static final class BridgeProvider implements DependencyProvider {
        public final CoreComponent component;

        public BridgeProvider(CoreComponent coreComponent) {
            this.component = coreComponent;
        }

        @Override
        public final Object get() {
            return this.component.getBridge();
        }
    }

    /**
     * Supplies the Retrofit returned by getPreferences(); the constructor takes an AppComponent
     * but stores it as AppComponentApi, so only the API methods are reachable afterward.
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final AppComponentApi component;

        public ConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit preferences = this.component.getPreferences();
            // The value goes through CommonUtils.checkNonNullComponentReturn before it is
            // returned; the same step is repeated in each of the three AppComponent-backed
            // providers.
            CommonUtils.checkNonNullComponentReturn(preferences);
            return preferences;
        }
    }

    /**
     * Same shape as ConfigProvider but reads getNetwork(); each get() call asks the component
     * again.
     */
    public static final class CacheProvider implements DependencyProvider {
        public final AppComponentApi component;

        public CacheProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit network = this.component.getNetwork();
            CommonUtils.checkNonNullComponentReturn(network);
            return network;
        }
    }

    /**
     * Same shape again, reading getDatabase(); all three return a Retrofit typed as Object, so a
     * caller has to cast it.
     */
    public static final class StoreProvider implements DependencyProvider {
        public final AppComponentApi component;

        public StoreProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit database = this.component.getDatabase();
            CommonUtils.checkNonNullComponentReturn(database);
            return database;
        }
    }
}
