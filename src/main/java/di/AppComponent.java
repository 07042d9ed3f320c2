/*
 * Exposes personalization and zakat use cases to the rest of the app by implementing
 * AppComponentApi. Each getter hands back whatever a matching DependencyProvider field yields on
 * that call. The fields are public and nothing here assigns them, so they must be set before any
 * getter runs. Four nested providers adapt other graphs into raw DependencyProvider objects; each
 * reads a dependency from its source on every get() and passes it through Dagger's null check.
 */
package di;

import app.context.ServiceLocator;

import android.content.SharedPreferences;

import appmodule.AppComponentModule;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di2.FeatureComponent;
import app.di5.CoreComponent;

import app.di10.DependencyProvider;

import personalization.domain.CalculateProfessionZakat;
import personalization.domain.CalculateZakat;
import personalization.domain.CancelZakat;
import personalization.domain.CheckZakatEligibility;
import personalization.domain.GetPersonalizationStatus;
import personalization.domain.GetZakatSettingV2;
import personalization.domain.ResetPersonalization;
import personalization.domain.SaveFavoriteCategories;
import personalization.domain.SaveZakat;
import personalization.domain.SetPersonalizationComplete;
import personalization.domain.SetReminder;
import personalization.domain.SubmitFeedback;

import app.user.repository.PaymentRepository;

import retrofit2.Retrofit;

public final class AppComponent implements AppComponentApi {
   public AppComponentModule module;

   public ClientProvider clientProvider;

   /**
    * Field names do not follow the held types; for example, authProvider supplies
    * CalculateProfessionZakat. Match getters to fields by type, not by name.
    */
   public DependencyProvider<CalculateProfessionZakat> authProvider;

   public DependencyProvider<CalculateZakat> notificationProvider;

   public DependencyProvider<SaveFavoriteCategories> subscriptionProvider_SubscriptionComponent;

   public DependencyProvider<CheckZakatEligibility> locationProvider;

   public DependencyProvider<SaveZakat> networkProvider;

   public DependencyProvider<GetPersonalizationStatus> prayerProvider;

   public DependencyProvider<GetZakatSettingV2> fileProvider;

   public DependencyProvider<CancelZakat> configProvider;

   public DependencyProvider<SetReminder> cacheProvider;

   public DependencyProvider<SubmitFeedback> timeProvider;

   public DependencyProvider<ResetPersonalization> resetPersonalizationProvider;

   public DependencyProvider<SetPersonalizationComplete> sessionProvider;

  @Override
  public CalculateProfessionZakat getSessionStore() {
    // Calls get() again on each request, so whether a new object is built or a shared one is
    // returned depends on the provider. A null field here throws NullPointerException.
    return authProvider.get();
  }

  @Override
  public SetPersonalizationComplete getUserRepository() {
    // getUserRepository returns a SetPersonalizationComplete taken from sessionProvider.
    return sessionProvider.get();
  }

  @Override
  public CalculateZakat getNotificationService() {
    return notificationProvider.get();
  }

  @Override
  public CancelZakat getConfigRepository() {
    return configProvider.get();
  }

  @Override
  public CheckZakatEligibility getLocationService() {
    return locationProvider.get();
  }

  @Override
  public GetZakatSettingV2 getFileService() {
    return fileProvider.get();
  }

  @Override
  public GetPersonalizationStatus getPrayerStore() {
    return prayerProvider.get();
  }

  @Override
  public SaveZakat getNetworkService() {
    return networkProvider.get();
  }

  @Override
  public SetReminder getReminderService() {
    // getReminderService reads cacheProvider, the field typed for SetReminder.
    return cacheProvider.get();
  }

  @Override
  public SubmitFeedback getTimeService() {
    return timeProvider.get();
  }

  @Override
  public SaveFavoriteCategories getSubscriptionService() {
    // Last of the eleven interface getters. All of them delegate the same way, with no caching in
    // this class.
    return subscriptionProvider_SubscriptionComponent.get();
  }

  /**
   * Wraps a ServiceLocator as a raw DependencyProvider. Each get() fetches SharedPreferences
   * from the source again and passes it through ComponentPreconditions.checkNotNullFromComponent
   * before returning it.
   */
  public static final class SharedPreferencesProvider implements DependencyProvider {
    public final ServiceLocator preferencesSource;

    public SharedPreferencesProvider(ServiceLocator preferencesSource) {
      this.preferencesSource = preferencesSource;
    }

    @Override
    public Object get() {
      // The preferences are looked up again on each get(), so this provider holds no copy of its
      // own.
      SharedPreferences preferences = preferencesSource.getPreferences();
      // Dagger's check throws NullPointerException when the value is null, so get() returns only
      // non-null preferences.
      Preconditions.checkNotNullFromComponent(preferences);
      return preferences;
    }
  }

  /**
   * Despite the name, this yields the IoDispatcher from the CoreComponent, checked the same way
   * as the other providers.
   */
  public static final class ClientProvider implements DependencyProvider {
    public final CoreComponent clientSource;

    public ClientProvider(CoreComponent clientSource) {
      this.clientSource = clientSource;
    }

    @Override
    public Object get() {
      CoroutineDispatcher dispatcher = clientSource.getIoDispatcher();
      Preconditions.checkNotNullFromComponent(dispatcher);
      return dispatcher;
    }
  }

  /**
   * Yields the Retrofit that the network graph's getNetwork() returns.
   */
  public static final class ObjectProvider implements DependencyProvider {
    /**
     * Uses the full name because this is app.di.module.AppComponentApi, not the di.AppComponentApi
     * this class implements.
     */
    public final app.di.module.AppComponentApi source;

    public ObjectProvider(app.di.module.AppComponentApi source) {
      this.source = source;
    }

    @Override
    public Object get() {
      // getNetwork() is called on every get(), so no Retrofit is held here between calls.
      Retrofit item = source.getNetwork();
      Preconditions.checkNotNullFromComponent(item);
      return item;
    }
  }

  /**
   * get() uses nothing of the FeatureComponent beyond getPaymentRepository(); the personalization
   * reset reads the user repository through it.
   */
  public static final class HomeRemoteDataSourceProvider implements DependencyProvider {
    public final FeatureComponent serviceSource;

    public HomeRemoteDataSourceProvider(FeatureComponent serviceSource) {
      this.serviceSource = serviceSource;
    }

    @Override
    public Object get() {
      // Returns the PaymentRepository as a plain Object, so callers of this raw provider have to
      // cast it back.
      PaymentRepository repository = serviceSource.getPaymentRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
