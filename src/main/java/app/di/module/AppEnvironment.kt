/*
 * Bundles the analytics sink, preferences, context and version string that the dependency
 * providers read.
 */
package app.di.module

import analytics4.EventSink
import android.content.Context
import android.content.SharedPreferences

class AppEnvironment(
    val analytics: EventSink,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val version: String
)
