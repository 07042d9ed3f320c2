package app.donation.calendar.state

/**
 * Whether the donation calendar's next-month arrow can be tapped on the streak recovery page.
 */
enum class NextButtonState {
    ENABLED,
    DISABLED,
}
