package app.ui.component

/** The slots of a SubcomposeLayout that first measures its items, then lays out its content. */
enum class SubcomposeSlot { Height, Content }
