package app.home.ui

import app.home.MenuItem2

/** Click handler of one product menu item: hands its menu to [onClick]. */
class MenuClickListener(
    private val menu: MenuItem2,
    private val onClick: (MenuItem2) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(menu)
}
