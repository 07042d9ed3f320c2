package app.collections

internal class EntryIterator<K, V>(
    @JvmField internal val parentIterator: MapStorage<K, V>
) : MapIterator() {

    // The buffer holds keys and values in pairs: key at index, value right after it.
    override fun next(): Any {
        val buffer = buffer
        // Each call consumes two slots and advances index by two, so index must sit on a key when
        // called.
        val key = buffer[index++]
        @Suppress("UNCHECKED_CAST")
        return MapEntry(
            this.parentIterator,
            key as K,
            buffer[index++] as V
        )
    }

}
