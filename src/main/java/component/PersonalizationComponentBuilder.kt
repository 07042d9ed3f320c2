package component

/**
 * The module that the session's navigation-intent source is built on
 * (session.di.PersonalizationComponentProvider -> session.di.ComponentFactory); it holds no state.
 */
class PersonalizationComponentBuilder
