/*
 * Empty base class; both constructors do nothing and ignore their int argument.
 */
package app.collections3;

public class CollectionBase {
    public CollectionBase() {
    }

    public CollectionBase(int i) {
    }
}
