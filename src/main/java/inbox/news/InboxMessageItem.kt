package inbox.news

/**
 * One message of the inbox's message tab, built from a CleverTap inbox item: the category comes
 * from the item's tag, the date is already formatted for display.
 */
data class InboxMessageItem(
    val id: String,
    val category: Category,
    val date: String,
    val title: String,
    val message: String,
    val image: String,
    val isRead: Boolean,
    val link: String,
    val tag: String,
) {
    /** The message kinds, matched by name against the tag; any other tag is OTHER. */
    enum class Category { SYSTEM, GIVE, NEWS, EVENT, MARKETING, OTHER }
}
