/*
 * A placement block that puts the wrapped placeable at offset zero, mirrored in right-to-left
 * layouts.
 */
package app.campaign.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PlaceableLayout(
    val placeable: Placeable
): Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(
        p1: Placeable.PlacementScope
    ) = with(p1) {
        placeable.placeRelative(0,0)
        Unit
    }

}
