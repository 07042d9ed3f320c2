package logging

import android.util.Log

/** The app's log, written to Android's log under one tag. */
object Logs {
    private const val TAG = "Alvitec"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
