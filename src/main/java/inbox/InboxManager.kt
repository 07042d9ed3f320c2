package inbox

import Dr.c_2
import Z3.L_2
import Z3.l_2
import Z3.n0_2
import Z3.z_2
import android.content.Context
import app.inbox.callback.ItemsListener
import app.inbox3.InboxItem
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.alvitec.android.inbox.model.CleverTapInboxContent
import kotlinx.serialization.json.Json

/**
 * Receives inbox callbacks through l_2 and turns the SDK's messages into InboxItem values for
 * view.
 */
internal class InboxManager(context: Context) : l_2 {

    /**
     * Built once, on first use; when it is null every method falls back to empty, zero or doing
     * nothing.
     */
    private val lazyApi: L_2? by lazy {
        L_2.i(context.applicationContext)
    }

    var view: ItemsListener? = null

    private val messages = mutableListOf<CTInboxMessage>()

    init {
        // Register this manager as the SDK's inbox listener
        getApi()?.let { (it.b.k as z_2).c = this@InboxManager }
        // Start the SDK's inbox initialization
        getApi()?.let { it.b.l.a() }
    }

    /**
     * Both callbacks rebuild the whole list and push it to view; with no view set they do nothing.
     */
    override fun a() = view?.onItemsLoaded(buildInboxItems()) ?: Unit

    override fun b() = view?.onItemsLoaded(buildInboxItems()) ?: Unit

    private fun getApi() = lazyApi

    fun buildInboxItems(): List<InboxItem> {
        // messages is replaced on every build, so the click and view handlers act on the last list
        // built.
        messages.clear()
        val inboxMessages = getApi()?.g() ?: return emptyList()
        messages.addAll(inboxMessages)

        return ArrayList<CTInboxMessage>().apply { addAll(messages) }
            .asSequence()
            .map {
                // A message whose content can't be read still yields an item, with empty text
                // fields.
                val content = parseInboxContent(it.f)
                InboxItem(
                    it.g,
                    it.l ?: "",
                    content?.title?.text ?: "",
                    content?.message?.text ?: "",
                    content?.media?.url ?: "",
                    content?.action?.url?.android?.text ?: "",
                    it.n?.firstOrNull() ?: "",
                    it.k
                )
            }
            .toList()
    }

    // Reads the first entry of "msg" -> "content" in the message data; null when missing or unparsable
    private fun parseInboxContent(data: c_2): CleverTapInboxContent? {
        return try {
            val content = data.r("msg")?.q("content")
            if (content != null && content.a.size > 0) {
                val json = content.s(0)?.toString() ?: ""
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
        // Counts under the lock on api.b.j.b; -1 means the inbox isn't set up yet, while 0 means
        // no api.
        return synchronized(api.b.j.b) {
            val inboxController = api.b.l.e
            if (inboxController != null) {
                inboxController.f()
            } else {
                n0_2.e(api.f(), "Notification Inbox not initialized")
                -1
            }
        }
    }

    fun onMessageClicked(messageId: String) {
        // Matches on it.l, the same value passed as InboxItem's second field; every match is
        // reported.
        val messages = messages.filter { it.l == messageId }

        messages.forEach { message ->
            getApi()?.let { api ->
                api.n(message)
                val id = message.l
                n0_2.i("CleverTapAPI:pushInboxNotificationClickedEvent() called with: messageId = [$id]")
                val inboxMessage = api.j(id)
                // true reports a click; onMessagesViewed makes the same call with false.
                api.b.h.k(true, inboxMessage, null)
            }
        }
    }

    /**
     * Reports every message from the last buildInboxItems call; nothing if none has run.
     */
    fun onMessagesViewed() {
        messages.forEach { message ->
            getApi()?.let { api ->
                val id = message.l
                n0_2.i("CleverTapAPI:pushInboxNotificationViewedEvent() called with: messageId = [$id]")
                val inboxMessage = api.j(id)
                api.b.h.k(false, inboxMessage, null)
            }
        }
    }

}
