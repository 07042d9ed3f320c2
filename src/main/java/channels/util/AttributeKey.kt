package channels.util

/**
 * A typed key identified by its name.
 * Two keys are equal when their names are equal.
 *
 * @param name an arbitrary name of the key
 */
class AttributeKey<T : Any>(val name: String) {
    init {
        // An empty name throws IllegalStateException, but a whitespace-only name passes.
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased, so keys with the same name but different T are equal.
        if (other == null || this::class.java != other::class.java)return false
        return name == (other as AttributeKey<*>).name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString() = "AttributeKey: $name"
}
