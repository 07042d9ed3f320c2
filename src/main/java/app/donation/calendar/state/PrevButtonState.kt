package app.donation.calendar.state

/**
 * Whether the donation calendar's prev-month arrow can be tapped on the streak recovery page.
 */
enum class PrevButtonState {
    ENABLED,
    DISABLED,
}
