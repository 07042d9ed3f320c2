package app.donation2

/**
 * Wraps an EvsaZaProgram so it can be handled as a ProfileItem2.
 */
data class EvsaZaProgramSuccess(
        val evsaZaProgram: EvsaZaProgram) : ProfileItem2
