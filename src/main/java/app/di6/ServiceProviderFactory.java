package app.di6;

import app.api.ApiService;
import app.common.resource.ValueStore;
import app.listener.ActionListener;
import app.payment.countdown.PaymentReminderUseCase;
import app.store.StoreEventRepository;
import app.video.interactor.GetVideoDetail;
import evsaza.usecase.DeleteScheduleUseCase;
import ixvatra.EvsaZaScheduleLoader;
import analytics4.EventSink;
import ixmeto.VideoAnalyticsTracker;
import formatting.StringFormatter;
import otp.remote.PersonalizationRepositoryImpl;
import user.usecase.UpdateUserProfile;

import com.alvitec.android.payment.config.PaymentConfig;
import com.alvitec.android.video.detail.VideoDetailViewModel;

import app.di10.DependencyProvider;
import javax.inject.Provider;

import javax.inject.Provider;

/**
 * Fabrique de dépendances spécialisée pour les services, repositories,
 * view models et use cases.
 *
 * <p>The {@code providerId} field identifies which concrete object the factory is producing.</p>
 *
 * <h3>Catégories de produits</h3>
 * <ul>
 *   <li><b>ViewModel</b> (id=0) : injection de Use Cases → {@link VideoDetailViewModel}</li>
 *   <li><b>Utility/Loader</b> (id=1, 2) : {@link EvsaZaScheduleLoader},
 *       {@link PaymentReminderUseCase}</li>
 *   <li><b>Repository</b> (id=3 et défaut) : {@link StoreEventRepository},
 *       {@link PersonalizationRepositoryImpl}</li>
 * </ul>
 */
public final class ServiceProviderFactory implements DependencyProvider {

    /** Identifiant du produit à fabriquer */
    public final int providerId;

    /** Deuxième dépendance injectée */
    public final Provider secondDependency;

    /** Première dépendance injectée */
    public final Provider firstDependency;

    /**
     * providerId selects the product in get(). Ids 0 to 3 map to fixed cases, and any other value,
     * such as 4 or -1, builds a PersonalizationRepositoryImpl.
     */
    public ServiceProviderFactory(int providerId, Provider secondDependency, Provider firstDependency) {
        this.providerId = providerId;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
    }

    @Override
    public final Object get() {
        // Each call constructs a new object and nothing is cached, so two get() calls on one
        // factory return two distinct instances.
        switch (providerId) {

            // ═══════════════════════════════════════════════════════════
            // ViewModels — injection de Use Cases
            // ═══════════════════════════════════════════════════════════

            // appliquer les deux dépendances de construction
            case 0:
                // Casting des dépendances aux types concrets attendus
                GetVideoDetail getVideoDetail = (GetVideoDetail) firstDependency.get();
                // Each case expects firstDependency and secondDependency to supply exactly these
                // types, in this order. Swapping them fails with ClassCastException at get(), not
                // at construction.
                VideoAnalyticsTracker videoAnalyticsTracker = (VideoAnalyticsTracker) secondDependency.get();
                return new VideoDetailViewModel(getVideoDetail, videoAnalyticsTracker);

            // ═══════════════════════════════════════════════════════════
            // Utilitaires & Loaders
            // ═══════════════════════════════════════════════════════════

            case 1:
                DeleteScheduleUseCase deleteScheduleUseCase = (DeleteScheduleUseCase) firstDependency.get();
                StringFormatter stringFormatter = (StringFormatter) secondDependency.get();
                return new EvsaZaScheduleLoader(deleteScheduleUseCase, stringFormatter);

            case 2:
                UpdateUserProfile updateUserProfile = (UpdateUserProfile) firstDependency.get();
                PaymentConfig paymentConfig = (PaymentConfig) secondDependency.get();
                return new PaymentReminderUseCase(updateUserProfile, paymentConfig);

            // ═══════════════════════════════════════════════════════════
            // Repositories — injection d'infrastructure
            // ═══════════════════════════════════════════════════════════

            case 3:
                ValueStore valueStore = (ValueStore) secondDependency.get();
                EventSink eventSink = (EventSink) firstDependency.get();
                return new StoreEventRepository(valueStore, eventSink);

            // providerId has no range check, so any unlisted id ends up here. A wrong id shows up
            // only as a failed cast or an unexpected repository.
            default:
                // Injection d'ApiService + ActionListener
                ApiService apiService = (ApiService) firstDependency.get();
                ActionListener actionListener = (ActionListener) secondDependency.get();
                return new PersonalizationRepositoryImpl(apiService, actionListener);
        }
    }
}
