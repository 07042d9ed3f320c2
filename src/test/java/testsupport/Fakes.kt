package testsupport

import analytics4.EventSink
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.WebView
import app.content.models.UserDetail
import app.user.repository.PaymentRepository
import java.lang.reflect.Proxy

/** An interface whose calls are answered by method name and arguments (null: none). */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T

/** An interface whose calls are answered by method name from [answers] (null: none). */
inline fun <reified T> fake(answers: Map<String, Any?>): T = fake { name, _ -> answers[name] }

/** An interface that the tested path must not call: any call fails the test. */
inline fun <reified T> unused(): T = fake { name, _ -> throw AssertionError("unexpected call: $name") }

/** What the web view's chrome client answers a page on [origin] that asks for the camera: "granted" or "denied". */
fun WebView.cameraAnswer(origin: String): String = object : PermissionRequest() {
    var answer = ""
    override fun getOrigin(): Uri = Uri.parse(origin)
    override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
    override fun grant(resources: Array<String>) { answer = "granted" }
    override fun deny() { answer = "denied" }
}.also { webChromeClient!!.onPermissionRequest(it) }.answer

/** A session store whose signed-in user is read at each call. */
fun session(user: () -> UserDetail = { UserDetail.empty() }): PaymentRepository =
    fake { name, _ -> if (name == "getSession") user() else null }

/**
 * Fakes that answer by method name and record each call as its name and arguments, coroutine continuations
 * left out; read [calls] under synchronized(calls) where the calls come from other threads.
 */
class CallLog {
    val calls = mutableListOf<List<Any?>>()

    inline fun <reified T> service(answers: Map<String, Any?> = emptyMap()): T =
        fake<T> { name, args ->
            synchronized(calls) { calls += listOf(name) + args.filter { it !is kotlin.coroutines.Continuation<*> } }
            answers[name]
        }
}

/** An analytics sink that keeps each logged event with its parameters. */
class RecordingEventSink : EventSink {
    val events = mutableListOf<Pair<String, Map<String, Any>>>()
    val names get() = events.map { it.first }
    override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName to params }
    override fun logBundle(params: Bundle) = Unit
    override fun setUserProperties(properties: Map<String, Any>) = Unit
    override fun setLocation(location: Location) = Unit
    override fun logException(throwable: Throwable) = Unit
}
