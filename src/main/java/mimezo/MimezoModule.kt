package mimezo

/**
 * The module of the mimezo bindings in app.component4 (MimezoApi, MimezoRepositoryImpl). It declares
 * nothing: each provider does its own building and only keeps the module it was given.
 */
class MimezoModule
