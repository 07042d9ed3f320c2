/*
 * Carries a titled section whose content is a list of dismissable entries, with no load state.
 */
package app.doa

import app.home.DismissableContent

data class DismissableItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val dismissableImages: List<DismissableContent>
) : DisplayItem
