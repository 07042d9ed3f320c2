package app.doa

/** A home section that shows nothing. */
data object NoneItem : DisplayItem {
    override val id: String get() = "none"
}
