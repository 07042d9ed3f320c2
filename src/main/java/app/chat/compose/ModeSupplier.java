/*
 * Chooses its behavior by mode and reads payload as a different type for each. Mode 0 wraps a
 * String in a new MutableState, mode 1 passes OnReloadClick.INSTANCE to a Function1 and returns
 * Unit, and any other mode returns an error message built from the elements of an Iterable.
 */
package app.chat.compose;

import app.campaign.updatelist.OnReloadClick;
import app.collections3.CollectionsKt2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.SnapshotStateKt;
import runtime.StructuralEqualityPolicy;

public final class ModeSupplier extends Lambda implements Function0 {
    public final int mode;
    /**
     * Its runtime type must fit mode (String, Function1 or Iterable), or the cast in invoke throws
     * ClassCastException.
     */
    public final Object payload;

    public ModeSupplier(Object obj, int i) {
        super(0);
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
                return SnapshotStateKt.mutableStateOf((String) this.payload, structuralEqualityPolicy);
            case 1:
                ((Function1) this.payload).invoke(OnReloadClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                return "This collections cannot be empty! input types: " + CollectionsKt2.joinToString((Iterable) this.payload, null, null, null, null, 63);
        }
    }
}
