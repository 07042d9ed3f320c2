/*
 * Placement block that puts the placeable at the start corner, mirrored for right-to-left layouts.
 */
package app.impact.ui

import androidx.compose.ui.layout.Placeable

fun ImpactPlacementLayout(placeable: Placeable): Placeable.PlacementScope.() -> Unit = {
  placeable.placeRelative(0, 0)
}
