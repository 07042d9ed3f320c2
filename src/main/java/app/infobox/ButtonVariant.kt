package app.infobox

/** What an info box shows: its content, a loading placeholder, or a retry action. */
enum class ButtonVariant { CONTENT, PLACEHOLDER, RETRY }
