/*
 * Generic marker interface with no members, parameterised by R.
 */
package core.util;

public interface ReceiverScope<R> {
}
