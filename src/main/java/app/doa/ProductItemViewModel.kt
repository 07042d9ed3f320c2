/*
 * Display item holding an id, a title and a list of menu entries, with no subtitle.
 */
package app.doa

import app.home.MenuItem2

data class ProductItemViewModel(
    override val id: String,
    val title: String,
    val menus: List<MenuItem2>
) : DisplayItem {
}
