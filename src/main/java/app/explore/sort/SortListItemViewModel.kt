package app.explore.sort

/**
 * Value equality over name, description and selected. The Epoxy model compares it, so a change in
 * any field makes the row rebind. It is Serializable so the sort screen can return it as an extra.
 */
class SortListItemViewModel(
    val name: String,
    val description: String,
    val selected: Boolean,
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortListItemViewModel) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortListItemViewModel(name=$name, description=$description, selected=$selected)"
    }
}
