package modules

/** The module of the help and video data bindings; its bindings are built by [app.di5.SingletonFactory]. */
class DataModule
