/*
 * Maps the personalization module's view id names to integer resource ids, declared in ascending
 * numeric order. Because the fields are non-final statics they are not constant expressions, so
 * they cannot serve as switch case labels and any code in the process could reassign them.
 */
package com.alvitec.android.personalization;

public final class R$id {
    /**
     * Ids are not contiguous: appBarLayout (2131361879) and backgroundView (2131361893) differ by
     * 14, so a range of ids cannot be walked by incrementing.
     */
    public static int appBarLayout = 2131361879;
    public static int backgroundView = 2131361893;
    public static int buttonCancelled = 2131361967;
    public static int buttonConfirmed = 2131361978;
    /**
     * buttonDonateLater and buttonDonateNow take adjacent values, 2131361988 and 2131361989.
     */
    public static int buttonDonateLater = 2131361988;
    public static int buttonDonateNow = 2131361989;
    public static int buttonNext = 2131362002;
    public static int buttonNextLayout = 2131362003;
    /**
     * The once-a-month and once-a-year buttons are also adjacent, at 2131362006 and 2131362007.
     */
    public static int buttonOnceAMonth = 2131362006;
    public static int buttonOnceAYear = 2131362007;
    public static int buttonSaveZakatSetting = 2131362021;
    public static int buttonSend = 2131362029;
    public static int buttonSkip = 2131362032;
    public static int cardViewImage = 2131362076;
    public static int cardViewItem = 2131362078;
    public static int contentView = 2131362244;
    public static int dialog_confirmation_container = 2131362294;
    public static int editTextComment = 2131362336;
    public static int errorView = 2131362400;
    public static int guidelineEnd = 2131362476;
    public static int guidelineStart = 2131362477;
    public static int imageCcMoney = 2131362524;
    public static int imageView = 2131362545;
    public static int imageViewCategory = 2131362569;
    public static int imageViewOrganizationBadge = 2131362591;
    public static int imageViewVerified = 2131362604;
    public static int itemSelectedLayout = 2131362677;
    public static int layoutBadges = 2131362693;
    public static int layoutButtonHorizontal = 2131362697;
    public static int layoutSpace = 2131362723;
    /**
     * The three zakat layout ids run consecutively from 2131362732 to 2131362734, in date, month,
     * time order.
     */
    public static int layoutZakatDate = 2131362732;
    public static int layoutZakatMonth = 2131362733;
    public static int layoutZakatTime = 2131362734;
    public static int lines = 2131362753;
    public static int loadingView = 2131362763;
    public static int mainScrollView = 2131362770;
    public static int numberPickerZakat = 2131362885;
    public static int progress = 2131362938;
    /**
     * The three feedback radio buttons occupy 2131362954 to 2131362956, and radioGroup comes two
     * values later at 2131362958.
     */
    public static int radioButtonMeh = 2131362954;
    public static int radioButtonSad = 2131362955;
    public static int radioButtonSmile = 2131362956;
    public static int radioGroup = 2131362958;
    public static int recyclerViewCampaign = 2131362968;
    public static int recyclerViewCategories = 2131362969;
    public static int shimmer = 2131363030;
    /**
     * textViewZenlavio breaks the alphabetical order of its neighbours, yet its value still fits
     * the ascending sequence between shimmer and textViewCategory.
     */
    public static int textViewZenlavio = 2131363347;
    public static int textViewCategory = 2131363350;
    public static int textViewCategoryName = 2131363351;
    public static int textViewCharacterCount = 2131363353;
    public static int textViewChoice = 2131363354;
    public static int textViewCounterSelected = 2131363364;
    public static int textViewDesc = 2131363381;
    public static int textViewDescription = 2131363385;
    public static int textViewGuide = 2131363433;
    public static int textViewReceivedDonation = 2131363482;
    public static int textViewReceivedDonationLabel = 2131363483;
    public static int textViewRemainingDays = 2131363484;
    public static int textViewRemainingDaysLabel = 2131363485;
    public static int textViewSpaceLabel = 2131363497;
    public static int textViewTitle = 2131363525;
    /**
     * Each zakat date, month and time has a value text view followed directly by its label, giving
     * six consecutive ids from 2131363542 to 2131363547.
     */
    public static int textViewZakatDate = 2131363542;
    public static int textViewZakatDateLabel = 2131363543;
    public static int textViewZakatMonth = 2131363544;
    public static int textViewZakatMonthLabel = 2131363545;
    public static int textViewZakatTime = 2131363546;
    public static int textViewZakatTimeLabel = 2131363547;
    public static int timePickerZakat = 2131363630;
    public static int toolbar = 2131363642;
    public static int viewAnnualy = 2131363689;
    public static int viewItem1 = 2131363708;
    /**
     * viewItem4 follows viewItem2 directly (2131363709 then 2131363710) and there is no viewItem3
     * field, so an item id cannot be computed from its number.
     */
    public static int viewItem2 = 2131363709;
    public static int viewItem4 = 2131363710;
    public static int viewItemDisabled = 2131363711;
    public static int viewMonthly = 2131363712;
    public static int viewScroll = 2131363717;
}
