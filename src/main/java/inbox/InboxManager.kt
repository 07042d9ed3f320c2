package inbox

import android.content.Context
import app.inbox.callback.ItemsListener
import app.inbox3.InboxItem
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.alvitec.android.inbox.model.CleverTapInboxContent
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Receives CleverTap's inbox callbacks and turns the SDK's messages into InboxItem values for
 * view.
 */
internal class InboxManager(context: Context) : CTInboxListener {

    /**
     * Built once, on first use; when it is null every method falls back to empty, zero or doing
     * nothing.
     */
    private val lazyApi: CleverTapAPI? by lazy {
        CleverTapAPI.getDefaultInstance(context.applicationContext)
    }

    var view: ItemsListener? = null

    private val messages = mutableListOf<CTInboxMessage>()

    init {
        // Register this manager as the SDK's inbox listener
        getApi()?.setCTNotificationInboxListener(this@InboxManager)
        // Start the SDK's inbox initialization
        getApi()?.initializeInbox()
    }

    /**
     * Both callbacks rebuild the whole list and push it to view; with no view set they do nothing.
     */
    override fun inboxDidInitialize() = view?.onItemsLoaded(buildInboxItems()) ?: Unit

    override fun inboxMessagesDidUpdate() = view?.onItemsLoaded(buildInboxItems()) ?: Unit

    private fun getApi() = lazyApi

    fun buildInboxItems(): List<InboxItem> {
        // messages is replaced on every build, so the click and view handlers act on the last list
        // built.
        messages.clear()
        val inboxMessages = getApi()?.allInboxMessages ?: return emptyList()
        messages.addAll(inboxMessages)

        return ArrayList<CTInboxMessage>().apply { addAll(messages) }
            .asSequence()
            .map {
                // A message whose content can't be read still yields an item, with empty text
                // fields.
                val content = parseInboxContent(it.data)
                InboxItem(
                    date = it.date,
                    id = it.messageId ?: "",
                    title = content?.title?.text ?: "",
                    message = content?.message?.text ?: "",
                    imageUrl = content?.media?.url ?: "",
                    link = content?.action?.url?.android?.text ?: "",
                    tag = it.tags?.firstOrNull() ?: "",
                    isRead = it.isRead
                )
            }
            .toList()
    }

    // Reads the first entry of "msg" -> "content" in the message data; null when missing or unparsable
    private fun parseInboxContent(data: JSONObject): CleverTapInboxContent? {
        return try {
            val content = data.optJSONObject("msg")?.optJSONArray("content")
            if (content != null && content.length() > 0) {
                val json = content.optJSONObject(0)?.toString() ?: ""
                Json { ignoreUnknownKeys = true }
                    .decodeFromString(CleverTapInboxContent.serializer(), json)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getMessageCount(): Int {
        val api = getApi() ?: return 0
        // -1 means the inbox isn't set up yet, while 0 means no api.
        return api.inboxMessageCount
    }

    fun onMessageClicked(messageId: String) {
        // Matches on the message id, the value passed as InboxItem's id; every match is reported.
        val messages = messages.filter { it.messageId == messageId }

        messages.forEach { message ->
            getApi()?.let { api ->
                api.markReadInboxMessage(message)
                // A click is reported; onMessagesViewed reports a view of the same message.
                api.pushInboxNotificationClickedEvent(message.messageId)
            }
        }
    }

    /**
     * Reports every message from the last buildInboxItems call; nothing if none has run.
     */
    fun onMessagesViewed() {
        messages.forEach { message ->
            getApi()?.let { api ->
                api.pushInboxNotificationViewedEvent(message.messageId)
            }
        }
    }

}
