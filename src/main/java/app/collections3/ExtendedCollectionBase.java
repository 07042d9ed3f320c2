/*
 * Empty subclass of CollectionsKt3; both constructors pass 0 up and ignore their own argument.
 */
package app.collections3;

public class ExtendedCollectionBase extends CollectionsKt3 {
    public ExtendedCollectionBase() {
        super(0);
    }

    public ExtendedCollectionBase(int i) {
        super(0);
    }
}
