/*
 * Turns a layout resource id and an inflated view into the binding object for one of twelve
 * account and settings list-item layouts, and turns a layout tag string back into its layout id. b
 * looks the layout id up in accountLayoutIds to get an index from 1 to 12, then requires the
 * view's tag to equal that layout's exact tag string before it constructs the matching binding. c
 * handles the view-array form and only returns null or throws. d reads the separate tag table in
 * AccountTagMap, and a supplies five further mappers. This code writes both tables only in static
 * initializers and only reads them afterwards.
 */
package com.alvitec.android.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.text.builders.TextBuilders;
import app.ui.screens.account.databinding.CardListContract;
import app.ui.screens.account.databinding.ListItemAccountAppVersionBindingImpl;
import app.ui.screens.account.databinding.ListItemAccountHeaderBindingImpl;
import app.ui.screens.account.databinding.ListItemAccountItemBindingImpl;
import app.ui.screens.account.databinding.ListItemAccountReminderBindingImpl;
import app.ui.screens.account.databinding.ListItemAccountSwitchBindingImpl;
import app.ui.screens.account.databinding.ListItemAccountWalletBindingImpl;
import app.ui.screens.account.databinding.ListItemProfileAvatarNewBindingImpl;
import app.ui.screens.account.databinding.ListItemProfileDisclaimerNewBindingImpl;
import app.ui.screens.account.databinding.ListItemProfileInfoNewBindingImpl;
import app.ui.screens.account.databinding.ListItemSettingsTextBindingImpl;
import app.ui.screens.account.databinding.ListItemSettingsTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import z.l.c;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to the index of its binding in this module
    public static final SparseIntArray accountLayoutIds = new SparseIntArray(12);

    /**
     * Returns null without reading the view when the layout id is not in the table. For a known id
     * the tag must be present and must match exactly; for example, a list_item_account_header view
     * (index 2) with any other tag raises IllegalArgumentException naming that layout and the
     * received tag.
     */
    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        // An unknown id reads as 0 here, so the positive check below rejects it.
        int localizedLayoutId = accountLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged view throws RuntimeException, which keeps it apart from the
            // IllegalArgumentException thrown for a tag that is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Case numbers are the values put in the static block. If one side were renumbered
            // alone, a correctly tagged view would be compared with another layout's string and
            // rejected.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal, so a tag of any type can be compared
                    // without a cast, and only an equal String passes.
                    if ("layout/list_item_account_app_version_0".equals(tag)) {
                        return new ListItemAccountAppVersionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_app_version is invalid. Received: ", tag));
                case 2:
                    if ("layout/list_item_account_header_0".equals(tag)) {
                        return new ListItemAccountHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_header is invalid. Received: ", tag));
                case 3:
                    if ("layout/list_item_account_item_0".equals(tag)) {
                        return new ListItemAccountItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_item is invalid. Received: ", tag));
                case 4:
                    if ("layout/list_item_account_reminder_0".equals(tag)) {
                        return new ListItemAccountReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_reminder is invalid. Received: ", tag));
                case 5:
                    if ("layout/list_item_account_switch_0".equals(tag)) {
                        return new ListItemAccountSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_switch is invalid. Received: ", tag));
                case 6:
                    if ("layout/list_item_account_wallet_0".equals(tag)) {
                        return new ListItemAccountWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_account_wallet is invalid. Received: ", tag));
                case 7:
                    if ("layout/list_item_profile_avatar_new_0".equals(tag)) {
                        return new ListItemProfileAvatarNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_profile_avatar_new is invalid. Received: ", tag));
                case 8:
                    if ("layout/list_item_profile_disclaimer_new_0".equals(tag)) {
                        return new ListItemProfileDisclaimerNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_profile_disclaimer_new is invalid. Received: ", tag));
                case 9:
                    if ("layout/list_item_profile_info_new_0".equals(tag)) {
                        return new ListItemProfileInfoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_profile_info_new is invalid. Received: ", tag));
                // The checkable settings layout is bound by CardListContract, the only case here
                // whose class name does not follow its layout name.
                case 10:
                    if ("layout/list_item_settings_checkable_0".equals(tag)) {
                        return new CardListContract(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_settings_checkable is invalid. Received: ", tag));
                case 11:
                    if ("layout/list_item_settings_text_0".equals(tag)) {
                        return new ListItemSettingsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_settings_text is invalid. Received: ", tag));
                case 12:
                    if ("layout/list_item_settings_title_0".equals(tag)) {
                        return new ListItemSettingsTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_settings_title is invalid. Received: ", tag));
            }
        }
        // Only unknown layout ids get here, because each index from 1 to 12 either returns or
        // throws inside the switch.
        return null;
    }

    /**
     * Only views[0] is inspected. The result is null for a null or empty array, for an unknown
     * layout id, or when the first view already has a tag. A known layout whose first view has no
     * tag throws RuntimeException, and no binding is ever built here.
     */
    @Override
    public ViewDataBinding c(c component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || accountLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns 0 for a null tag or a tag that is not in the table. The first non-null lookup
     * triggers initialization of the nested AccountTagMap class, and that is when its table is
     * filled.
     */
    @Override
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = AccountTagMap.layoutIdsByTag.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    static {
        // Runs once when the class is initialized, so the table is full before b or c read it. The
        // twelve values must stay distinct and between 1 and 12 to match the switch cases.
        accountLayoutIds.put(R.layout.list_item_account_app_version, 1);
        accountLayoutIds.put(R.layout.list_item_account_header, 2);
        accountLayoutIds.put(R.layout.list_item_account_item, 3);
        accountLayoutIds.put(R.layout.list_item_account_reminder, 4);
        accountLayoutIds.put(R.layout.list_item_account_switch, 5);
        accountLayoutIds.put(R.layout.list_item_account_wallet, 6);
        accountLayoutIds.put(R.layout.list_item_profile_avatar_new, 7);
        accountLayoutIds.put(R.layout.list_item_profile_disclaimer_new, 8);
        accountLayoutIds.put(R.layout.list_item_profile_info_new, 9);
        accountLayoutIds.put(R.layout.list_item_settings_checkable, 10);
        accountLayoutIds.put(R.layout.list_item_settings_text, 11);
        accountLayoutIds.put(R.layout.list_item_settings_title, 12);
    }

    /**
     * Each call builds a fresh list of five new mapper instances, and the capacity of 5 equals the
     * number of entries added.
     */
    @Override
    public List<DataBinderMapper> a() {
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
        result.add(new com.alvitec.android.personalization.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table used by d. Each key is the same literal that b compares for that layout, so d
     * and b agree on which tag belongs to which layout.
     */
    public static class AccountTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // A capacity of 12 gives HashMap a table of 16 with a resize threshold of 12, so these
            // twelve puts cause no rehash.
            HashMap<String, Integer> result = new HashMap<>(12);
            // The field is set to the map before it is filled, so the put through the local and
            // the puts through the field all write the same map.
            layoutIdsByTag = result;
            result.put("layout/list_item_account_app_version_0", Integer.valueOf(R.layout.list_item_account_app_version));
            layoutIdsByTag.put("layout/list_item_account_header_0", Integer.valueOf(R.layout.list_item_account_header));
            layoutIdsByTag.put("layout/list_item_account_item_0", Integer.valueOf(R.layout.list_item_account_item));
            layoutIdsByTag.put("layout/list_item_account_reminder_0", Integer.valueOf(R.layout.list_item_account_reminder));
            layoutIdsByTag.put("layout/list_item_account_switch_0", Integer.valueOf(R.layout.list_item_account_switch));
            layoutIdsByTag.put("layout/list_item_account_wallet_0", Integer.valueOf(R.layout.list_item_account_wallet));
            layoutIdsByTag.put("layout/list_item_profile_avatar_new_0", Integer.valueOf(R.layout.list_item_profile_avatar_new));
            layoutIdsByTag.put("layout/list_item_profile_disclaimer_new_0", Integer.valueOf(R.layout.list_item_profile_disclaimer_new));
            layoutIdsByTag.put("layout/list_item_profile_info_new_0", Integer.valueOf(R.layout.list_item_profile_info_new));
            layoutIdsByTag.put("layout/list_item_settings_checkable_0", Integer.valueOf(R.layout.list_item_settings_checkable));
            layoutIdsByTag.put("layout/list_item_settings_text_0", Integer.valueOf(R.layout.list_item_settings_text));
            layoutIdsByTag.put("layout/list_item_settings_title_0", Integer.valueOf(R.layout.list_item_settings_title));
        }
    }
}
