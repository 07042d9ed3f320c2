/*
 * Maps view and tag id names to integer resource ids that layouts and code use to find views and
 * stub placeholders or to key view tags. The largest groups are 32 accessibility_custom_action ids
 * and 90 childStub ids, the latter being slots 0 to 9 crossed with every ordered pair of expand,
 * match and wrap. Other ids name check box, radio and switch parts, root, size and glance views
 * with their stubs, and names ending in _tag. Each field only holds a number, and lookups such as
 * findViewById compare against it.
 */
package com.google.android.glance.appwidget.host;

/**
 * Every field is a mutable static int, not a constant, so these values cannot appear as switch
 * case labels; compare them with if chains instead.
 */
public final class R$id {
    /**
     * The accessibility ids run consecutively from 2131361808 to 2131361839, 32 values, ordered by
     * the text of the names and not by the numeric value of the suffix.
     */
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    /**
     * Because of that text order, _10 follows _1: _0 is 2131361808, _1 is 2131361809 and _10 is
     * 2131361810. The id for action n is therefore not 2131361808 plus n.
     */
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    /**
     * _2 comes only after _19, at 2131361820. Code that maps an action index to an id must read
     * the named field or keep a table.
     */
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    public static int accessibility_custom_action_9 = 2131361839;
    /**
     * This id lies outside the accessibility run at 2131361873, leaving a gap after 2131361839.
     */
    public static int androidx_compose_ui_view_composition_context = 2131361873;
    public static int checkBox = 2131362101;
    public static int checkBoxIcon = 2131362102;
    public static int checkBoxText = 2131362103;
    public static int checked = 2131362107;
    /**
     * The childStub block is one unbroken run from 2131362108 to 2131362197. Within each slot the
     * nine pairs sort as expand_expand, expand_match, expand_wrap, match_expand, match_match,
     * match_wrap, wrap_expand, wrap_match, wrap_wrap.
     */
    public static int childStub0_expand_expand = 2131362108;
    public static int childStub0_expand_match = 2131362109;
    public static int childStub0_expand_wrap = 2131362110;
    public static int childStub0_match_expand = 2131362111;
    public static int childStub0_match_match = 2131362112;
    public static int childStub0_match_wrap = 2131362113;
    public static int childStub0_wrap_expand = 2131362114;
    public static int childStub0_wrap_match = 2131362115;
    public static int childStub0_wrap_wrap = 2131362116;
    /**
     * Each slot starts exactly 9 above the previous one. For example, childStub1_match_wrap is
     * 2131362108 + 9 + 5 = 2131362122. This arithmetic holds only for these generated values, so
     * reading the field is the stable way to get an id.
     */
    public static int childStub1_expand_expand = 2131362117;
    public static int childStub1_expand_match = 2131362118;
    public static int childStub1_expand_wrap = 2131362119;
    public static int childStub1_match_expand = 2131362120;
    public static int childStub1_match_match = 2131362121;
    public static int childStub1_match_wrap = 2131362122;
    public static int childStub1_wrap_expand = 2131362123;
    public static int childStub1_wrap_match = 2131362124;
    public static int childStub1_wrap_wrap = 2131362125;
    public static int childStub2_expand_expand = 2131362126;
    public static int childStub2_expand_match = 2131362127;
    public static int childStub2_expand_wrap = 2131362128;
    public static int childStub2_match_expand = 2131362129;
    public static int childStub2_match_match = 2131362130;
    public static int childStub2_match_wrap = 2131362131;
    public static int childStub2_wrap_expand = 2131362132;
    public static int childStub2_wrap_match = 2131362133;
    public static int childStub2_wrap_wrap = 2131362134;
    public static int childStub3_expand_expand = 2131362135;
    public static int childStub3_expand_match = 2131362136;
    public static int childStub3_expand_wrap = 2131362137;
    public static int childStub3_match_expand = 2131362138;
    public static int childStub3_match_match = 2131362139;
    public static int childStub3_match_wrap = 2131362140;
    public static int childStub3_wrap_expand = 2131362141;
    public static int childStub3_wrap_match = 2131362142;
    public static int childStub3_wrap_wrap = 2131362143;
    public static int childStub4_expand_expand = 2131362144;
    public static int childStub4_expand_match = 2131362145;
    public static int childStub4_expand_wrap = 2131362146;
    public static int childStub4_match_expand = 2131362147;
    public static int childStub4_match_match = 2131362148;
    public static int childStub4_match_wrap = 2131362149;
    public static int childStub4_wrap_expand = 2131362150;
    public static int childStub4_wrap_match = 2131362151;
    public static int childStub4_wrap_wrap = 2131362152;
    public static int childStub5_expand_expand = 2131362153;
    public static int childStub5_expand_match = 2131362154;
    public static int childStub5_expand_wrap = 2131362155;
    public static int childStub5_match_expand = 2131362156;
    public static int childStub5_match_match = 2131362157;
    public static int childStub5_match_wrap = 2131362158;
    public static int childStub5_wrap_expand = 2131362159;
    public static int childStub5_wrap_match = 2131362160;
    public static int childStub5_wrap_wrap = 2131362161;
    public static int childStub6_expand_expand = 2131362162;
    public static int childStub6_expand_match = 2131362163;
    public static int childStub6_expand_wrap = 2131362164;
    public static int childStub6_match_expand = 2131362165;
    public static int childStub6_match_match = 2131362166;
    public static int childStub6_match_wrap = 2131362167;
    public static int childStub6_wrap_expand = 2131362168;
    public static int childStub6_wrap_match = 2131362169;
    public static int childStub6_wrap_wrap = 2131362170;
    public static int childStub7_expand_expand = 2131362171;
    public static int childStub7_expand_match = 2131362172;
    public static int childStub7_expand_wrap = 2131362173;
    public static int childStub7_match_expand = 2131362174;
    public static int childStub7_match_match = 2131362175;
    public static int childStub7_match_wrap = 2131362176;
    public static int childStub7_wrap_expand = 2131362177;
    public static int childStub7_wrap_match = 2131362178;
    public static int childStub7_wrap_wrap = 2131362179;
    public static int childStub8_expand_expand = 2131362180;
    public static int childStub8_expand_match = 2131362181;
    public static int childStub8_expand_wrap = 2131362182;
    public static int childStub8_match_expand = 2131362183;
    public static int childStub8_match_match = 2131362184;
    public static int childStub8_match_wrap = 2131362185;
    public static int childStub8_wrap_expand = 2131362186;
    public static int childStub8_wrap_match = 2131362187;
    public static int childStub8_wrap_wrap = 2131362188;
    /**
     * Slot 9 is the last one here; childStub9_wrap_wrap at 2131362197 closes the run.
     */
    public static int childStub9_expand_expand = 2131362189;
    public static int childStub9_expand_match = 2131362190;
    public static int childStub9_expand_wrap = 2131362191;
    public static int childStub9_match_expand = 2131362192;
    public static int childStub9_match_match = 2131362193;
    public static int childStub9_match_wrap = 2131362194;
    public static int childStub9_wrap_expand = 2131362195;
    public static int childStub9_wrap_match = 2131362196;
    public static int childStub9_wrap_wrap = 2131362197;
    public static int compose_view_saveable_id_tag = 2131362224;
    public static int consume_window_insets_tag = 2131362231;
    public static int deletedViewId = 2131362285;
    public static int error_text_view = 2131362403;
    /**
     * glanceView and glanceViewStub are adjacent but distinct ids, as are sizeView and
     * sizeViewStub, so each stub id differs from the matching view id.
     */
    public static int glanceView = 2131362450;
    public static int glanceViewStub = 2131362451;
    public static int hide_in_inspector_tag = 2131362498;
    public static int inspection_slot_table_set = 2131362663;
    /**
     * off and on here are view ids. R$string has fields with the same names but different numbers
     * (2131953083, 2131953084), so the class prefix decides which id is passed.
     */
    public static int off = 2131362886;
    public static int on = 2131362887;
    public static int radioIcon = 2131362960;
    public static int radioText = 2131362962;
    public static int relativeLayout = 2131362978;
    public static int rootStubId = 2131362990;
    public static int rootView = 2131362991;
    public static int sizeView = 2131363070;
    public static int sizeViewStub = 2131363071;
    public static int switchText = 2131363131;
    public static int switchThumb = 2131363132;
    public static int switchTrack = 2131363133;
    public static int unchecked = 2131363664;
    /**
     * This is the highest id here at 2131363745. Like any id with a _tag suffix, it can key
     * View.setTag(int, Object), which requires a resource id as its key.
     */
    public static int wrapped_composition_tag = 2131363745;
}
