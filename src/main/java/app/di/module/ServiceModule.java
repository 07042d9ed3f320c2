/*
 * Declares an empty final class with no fields or methods.
 */
package app.di.module;

public final class ServiceModule {
}
