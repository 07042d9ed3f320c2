package app.component

/**
 * The module that the home feature component ([FeatureComponent]) is built with. The component
 * makes its navigation intents and home config itself, so nothing is read from the module.
 */
class DoLoginJob
