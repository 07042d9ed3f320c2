package app.shared.di

/**
 * Keeps the shared feature's component, which the feature sets when it starts, for the application graph.
 */
object SharedComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
