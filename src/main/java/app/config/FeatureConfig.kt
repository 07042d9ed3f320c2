package app.config

/**
 * The feature settings that the core graph hands out (CoreComponent.featureConfig); the donation
 * graph passes them on untyped. Its callers use no member of it yet.
 */
interface FeatureConfig
