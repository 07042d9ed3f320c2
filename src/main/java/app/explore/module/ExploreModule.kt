package app.explore.module

/** The module of the explore feature's API; ExploreRouterProvider holds it and builds each launcher itself. */
class ExploreModule
