package app.doa

import app.home.MenuItem2

data class ProductVerticalItemViewModel(
    private val id: String,
    val title: String,
    val subtitle: String,
    val menus: List<MenuItem2>,
) : DisplayItem {
    /**
     * id stays private so its generated getter doesn't clash with this getId().
     */
    override fun getId(): String = id
}
