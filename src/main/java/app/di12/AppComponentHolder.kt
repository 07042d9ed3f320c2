/*
 * Holds the app's single component registry, built by ComponentFactory on first access.
 */
package app.di12

object AppComponentHolder {
    val componentLazy: Lazy<ComponentRegistry> = lazy(ComponentFactory)
}
