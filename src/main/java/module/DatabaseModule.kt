package module

/**
 * The module of the user and account services. Its bindings are built by the providers of
 * [app.di2.AppComponent]; the module itself carries no state.
 */
class DatabaseModule
