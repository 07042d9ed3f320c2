package inbox.interactor;

import Hq.J0_2;
import Hq.a0_2;
import Mq.s_2;
import android.content.SharedPreferences;
import com.alvitec.android.personalization.service.data.PersonalizationService;
import dispatcher.DispatcherModule;
import home.GetHomeSectionsUseCase;
import app.home.repository.HomeRepository;
import inboxdata.InboxRepository;
import insurance.GetClaimUseCase;
import app.insurance.repository.InsuranceRepository;
import personalization.PersonalizationRemoteDataSource;
import evsaza.usecase.ClearSchedulesUseCase;
import schedulecache.ScheduleLocalDataSource;
import app.text.provider.SessionCacheDataSource;

public final class DependencyFactory implements dagger.internal.Provider {
    public final int providerId;
    /**
     * Typed Object because the default case expects a DispatcherModule, while cases 0-5 expect
     * To.a_2.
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
                    InboxRepository repository = (InboxRepository) ((javax.inject.Provider) delegate).get();
                    return new GetUnreadInboxCount(repository);
                }
            case 1:
                {
                    InsuranceRepository repository = (InsuranceRepository) ((javax.inject.Provider) delegate).get();
                    return new GetClaimUseCase(repository);
                }
            case 2:
                {
                    HomeRepository repository = (HomeRepository) ((javax.inject.Provider) delegate).get();
                    return new GetHomeSectionsUseCase(repository);
                }
            case 3:
                {
                    ScheduleLocalDataSource dataSource = (ScheduleLocalDataSource) ((javax.inject.Provider) delegate).get();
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
                    return new PersonalizationRemoteDataSource(service);
                }
            default:
                {
                    ((DispatcherModule) delegate).getClass();
                    Oq.c_2 dispatcher = a0_2.a;
                    J0_2 mainDispatcher = s_2.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(mainDispatcher);
                    // Returns the object held in s_2.a rather than a new one, so callers share one
                    // dispatcher.
                    return mainDispatcher;
                }
        }
    }
}
