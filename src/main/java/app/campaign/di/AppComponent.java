/*
 * Exposes campaign navigation and campaign info through the CampaignDetail and
 * CampaignApiComponent interfaces by delegating to provider fields, and defines small provider
 * classes that each fetch one object from an analytics or core component on every get() call.
 */
package app.campaign.di;

import app.auth.CampaignDetail;
import app.auth.CampaignInfo;
import app.campaign.config.CampaignRemoteConfig;
import navigation.CampaignIntentFactory;
import app.di10.DependencyProvider;
import app.di5.CoreComponent;
import app.tracking.CleverTapAppsFlyerTracker;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.common.util.CommonUtils;

public final class AppComponent implements CampaignDetail, app.auth.CampaignApiComponent {
	@Override
	public final CampaignIntentFactory getCampaign() {
		return accountProvider.get();
	}

	@Override
	public final CampaignInfo getInfo() {
		return settingsProvider.get();
	}

	/**
	 * These provider fields are public and non-final and are never assigned in this class, so they
	 * must be set before getCampaign or getInfo runs; otherwise the get() call on a null field
	 * throws a NullPointerException.
	 */
	public DependencyProvider<CampaignIntentFactory> accountProvider;
	public DependencyProvider<CampaignRemoteConfig> storeProvider;
	public DependencyProvider<CampaignInfo> settingsProvider;

	public static final class StoreFactory implements DependencyProvider {
		public StoreFactory(AnalyticsProviders analyticsProviders) {
			this.component = analyticsProviders;
		}

		@Override
		public final Object get() {
			EventSink sink = component.getPrimarySink();
			CommonUtils.checkNonNullComponentReturn(sink);
			return sink;
		}

		public final AnalyticsProviders component;
	}

	/**
	 * Unlike StoreFactory and ClientFactory, get() returns the cache without passing it through
	 * checkNonNullComponentReturn.
	 */
	public static final class CacheFactory implements DependencyProvider {
		public CacheFactory(CoreComponent coreComponent) {
			this.component = coreComponent;
		}

		@Override
		public final Object get() {
			return component.getCache();
		}

		public final CoreComponent component;
	}

	public static final class ClientFactory implements DependencyProvider {
		public ClientFactory(AnalyticsProviders analyticsProviders) {
			this.component = analyticsProviders;
		}

		@Override
		public final Object get() {
			EventSink sink = component.getQuaternarySink();
			CommonUtils.checkNonNullComponentReturn(sink);
			return sink;
		}

		public final AnalyticsProviders component;
	}
}
