/*
 * Maps view names to integer IDs for view lookups by ID, the kind ActivityWebBinding does with
 * ViewBindings.findChildViewById. The fields are static but not final, so they are read at run
 * time, can't be switch case labels and could be reassigned by any code. Values strictly ascend in
 * declaration order, so no two fields here share a value.
 */
package com.alvitec.android.zakat;

public final class R$id {
    /**
     * buttonCalculateZakat and buttonCalculator are adjacent values, 2131361959 and 2131361960, so
     * passing the wrong one still compiles but finds a different view or null.
     */
    public static int buttonCalculateZakat = 2131361959;
    public static int buttonCalculator = 2131361960;
    public static int buttonChooseAmilZakat = 2131361972;
    public static int buttonChoosePaymentMethod = 2131361973;
    public static int buttonCopyMoney = 2131361980;
    /**
     * Yet another button ID, distinct from buttonCalculateZakat and buttonCalculator.
     */
    public static int buttonCountZakat = 2131361981;
    public static int buttonDistribute = 2131361985;
    public static int buttonPayNow = 2131362010;
    public static int buttonTopUp = 2131362039;
    public static int cardViewImage = 2131362076;
    /**
     * divider1 and divider2 are consecutive but separate IDs, so each must be looked up by its own
     * constant.
     */
    public static int divider1 = 2131362306;
    public static int divider2 = 2131362307;
    /**
     * Each editText field with a Container partner sits one value below it, here 2131362331 and
     * 2131362332. The same holds for the other eight such pairs below, so a field and its
     * container are always different IDs.
     */
    public static int editTextAnotherIncome = 2131362331;
    public static int editTextAnotherIncomeContainer = 2131362332;
    public static int editTextDebtInstallment = 2131362339;
    public static int editTextDebtInstallmentContainer = 2131362340;
    public static int editTextDepositValue = 2131362341;
    public static int editTextDepositValueContainer = 2131362342;
    public static int editTextGoldSilver = 2131362352;
    public static int editTextGoldSilverContainer = 2131362353;
    public static int editTextHolding = 2131362354;
    public static int editTextHoldingContainer = 2131362355;
    public static int editTextIncome = 2131362356;
    public static int editTextIncomeContainer = 2131362357;
    public static int editTextMoney = 2131362358;
    public static int editTextMoneyContainer = 2131362359;
    /**
     * Has no Container constant; the similarly named textInputLayoutNumOfPeople has the far larger
     * value 2131363208.
     */
    public static int editTextNumOfPeople = 2131362363;
    public static int editTextPersonalDebt = 2131362366;
    public static int editTextPersonalDebtContainer = 2131362367;
    public static int editTextPropertyValue = 2131362370;
    public static int editTextPropertyValueContainer = 2131362371;
    public static int imageViewCalculator = 2131362548;
    public static int imageViewCampaign = 2131362549;
    public static int imageViewChevron = 2131362570;
    public static int imageViewCorpBadge = 2131362573;
    public static int imageViewDistribute = 2131362577;
    public static int imageViewLogo = 2131362587;
    public static int imageViewOrganization = 2131362590;
    public static int imageViewOrganizationBadge = 2131362591;
    public static int imageViewPaymentMethod = 2131362593;
    public static int imageViewSelected = 2131362600;
    public static int imageViewVerifiedBadge = 2131362605;
    /**
     * Same value as the web module's alvitecToolbar ID, so either constant finds the same toolbar
     * view.
     */
    public static int alvitecToolbar = 2131362684;
    public static int layoutBadges = 2131362693;
    public static int layoutContainer = 2131362703;
    public static int layoutLAZ = 2131362714;
    public static int menuSearch = 2131362813;
    /**
     * moneyContainer, editTextMoneyContainer and textViewMoneyContainer are three separate IDs
     * (2131362829, 2131362359, 2131363455); the wrong one returns a different view or null.
     */
    public static int moneyContainer = 2131362829;
    public static int progressBar = 2131362939;
    public static int recyclerView = 2131362967;
    public static int scrollView = 2131363003;
    public static int shapeRect = 2131363027;
    public static int switchAllowContacted = 2131363127;
    public static int switchAnonymous = 2131363128;
    public static int tabLayout = 2131363135;
    public static int textInputLayoutNumOfPeople = 2131363208;
    /**
     * textViewAdvice and textViewAdviceContainer are consecutive, 2131363269 and 2131363270.
     */
    public static int textViewAdvice = 2131363269;
    public static int textViewAdviceContainer = 2131363270;
    public static int textViewAllowContactedOrganizationName = 2131363272;
    public static int textViewAnonymous = 2131363274;
    public static int textViewAnotherIncome = 2131363275;
    public static int textViewAsterisk = 2131363276;
    /**
     * Differs from imageViewCalculator (2131362548) despite the shared suffix.
     */
    public static int textViewCalculator = 2131363290;
    public static int textViewZenlavio = 2131363347;
    public static int textViewChoosePaymentMethod = 2131363355;
    public static int textViewCollected = 2131363358;
    public static int textViewCurrency1 = 2131363365;
    /**
     * textViewDaysRemaining and its Label partner are consecutive, 2131363377 and 2131363378.
     */
    public static int textViewDaysRemaining = 2131363377;
    public static int textViewDaysRemainingLabel = 2131363378;
    public static int textViewDebtInstallment = 2131363379;
    public static int textViewDepositValue = 2131363380;
    public static int textViewDescription = 2131363385;
    public static int textViewDisclaimer = 2131363392;
    public static int textViewDistribute = 2131363393;
    public static int textViewGoldSilver = 2131363432;
    public static int textViewHolding = 2131363438;
    public static int textViewLabelNumberOfPeople = 2131363447;
    public static int textViewMoney = 2131363454;
    public static int textViewMoneyContainer = 2131363455;
    public static int textViewNominalError = 2131363459;
    public static int textViewOrganizationEmpty = 2131363462;
    public static int textViewOrganizationName = 2131363463;
    public static int textViewPaymentMethod = 2131363468;
    public static int textViewPaymentMethodEmpty = 2131363469;
    public static int textViewPersonalDebt = 2131363471;
    public static int textViewPropertyValue = 2131363480;
    public static int textViewReceivedDonation = 2131363482;
    public static int textViewSalaryPerMonth = 2131363492;
    public static int textViewTab = 2131363504;
    public static int textViewTitle = 2131363525;
    /**
     * textViewWalletBalance (2131363538) and viewWalletBalance (2131363723) are separate IDs; pick
     * the exact name the layout uses.
     */
    public static int textViewWalletBalance = 2131363538;
    public static int viewPager = 2131363714;
    public static int viewWalletBalance = 2131363723;
}
