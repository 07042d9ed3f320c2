package app.campaign.rab;

import android.content.Context;

import androidx.recyclerview.widget.s_2;

public final class ViewTypeLayoutManager extends s_2 {
    /**
     * Always returns -1, replacing whatever the base class returns.
     */
    @Override
    public final int m() {
        return -1;
    }

    public ViewTypeLayoutManager(Context context) {
        super(context);
    }
}
