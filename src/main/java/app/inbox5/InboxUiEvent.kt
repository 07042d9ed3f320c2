package app.inbox5

/**
 * What the inbox update screen reports to its view model: a click or a list request. Each
 * subclass stands in its own file.
 */
abstract class InboxUiEvent
