/*
 * Fills the public fields of an AlvitecApplication from three components and one analytics chain.
 * The constructor stores the components and builds the tracker chain a single time. inject then
 * assigns the logout use case, the current session state, the tracker and the widget updater. It
 * runs checkNonNullComponentReturn on the logout use case and the widget updater before storing
 * them.
 */
package app.init;

import analytics4.Analytics;
import analytics4.AnalyticsProviders;
import analytics4.EventTrackerFactory;
import app.analytics3.UpdateLastActiveTime;
import app.auth.interactor.LogoutUseCase;
import app.common.util.CommonUtils;
import app.di10.DependencyProvider;
import app.di2.FeatureComponent;
import app.di5.CoreComponent;
import app.session.ViewStateSource;
import com.alvitec.android.ui.AlvitecApplication;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Providers;
import widget.WidgetUpdater;

public final class ApplicationInjectorImpl implements ApplicationInjector {
    public final FeatureComponent appComponent;
    public final ViewStateSource sessionStore;
    /**
     * Used only by inject, as the source of the widget updater.
     */
    public final CoreComponent analyticsTracker;
    /**
     * Dagger's InstanceFactory returns the same instance on each get(), so repeated inject calls
     * hand out one shared EventTrackerFactory.
     */
    public final Factory<EventTrackerFactory> workerFactory;

    public ApplicationInjectorImpl(AnalyticsProviders componentProvider, CoreComponent coreComponent, ViewStateSource viewStateSource, FeatureComponent featureComponent) {
        this.appComponent = featureComponent;
        this.sessionStore = viewStateSource;
        this.analyticsTracker = coreComponent;
        // The tracker chain is built once, here. The component's event factory feeds
        // EventTrackerFactory, and the result is wrapped by InstanceFactory.create.
        this.workerFactory = InstanceFactory.create(new EventTrackerFactory(Providers.asDaggerProvider(new ComponentProvider(componentProvider))));
    }

    @Override // app.init.ApplicationInjector
    public final void inject(AlvitecApplication alvitecApplication) {
        LogoutUseCase errorHandler = this.appComponent.getLogoutUseCase();
        CommonUtils.checkNonNullComponentReturn(errorHandler);
        alvitecApplication.logoutUseCase = errorHandler;
        // sessionNavigator gets whatever getState returns when inject runs, without the null check
        // applied to the other two component results.
        alvitecApplication.sessionNavigator = this.sessionStore.getState();
        alvitecApplication.analyticsTracker = this.workerFactory.get();
        WidgetUpdater widgetUpdater = this.analyticsTracker.getWidgetUpdater();
        CommonUtils.checkNonNullComponentReturn(widgetUpdater);
        alvitecApplication.widgetUpdater = widgetUpdater;
    }

    /**
     * Adapts the analytics component to a DependencyProvider so it can be wrapped as a Dagger
     * provider; each get() fetches the event factory afresh and null-checks it.
     */
    public static final class ComponentProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public ComponentProvider(AnalyticsProviders analyticsProvidersComponent) {
            this.component = analyticsProvidersComponent;
        }

        @Override // app.di10.DependencyProvider
        public final Object get() {
            UpdateLastActiveTime eventFactory = this.component.getEventFactory();
            CommonUtils.checkNonNullComponentReturn(eventFactory);
            return eventFactory;
        }
    }
}
