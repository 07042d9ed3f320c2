/*
 * Holds one permission's outcome; the defaults describe an unnamed, denied permission that needs
 * no rationale.
 */
package app.permissions

data class RuntimePermissionState(
    val permission: String? = null,
    val isGranted: Boolean = false,
    val shouldShowRational: Boolean = false
)
