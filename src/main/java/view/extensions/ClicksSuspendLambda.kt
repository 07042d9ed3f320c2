/*
 * Emits Unit for each click while the flow is collected, and clears the click listener when
 * collection stops.
 */
package view.extensions

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose {
        setOnClickListener(null)
    }
}
