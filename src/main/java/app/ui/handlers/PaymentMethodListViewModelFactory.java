/*
 * Provider that assembles a PaymentMethodViewModel from eight injected dependencies. Each get()
 * pulls one value from every stored provider in a fixed order and passes them positionally to the
 * view model constructor, so the view model sees whatever each provider returns at that moment.
 */
package app.ui.handlers;

import di.factories.GetFlags;

import kotlinx.coroutines.CoroutineDispatcher;

import app.wallet.GetWalletOptions;

import app.auth.CampaignInfo;
import insurance.usecase.membership.InsurancePaymentMethodsUseCase;
import analytics4.EventSink;
import app.common.resource.StringResources;

import com.alvitec.android.payment.config.PaymentConfig;
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel;

/**
 * Every get() builds a new PaymentMethodViewModel and reads every provider again. Nothing is
 * cached between calls.
 */
public final class PaymentMethodListViewModelFactory implements app.di10.DependencyProvider {
    /**
     * Each field's type parameter fixes what it supplies: paymentRepositoryProvider yields
     * GetFlags, and insuranceProvider yields the CoroutineDispatcher passed to the view model as
     * its dispatcher.
     */
    public final javax.inject.Provider<GetFlags> paymentRepositoryProvider;
    public final javax.inject.Provider<InsurancePaymentMethodsUseCase> analyticsProvider;
    public final javax.inject.Provider<GetWalletOptions> cartProvider;
    public final javax.inject.Provider<StringResources> userSessionProvider;
    public final javax.inject.Provider<PaymentConfig> configProvider;
    public final javax.inject.Provider<CampaignInfo> networkProvider;
    public final javax.inject.Provider<CoroutineDispatcher> insuranceProvider;
    public final javax.inject.Provider<EventSink> trackerProvider;

    /**
     * The arguments are raw providers and are
     * stored unchanged.
     */
    public PaymentMethodListViewModelFactory(javax.inject.Provider paymentRepositoryProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider cartProvider, javax.inject.Provider<StringResources> userSessionProvider, javax.inject.Provider<PaymentConfig> configProvider, javax.inject.Provider networkProvider, javax.inject.Provider<CoroutineDispatcher> insuranceProvider, javax.inject.Provider<EventSink> trackerProvider) {
        // Several parameters are raw Provider types, so an argument with the wrong element type is
        // accepted here and only fails with a ClassCastException when get() reads it.
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.cartProvider = cartProvider;
        this.userSessionProvider = userSessionProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.insuranceProvider = insuranceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // The provider calls run in this order on every get(), so any side effect of a provider
        // happens before the view model is built.
        GetFlags getFlags = this.paymentRepositoryProvider.get();
        InsurancePaymentMethodsUseCase insurancePaymentMethodsUseCase = this.analyticsProvider.get();
        GetWalletOptions getWalletOptions = this.cartProvider.get();
        StringResources stringResources = this.userSessionProvider.get();
        PaymentConfig paymentConfig = this.configProvider.get();
        CampaignInfo campaignInfo = this.networkProvider.get();
        CoroutineDispatcher ioDispatcher = this.insuranceProvider.get();
        EventSink eventSink = this.trackerProvider.get();
        return new PaymentMethodViewModel(getFlags, insurancePaymentMethodsUseCase, getWalletOptions, stringResources, paymentConfig, campaignInfo, ioDispatcher, eventSink);
    }
}
