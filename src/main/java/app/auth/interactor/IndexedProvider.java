/*
 * One DependencyProvider type serves six bindings: the kind fixed at construction picks, on each
 * get(), what is returned from source. Kinds 0 to 4 treat source as a Provider, cast its result to
 * the parameter type of the constructor being called, and build a new instance every time. Any
 * other kind treats source as a ServiceModule and returns its analytics router.
 */
package app.auth.interactor;

import analytics4.ListenerSink;
import analytics4.ServiceModule;
import campaign.interactor.GetSortList;
import app.common.util.CommonUtils;
import app.di10.DependencyProvider;
import app.quran.repository.QuranRepository;
import app.otp.repository.AccountRepository;
import app.user.repository.AuthenticationRepository;
import app.wallet.GetWalletSettings;
import com.alvitec.android.explore.sort.ExploreSortViewModel;
import javax.inject.Provider;
import islamic.domain.display.GetQuranBookmarkAyahs;
import utm.UtmLocalDataSource;
import utm.UtmRepositoryImpl;

public final class IndexedProvider implements DependencyProvider {

    public final Object source;
    /**
     * Must agree with what source really is, a Provider for 0 to 4 and a ServiceModule otherwise,
     * or the cast in get() throws ClassCastException.
     */
    public final int kind;

    public IndexedProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // The kind selects which dependency is built from the source.
        switch (kind) {
            case 0:
                return new SendOtpInteractor((AuthenticationRepository) ((Provider)source).get());
            case 1:
                return new GetWalletSettings((AccountRepository) ((Provider)source).get());
            case 2:
                return new ExploreSortViewModel((GetSortList) ((Provider)source).get());
            case 3:
                return new GetQuranBookmarkAyahs((QuranRepository) ((Provider)source).get());
            case 4:
                return new UtmRepositoryImpl((UtmLocalDataSource) ((Provider)source).get());
            default:
                // Every kind outside 0 to 4 lands here, negatives and large values included.
                ListenerSink listenerSink = ((ServiceModule)source).getAnalyticsRouter();
                CommonUtils.checkNonNullProvidesReturn(listenerSink);
                return listenerSink;
        }
    }
}
