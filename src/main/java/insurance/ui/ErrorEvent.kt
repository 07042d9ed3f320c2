package insurance.ui

/** What a button of the insurance error screen asks for: back, close, dismiss, help, refresh or retry. */
interface ErrorEvent
