package program

/**
 * Code of an auto-donation program, matched from the server's code with '-' read as '_'.
 * SEDEKAH_SUBUH runs at a fixed display time; any other code is UNKNOWN.
 */
enum class CodeProgram {
    SEDEKAH_SUBUH,
    SEDEKAH_JUMAT,
    UNKNOWN
}
