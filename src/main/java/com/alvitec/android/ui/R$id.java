/*
 * Maps view and menu-item ID names to the integers used to find views in inflated layouts and to
 * match selected menu items. All values share the 0x7f0a prefix and ascend through the class.
 * Because the fields are not final, selection handlers must compare them with if/else rather than
 * in switch cases. Several near-identical names are distinct IDs, so each must match the ID
 * written in the layout or menu it targets.
 */
package com.alvitec.android.ui;

public final class R$id {
  public static int bottomNavigation = 0x7f0a0086;
  public static int btn_lihatDetail = 0x7f0a0095;
  /**
   * buttonClose (0x7f0a00b7) and button_close (0x7f0a00fd) are different IDs; looking up the wrong
   * one in a layout that only declares the other finds no view.
   */
  public static int buttonClose = 0x7f0a00b7;
  public static int button_close = 0x7f0a00fd;
  public static int button_update_now = 0x7f0a0101;
  public static int containerForceUpdate = 0x7f0a01b9;
  public static int container_automatic_donation = 0x7f0a01bb;
  public static int container_placeholder_title_and_prayer = 0x7f0a01bd;
  public static int container_salingjaga = 0x7f0a01bf;
  public static int container_title_and_prayer = 0x7f0a01c0;
  public static int container_year = 0x7f0a01c1;
  public static int end = 0x7f0a0253;
  /**
   * gapLine and gapline2 differ in letter case as well as suffix, and the name must be spelled
   * exactly as declared.
   */
  public static int gapLine = 0x7f0a028d;
  public static int gapline2 = 0x7f0a028e;
  public static int imageViewLogo = 0x7f0a031b;
  public static int imageViewQuotes = 0x7f0a0326;
  public static int image_main = 0x7f0a033f;
  public static int img_alvitec_text_logo = 0x7f0a0351;
  public static int jadwal_sholat = 0x7f0a0379;
  public static int mainActivity = 0x7f0a03d0;
  /**
   * These menu_* fields are item IDs, not the menus themselves; the menu resources are the
   * menu_bottom_nav_* fields in R$menu.
   */
  public static int menu_account = 0x7f0a03ff;
  public static int menu_donation = 0x7f0a0400;
  public static int menu_feed = 0x7f0a0401;
  public static int menu_home = 0x7f0a0402;
  public static int menu_inbox = 0x7f0a0403;
  public static int menu_mydonation = 0x7f0a0406;
  public static int menu_salingjaga = 0x7f0a0407;
  public static int motionLayout = 0x7f0a0415;
  public static int overlay_view = 0x7f0a045d;
  public static int placeholder_automatic_donation = 0x7f0a046e;
  public static int placeholder_location = 0x7f0a046f;
  public static int placeholder_prayer = 0x7f0a0470;
  public static int placeholder_salingjaga = 0x7f0a0471;
  public static int placeholder_title = 0x7f0a0472;
  public static int scroll_view_container = 0x7f0a04bc;
  public static int start = 0x7f0a0524;
  /**
   * The same name also exists in R$string with a different value (0x7f130828), so a view ID and a
   * string ID are not interchangeable even when the names match.
   */
  public static int summary_save_reminder = 0x7f0a0532;
  public static int summary_save_reminder_salingjaga = 0x7f0a0533;
  public static int textMessage = 0x7f0a059a;
  public static int textTitle = 0x7f0a05b3;
  public static int textViewQuotes = 0x7f0a0699;
  public static int text_choose_location_desc = 0x7f0a06df;
  public static int text_choose_location_title = 0x7f0a06e0;
  public static int text_city = 0x7f0a06e1;
  public static int text_date = 0x7f0a06e4;
  public static int text_description = 0x7f0a06e5;
  public static int text_fill_kindness = 0x7f0a06e9;
  public static int text_highlighted_pray_date = 0x7f0a06ea;
  public static int text_highlighted_pray_label = 0x7f0a06eb;
  public static int text_highlighted_pray_name = 0x7f0a06ec;
  public static int text_login_title = 0x7f0a06f0;
  public static int text_pray_name = 0x7f0a06f2;
  public static int text_pray_time = 0x7f0a06f3;
  public static int text_preview_title = 0x7f0a06f4;
  public static int text_reminder_pray_title = 0x7f0a06f8;
  /**
   * text_title, textTitle (0x7f0a05b3) and text_view_title (0x7f0a071e) are three separate IDs.
   */
  public static int text_title = 0x7f0a06fb;
  public static int text_view_desc = 0x7f0a0705;
  public static int text_view_new_label = 0x7f0a070e;
  public static int text_view_title = 0x7f0a071e;
  public static int text_wallet_title = 0x7f0a0720;
  public static int text_widget_button_label = 0x7f0a0721;
  public static int text_widget_default_text = 0x7f0a0722;
  public static int text_widget_location = 0x7f0a0723;
  public static int text_widget_salingjaga = 0x7f0a0724;
  public static int text_widget_wallet_balance = 0x7f0a0725;
  public static int thumbnail = 0x7f0a072c;
  public static int toolbar = 0x7f0a073a;
  public static int topIcon = 0x7f0a073c;
  public static int viewPager = 0x7f0a0782;
}
