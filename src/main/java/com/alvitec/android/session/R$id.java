/*
 * Maps view id names for the session screens to the integer ids that view lookups such as
 * findViewById take. Entries cover buttons, text inputs and their layouts, card views, text views
 * and containers. Their names mix camelCase and snake_case, and callers must match them exactly.
 * Fields are static but not final, so they are read at run time rather than inlined.
 */
package com.alvitec.android.session;

public final class R$id {
    public static int alert_icon = 2131361868;
    public static int barrierSocialMedia = 2131361910;
    public static int buttonApple = 2131361954;
    public static int buttonChangeUsername = 2131361970;
    public static int buttonDonateLater = 2131361988;
    public static int buttonDonateNow = 2131361989;
    public static int buttonDonation = 2131361990;
    public static int buttonFacebook = 2131361991;
    public static int buttonForgotPassword = 2131361994;
    public static int buttonGoogle = 2131361997;
    public static int buttonLogin = 2131361998;
    public static int buttonNext = 2131362002;
    public static int buttonReferralErrorBackToHome = 2131362013;
    public static int buttonRegister = 2131362014;
    public static int buttonRequestOtp = 2131362016;
    public static int buttonResend = 2131362017;
    public static int buttonSave = 2131362019;
    public static int buttonSend = 2131362029;
    public static int buttonUpdatePassword = 2131362042;
    public static int buttonVerifyOtp = 2131362043;
    public static int cardViewDefaultWaOtp = 2131362073;
    public static int cardViewEmailOtp = 2131362074;
    public static int cardViewSmsOtp = 2131362080;
    public static int cardViewWhatsappOtp = 2131362081;
    /**
     * card_account_locked_info uses underscores, and cardviewEmail has a lower-case v while
     * cardViewEmailOtp does not. Java names are case-sensitive, so each must be written exactly as
     * declared.
     */
    public static int card_account_locked_info = 2131362082;
    public static int cardviewEmail = 2131362083;
    public static int cardviewPassword = 2131362084;
    public static int cardviewWhatsapp = 2131362085;
    public static int checkboxWhatsApp = 2131362106;
    public static int contentView = 2131362244;
    public static int divider1 = 2131362306;
    public static int divider2 = 2131362307;
    public static int editTextCode = 2131362335;
    /**
     * editTextConfirmNewPassword and editTextConfirmPassword differ only by New and are two
     * separate ids, 2131362337 and 2131362338. The same holds for textInputConfirmNewPassword and
     * textInputLayoutConfirmPassword below.
     */
    public static int editTextConfirmNewPassword = 2131362337;
    public static int editTextConfirmPassword = 2131362338;
    /**
     * The six digit-field ids are currently consecutive, 2131362343 to 2131362348, but nothing
     * ties them together. Code stepping through the fields should list all six names rather than
     * add an offset to editTextDigit1.
     */
    public static int editTextDigit1 = 2131362343;
    public static int editTextDigit2 = 2131362344;
    public static int editTextDigit3 = 2131362345;
    public static int editTextDigit4 = 2131362346;
    public static int editTextDigit5 = 2131362347;
    public static int editTextDigit6 = 2131362348;
    public static int editTextEmailOrPhone = 2131362350;
    public static int editTextFullName = 2131362351;
    /**
     * Similar names map to different views: editTextNewPassword is 2131362361,
     * textInputLayoutNewPassword is 2131363207 and textInputNewPassword is 2131363214. Using one
     * in place of another finds a different view or none.
     */
    public static int editTextNewPassword = 2131362361;
    public static int editTextOldPassword = 2131362364;
    public static int editTextPassword = 2131362365;
    public static int editTextPhone = 2131362368;
    public static int editTextUsername = 2131362375;
    public static int errorView = 2131362400;
    public static int guidelineEnd = 2131362476;
    public static int guidelineStart = 2131362477;
    public static int imageGift = 2131362531;
    public static int imageInfo = 2131362533;
    public static int imageLater = 2131362534;
    public static int imageShine = 2131362540;
    public static int imageSponsor = 2131362541;
    public static int imageViewReferralError = 2131362599;
    public static int alvitecToolbar = 2131362684;
    public static int layoutAlertMessage = 2131362689;
    public static int layoutCheckbox = 2131362702;
    public static int layoutLogin = 2131362715;
    public static int layoutMain = 2131362716;
    public static int layoutPasswordError = 2131362719;
    public static int layoutReferralSuccess = 2131362722;
    public static int progressBar = 2131362939;
    public static int register_container_view = 2131362977;
    public static int reset_password_container_v2 = 2131362981;
    public static int textAlertMessage = 2131363161;
    public static int textChangeUsername = 2131363176;
    public static int textDefaultWaOtp = 2131363178;
    public static int textDescription = 2131363179;
    public static int textEmail = 2131363186;
    public static int textErrorMessage = 2131363188;
    public static int textHaveAccount = 2131363190;
    public static int textInputConfirmNewPassword = 2131363198;
    public static int textInputLayoutCode = 2131363200;
    public static int textInputLayoutConfirmPassword = 2131363201;
    public static int textInputLayoutEmailOrPhone = 2131363203;
    public static int textInputLayoutFullName = 2131363204;
    public static int textInputLayoutNewPassword = 2131363207;
    public static int textInputLayoutPassword = 2131363209;
    public static int textInputLayoutPhone = 2131363210;
    public static int textInputLayoutUsername = 2131363213;
    public static int textInputNewPassword = 2131363214;
    public static int textInputOldPassword = 2131363215;
    public static int textLockedMessage = 2131363221;
    public static int textLogin = 2131363222;
    public static int textLoginAnotherWay = 2131363223;
    public static int textPassword = 2131363230;
    public static int textReferralErrorMessage = 2131363237;
    public static int textReferralErrorTitle = 2131363238;
    public static int textSms = 2131363242;
    public static int textSocialMediaOption = 2131363243;
    public static int textSponsoredBy = 2131363246;
    public static int textSubTitle = 2131363248;
    public static int textTermCondition = 2131363250;
    public static int textTitle = 2131363251;
    public static int textTitleUsername = 2131363253;
    public static int textUsername = 2131363257;
    public static int textViewDesc = 2131363381;
    /**
     * textViewDesc (2131363381) is separate from the numbered textViewDesc1 to textViewDesc3
     * (2131363382 to 2131363384), so the unnumbered field is a fourth, distinct id.
     */
    public static int textViewDesc1 = 2131363382;
    public static int textViewDesc2 = 2131363383;
    public static int textViewDesc3 = 2131363384;
    public static int textViewDescription = 2131363385;
    public static int textViewOtpHint = 2131363465;
    public static int textViewTitle = 2131363525;
    public static int textViewVerifyOtpTitle = 2131363535;
    public static int textWhatsapp = 2131363548;
    public static int verification_method_container = 2131363678;
    public static int verification_otp_container = 2131363679;
    /**
     * viewDefaultWaOtpOption and viewOtpOption are separate ids, as are cardViewDefaultWaOtp and
     * the other three cardView*Otp entries, so each option view is looked up on its own.
     */
    public static int viewDefaultWaOtpOption = 2131363692;
    /**
     * viewInit (2131363706) and viewInitial (2131363707) are one apart in value and one suffix
     * apart in name. Mixing them up still compiles but targets the other view.
     */
    public static int viewInit = 2131363706;
    public static int viewInitial = 2131363707;
    public static int viewOtpOption = 2131363713;
    public static int viewPassword = 2131363715;
    public static int viewSocialMedia = 2131363720;
    public static int viewSocialMediaSeparator = 2131363721;
}
