package inbox.interactor;

import android.content.SharedPreferences;
import com.alvitec.android.personalization.service.data.PersonalizationService;
import app.api.PersonalizationRemoteDataSourceImpl;
import app.sync.SyncRepository;
import evsaza.usecase.ClearSchedulesUseCase;
import evsaza.repository.ScheduleRepository;
import app.text.provider.SessionCacheDataSource;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DependencyFactory implements dagger.internal.Provider {
    public final int providerId;
    /**
     * Typed Object because the default case expects the dispatcher module, while cases 0-5 expect
     * a Provider.
     */
    public final Object delegate;

    /**
     * providerId must agree with the kind of delegate passed, or get throws ClassCastException.
     */
    public DependencyFactory(Object delegate, int i) {
        this.providerId = i;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object delegate = this.delegate;
        switch (this.providerId) {
            case 0:
                {
                    SyncRepository repository = (SyncRepository) ((javax.inject.Provider) delegate).get();
                    return new ClearInbox(repository);
                }
            case 1:
                {
                    // Another version's claim use case over the insurance repository; no class of
                    // this version is built here and no caller selects id 1.
                    throw new IllegalStateException("DependencyFactory id 1 has no binding in this version");
                }
            case 2:
                {
                    // Another version's home-sections use case over the home repository; this version
                    // has no such class.
                    throw new IllegalStateException("DependencyFactory id 2 has no binding in this version");
                }
            case 3:
                {
                    ScheduleRepository dataSource = (ScheduleRepository) ((javax.inject.Provider) delegate).get();
                    return new ClearSchedulesUseCase(dataSource);
                }
            case 4:
                {
                    SharedPreferences preferences = (SharedPreferences) ((javax.inject.Provider) delegate).get();
                    return new SessionCacheDataSource(preferences);
                }
            case 5:
                {
                    PersonalizationService service = (PersonalizationService) ((javax.inject.Provider) delegate).get();
                    return new PersonalizationRemoteDataSourceImpl(service);
                }
            default:
                {
                    delegate.getClass();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    dagger.internal.Preconditions.checkNotNullFromProvides(mainDispatcher);
                    // Returns the shared main dispatcher rather than a new one, so callers share one
                    // dispatcher.
                    return mainDispatcher;
                }
        }
    }
}
