package app.explore.sort

import com.airbnb.epoxy.EpoxyController

/**
 * Adds one sort row to the controller, set up by modelInitializer, as Epoxy's generated Kotlin
 * extensions do.
 */
inline fun EpoxyController.exploreSort(modelInitializer: ExploreSortViewHolder_.() -> Unit) {
    add(ExploreSortViewHolder_().apply { modelInitializer() })
}
