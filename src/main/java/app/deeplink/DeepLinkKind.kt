package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder

/**
 * One route of a deep-link registry: its URI template and how its target is reached.
 */
sealed class DeepLinkKind(val uriTemplate: String) {
    /** The method builds the target together with the screens under it. */
    class BackStack(uriTemplate: String, val method: (Context, Bundle) -> TaskStackBuilder) :
        DeepLinkKind(uriTemplate)

    /** The method builds the intent of the target screen. */
    class Direct(uriTemplate: String, val method: (Context, Bundle) -> Intent) :
        DeepLinkKind(uriTemplate)

    /** Nothing is started; the handler gets the link's parameters. */
    class Deferred(uriTemplate: String, val handler: (Map<String, String>) -> Unit) :
        DeepLinkKind(uriTemplate)
}

/**
 * A route that matched a URI, with the values of the template's {placeholders}.
 */
class DeepLinkMatchResult(val kind: DeepLinkKind, val parameters: Map<String, String>)

/**
 * The handler of a Deferred route, bound to the parameters it will be handed.
 */
class DeepLinkHandlerResult<T>(val handler: Handler?, val parameters: T?) {
    fun interface Handler {
        fun handle()
    }
}
