/*
 * Failure result carrying a message, usable as a ScheduleModel.
 */
package app.donation2

data class CreateEvsaZaFailed(
        val message: String) : ScheduleModel
