package app.common.component

/** Builds a feature component on request. */
interface ComponentFactory<T> {
    fun create(): T
}
