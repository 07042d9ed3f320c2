package app.functions

/**
 * An event of the campaign's mimezo list screen, sent from its composables to the activity: the
 * classes of this package that extend it.
 */
abstract class MimezoViewEvent
