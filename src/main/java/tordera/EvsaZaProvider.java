package tordera;

import appcomponent.AppComponent;

import autodonationtracker.EvsaZaTrackerScreenProvider;

import app.evsaza.Titled;

import evsaza.usecase.DeleteScheduleUseCase;

import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen;
import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel;

import dagger.internal.Factory;

import formatting.StringFormatter;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new MyEvsaZaAllViewModel on every get(); providers are
 * resolved at that moment, not when the factory is created.
 */
public final class EvsaZaProvider implements Factory {

    public final Provider<Titled> configProvider;
    public final Provider<DeleteScheduleUseCase> userProvider;
    public final Provider<EvsaZaTrackerScreen> profileProvider;
    public final Provider<StringFormatter> sessionProvider;

    public EvsaZaProvider(AppComponent.TitledProvider provider, AppComponent.DeleteScheduleUseCaseProvider provider2, EvsaZaTrackerScreenProvider provider3, Provider provider4) {
        this.configProvider = provider;
        this.userProvider = provider2;
        this.profileProvider = provider3;
        this.sessionProvider = provider4;
    }

    @Override
    public final Object get() {
        // Argument order must match the view model constructor: Titled, DeleteScheduleUseCase,
        // EvsaZaTrackerScreen, StringFormatter.
        MyEvsaZaAllViewModel viewModel = new MyEvsaZaAllViewModel(this.configProvider.get(), this.userProvider.get(), this.profileProvider.get(), this.sessionProvider.get());
        return viewModel;
    }
}
