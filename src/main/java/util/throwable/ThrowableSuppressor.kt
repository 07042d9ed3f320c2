package util.throwable

import core.constants.ThrowableSuppressorBase

/**
 * Adds an exception to a `Throwable`'s list of suppressed exceptions.
 */
open class ThrowableSuppressor : ThrowableSuppressorBase() {

    final override fun suppress(cause: Throwable, exception: Throwable) {
        val sdkInt = AndroidVersion.sdkInt
        // A null level means Build could not be read, as off Android, so addSuppressed is used.
        // Below API 19 the base implementation handles it.
        if (sdkInt != null && sdkInt < 19) {
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    /**
     * Contains static information about the current Android version.
     */
    object AndroidVersion {
        /**
         * Read through reflection so this also runs without Android classes. Any failure or a
         * non-positive value gives null.
         */
        val sdkInt: Int? = (try {
            // on Android build version can be retrieve like this Build.VERSION.SDK_INT
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        })?.takeIf { api -> api > 0 }
    }
}
