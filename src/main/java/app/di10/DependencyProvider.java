/*
 * A javax.inject Provider that adds no methods of its own.
 */
package app.di10;

import javax.inject.Provider;

public interface DependencyProvider<T> extends Provider<T> {
}
