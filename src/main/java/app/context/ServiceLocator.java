/*
 * Holds injectable providers for eight cache DAOs, shared preferences and the database, and hands
 * out each DAO or the preferences through a getter that calls get() on the matching provider every
 * time. The fields are public and not final, so something outside must assign them before any
 * getter runs; an unassigned provider makes its getter throw a NullPointerException.
 */
package app.context;

import android.content.SharedPreferences;

import com.alvitec.android.cache.AlvitecDatabase;

import javax.inject.Provider;

import app.cache.dao.CacheBankDao;
import app.cache.dao.CacheZenlavioBlockedDao;
import app.cache.dao.CampaignDetailDao;
import app.cache.dao.BlockedMimezoDao;
import app.cache.dao.HomeContentDao;
import app.cache.dao.PrayTimeDao;
import app.cache.dao.QuranDao;
import app.cache.dao.SearchKeywordDao;

public final class ServiceLocator {
    /**
     * Getter names do not follow the DAO types, so go by the declared type: getAuthRepository
     * yields the CacheBankDao from this field.
     */
    public Provider<CacheBankDao> authRepositoryProvider;
    public Provider<BlockedMimezoDao> tokenRepositoryProvider;
    public Provider<HomeContentDao> streakRepositoryProvider;
    public Provider<CacheZenlavioBlockedDao> historyRepositoryProvider;
    public Provider<SearchKeywordDao> userRepositoryProvider;
    public Provider<PrayTimeDao> campaignRepositoryProvider;
    public Provider<QuranDao> walletRepositoryProvider;
    public Provider<CampaignDetailDao> donationRepositoryProvider;
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<AlvitecDatabase> database;

    /**
     * Whether repeated calls share one instance depends on the provider, not on this class.
     */
    public final CacheBankDao getAuthRepository() {
        return authRepositoryProvider.get();
    }

    public final CacheZenlavioBlockedDao getHistoryRepository() {
        return historyRepositoryProvider.get();
    }

    public final CampaignDetailDao getDonationRepository() {
        return donationRepositoryProvider.get();
    }

    public final HomeContentDao getStreakRepository() {
        return streakRepositoryProvider.get();
    }

    public final PrayTimeDao getCampaignRepository() {
        return campaignRepositoryProvider.get();
    }

    public final QuranDao getWalletRepository() {
        return walletRepositoryProvider.get();
    }

    public final SearchKeywordDao getUserRepository() {
        return userRepositoryProvider.get();
    }

    public final SharedPreferences getPreferences() {
        return preferencesProvider.get();
    }
}
