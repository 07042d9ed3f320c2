/*
 * Re-invocation block that redraws the life insurance web view content. It passes the captured
 * page state, web view parameters, title and event handler to WebViewContent. It ignores the
 * incoming change flags and uses the captured ones with the low bit set.
 */
package app.insurance.life;

import webstate.WebPageState;

import app.webview.WebViewParam;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceEventHandler;
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceUiEvent;
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifeInsuranceScreenWrapper extends Lambda implements Function2 {
  public final WebPageState contextHolder;
  public final WebViewParam state;
  public final String title;
  /**
   * Declared as a Function1, but it is always set from a LifeInsuranceEventHandler in the
   * constructor.
   */
  public final Function1<LifeInsuranceUiEvent, Unit> onClick;
  public final int changedFlags;

  public LifeInsuranceScreenWrapper(WebPageState contextHolder, WebViewParam state, String title,
      LifeInsuranceEventHandler onClick, int changedFlags) {
    super(2);
    this.contextHolder = contextHolder;
    this.state = state;
    this.title = title;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    WebViewParam param = this.state;
    // The cast back to LifeInsuranceEventHandler holds because the constructor is the only place
    // that sets this field, and it only accepts that type.
    LifeInsuranceEventHandler handler = (LifeInsuranceEventHandler) this.onClick;
    LifeInsuranceViewKt.WebViewContent(this.contextHolder, param, this.title, handler, composer, flags);
    return Unit.INSTANCE;
  }
}
