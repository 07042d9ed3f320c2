/*
 * Implements FeatureDependencies by handing each getter to one of three public provider fields,
 * and nests two small providers: one pulls an EventSink from AnalyticsProviders and the other
 * pulls StringResources from a CoreComponent. The three fields are not final and are set from
 * outside, so each must be assigned before its getter is first called.
 */
package app.di3;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.analytics.share.ShareDoaTracker;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import app.di5.CoreComponent;
import app.di.provider2.MimezoNavigatorImpl;
import app.di10.DependencyProvider;
import app.mimezo.FeatureDependencies;
import labels.LabelFormatter;
import navigation.IntentLauncher;
import mimezo.format.AminLabelFormatter;
import wallet.share.ShareEventHandler;

public final class MimezoComponent implements FeatureDependencies {

    public DependencyProvider<MimezoNavigatorImpl> screenProvider;

    public DependencyProvider<ShareDoaTracker> repositoryProvider;

    public DependencyProvider<AminLabelFormatter> analyticsProvider;


    @Override
    public final IntentLauncher getRouter() {
        // Each getter asks its provider again on every call and keeps nothing itself, so callers
        // get whatever that provider returns at that moment.
        return this.screenProvider.get();
    }

    @Override
    public final LabelFormatter getStorage() {
        return this.analyticsProvider.get();
    }

    @Override
    public final ShareEventHandler getLogger() {
        return this.repositoryProvider.get();
    }


    /**
     * Reads the primary sink on every get() and runs it through checkNonNullComponentReturn before
     * returning it as an Object; DatabaseProvider follows the same pattern with
     * getStringResources.
     */
    public static final class ApiClientProvider implements DependencyProvider {

        public final AnalyticsProviders analyticsProviders;

        public ApiClientProvider(final AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            final EventSink primarySink = this.analyticsProviders.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(primarySink);
            return primarySink;
        }
    }

    public static final class DatabaseProvider implements DependencyProvider {

        public final CoreComponent coreComponent;

        public DatabaseProvider(final CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            final StringResources stringResources = this.coreComponent.getStringResources();
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }
}
