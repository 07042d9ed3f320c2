/*
 * Turns a dotted version string into major, minor and patch numbers, yielding null rather than
 * throwing on bad input.
 */
package app.version

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) {

    companion object {
        /**
         * @param version must be in format major.minor.patch
         */
        fun parse(version: String): AppVersion? {
            return try {
                val data = version.split(".").map { it.toInt() }

                if (data.size < 3) return null

                AppVersion(
                    major = data[0],
                    minor = data[1],
                    patch = data[2]
                )

            } catch (e: Exception) {
                null
            }
        }
    }

}
