package app.common

/** The outcome of saving favourite categories: [SingletonTwo] on success, [SingletonOne] on failure. */
interface ObjectMarker
