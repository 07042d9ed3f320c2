/*
 * Returns a new random version-4 UUID each time it is invoked.
 */
package app.balloon.compose;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UuidGenerator implements Function0 {
    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
