package app.evsaza.module

/**
 * The auto-donation dependencies' module, which their component is built with; it provides
 * nothing that the component reads.
 */
class EvsaZaModule
