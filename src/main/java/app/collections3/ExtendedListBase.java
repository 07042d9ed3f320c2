/*
 * Empty subclass of ExtendedCollectionBase; both constructors pass 0 up and ignore their argument.
 */
package app.collections3;

public class ExtendedListBase extends ExtendedCollectionBase {
    public ExtendedListBase() {
        super(0);
    }

    public ExtendedListBase(int i) {
        super(0);
    }
}
