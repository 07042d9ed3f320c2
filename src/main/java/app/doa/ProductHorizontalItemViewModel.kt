/*
 * Display item holding an id, a title, a subtitle and a list of menu entries.
 */
package app.doa

import app.home.MenuItem2

data class ProductHorizontalItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val menus: List<MenuItem2>
) : DisplayItem {
}
