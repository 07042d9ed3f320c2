/*
 * Marks count outcomes; MimezoCountError carries only a message string.
 */
package app.braneza

interface MimezoCountResult
data class MimezoCountError(val errorMessage: String) : MimezoCountResult
