package app.performance

/** The module whose transport provider app.di2.DataProvider hands on for every id other than 0 to 2. */
class ConfigModule(@JvmField val transportProvider: Any?)
