package com.alvitec.android.commonui;

public final class R$id {
    public static int btn_action = 2131361939;
    public static int buttonCancelled = 2131361967;
    public static int buttonChoose = 2131361971;
    public static int buttonClose = 2131361975;
    public static int buttonConfirm = 2131361977;
    public static int buttonConfirmed = 2131361978;
    public static int buttonDismiss = 2131361984;
    /**
     * buttonOk, buttonConfirm and buttonConfirmed are three different IDs: 2131362005, 2131361977
     * and 2131361978.
     */
    public static int buttonOk = 2131362005;
    public static int buttonTryAgain = 2131362040;
    public static int cardview_container = 2131362086;
    public static int constraintLayout = 2131362229;
    public static int cropConcave = 2131362267;
    public static int cropConvex = 2131362268;
    /**
     * datePicker, dayPicker, monthPicker and yearPicker are four distinct IDs (2131362278,
     * 2131362280, 2131362830, 2131363748), so each picker view is found through its own field.
     */
    public static int datePicker = 2131362278;
    public static int dayPicker = 2131362280;
    public static int dialog_confirmation_container = 2131362294;
    public static int editTextComment = 2131362336;
    public static int holderData = 2131362500;
    public static int imageEmpty = 2131362530;
    public static int imageView = 2131362545;
    public static int imageViewError = 2131362581;
    public static int imageViewSelected = 2131362600;
    public static int image_view_native_display_campaign = 2131362636;
    public static int layoutButtonHorizontal = 2131362697;
    public static int layoutTop = 2131362729;
    public static int lines = 2131362753;
    public static int materialButtonEmptyStatePrimaryButton = 2131362776;
    public static int materialButtonEmptyStateSecondaryButton = 2131362777;
    public static int material_card_view_native_display_campaign = 2131362780;
    public static int monthPicker = 2131362830;
    public static int radioButton = 2131362949;
    public static int recyclerView = 2131362967;
    public static int scrollView = 2131363003;
    public static int snack_constraint = 2131363076;
    public static int space = 2131363084;
    /**
     * textErrorMessage (2131363188) and textViewErrorMessage (2131363416) are different IDs; a
     * lookup with the wrong one targets a different view or may find none.
     */
    public static int textErrorMessage = 2131363188;
    public static int textErrorTitle = 2131363189;
    public static int textTitle = 2131363251;
    public static int textViewCharacterCount = 2131363353;
    public static int textViewDescription = 2131363385;
    public static int textViewEmptyDesc = 2131363404;
    public static int textViewEmptyTitle = 2131363410;
    public static int textViewErrorMessage = 2131363416;
    public static int textViewInfo = 2131363440;
    /**
     * textTitle (2131363251), textViewTitle (2131363525) and
     * text_view_title_native_display_campaign (2131363615) are three separate IDs despite their
     * similar names.
     */
    public static int textViewTitle = 2131363525;
    public static int text_view_title_native_display_campaign = 2131363615;
    public static int toolbar = 2131363642;
    public static int tv_message = 2131363663;
    public static int viewScroll = 2131363717;
    public static int yearPicker = 2131363748;
}
