package com.alvitec.android.personalization.category

import app.common.ObjectMarker
import app.common.SingletonOne
import app.common.SingletonTwo

/**
 * Branches on the outcome of saving the favourite categories: the repository answers [SingletonTwo]
 * on success and [SingletonOne] on failure. Each returns the marker so that the two chain.
 */
internal inline fun ObjectMarker.doWhenSuccess(block: () -> Unit): ObjectMarker {
    if (this is SingletonTwo) block()
    return this
}

internal inline fun ObjectMarker.doWhenError(block: () -> Unit): ObjectMarker {
    if (this is SingletonOne) block()
    return this
}
