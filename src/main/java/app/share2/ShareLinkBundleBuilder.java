/*
 * Supplies the two parameter bundles a share dialog asks for when sharing a link: getParameters
 * builds the current-format bundle and getLegacyParameters the legacy one, each from the dialog
 * call's id and the same link content.
 */
package app.share2;

import android.os.Bundle;

import app.dialog.DialogCall;
import app.dialog.DialogSetup;
import app.share.params.LegacyShareParameters;
import app.share.params.ShareParameters;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public final class ShareLinkBundleBuilder implements DialogSetup.ParametersSource {
    public final DialogCall call;
    /**
     * Declared as ShareContent but set only from a ShareLinkContent in the constructor, so the
     * casts below always succeed.
     */
    public final ShareContent<?, ?> content;

    public ShareLinkBundleBuilder(DialogCall call, ShareLinkContent content) {
        this.call = call;
        this.content = content;
    }

    @Override
    public final Bundle getParameters() {
        return ShareParameters.create(this.call.getCallId(), (ShareLinkContent) content);
    }

    @Override
    public final Bundle getLegacyParameters() {
        return LegacyShareParameters.create(this.call.getCallId(), (ShareLinkContent) content);
    }
}
