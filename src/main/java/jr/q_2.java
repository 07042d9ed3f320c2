/*
 * Abstract type whose shared instance a overrides nothing and adds no behaviour.
 */
package jr;

import org.jetbrains.annotations.NotNull;

public abstract class q_2 {

    @NotNull
    public static final q_2 a = new q_2() {
    };

    public interface b_2 {
    }
}
