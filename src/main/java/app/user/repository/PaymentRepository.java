package app.user.repository;

import app.content.models.AuthMethod;
import app.content.models.Reminder;
import app.content.models.SelectedPaymentMethod;
import app.content.models.UserDetail;
import app.content.models.UserProfile;
import app.network.result.ApiState;
import com.alvitec.android.user.service.domain.model.ActivatedEmailPhoneNumber;
import com.alvitec.commonmodel.PaymentMethodType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * Mixes synchronous accessors with suspend calls. Only the methods that take a Continuation
 * suspend.
 */
public interface PaymentRepository {
    public abstract Object activateEmailOrPhone(@NotNull String identifier, @NotNull Continuation<? super ApiState<ActivatedEmailPhoneNumber>> continuation);

    public abstract void clearCache();

    public abstract Object fetchRemoteSettings(@NotNull Continuation<? super ApiState<Reminder>> continuation);

    @NotNull
    public abstract SelectedPaymentMethod getConfig();

    public abstract ApiState.SuccessState.DataState getErrorState();

    public abstract long getLastSyncTime();

    public abstract ApiState.SuccessState.DataState getLoadingState();

    @NotNull
    public abstract AuthMethod getPreferences();

    @NotNull
    public abstract SelectedPaymentMethod getSession();

    @NotNull
    public abstract UserDetail getSettings();

    public abstract Boolean isEnabled();

    public abstract Object loadSessionRemote(@NotNull Continuation<? super ApiState<UserDetail>> continuation);

    public abstract Unit markComplete();

    public abstract Object refresh(@NotNull Continuation<? super ApiState<Unit>> continuation);

    /**
     * Same argument shape as savePaymentMethod: type, id, name, imageUrl. The three Strings can be
     * swapped without a compile error.
     */
    public abstract void removePaymentMethod(@NotNull PaymentMethodType paymentMethodType, @NotNull String id, @NotNull String name, @NotNull String imageUrl);

    public abstract void reset();

    public abstract void savePaymentMethod(@NotNull PaymentMethodType paymentMethodType, @NotNull String id, @NotNull String name, @NotNull String imageUrl);

    public abstract void saveSession(@NotNull UserDetail userDetail);

    public abstract void setLastSyncTime(long time);

    /**
     * amount is the only long. pin, reference and token are all Strings and must stay in this
     * order.
     */
    public abstract Object submitPin(@NotNull String pin, long amount, @NotNull String reference, @NotNull String token, @NotNull Continuation<? super ApiState<UserProfile>> continuation);

    /**
     * Both arguments may be null; they are the only unannotated parameters here.
     */
    public abstract void updateStatus(Boolean enabled, AuthMethod.AuthProvider authProvider);
}
