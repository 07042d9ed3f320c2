package app.media.di

/**
 * Keeps the media feature's component, which the feature sets when it starts, for the application graph.
 */
object MediaComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
