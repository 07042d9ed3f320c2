package app.util

object MapUtils {

    /**
     * Determines if a Map contains a Map.Entry with a key and value that is equal
     * to the key and value in the provided Map.Entry.
     *
     * @param element The Map.Entry to check for in the Map.
     * @return true if the map contains the specified mapping
     */
    @JvmStatic
    fun Map<*, *>.containsEntry(element: Map.Entry<*, *>): Boolean {
        val value = get(element.key)
        // get returns null both for a missing key and for a null value, so containsKey tells them
        // apart.
        return if (value != null) value == element.value else element.value == null && containsKey(element.key)
    }

}
