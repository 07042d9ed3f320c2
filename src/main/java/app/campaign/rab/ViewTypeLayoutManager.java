package app.campaign.rab;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ViewTypeLayoutManager extends LinearSmoothScroller {
    /**
     * Always returns -1 (SNAP_TO_START), replacing whatever the base class returns.
     */
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public ViewTypeLayoutManager(Context context) {
        super(context);
    }
}
