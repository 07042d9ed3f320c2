/*
 * IllegalStateException subtype that carries only a message and adds nothing else.
 */
package state2;

public final class StateException extends IllegalStateException {
    public StateException(String s) {
        super(s);
    }
}
