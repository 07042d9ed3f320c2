/*
 * Exposes tipping and streak-recovery settings read from two ValueStore sources. isEnabled
 * consults the first store, and every other method consults the second. Flags come from contains
 * checks on fixed keys. Campaign categories are parsed from a JSON string with a lazily created
 * Gson, and any failure yields an empty list.
 */
package app.tortevex

import app.common.resource.ValueStore
import app.streak.TorteVexState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvitec.android.donation.api.model.TorteVexCategory

class TorteVexRepository(
    private val cleverTapRemoteConfigProvider: ValueStore,
    private val firebaseRemoteConfigProvider: ValueStore
) : TorteVexState {
    /**
     * Gson is built only on the first getCategories call and is reused after that.
     */
    private val gsonLazy = lazy { Gson() }

    override fun isEnabled(): Boolean {
        return cleverTapRemoteConfigProvider.contains("tipping")
    }

    override fun isRecoverable(): Boolean {
        return firebaseRemoteConfigProvider.contains("tipping")
    }

    override fun getCategories(): List<TorteVexCategory> {
        val fromJson =
            try {
                val lookup = firebaseRemoteConfigProvider.lookup("streaks_recovery_campaigns")
                // The anonymous TypeToken subclass keeps the generic List<TorteVexCategory> type,
                // which Gson needs to build list elements.
                val listType = object : TypeToken<List<TorteVexCategory>>() {}.getType()
                // Gson returns null for null or empty input, and !! turns that into an exception
                // that the catch below maps to an empty list.
                gsonLazy.value.fromJson<List<TorteVexCategory>>(lookup, listType)!!
            } catch (e: Exception) {
                emptyList<TorteVexCategory>()
            }
        return fromJson
    }

    override fun isLoading(): Boolean {
        return firebaseRemoteConfigProvider.contains("should_show_streaks_recovery_entry_point")
    }

    override fun isMyDonationCoachMarkShowed(): Boolean {
        return firebaseRemoteConfigProvider.contains("should_show_my_donation_coach_mark")
    }
}
