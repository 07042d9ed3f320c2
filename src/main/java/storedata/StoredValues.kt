package storedata

/** The values that the analytics component's ValueStore keeps. */
interface StoredValues
