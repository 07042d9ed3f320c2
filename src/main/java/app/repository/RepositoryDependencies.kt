package app.repository

/** What the onboarding component is built from; the onboarding navigator needs nothing from it. */
class RepositoryDependencies
