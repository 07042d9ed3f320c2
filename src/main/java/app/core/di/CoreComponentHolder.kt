package app.core.di

import app.di5.CoreComponent

/**
 * The one core graph of the process. The Application sets it once at start, before any feature
 * component is built; reading it earlier throws.
 */
object CoreComponentHolder {
    @JvmStatic
    lateinit var coreComponent: CoreComponent
}
