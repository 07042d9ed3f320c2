package app.common

/** The period of a zakat setting; a stored period that names no constant reads as UNKNOWN. */
enum class ZakatPeriod { ANNUALLY, MONTHLY, UNKNOWN }
