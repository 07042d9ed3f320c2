package auth.state

/** Whether the date-picker sheet of the insurance form is shown. */
enum class PanelVisibility {
    VISIBLE,
    HIDDEN
}
