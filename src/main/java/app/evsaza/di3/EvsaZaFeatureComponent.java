/*
 * Wires the feature's dependencies from the analytics, core and feature components. Two small
 * adapters expose the core component's data source and config as providers, which feed a switching
 * provider that backs the session provider. The donation navigator provider is built on top of
 * that session provider, and the three overrides either read these two providers or assemble a
 * tracker from analytics sinks.
 */
package app.evsaza.di3;

import di.factories.DonationSwitchingProvider;

import app.di2.FeatureComponent;

import app.di10.DependencyProvider;

import analytics4.AnalyticsProviders;

import app.di5.CoreComponent;

import app.module.ModuleComponent;

import app.tortevex.TorteVexRepository;

import donation.navigation.DonationNavigatorImpl;

import campaign.interactor.SearchDependencyProvider;

import app.common.util.CommonUtils;

import app.donation.streak.DonationEventTracker;

import app.streak.TorteVexState;

import app.di10.DoubleCheckProvider;

import donation.navigator.DonationNavigator;

public final class EvsaZaFeatureComponent implements ModuleComponent {

    /**
     * Goes back to the core component on every get(), so no data source is held here.
     */
    public static final class DataSourceProvider implements DependencyProvider {
        public final CoreComponent component;

        public DataSourceProvider(CoreComponent component) {
            super();
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getDataSource();
        }
    }

    public static final class ConfigProvider implements DependencyProvider {
        public final CoreComponent component;

        public ConfigProvider(CoreComponent component) {
            super();
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getConfig();
        }
    }

    public final AnalyticsProviders appComponent;
    public final FeatureComponent dependencies;
    public final DependencyProvider<DonationNavigatorImpl> donationProvider;
    public final DependencyProvider<TorteVexRepository> sessionProvider;

    public EvsaZaFeatureComponent(AnalyticsProviders analyticsComponent, CoreComponent coreComponent, FeatureComponent featureComponent) {
        this.appComponent = analyticsComponent;
        this.dependencies = featureComponent;
        DataSourceProvider dataSourceProvider = new DataSourceProvider(coreComponent);
        ConfigProvider configProvider = new ConfigProvider(coreComponent);
        // The switching provider's get is passed as a method reference, so nothing is built until
        // the wrapped provider is first asked.
        this.sessionProvider = DoubleCheckProvider.of((DependencyProvider) new DonationSwitchingProvider(dataSourceProvider, configProvider, 2)::get);

        // Depends on sessionProvider, so it must be assigned after it.
        this.donationProvider = DoubleCheckProvider.of(new SearchDependencyProvider(this.sessionProvider, 4));
    }

    @Override
    public final DonationEventTracker getScreenFactory() {
        // Builds a new tracker on each call; every sink and the payment repository goes through
        // checkNonNullComponentReturn before the tracker is constructed.
        return new DonationEventTracker(CommonUtils.checkNonNullComponentReturn(appComponent.getSecondarySink()),
                CommonUtils.checkNonNullComponentReturn(appComponent.getPrimarySink()),
                CommonUtils.checkNonNullComponentReturn(appComponent.getQuaternarySink()),
                CommonUtils.checkNonNullComponentReturn(appComponent.getSessionMetrics()),
                CommonUtils.checkNonNullComponentReturn(appComponent.getTertiarySink()),
                CommonUtils.checkNonNullComponentReturn(dependencies.getPaymentRepository()));
    }

    @Override
    public final TorteVexState getStateHolder() {
        // Returns the session provider's result as the state holder, so state and the donation
        // navigator draw from the same provider.
        return this.sessionProvider.get();
    }

    @Override
    public final DonationNavigator getRouteProvider() {
        return this.donationProvider.get();
    }
}
