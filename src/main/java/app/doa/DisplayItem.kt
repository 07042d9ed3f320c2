package app.doa

/**
 * An item of the home list. The id tells items apart when one is replaced or removed.
 */
interface DisplayItem {
    val id: String
}
