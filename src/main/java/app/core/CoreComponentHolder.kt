/*
 * Holds the one process-wide NetworkComponent, which must be assigned before any read.
 */
package app.core

object CoreComponentHolder {
    lateinit var coreComponent: NetworkComponent
}
