// Stand-in for the support-chat client of the Zendesk messaging SDK, which no registry here serves.
// A plain stand-in that lets the help screen's chat call run: the client is attached to the
// calling activity, prepared and started in that order, and keeps that state; it opens no chat
// screen and talks to no server.
package chat

import android.app.Activity
import java.lang.ref.WeakReference

class KiwkHelpCenter private constructor() {

    val client: Client = Client()

    class Client internal constructor() {
        private var host: WeakReference<Activity>? = null

        /** The activity that the chat was last attached to, while it lives. */
        val activity: Activity? get() = host?.get()

        var isPrepared: Boolean = false
            private set

        var isStarted: Boolean = false
            private set

        /** Binds the client to [activity]; a new activity starts a new session. */
        fun attach(activity: Activity) {
            if (host?.get() !== activity) {
                host = WeakReference(activity)
                isPrepared = false
                isStarted = false
            }
        }

        fun prepare() {
            checkNotNull(activity) { "attach the client to an activity before prepare()" }
            isPrepared = true
        }

        fun start() {
            check(isPrepared) { "prepare the client before start()" }
            isStarted = true
        }
    }

    companion object {
        val instance: KiwkHelpCenter = KiwkHelpCenter()
    }
}
