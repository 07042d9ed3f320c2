/*
 * Implements the header content provider on top of a value store. Its three flags return what the
 * store's contains reports for a feature key. Its two headers are JSON strings from the store,
 * parsed by a Gson instance created on first use.
 */
package app.islamic.config

import app.common.resource.ValueStore
import app.islamic.header.HeaderContentProvider
import com.alvitec.android.islamic.api.model.IslamicHeaderContent
import com.alvitec.android.islamic.api.model.QuranHeaderContent
import com.google.gson.Gson

internal class IslamicFeatureConfig(private val remoteConfigProvider: ValueStore) : HeaderContentProvider {

    override fun isLoading(): Boolean =
        remoteConfigProvider.contains("enable_islamic_features_phase_2")
    override fun isEmpty(): Boolean =
        remoteConfigProvider.contains("enable_islamic_for_ramadan")

    private val jsonParser: Gson by lazy {
        Gson()
    }

    override fun isVisible(): Boolean =
        remoteConfigProvider.contains("enable_islamic_features")


    /**
     * The Quran header is nullable: a failed parse returns null, and Gson itself returns null for
     * null or empty content.
     */
    override fun getQuranHeader(): QuranHeaderContent? {
        val content = remoteConfigProvider.lookup("quran_header_content")
        return try {
            jsonParser.fromJson(
                content,
                QuranHeaderContent::class.java,
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun getIslamicHeader(): IslamicHeaderContent {
        val content = remoteConfigProvider.lookup("islamic_header_content")
        // The !! turns a null parse into an exception, so the catch returns a default
        // IslamicHeaderContent and callers never receive null.
        return try {
            jsonParser.fromJson(
                content,
                IslamicHeaderContent::class.java,
            )!!
        } catch (e: Exception) {
            IslamicHeaderContent()
        }
    }
}
