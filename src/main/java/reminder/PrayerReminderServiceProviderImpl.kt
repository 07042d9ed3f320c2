package reminder

import prayer.PrayerReminderServiceProvider

/** The app's prayer reminder services, handed to modules through AppDependencies. */
class PrayerReminderServiceProviderImpl : PrayerReminderServiceProvider
