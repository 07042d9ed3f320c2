package app.insurance.life;

import android.webkit.PermissionRequest;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionGrantAction extends Lambda implements Function1 {
  public static final PermissionGrantAction INSTANCE = new PermissionGrantAction(1);

  public PermissionGrantAction(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object requestArg) {
    PermissionRequest request = (PermissionRequest) requestArg;
    if (request != null) {
      request.grant(request.getResources());
    }
    return Unit.INSTANCE;
  }
}
