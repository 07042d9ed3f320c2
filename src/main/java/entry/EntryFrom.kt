package entry

/**
 * Where the home screen was entered from; it travels as a Serializable extra under
 * "key_entry_from".
 */
enum class EntryFrom {
    HOME,
    PRAY_LOCATION,
}
