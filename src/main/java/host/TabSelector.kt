package host

import app.home.BottomNavbarMenuState

/**
 * A home tab that the main shell can select again and that reports a coach mark of the bottom
 * navigation as closed.
 */
interface TabSelector {
    fun selectHomeTab()

    fun showHomeCoachMark(homeCoachMarkState: BottomNavbarMenuState)
}
