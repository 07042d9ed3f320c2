package app.di5

/**
 * Hands out the core graph that the Application set in [app.core.di.CoreComponentHolder].
 */
object CoreComponentHolder {
    @JvmStatic
    val coreComponent: CoreComponent
        get() = app.core.di.CoreComponentHolder.coreComponent
}
