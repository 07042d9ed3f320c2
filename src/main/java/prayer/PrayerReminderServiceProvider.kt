package prayer

/** Gives modules the prayer reminder services. */
interface PrayerReminderServiceProvider
