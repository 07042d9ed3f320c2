/*
 * Creates a new snapshot MutableState holding false on each call, through one shared instance.
 * Structural equality is used, so writing an equal value does not count as a change.
 */
package app.chat.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class FalseStateSupplier extends Lambda implements Function0 {

    public static final FalseStateSupplier INSTANCE = new FalseStateSupplier(0);

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.mutableStateOf(bool, structuralEqualityPolicy);
    }

    public FalseStateSupplier(int arity) {
        super(arity);
    }
}
