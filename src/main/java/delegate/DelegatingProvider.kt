package delegate

import analytics4.EventSink
import analytics5.ManageCategoryTracker
import app.di10.DependencyProvider
import javax.inject.Provider

/**
 * A provider that builds, on every get(), the object its id names from the one provider it
 * delegates to. Id 6 (HomeComponent's category list) is the category-list tracker on the primary
 * event sink; no other id is given.
 */
class DelegatingProvider(
    private val delegate: Provider<*>,
    private val id: Int,
) : DependencyProvider<Any> {
    override fun get(): Any = when (id) {
        6 -> ManageCategoryTracker(delegate.get() as EventSink)
        else -> throw AssertionError(id)
    }
}
