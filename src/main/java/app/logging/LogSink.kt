package app.logging

/**
 * The log sink that the core graph hands out (CoreComponent.getLogSink); the insurance graph passes
 * it on to its screens untyped. Its callers use no member of it yet.
 */
interface LogSink
