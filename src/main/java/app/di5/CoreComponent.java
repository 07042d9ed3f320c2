package app.di5;

import analytics4.EventSink;
import android.content.Context;
import app.clock2.TimeProvider;
import app.common.callback.ActionSource;
import app.common.resource.StringResources;
import app.common.resource.ValueStore;
import app.config.FeatureConfig;
import app.darkmode.TransferController;
import app.datetime.DateFormatter;
import app.device.info.DeviceDataUseCase;
import app.donation.core.AppConfig;
import app.location.LocationSource;
import app.logging.LogSink;
import app.network.endpoint.StringNormalizer;
import app.payment.local.PaymentLocalSource;
import app.resource.ResultCallback;
import app.ui.wrapper.AppConfigProvider;
import cache.CacheStore;
import formatting.StringFormatter;
import kotlinx.coroutines.CoroutineDispatcher;
import navigation3.ScreenNavigator;
import preferences.AppSettingsSource;
import retrofit2.Retrofit;
import widget.WidgetUpdater;

/**
 * The app-wide objects that the feature components read from the core graph. The members are the
 * ones the feature components call, under the names they call them by; where a caller hands the
 * value on untyped, the member is typed Object.
 */
public interface CoreComponent {
    Context getContext();

    /** The same application context, read by the providers that accept a null one. */
    Context getState();

    CoroutineDispatcher getIoDispatcher();

    CoroutineDispatcher ioDispatcher();

    TimeProvider getTimeProvider();

    TimeProvider timeProvider();

    StringResources getStringResources();

    StringResources stringResources();

    StringFormatter getStringFormatter();

    StringFormatter stringFormatter();

    DateFormatter getDateFormatter();

    DateFormatter dateFormatter();

    AppConfig getAppConfig();

    AppConfig appConfig();

    AppConfigProvider getAppConfigProvider();

    ValueStore getValueStore();

    ValueStore valueStore();

    ValueStore remoteConfig();

    ValueStore remoteConfigProvider();

    ValueStore getRemoteConfigProvider();

    LocationSource getLocationSource();

    LocationSource locationSource();

    WidgetUpdater getWidgetUpdater();

    /** The widget updater, under the name the prayer-time repository's provider uses. */
    WidgetUpdater provideToastUtils();

    DeviceDataUseCase getDeviceDataUseCase();

    /** The remote config, which the OTP config and force-update factories read. */
    ValueStore getDeviceProvider();

    ValueStore deviceInfo();

    String getUserId();

    String getUserName();

    /** The remote config, which the splash gate's remote-config holder reads. */
    ValueStore getSession();

    Object sessionManager();

    /** The remote config, which the refund process info factory reads. */
    ValueStore getSessionHolder();

    EventSink eventSink();

    /** The remote config, which the how-to-pay text factory reads. */
    ValueStore getAnalytics();

    LogSink getLogSink();

    ResultCallback getResultCallback();

    ScreenNavigator getScreenNavigator();

    TransferController getTransferController();

    FeatureConfig featureConfig();

    AppSettingsSource settings();

    CacheStore getCacheStore();

    PaymentLocalSource getPaymentLocalSource();

    ValueStore getKeyValueStore();

    Object getCache();

    /** The remote config, which the WhatsApp OTP feature factory reads. */
    ValueStore getClock();

    /** The Firebase remote config, the second store of the TorteVex repository. */
    ValueStore getConfig();

    /** The CleverTap product config, the first store of the TorteVex repository. */
    ValueStore getDataSource();

    Object getBridge();

    /** The store that the web component's store-event repository reads. */
    ValueStore getStorage();

    Retrofit getNetwork();

    StringNormalizer getNavigator();

    /** The in-app display units (CleverTap) that the home, calendar and payment screens show. */
    ActionSource actionSource();
}
