/*
 * Successful update detail outcome holding a list of entries and a next string.
 */
package app.update

internal data class UpdateDetailSuccess (
    val updateDetails: List<UpdateDetail>,
    val next: String,
) : UpdateDetailResult
