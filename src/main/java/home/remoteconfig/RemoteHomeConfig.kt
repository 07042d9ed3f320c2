/*
 * Answers the home header card's queries from a remote key-value store. Flags depend on whether a
 * key is present, the title is a raw lookup, and the count and JSON values are parsed. A parse
 * failure becomes null, zero or an empty list.
 */
package home.remoteconfig

import app.common.resource.ValueStore
import app.home.card.HeaderCardContent
import com.google.gson.Gson
import com.alvitec.android.home.api.model.SalingJagaHeaderCardContentConfigEntity
import com.alvitec.android.home.service.data.remote.entities.HomeSearchPlaceHolderEntity

class RemoteHomeConfig(private val remoteConfigProvider: ValueStore) : HeaderCardContent {

    /**
     * Created on first use and then reused by getContentConfig.
     */
    private val gsonLazy by lazy { Gson() }

    override fun isVisible(): Boolean {
            // Visibility depends on contains for this key, not on reading or parsing its value.
            return remoteConfigProvider.contains("enable_salingjaga_in_home")
        }
    override fun getContentConfig(): SalingJagaHeaderCardContentConfigEntity? {
            val value =
                remoteConfigProvider.lookup("salingjaga_header_card_content")
            return try {
                gsonLazy.fromJson(value, SalingJagaHeaderCardContentConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }

    override fun getCount(): Int {
            val value = remoteConfigProvider.lookup("salingjaga_total_active_members")
            // A value that is not a plain integer, such as "12abc", gives 0, while "12" gives 12.
            return value.toIntOrNull() ?: 0
        }

    override fun isDismissed(): Boolean = remoteConfigProvider.contains("enable_sjk_on_home_navbar")

    override fun getTitle(): String = remoteConfigProvider.lookup("ktbs_navbar_links")

    override fun isLoading(): Boolean = remoteConfigProvider.contains("enable_video_feed")

    override fun getLinks(): List<String> {
            val searchPlaceHolderJson = remoteConfigProvider.lookup("home_search_placeholder")
            return try {
                Gson().fromJson(
                    searchPlaceHolderJson,
                    HomeSearchPlaceHolderEntity::class.java
                ).placeholders ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }

        }
}
