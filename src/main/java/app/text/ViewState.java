/*
 * Abstract view state with two nested forms: the Idle singleton IDLE, and Failure, which carries
 * an int code.
 */
package app.text;

import org.jetbrains.annotations.NotNull;

public abstract class ViewState {

    public static final class Idle extends ViewState {
        @NotNull
        public static final Idle IDLE = new Idle();
    }

    public static final class Failure extends ViewState {
        public final int code;

        public Failure(int code) {
            this.code = code;
        }
    }
}
