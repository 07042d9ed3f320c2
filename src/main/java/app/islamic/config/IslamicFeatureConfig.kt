package app.islamic.config

import app.common.resource.ValueStore
import app.islamic.header.HeaderContentProvider
import com.alvitec.android.islamic.api.model.IslamicHeaderContent
import com.alvitec.android.islamic.api.model.QuranHeaderContent
import json.JsonConverter

internal class IslamicFeatureConfig(private val remoteConfigProvider: ValueStore) : HeaderContentProvider {

    override val isLoading: Boolean
        get() = remoteConfigProvider.contains("enable_islamic_features_phase_2")
    override val isEmpty: Boolean
        get() = remoteConfigProvider.contains("enable_islamic_for_ramadan")

    /**
     * Built on first read, then reused.
     */
    private val jsonParser: JsonConverter by lazy {
        JsonConverter()
    }

    override val isVisible: Boolean
        get() = remoteConfigProvider.contains("enable_islamic_features")


    override val quranHeader: QuranHeaderContent?
        get() {
            val content = remoteConfigProvider.lookup("quran_header_content")
            // Any parse failure yields null, so callers must handle a missing Quran header.
            return try {
                jsonParser.fromJson(
                    QuranHeaderContent::class.java,
                    content,
                )
            } catch (e: Exception) {
                null
            }
        }

    override val islamicHeader: IslamicHeaderContent
        get() {
            val content = remoteConfigProvider.lookup("islamic_header_content")
            // Never returns null: a null parse result trips the !! inside the try, so it and any
            // parse failure fall back to a default IslamicHeaderContent.
            return try {
                jsonParser.fromJson(
                    IslamicHeaderContent::class.java,
                    content,
                )!!
            } catch (e: Exception) {
                IslamicHeaderContent()
            }
        }
}
