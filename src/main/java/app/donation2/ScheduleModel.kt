package app.donation2

/**
 * Result of activating or reactivating a schedule: the first schedule, or CreateEvsaZaFailed.
 */
interface ScheduleModel
