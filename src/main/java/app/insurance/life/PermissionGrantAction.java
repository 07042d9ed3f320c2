package app.insurance.life;

import android.net.Uri;
import android.webkit.PermissionRequest;

import app.deeplink3.DeeplinkHelper;

import java.util.LinkedHashMap;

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
    // Only the life-insurance page's own host (the one DeeplinkHelper builds its url on) gets the
    // camera or microphone; any other origin is denied.
    String trustedHost = Uri.parse(DeeplinkHelper.INSTANCE.buildDeeplinkUrl("", new LinkedHashMap<>())).getHost();
    if (request != null && !trustedHost.equals(request.getOrigin().getHost())) {
      request.deny();
      return Unit.INSTANCE;
    }
    if (request != null) {
      request.grant(request.getResources());
    }
    return Unit.INSTANCE;
  }
}
