package app.bindings

/**
 * The core module that the insurance deep-link component is built with
 * (insurance.di.DeepLinkComponentProvider); its callers use no member of it.
 */
class ViewBindings
