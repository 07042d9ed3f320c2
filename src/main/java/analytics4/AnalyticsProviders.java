/*
 * Holds public DependencyProvider fields for the analytics layer: four event sinks, third-party
 * analytics types, listener types, a value store, event and property helpers, and UTM and
 * last-active-time use cases. Some of them are exposed through getters. Each getter calls get() on
 * its provider at call time, so nothing is cached here and the result is whatever the provider
 * yields then. The fields are public and never assigned in this class, so they must be set before
 * any getter runs, or get() is called on null.
 */
package analytics4;

import analyticshelpers.EventFilter;
import analyticshelpers.EventFormatter;
import analyticshelpers.EventMapper;
import analyticshelpers.PropertyFilter;
import analyticshelpers.PropertyMapper;
import app.analytics3.ClearUtm;
import app.analytics3.ExtractUtmFromDeeplink;
import app.analytics3.GetUtm;
import app.analytics3.UpdateLastActiveTime;
import app.analytics3.UpdateUtm;
import app.di10.DependencyProvider;
import store.ValueStore;
import storedata.StoredValues;

public final class AnalyticsProviders {
    /**
     * The four sink providers are numbered P0 to P3. getPrimarySink reads P0, getSecondarySink P1,
     * getTertiarySink P2 and getQuaternarySink P3, so the P1 field is the secondary sink, not the
     * first.
     */
    public DependencyProvider<EventSink> eventSinkP1Provider;
    public DependencyProvider<EventSink> eventSinkP2Provider;
    public DependencyProvider<EventSink> eventSinkP3Provider;
    public DependencyProvider<EventSink> eventSinkP0Provider;
    public DependencyProvider<FacebookAnalytics> facebookAnalyticsProvider;
    public DependencyProvider<AppsFlyerEventType> appsFlyerEventTypeProvider;
    public DependencyProvider<AppsFlyerParameterName> appsFlyerParameterNameProvider;
    public DependencyProvider<CleverTapParameter> cleverTapParameterProvider;
    public DependencyProvider<ListenerRegistry> listenerRegistryProvider;
    public DependencyProvider<ListenerSink> listenerSinkProvider;
    /**
     * No getter in this class reads the value store, mapper, formatter, filter or UTM-extraction
     * providers; they are only reachable through these public fields.
     */
    public DependencyProvider<ValueStore<StoredValues>> valueStoreProvider;
    public DependencyProvider<EventMapper> eventMapperProvider;
    public DependencyProvider<EventFormatter> eventFormatterProvider;
    public DependencyProvider<EventFilter> eventFilterProvider;
    public DependencyProvider<PropertyMapper> propertyMapperProvider;
    public DependencyProvider<PropertyFilter> propertyFilterProvider;
    public DependencyProvider<ExtractUtmFromDeeplink> extractUtmFromDeeplinkProvider;
    public DependencyProvider<UpdateUtm> updateUtmProvider;
    public DependencyProvider<GetUtm> getUtmProvider;
    public DependencyProvider<ClearUtm> clearUtmProvider;
    public DependencyProvider<UpdateLastActiveTime> updateLastActiveTimeProvider;

    public final ListenerSink getListenerSink() {
        return listenerSinkProvider.get();
    }

    public final ListenerRegistry getDispatcher() {
        return listenerRegistryProvider.get();
    }

    public final EventSink getPrimarySink() {
        return eventSinkP0Provider.get();
    }

    /**
     * Returns the AppsFlyerEventType value; getSdkDisabledFlag returns the AppsFlyerParameterName
     * one and getSdkEnabledFlag the CleverTapParameter one, so go by the return types.
     */
    public final AppsFlyerEventType getAppConfig() {
        return appsFlyerEventTypeProvider.get();
    }

    public final AppsFlyerParameterName getSdkDisabledFlag() {
        return appsFlyerParameterNameProvider.get();
    }

    public final EventSink getSecondarySink() {
        return eventSinkP1Provider.get();
    }

    public final CleverTapParameter getSdkEnabledFlag() {
        return cleverTapParameterProvider.get();
    }

    public final FacebookAnalytics getSessionMetrics() {
        return facebookAnalyticsProvider.get();
    }

    public final EventSink getTertiarySink() {
        return eventSinkP2Provider.get();
    }

    public final EventSink getQuaternarySink() {
        return eventSinkP3Provider.get();
    }

    /**
     * Returns the GetUtm use case from its provider.
     */
    public final GetUtm getEventSink2() {
        return getUtmProvider.get();
    }

    public final ClearUtm getClearUtm() {
        return clearUtmProvider.get();
    }

    /**
     * Returns the UpdateLastActiveTime use case from its provider.
     */
    public final UpdateLastActiveTime getEventFactory() {
        return updateLastActiveTimeProvider.get();
    }

    public final UpdateUtm getUpdateUtm() {
        return updateUtmProvider.get();
    }
}
