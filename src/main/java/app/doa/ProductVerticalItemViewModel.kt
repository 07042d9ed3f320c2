/*
 * Immutable DisplayItem describing a titled section that lists MenuItem2 menu entries.
 */
package app.doa

import app.home.MenuItem2

data class ProductVerticalItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val menus: List<MenuItem2>,
) : DisplayItem
