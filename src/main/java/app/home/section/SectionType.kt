package app.home.section

/** The kind of a home section that the user can dismiss. */
enum class SectionType {
    REMINDER,
    ISLAMIC_CORNER,
    NEW_USER_GUIDE,
}
