package shared

/**
 * The callbacks that app.common.util.CommonUtils implements: a named notification, creating the
 * state it holds, and stopping.
 */
interface BundleCallback {
    fun a(name: String?)

    fun create(): Any

    fun stop()
}
