/*
 * Flattens the given registries into one ordered route list and serves two steps over it.
 * findTemplate picks the first route whose template fits a link and collects its placeholder
 * values, and isHandled reduces that to yes or no. resolve then takes the incoming intent and the
 * match that findTemplate gave, merges the link's values into a copy of the intent's extras, and
 * runs the route's method, reporting the outcome as a DeepLinkResult2. A null match makes resolve
 * report failure.
 */
package app.deeplink2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.DeepLinkHandlerResult
import app.deeplink.DeepLinkKind
import app.deeplink.DeepLinkMatchResult
import app.deeplink.DeepLinkMethodResult
import app.deeplink.DeepLinkResult2

/**
 * Matches links against the routes of its registries, in the order given, and builds the target.
 */
class DeepLinkDelegate(vararg registries: BaseRegistry) {

    /**
     * Routes keep the registries' order, then each registry's own order, so when two templates fit
     * the same link, the one listed earlier wins.
     */
    private val entries: List<DeepLinkKind> = registries.flatMap { it.entries }

    /**
     * The first route whose template fits the link: same scheme and host, as many path segments,
     * each equal or filling a {placeholder}. Null when none fits.
     */
    fun findTemplate(uri: String): DeepLinkMatchResult? {
        val link = Uri.parse(uri)
        for (entry in entries) {
            // Braces are encoded so that Uri.parse keeps {name} inside the path; pathSegments
            // hands back decoded segments, so the brace check below sees "{name}" again.
            val template = Uri.parse(entry.uriTemplate.replace("{", "%7B").replace("}", "%7D"))
            // The scheme is compared ignoring case, but the host must be exactly equal.
            if (!template.scheme.equals(link.scheme, true) || template.host != link.host) continue
            val expected = template.pathSegments
            val actual = link.pathSegments
            if (expected.size != actual.size) continue
            val parameters = mutableMapOf<String, String>()
            // all stops at the first segment that differs. The map is new for each route, so
            // values half-collected from a route that does not fit are dropped.
            val fits = expected.indices.all { i ->
                val segment = expected[i]
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    // A placeholder takes whatever text is in that segment: "{id}" against "42"
                    // stores id → "42".
                    parameters[segment.substring(1, segment.length - 1)] = actual[i]
                    true
                } else {
                    segment == actual[i]
                }
            }
            if (fits) return DeepLinkMatchResult(entry, parameters)
        }
        return null
    }

    fun isHandled(uri: String): Boolean = findTemplate(uri) != null

    /**
     * Builds the target of [match] for the link in [intent]. Its extras, the link's query values
     * and the template's placeholders go to the route, with "deep_link_uri" holding the link.
     */
    internal fun resolve(activity: Activity, intent: Intent, match: DeepLinkMatchResult?): DeepLinkResult2 {
        val uri = intent.data
        val uriString = uri?.toString()
        if (uri == null || match == null) {
            return DeepLinkResult2(
                successful = false,
                uriString = uriString,
                error = "No corresponding class found for URI $uriString",
            )
        }
        // The map keeps the query's order, and getQueryParameter gives the first value of a
        // repeated name. Placeholder values are put in afterwards, so with "?id=7" on
        // ".../campaign/42", id ends up as "42".
        val parameters = LinkedHashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { parameters[name] = it }
        }
        parameters.putAll(match.parameters)
        // The copy leaves the incoming intent's extras unchanged; string parameters then replace
        // extras that have the same key.
        val extras = Bundle(intent.extras ?: Bundle())
        parameters.forEach { (key, value) -> extras.putString(key, value) }
        // These two keys are written last, so they override a parameter of the same name.
        extras.putBoolean("is_deep_link_flag", true)
        extras.putString("deep_link_uri", uriString)
        return try {
            when (val kind = match.kind) {
                is DeepLinkKind.Direct -> {
                    val target = kind.method(activity, extras)
                    // The action and data of the incoming intent are filled in only where the
                    // route left them unset.
                    if (target.action == null) target.action = intent.action
                    if (target.data == null) target.data = uri
                    DeepLinkResult2(true, uriString, failure = match, parameters = parameters,
                        methodResult = DeepLinkMethodResult(intent = target))
                }
                is DeepLinkKind.BackStack -> {
                    val stack = kind.method(activity, extras)
                    // The last intent of the stack is the top screen; an empty stack gives a null
                    // intent but still a successful result.
                    val top = if (stack.intentCount > 0) stack.editIntentAt(stack.intentCount - 1) else null
                    DeepLinkResult2(true, uriString, failure = match, parameters = parameters,
                        methodResult = DeepLinkMethodResult(intent = top, taskStackBuilder = stack))
                }
                is DeepLinkKind.Deferred -> DeepLinkResult2(true, uriString, failure = match,
                    parameters = parameters,
                    payload = DeepLinkHandlerResult<Any>({ kind.handler(parameters) }, parameters))
            }
        } catch (e: Exception) {
            // Any exception from a route's method becomes an unsuccessful result that still
            // carries the match. When the exception has no message, its toString is used.
            DeepLinkResult2(false, uriString, error = e.message ?: e.toString(), throwable = e, failure = match)
        }
    }
}
