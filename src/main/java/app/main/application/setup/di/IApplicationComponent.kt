package app.main.application.setup.di

/**
 * The application graph that the Application builds lazily from the feature and injector
 * components.
 */
interface IApplicationComponent : KtApplicationComponent
