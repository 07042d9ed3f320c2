package pageviews

/**
 * The Retrofit service of the page-view tracking endpoints, which FeatureServiceProvider creates
 * from the app's Retrofit; no endpoint of it is called in the app.
 */
interface PageViewsApi
