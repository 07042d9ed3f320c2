package widget

/**
 * Refreshes the app's home-screen widgets after something they show has changed.
 */
interface WidgetUpdater {
    fun updatePrayerWidget()
}
