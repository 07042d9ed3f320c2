/*
 * Passes a user id to the AppsFlyer SDK: setUserId hands the string unchanged to setCustomerUserId
 * on the AppsFlyerLib given to the constructor.
 */
package app.analytics2;

import com.appsflyer.AppsFlyerLib;
import com.alvitec.android.ui.AlvitecApplication;

import tracking.UserIdSetter;

public final class AppsFlyerUserIdBridge implements UserIdSetter {
    /**
     * Set once by the constructor and used by every setUserId call.
     */
    public final AppsFlyerLib appsFlyer;

    public AppsFlyerUserIdBridge(AppsFlyerLib appsFlyerLib) {
        this.appsFlyer = appsFlyerLib;
    }

    @Override
    public final void setUserId(String str) {
        int stateFlag = AlvitecApplication.stateFlag;
        this.appsFlyer.setCustomerUserId(str);
    }
}
