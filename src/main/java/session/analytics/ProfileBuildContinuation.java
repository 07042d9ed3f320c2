/*
 * Carries the state of a suspended build call so it can resume later. invokeSuspend records the
 * result, flags the label, and re-enters build with this same object.
 */
package session.analytics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// suspend state of UpdateUserAnalyticsProfile.build
@DebugMetadata(
   c = "com.alvitec.android.session.analytics.UpdateUserAnalyticsProfile",
   f = "UpdateUserAnalyticsProfile.kt",
   l = {37},
   m = "build"
)
public final class ProfileBuildContinuation extends ContinuationImpl {
   public UpdateUserAnalyticsProfile L$0;
   public Object result;
   public int label;
   public final UpdateUserAnalyticsProfile this$0;

   public ProfileBuildContinuation(UpdateUserAnalyticsProfile owner, Continuation<? super ProfileBuildContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so build can tell it apart from a
      // caller's fresh continuation and reuse it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.build(this);
   }
}
