/*
 * Dagger provider whose providerId chooses what get builds from the delegate's value: 6 makes a
 * GetScheduleListUseCase over a ScheduleRepository, and 7 a ViewModelFactory over a Map. Each call
 * builds a new object.
 */
package inbox.interactor;

import java.util.Map;
import evsaza.usecase.GetScheduleListUseCase;
import evsaza.repository.ScheduleRepository;
import viewmodel.ViewModelFactory;

public final class RepositoryFactory implements dagger.internal.Provider {
    public final int providerId;
    public final javax.inject.Provider delegate;

    /**
     * The id is not checked here, so an unsupported id only fails once get is called.
     */
    public RepositoryFactory(javax.inject.Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 6:
                {
                    ScheduleRepository repository = (ScheduleRepository) this.delegate.get();
                    return new GetScheduleListUseCase(repository);
                }
            case 7:
                {
                    Map map = (Map) this.delegate.get();
                    return new ViewModelFactory(map);
                }
            // Another version's ids 0-5 and its default (a ScreenViewModelFactory) stand in
            // OtherVersionRepositoryFactoryBranches.java; WalletComponent builds this factory with id 7.
            default:
                // Any id other than 6 or 7, for example 0, throws IllegalStateException with that
                // id in its message.
                throw new IllegalStateException("RepositoryFactory id " + this.providerId + " has no binding in this version");
        }
    }
}
