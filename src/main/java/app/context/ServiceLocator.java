package app.context;

import android.content.SharedPreferences;

import com.alvitec.android.cache.AlvitecDatabase;

import app.di10.e_2;

import app.cache.dao.CacheBankDao;
import app.cache.dao.CacheZenlavioBlockedDao;
import app.cache.dao.CampaignDetailDao;
import app.cache.dao.DoSendDeleteAccountRequest;
import app.cache.dao.LocalDataDao;
import app.cache.dao.PrayTimeDao;
import app.cache.dao.QuranDao;
import app.cache.dao.SearchKeywordDao;

/**
 * Fields are public, non-final and assigned from outside. Each getter calls get() on its provider
 * every time, so an unassigned provider fails with a NullPointerException at the first call, not
 * when this object is built.
 */
public final class ServiceLocator {
    public e_2<CacheBankDao> authRepositoryProvider;
    public e_2<DoSendDeleteAccountRequest> tokenRepositoryProvider;
    public e_2<LocalDataDao> streakRepositoryProvider;
    public e_2<CacheZenlavioBlockedDao> historyRepositoryProvider;
    public e_2<SearchKeywordDao> userRepositoryProvider;
    public e_2<PrayTimeDao> campaignRepositoryProvider;
    public e_2<QuranDao> walletRepositoryProvider;
    public e_2<CampaignDetailDao> donationRepositoryProvider;
    public e_2<SharedPreferences> preferencesProvider;
    public e_2<AlvitecDatabase> database;

    /**
     * Getter names follow the field names, not the returned types: this one returns a
     * CacheBankDao. Go by the return type.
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

    public final LocalDataDao getStreakRepository() {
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
