package auth.state

/** Whether the agreement check box of the insurance form is ticked. */
enum class CheckState {
    CHECKED,
    UNCHECKED
}
