package app.dalmerio

/**
 * Whether the schedule form creates a new schedule, updates one, or reactivates a stopped one.
 * Passed in parcels by name.
 */
enum class EvsaZaMode {
    CREATE,
    UPDATE,
    REACTIVATE,
}
