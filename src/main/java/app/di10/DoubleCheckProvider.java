/*
 * Wraps a provider so the first value it produces is cached and returned by every later get().
 * of() wraps a provider only once. get() first reads the volatile instance without locking, then
 * checks again under the lock before calling the delegate. After storing the value it drops the
 * delegate.
 */
package app.di10;

public final class DoubleCheckProvider<T> implements DependencyProvider<T> {
    /**
     * A sentinel compared by identity, so a null result from the delegate is still cached and is
     * not taken for "not yet set".
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DependencyProvider<T> delegate;
    public volatile Object instance;

    public static <T> DependencyProvider<T> of(DependencyProvider<T> dependencyProvider) {
        // Throws NullPointerException for a null argument before anything is wrapped.
        dependencyProvider.getClass();
        // A provider that is already wrapped is returned as is, so wrapping twice adds no second
        // cache layer.
        if (dependencyProvider instanceof DoubleCheckProvider) {
            return dependencyProvider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider<>();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.delegate = dependencyProvider;
        return doubleCheckProvider;
    }

    @Override
    public T get() {
        T t2 = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t2 == obj) {
            synchronized (this) {
                t2 = (T) this.instance;
                if (t2 == obj) {
                    t2 = this.delegate.get();
                    Object obj2 = this.instance;
                    // A recursive get() from inside delegate.get() on the same thread re-enters
                    // this lock and may already have stored a value. A different result from the
                    // outer call is rejected, while an identical one is accepted.
                    if (obj2 != obj && obj2 != t2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t2 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t2;
                    // The delegate is never read again once instance differs from the sentinel, so
                    // releasing it lets it be collected.
                    this.delegate = null;
                }
            }
        }
        return t2;
    }
}
