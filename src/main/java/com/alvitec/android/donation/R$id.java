/*
 * Maps view names to the int IDs that findViewById and layout rules use to locate views in an
 * inflated hierarchy. findViewById returns null when no view in the current hierarchy carries the
 * ID, so an entry here does not mean the view exists on every screen that uses this class. Each
 * field name matches an android:id exactly, and renaming only one side breaks the lookup. The
 * fields are static but not final, so they are not constant expressions: a click handler must tell
 * views apart with if chains, not switch. Entries run in ascending value order.
 */
package com.alvitec.android.donation;

public final class R$id {
  /**
   * The first and smallest ID, 0x7f0a0085.
   */
  public static int bottomLine = 0x7f0a0085;

  public static int buttonAddPhoto = 0x7f0a00a1;

  public static int buttonChoosePaymentMethod = 0x7f0a00b5;

  public static int buttonClose = 0x7f0a00b7;

  public static int buttonContinuePayment = 0x7f0a00bb;

  public static int buttonSend = 0x7f0a00ed;

  /**
   * The four tipping button IDs are consecutive, 0x7f0a00f3 to 0x7f0a00f6, and are numbered in
   * that order.
   */
  public static int buttonTipping1 = 0x7f0a00f3;

  public static int buttonTipping2 = 0x7f0a00f4;

  public static int buttonTipping3 = 0x7f0a00f5;

  public static int buttonTipping4 = 0x7f0a00f6;

  /**
   * snake_case and camelCase names both appear, and each one must match its android:id exactly as
   * written.
   */
  public static int button_donation_history_close = 0x7f0a00fe;

  public static int cardViewInputAmount = 0x7f0a011d;

  /**
   * The four chip IDs are consecutive, but they sort by text, so chip10k (0x7f0a0196) comes before
   * chip1k (0x7f0a0197). Code that maps chips to amounts must not rely on value order.
   */
  public static int chip10k = 0x7f0a0196;

  public static int chip1k = 0x7f0a0197;

  public static int chip2k = 0x7f0a0198;

  public static int chip5k = 0x7f0a0199;

  public static int composeViewCompletePayment = 0x7f0a01ac;

  public static int divider = 0x7f0a0201;

  public static int dividerWakaf = 0x7f0a0204;

  public static int editTextBirthday = 0x7f0a021e;

  public static int editTextComment = 0x7f0a0220;

  public static int editTextMoney = 0x7f0a0236;

  public static int editTextNominal = 0x7f0a023a;

  public static int editTextRekeningOwner = 0x7f0a0244;

  public static int editTextTippingNominal = 0x7f0a0246;

  public static int editTextWakafEmail = 0x7f0a0248;

  public static int editTextWakafName = 0x7f0a0249;

  public static int editTextWakafPhone = 0x7f0a024a;

  public static int emptyView = 0x7f0a0250;

  public static int errorView = 0x7f0a0260;

  /**
   * groupInputTipping to groupTippingThanks are four consecutive IDs, 0x7f0a029b to 0x7f0a029e.
   */
  public static int groupInputTipping = 0x7f0a029b;

  public static int groupPickAmount = 0x7f0a029c;

  public static int groupTipping = 0x7f0a029d;

  public static int groupTippingThanks = 0x7f0a029e;

  public static int imageAmount = 0x7f0a02d6;

  public static int imageBackPress = 0x7f0a02d8;

  public static int imageChevronRight = 0x7f0a02df;

  public static int imageScroll = 0x7f0a02eb;

  public static int imageTippingOptional = 0x7f0a02ee;

  public static int imageTippingThanks = 0x7f0a02ef;

  public static int imageTotalChevron = 0x7f0a02f0;

  public static int imageView = 0x7f0a02f1;

  public static int imageViewContainer = 0x7f0a030c;

  public static int imageViewDot = 0x7f0a0312;

  public static int imageViewLogo = 0x7f0a031b;

  public static int image_view_donation_history_introduce = 0x7f0a034a;

  public static int inputRpLabel = 0x7f0a0366;

  public static int ivCheckWakaf = 0x7f0a0377;

  /**
   * This toolbar ID sits between ivCheckWakaf and labelInfoWakafWa because the list follows value
   * order (0x7f0a0377, 0x7f0a037c, 0x7f0a037e).
   */
  public static int alvitecToolbar = 0x7f0a037c;

  public static int labelInfoWakafWa = 0x7f0a037e;

  public static int layoutBottomMenu = 0x7f0a0387;

  public static int layoutContainer = 0x7f0a038f;

  public static int layoutExperimentTippingInput = 0x7f0a0394;

  public static int layoutInfoWakafWa = 0x7f0a0396;

  /**
   * layoutInputAmount to layoutInputNominal take consecutive values 0x7f0a0397 to 0x7f0a0399.
   */
  public static int layoutInputAmount = 0x7f0a0397;

  public static int layoutInputDataWakaf = 0x7f0a0398;

  public static int layoutInputNominal = 0x7f0a0399;

  public static int layoutSummary = 0x7f0a03a5;

  public static int layoutTippingInput = 0x7f0a03a7;

  public static int layoutTippingOptional = 0x7f0a03a8;

  public static int layoutTotal = 0x7f0a03aa;

  public static int layout_list = 0x7f0a03b0;

  public static int linesBottomMenu = 0x7f0a03c2;

  public static int linesTippingThanks = 0x7f0a03c3;

  public static int notificationContainer = 0x7f0a0441;

  public static int photosContainer = 0x7f0a046c;

  public static int platform_fee_label = 0x7f0a0473;

  public static int progressBar = 0x7f0a047b;

  /**
   * radioGroupWakaf's value falls between the two radio button IDs.
   * RadioGroup.getCheckedRadioButtonId returns -1 when no button is checked, so a comparison
   * against radioDiriSendiri or radioOrangLain also needs to handle -1.
   */
  public static int radioDiriSendiri = 0x7f0a048d;

  public static int radioGroupWakaf = 0x7f0a048f;

  public static int radioOrangLain = 0x7f0a0491;

  public static int recyclerView = 0x7f0a0497;

  public static int recyclerViewShimmer = 0x7f0a049d;

  public static int root_layout_id = 0x7f0a04b0;

  public static int scrollView = 0x7f0a04bb;

  public static int shimmer = 0x7f0a04d6;

  public static int spinnerBank = 0x7f0a0510;

  public static int switchAllowContacted = 0x7f0a0537;

  public static int switchAnonymous = 0x7f0a0538;

  public static int tabLayoutWakaf = 0x7f0a0540;

  public static int textDescriptionAmount = 0x7f0a056c;

  public static int textInputAmountLabel = 0x7f0a057b;

  public static int textInputLayoutBirthday = 0x7f0a057f;

  public static int textInputLayoutMoney = 0x7f0a0585;

  public static int textInputRekeningOwner = 0x7f0a0590;

  public static int textLabelHintSpinnerBank = 0x7f0a0594;

  public static int textPickAmountTitle = 0x7f0a05a2;

  public static int textRp = 0x7f0a05a9;

  public static int textTitleAmount = 0x7f0a05b4;

  public static int textViewAllowContactedOrganizationName = 0x7f0a05c8;

  public static int textViewAnonymous = 0x7f0a05ca;

  public static int textViewBalanceLeftTitle = 0x7f0a05d7;

  public static int textViewCharacterCount = 0x7f0a0619;

  public static int textViewChoosePaymentMethod = 0x7f0a061b;

  public static int textViewComment = 0x7f0a0622;

  public static int textViewDate = 0x7f0a062c;

  public static int textViewDonationCount = 0x7f0a0644;

  /**
   * The error text IDs from here to textViewErrorSelectedBank are close but not consecutive:
   * 0x7f0a0655, 0657, 0659, 065a, 065b.
   */
  public static int textViewErrorDate = 0x7f0a0655;

  public static int textViewErrorImage = 0x7f0a0657;

  public static int textViewErrorNominal = 0x7f0a0659;

  public static int textViewErrorRekeningOwnerName = 0x7f0a065a;

  public static int textViewErrorSelectedBank = 0x7f0a065b;

  public static int textViewExperimentTippingTitle = 0x7f0a065d;

  public static int textViewLabelDescription = 0x7f0a0676;

  public static int textViewLabelPhoto = 0x7f0a0678;

  public static int textViewMoney = 0x7f0a067e;

  public static int textViewNominalError = 0x7f0a0683;

  public static int textViewPaymentMethod = 0x7f0a068c;

  public static int textViewPaymentMethodEmpty = 0x7f0a068d;

  public static int textViewSeeNews = 0x7f0a06a7;

  public static int textViewSeeNewsDescription = 0x7f0a06a8;

  public static int textViewStatus = 0x7f0a06ab;

  /**
   * The thirteen textViewTipping IDs from here to textViewTippingTipNominalLabel are consecutive,
   * 0x7f0a06b8 to 0x7f0a06c4.
   */
  public static int textViewTippingBankTransferWarning = 0x7f0a06b8;

  public static int textViewTippingBreakdown = 0x7f0a06b9;

  public static int textViewTippingDesc = 0x7f0a06ba;

  public static int textViewTippingDonationNominal = 0x7f0a06bb;

  public static int textViewTippingDonationNominalLabel = 0x7f0a06bc;

  public static int textViewTippingInputMessage = 0x7f0a06bd;

  public static int textViewTippingInputOtherNominal = 0x7f0a06be;

  public static int textViewTippingOptional = 0x7f0a06bf;

  public static int textViewTippingPickNominal = 0x7f0a06c0;

  public static int textViewTippingThanksDesc = 0x7f0a06c1;

  public static int textViewTippingThanksTitle = 0x7f0a06c2;

  public static int textViewTippingTipNominal = 0x7f0a06c3;

  public static int textViewTippingTipNominalLabel = 0x7f0a06c4;

  public static int textViewTitle = 0x7f0a06c5;

  public static int textViewTotal = 0x7f0a06c7;

  public static int textViewTotalLabel = 0x7f0a06c8;

  public static int textViewWakafECertificateInfo = 0x7f0a06d0;

  public static int textViewWalletBalance = 0x7f0a06d2;

  /**
   * The five text_view_donation_history_introduce IDs are consecutive, 0x7f0a0706 to 0x7f0a070a.
   */
  public static int text_view_donation_history_introduce_first_description = 0x7f0a0706;

  public static int text_view_donation_history_introduce_first_number = 0x7f0a0707;

  public static int text_view_donation_history_introduce_second_description = 0x7f0a0708;

  public static int text_view_donation_history_introduce_second_number = 0x7f0a0709;

  public static int text_view_donation_history_introduce_title = 0x7f0a070a;

  public static int titlePemberiWakaf = 0x7f0a0735;

  public static int titleWakaf = 0x7f0a0736;

  /**
   * The three tvWakaf error IDs are consecutive, 0x7f0a074c to 0x7f0a074e.
   */
  public static int tvWakafEmailError = 0x7f0a074c;

  public static int tvWakafNameError = 0x7f0a074d;

  public static int tvWakafPhoneError = 0x7f0a074e;

  /**
   * viewDivider1 and viewDivider2 are adjacent, 0x7f0a076e and 0x7f0a076f.
   */
  public static int viewDivider1 = 0x7f0a076e;

  public static int viewDivider2 = 0x7f0a076f;

  /**
   * The last and largest ID here, 0x7f0a078b.
   */
  public static int viewWalletBalance = 0x7f0a078b;
}
