// Stand-in for the AppsFlyer SDK's optional licence-verification add-on (com.appsflyer:lvl, which no registry here
// serves): only the callback interface that the SDK's own classes implement. The JVM verifies a class eagerly and
// fails to load the SDK's event logger without it, where Android loads it and fails only the call; checkLicense is
// left out, so the SDK's call of it throws as with no add-on and the SDK goes on without the check, as it does there.
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
