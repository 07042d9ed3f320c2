package app.main.application.setup.di

/**
 * The type under which the Application keeps its application graph.
 */
interface KtApplicationComponent
