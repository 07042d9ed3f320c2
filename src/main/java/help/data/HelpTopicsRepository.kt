package help.data

import app.common.resource.ValueStore
import com.alvitec.android.help.api.model.HelpTopic
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import help.topics.HelpTopicsState
import help3.HelpTopics

/**
 * Help topics and the chat switch, read from the remote config. A missing, empty or unreadable
 * topic list gives the fixed catalogue in [HelpTopics].
 */
class HelpTopicsRepository(private val valueStore: ValueStore) : HelpTopicsState {

    override fun getTopics(): List<HelpTopic> {
        val json = if (valueStore.contains(KEY_TOPICS)) valueStore.lookup(KEY_TOPICS) else ""
        val topics: List<HelpTopic>? = try {
            Gson().fromJson(json, object : TypeToken<List<HelpTopic>>() {}.type)
        } catch (exception: RuntimeException) {
            null
        }
        return if (topics.isNullOrEmpty()) HelpTopics.topics else topics
    }

    override fun isLoaded(): Boolean =
        valueStore.contains(KEY_CHAT_ENABLED) && valueStore.lookup(KEY_CHAT_ENABLED).toBoolean()

    companion object {
        const val KEY_TOPICS = "help_topics"
        const val KEY_CHAT_ENABLED = "help_chat_enabled"
    }
}
