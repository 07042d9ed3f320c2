/*
 * Wraps the Context passed at construction and exposes it unchanged as context.
 */
package app.context

import android.content.Context

class ContextHolder(applicationContext: Context) {
    val context: Context = applicationContext

    companion object
}
