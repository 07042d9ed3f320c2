package store

/** A store of values of type T; the analytics component only holds a provider of it. */
interface ValueStore<T>
