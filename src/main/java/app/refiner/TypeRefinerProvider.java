/*
 * Holds a single static CapabilityKey named "KotlinTypeRefiner" whose value type is Ref<Object>.
 */
package app.refiner;

import app.module.CapabilityKey;

import org.jetbrains.annotations.NotNull;

public final class TypeRefinerProvider {
    @NotNull public static final CapabilityKey<Ref<Object>> KotlinTypeRefiner = new CapabilityKey<>("KotlinTypeRefiner");
}
