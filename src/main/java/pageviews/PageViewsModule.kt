package pageviews

/** The DI module that FeatureServiceProvider takes for the PageViewsApi branch. */
class PageViewsModule
