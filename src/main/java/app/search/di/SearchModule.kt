package app.search.di

/** The module of the search data sources; its bindings are built by the providers that take it. */
class SearchModule
