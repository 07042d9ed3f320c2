package core

import app.di5.CoreComponent

/**
 * Hands out the core graph that the Application set in [app.core.di.CoreComponentHolder].
 */
object CoreComponentHolder {
    @JvmStatic
    val coreComponent: CoreComponent
        get() = app.core.di.CoreComponentHolder.coreComponent
}
