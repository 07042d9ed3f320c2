package app.doa

/** A home section whose template says it is still loading. */
data object LoadingItem : DisplayItem {
    override val id: String get() = "loading"
}
