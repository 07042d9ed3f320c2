package app.main.user.di

/**
 * Keeps the user feature's component, which the feature sets when it starts, for the application graph.
 */
object UserComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
