package app.personalization2

/**
 * The personalization feature's API as registered in ServiceRegistry; PersonalizationComponentHolder
 * looks it up once.
 */
interface PersonalizationApiComponent
