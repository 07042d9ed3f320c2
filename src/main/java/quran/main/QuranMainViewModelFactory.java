/*
 * Dagger provider that assembles a QuranMainViewModel from seven injected dependencies. The
 * constructor stores each incoming provider. Every get() call asks all seven for a value and
 * passes them to a newly created view model, so no instance is shared between calls.
 */
package quran.main;

import app.analytics4.QuranPageTracker;
import app.auth.interactor.IndexedProvider;
import app.common.resource.StringResources;
import app.feature.registry.FeatureProviderRegistry;
import app.islamic.quran.GetLastReadStatus;
import app.islamic.quran.GetQuranMainDisplayItems;
import app.islamic.quran.ProviderFactory;
import app.islamic.quran.QuranMainUseCaseFactory;

import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel;

import inbox.di.DataSourceProvider;

import islamic.domain.display.DeleteQuranBookmarkAyah;
import islamic.domain.display.GetPrayTimeSettings;
import islamic.domain.display.GetQuranBookmarkAyahs;

public final class QuranMainViewModelFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<GetLastReadStatus> bookmarkRepositoryProvider;
    public final javax.inject.Provider<GetQuranBookmarkAyahs> ayahProvider;
    public final javax.inject.Provider<QuranPageTracker> reporterProvider;
    public final javax.inject.Provider<DeleteQuranBookmarkAyah> userProvider;
    public final javax.inject.Provider<GetQuranMainDisplayItems> surahRepositoryProvider;
    public final javax.inject.Provider<GetPrayTimeSettings> settingsProvider;
    public final javax.inject.Provider<StringResources> analyticsProvider;

    /**
     * Each parameter feeds the view model argument in the same position: get_settings supplies the
     * first and get_linked_indicator_status the seventh.
     */
    public QuranMainViewModelFactory(
            final QuranMainUseCaseFactory get_settings,
            final ProviderFactory get_bookmark,
            final IndexedProvider get_ayah,
            final FeatureProviderRegistry.SessionProvider get_questions,
            final FeatureProviderRegistry.TokenProvider get_quran_main_use_case,
            final FeatureProviderRegistry.ExchangeRateProvider get_user,
            final DataSourceProvider get_linked_indicator_status
    ) {
        // Casting through the raw Provider type changes only the compile-time view. The real value
        // types are checked when get() results reach the QuranMainViewModel constructor, where a
        // mismatch throws ClassCastException.
        this.surahRepositoryProvider = (javax.inject.Provider<GetQuranMainDisplayItems>) (javax.inject.Provider) get_settings;
        this.bookmarkRepositoryProvider = (javax.inject.Provider) get_bookmark;
        this.ayahProvider = get_ayah;
        this.settingsProvider = get_questions;
        this.userProvider = get_quran_main_use_case;
        this.analyticsProvider = get_user;
        this.reporterProvider = (javax.inject.Provider) get_linked_indicator_status;
    }

    @Override
    public final Object get() {
        // Providers are called left to right, from surahRepositoryProvider to reporterProvider, so
        // any side effects in them happen in that order.
        return new QuranMainViewModel(surahRepositoryProvider.get(), bookmarkRepositoryProvider.get(), ayahProvider.get(), settingsProvider.get(), userProvider.get(), analyticsProvider.get(), reporterProvider.get());
    }
}
