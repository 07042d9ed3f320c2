/*
 * Single-method contract: each implementer defines what release() frees or ends.
 */
package cache;

public interface Releasable {
    void release();
}
