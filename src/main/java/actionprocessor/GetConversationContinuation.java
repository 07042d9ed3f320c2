/*
 * Reads one conversation by id from a UserActionContext's storage as a two-argument suspend
 * lambda. invoke makes a fresh instance through create and runs its body with Unit. The body
 * rethrows any failure passed in and picks a class token from the name of zs.j_2. It then returns
 * whatever storage.c gives back for that token with the conversation id as the key.
 */
package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserStorage$getConversation$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class GetConversationContinuation extends ap.i_2 implements Function2 {
    // This is the lookup key passed to storage.c, and create copies it into every new instance.
    public final String $conversationId;
    public final UserActionContext this$0;

    public GetConversationContinuation(final UserActionContext this$0, final String $conversationId, final kotlin.coroutines.Continuation<? super GetConversationContinuation> continuation2) {
        this.this$0 = this$0;
        this.$conversationId = $conversationId;
        super(2, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(final Object o, @NotNull final kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new GetConversationContinuation(this.this$0, this.$conversationId, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to CoroutineScope but create ignores it. Only the
        // continuation and the captured id carry over.
        return ((GetConversationContinuation) (Object) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        // A failed result is rethrown before any storage read happens.
        kotlin.ResultKt.throwOnFailure(o);
        final Dt.c_2 storage = this.this$0.storage;
        final String name = zs.j_2.class.getName();
        // Boxed primitive types are read through their primitive class.
        switch (name.hashCode()) {
            // Each case first matches on String.hashCode and then confirms with equals, because
            // different strings can share a hash. A hash hit whose equals fails breaks out to the
            // general read below.
            case -2056817302: {
                if (name.equals("java.lang.Integer")) {
                    // The primitive class is used as the type token, while the returned value is
                    // still cast to zs.j_2.
                    return (zs.j_2) storage.c(int.class, this.$conversationId);
                }
                break;
            }
            case -527879800: {
                if (name.equals("java.lang.Float")) {
                    return (zs.j_2) storage.c(float.class, this.$conversationId);
                }
                break;
            }
            case 344809556: {
                if (name.equals("java.lang.Boolean")) {
                    return (zs.j_2) storage.c(boolean.class, this.$conversationId);
                }
                break;
            }
            case 398795216: {
                if (name.equals("java.lang.Long")) {
                    return (zs.j_2) storage.c(long.class, this.$conversationId);
                }
                break;
            }
            default: {
                break;
            }
        }
        // This is the general read, reached when no case both hashes and equals the name. The
        // class itself is the token and the conversation id is the key.
        return storage.c(zs.j_2.class, this.$conversationId);
    }
}
