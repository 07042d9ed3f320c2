/*
 * Turns layout resource ids into generated data binding objects for five list item layouts, and
 * turns tag strings back into layout ids. b() converts an R.layout id to a local id through
 * layoutIdMap, checks the root view's tag against the one string that layout expects, and then
 * constructs the binding. d() reads LayoutIdLookup to go from that same tag string back to the
 * R.layout id. Both static tables are filled once, when their class initialises. a() returns four
 * other mappers, and c() yields no binding.
 */
package com.alvitec.android.tawasul;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.app.android.tawasul.databinding.CampaignEmptyTawasulBinding;
import base.app.android.tawasul.databinding.TawasulHomeBinding;
import base.app.android.tawasul.databinding.TawasulHomeWideBinding;
import base.app.android.tawasul.databinding.TawasulShowMoreBinding;
import base.app.android.tawasul.databinding.TawasulWideBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import z.l.c;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, clear of the 0 that SparseIntArray.get returns for a missing key,
     * which b() and c() read as not one of these layouts. They are also case labels in b(), so a
     * duplicate value would not compile.
     */
    private static final int LAYOUT_LISTITEMCAMPAIGNEMPTYTAWASUL = 1;

    private static final int LAYOUT_LISTITEMTAWASULHOME = 2;

    private static final int LAYOUT_LISTITEMTAWASULHOMEWIDE = 3;

    private static final int LAYOUT_LISTITEMTAWASULSHOWMORE = 4;

    private static final int LAYOUT_LISTITEMTAWASULWIDE = 5;

    /**
     * The key is the R.layout id and the value is the local id. For example,
     * R.layout.list_item_mimezo_home maps to 2.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        // R here is this package's class, since no other R is imported.
        layoutIdMap.put(R.layout.list_item_campaign_empty_mimezo, LAYOUT_LISTITEMCAMPAIGNEMPTYTAWASUL);
        layoutIdMap.put(R.layout.list_item_mimezo_home, LAYOUT_LISTITEMTAWASULHOME);
        layoutIdMap.put(R.layout.list_item_mimezo_home_wide, LAYOUT_LISTITEMTAWASULHOMEWIDE);
        layoutIdMap.put(R.layout.list_item_mimezo_show_more, LAYOUT_LISTITEMTAWASULSHOWMORE);
        layoutIdMap.put(R.layout.list_item_mimezo_wide, LAYOUT_LISTITEMTAWASULWIDE);
    }

    @Override
    public List<DataBinderMapper> a() {
        // A new list is built on each call, sized for the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        // Example: R.layout.list_item_mimezo_wide gives 5, while an id not put in the static block
        // gives 0, and the method then returns null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails here with a RuntimeException before any case runs, unlike a tag
            // that is present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default is needed: every value layoutIdMap holds, 1 to 5, has a case that either
            // returns or throws, so the return null below is reached only for unmapped ids.
            switch(localizedLayoutId) {
                case  LAYOUT_LISTITEMCAMPAIGNEMPTYTAWASUL: {
                    // This is an exact string match, and a tag that is not a String also fails it
                    // and reaches the throw.
                    if("layout/list_item_campaign_empty_mimezo_0".equals(tag)) {
                        return new CampaignEmptyTawasulBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_campaign_empty_mimezo is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMTAWASULHOME: {
                    if("layout/list_item_mimezo_home_0".equals(tag)) {
                        return new TawasulHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_mimezo_home is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMTAWASULHOMEWIDE: {
                    if("layout/list_item_mimezo_home_wide_0".equals(tag)) {
                        return new TawasulHomeWideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_mimezo_home_wide is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMTAWASULSHOWMORE: {
                    if("layout/list_item_mimezo_show_more_0".equals(tag)) {
                        return new TawasulShowMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_mimezo_show_more is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMTAWASULWIDE: {
                    if("layout/list_item_mimezo_wide_0".equals(tag)) {
                        return new TawasulWideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_mimezo_wide is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] views,
            int layoutId) {
        // Guards the read of views[0] below against a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; when that tag is present the method still
            // returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // A null result means an unknown tag and becomes 0; for example,
        // "layout/list_item_mimezo_home_0" gives R.layout.list_item_mimezo_home.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

        static {
            tagToLayoutId.put("layout/list_item_campaign_empty_mimezo_0", R.layout.list_item_campaign_empty_mimezo);
            tagToLayoutId.put("layout/list_item_mimezo_home_0", R.layout.list_item_mimezo_home);
            tagToLayoutId.put("layout/list_item_mimezo_home_wide_0", R.layout.list_item_mimezo_home_wide);
            tagToLayoutId.put("layout/list_item_mimezo_show_more_0", R.layout.list_item_mimezo_show_more);
            tagToLayoutId.put("layout/list_item_mimezo_wide_0", R.layout.list_item_mimezo_wide);
        }
    }
}
