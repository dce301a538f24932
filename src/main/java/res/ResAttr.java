/*
 * Holds named int constants for style attribute names, so callers refer to an attribute by name
 * instead of by number. Values rise strictly from top to bottom as the names follow case-sensitive
 * alphabetical order; some stretches are consecutive and others leave gaps. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it, and
 * a changed value reaches only callers that are recompiled.
 */
package res;

/**
 * Final and holding only static fields, so it is never subclassed and no instance is needed to
 * read any value.
 */
public final class ResAttr {
  /**
   * The actionBar constants are consecutive, from 2130968577 for actionBarDivider up to 2130968587
   * for actionBarWidgetTheme.
   */
  public static final int actionBarDivider = 2130968577;

  public static final int actionBarItemBackground = 2130968578;

  public static final int actionBarPopupTheme = 2130968579;

  public static final int actionBarSize = 2130968580;

  public static final int actionBarSplitStyle = 2130968581;

  public static final int actionBarStyle = 2130968582;

  public static final int actionBarTabBarStyle = 2130968583;

  public static final int actionBarTabStyle = 2130968584;

  public static final int actionBarTabTextStyle = 2130968585;

  public static final int actionBarTheme = 2130968586;

  public static final int actionBarWidgetTheme = 2130968587;

  /**
   * Numbering runs on without a break from the block above: actionButtonStyle is 2130968588, one
   * past actionBarWidgetTheme.
   */
  public static final int actionButtonStyle = 2130968588;

  public static final int actionDropDownStyle = 2130968589;

  public static final int actionLayout = 2130968590;

  public static final int actionMenuTextAppearance = 2130968591;

  public static final int actionMenuTextColor = 2130968592;

  /**
   * The actionMode constants are consecutive too, from 2130968593 for actionModeBackground to
   * 2130968607 for actionModeWebSearchDrawable.
   */
  public static final int actionModeBackground = 2130968593;

  public static final int actionModeCloseButtonStyle = 2130968594;

  public static final int actionModeCloseContentDescription = 2130968595;

  public static final int actionModeCloseDrawable = 2130968596;

  public static final int actionModeCopyDrawable = 2130968597;

  public static final int actionModeCutDrawable = 2130968598;

  public static final int actionModeFindDrawable = 2130968599;

  public static final int actionModePasteDrawable = 2130968600;

  public static final int actionModePopupWindowStyle = 2130968601;

  public static final int actionModeSelectAllDrawable = 2130968602;

  public static final int actionModeShareDrawable = 2130968603;

  public static final int actionModeSplitBackground = 2130968604;

  public static final int actionModeStyle = 2130968605;

  public static final int actionModeTheme = 2130968606;

  public static final int actionModeWebSearchDrawable = 2130968607;

  public static final int actionOverflowButtonStyle = 2130968608;

  public static final int actionOverflowMenuStyle = 2130968609;

  public static final int actionProviderClass = 2130968610;

  /**
   * Not every integer in the range is used: actionProviderClass is 2130968610 and actionViewClass
   * is 2130968612, so 2130968611 is skipped.
   */
  public static final int actionViewClass = 2130968612;

  public static final int activityChooserViewStyle = 2130968613;

  /**
   * Three values are skipped here: activityChooserViewStyle is 2130968613 and
   * alertDialogButtonGroupStyle is 2130968617.
   */
  public static final int alertDialogButtonGroupStyle = 2130968617;

  public static final int alertDialogCenterButtons = 2130968618;

  public static final int alertDialogStyle = 2130968619;

  public static final int alertDialogTheme = 2130968620;

  /**
   * allowStacking is 2130968623, skipping two values after alertDialogTheme at 2130968620.
   */
  public static final int allowStacking = 2130968623;

  public static final int alpha = 2130968624;

  public static final int alphabeticModifiers = 2130968625;

  /**
   * arrowHeadLength is 2130968633, eight above alphabeticModifiers at 2130968625.
   */
  public static final int arrowHeadLength = 2130968633;

  public static final int arrowShaftLength = 2130968634;

  public static final int autoCompleteTextViewStyle = 2130968636;

  public static final int autoSizeMaxTextSize = 2130968637;

  public static final int autoSizeMinTextSize = 2130968638;

  public static final int autoSizePresetSizes = 2130968639;

  public static final int autoSizeStepGranularity = 2130968640;

  public static final int autoSizeTextType = 2130968641;

  public static final int background = 2130968643;

  /**
   * backgroundSplit is 2130968651, eight above background at 2130968643, while the three
   * background constants after it are consecutive.
   */
  public static final int backgroundSplit = 2130968651;

  public static final int backgroundStacked = 2130968652;

  public static final int backgroundTint = 2130968653;

  public static final int backgroundTintMode = 2130968654;

  public static final int barLength = 2130968658;

  /**
   * borderlessButtonStyle is 2130968820, 162 above barLength at 2130968658, the widest gap between
   * neighbours so far.
   */
  public static final int borderlessButtonStyle = 2130968820;

  /**
   * The constants from buttonBarButtonStyle at 2130968839 to buttonTintMode at 2130968851 form one
   * unbroken run of thirteen values.
   */
  public static final int buttonBarButtonStyle = 2130968839;

  public static final int buttonBarNegativeButtonStyle = 2130968840;

  public static final int buttonBarNeutralButtonStyle = 2130968841;

  public static final int buttonBarPositiveButtonStyle = 2130968842;

  public static final int buttonBarStyle = 2130968843;

  public static final int buttonCompat = 2130968844;

  public static final int buttonGravity = 2130968845;

  public static final int buttonIconDimen = 2130968846;

  public static final int buttonPanelSideLayout = 2130968847;

  public static final int buttonStyle = 2130968848;

  public static final int buttonStyleSmall = 2130968849;

  public static final int buttonTint = 2130968850;

  public static final int buttonTintMode = 2130968851;

  public static final int checkboxStyle = 2130968861;

  public static final int checkedTextViewStyle = 2130968870;

  public static final int closeIcon = 2130968898;

  public static final int closeItemLayout = 2130968905;

  public static final int collapseContentDescription = 2130968906;

  public static final int collapseIcon = 2130968907;

  /**
   * color through colorError are consecutive, 2130968912 to 2130968919, and colorPrimary then
   * jumps to 2130968926.
   */
  public static final int color = 2130968912;

  public static final int colorAccent = 2130968913;

  public static final int colorBackgroundFloating = 2130968914;

  public static final int colorButtonNormal = 2130968915;

  public static final int colorControlActivated = 2130968916;

  public static final int colorControlHighlight = 2130968917;

  public static final int colorControlNormal = 2130968918;

  public static final int colorError = 2130968919;

  public static final int colorPrimary = 2130968926;

  public static final int colorPrimaryDark = 2130968927;

  public static final int colorSwitchThumbNormal = 2130968933;

  public static final int commitIcon = 2130968934;

  /**
   * contentDescription and the six contentInset constants take the consecutive values 2130968942
   * to 2130968948.
   */
  public static final int contentDescription = 2130968942;

  public static final int contentInsetEnd = 2130968943;

  public static final int contentInsetEndWithActions = 2130968944;

  public static final int contentInsetLeft = 2130968945;

  public static final int contentInsetRight = 2130968946;

  public static final int contentInsetStart = 2130968947;

  public static final int contentInsetStartWithNavigation = 2130968948;

  public static final int controlBackground = 2130968958;

  public static final int customNavigationLayout = 2130968986;

  public static final int defaultQueryHint = 2130968997;

  /**
   * dialogCornerRadius is 2130969003, six above defaultQueryHint at 2130968997; the four constants
   * from it to divider at 2130969007 are consecutive.
   */
  public static final int dialogCornerRadius = 2130969003;

  public static final int dialogPreferredPadding = 2130969004;

  public static final int dialogTheme = 2130969005;

  public static final int displayOptions = 2130969006;

  public static final int divider = 2130969007;

  public static final int dividerHorizontal = 2130969011;

  public static final int dividerPadding = 2130969012;

  public static final int dividerVertical = 2130969013;

  /**
   * drawableBottomCompat at 2130969018 starts a consecutive run that lasts up to drawerArrowStyle
   * at 2130969027.
   */
  public static final int drawableBottomCompat = 2130969018;

  public static final int drawableEndCompat = 2130969019;

  public static final int drawableLeftCompat = 2130969020;

  public static final int drawableRightCompat = 2130969021;

  public static final int drawableSize = 2130969022;

  public static final int drawableStartCompat = 2130969023;

  public static final int drawableTint = 2130969024;

  public static final int drawableTintMode = 2130969025;

  public static final int drawableTopCompat = 2130969026;

  public static final int drawerArrowStyle = 2130969027;

  public static final int dropDownListViewStyle = 2130969029;

  public static final int dropdownListPreferredItemHeight = 2130969030;

  public static final int editTextBackground = 2130969032;

  public static final int editTextColor = 2130969033;

  public static final int editTextStyle = 2130969034;

  public static final int elevation = 2130969035;

  public static final int expandActivityOverflowButtonDrawable = 2130969057;

  public static final int firstBaselineToTopHeight = 2130969085;

  /**
   * font through fontWeight are consecutive, 2130969108 to 2130969119, one value for each of the
   * twelve font constants.
   */
  public static final int font = 2130969108;

  public static final int fontFamily = 2130969109;

  public static final int fontProviderAuthority = 2130969110;

  public static final int fontProviderCerts = 2130969111;

  public static final int fontProviderFetchStrategy = 2130969112;

  public static final int fontProviderFetchTimeout = 2130969113;

  public static final int fontProviderPackage = 2130969114;

  public static final int fontProviderQuery = 2130969115;

  public static final int fontProviderSystemFontFamily = 2130969116;

  public static final int fontStyle = 2130969117;

  public static final int fontVariationSettings = 2130969118;

  public static final int fontWeight = 2130969119;

  public static final int gapBetweenBars = 2130969122;

  public static final int goIcon = 2130969124;

  public static final int height = 2130969131;

  public static final int hideOnContentScroll = 2130969138;

  public static final int homeAsUpIndicator = 2130969144;

  public static final int homeLayout = 2130969145;

  public static final int icon = 2130969148;

  public static final int iconTint = 2130969154;

  public static final int iconTintMode = 2130969155;

  public static final int iconifiedByDefault = 2130969156;

  public static final int imageButtonStyle = 2130969157;

  public static final int indeterminateProgressStyle = 2130969159;

  public static final int initialActivityCount = 2130969165;

  public static final int isLightTheme = 2130969167;

  public static final int itemPadding = 2130969177;

  public static final int lastBaselineToBottomHeight = 2130969200;

  public static final int layout = 2130969202;

  /**
   * lineHeight is 2130969282, eighty above layout at 2130969202.
   */
  public static final int lineHeight = 2130969282;

  /**
   * From listChoiceBackgroundIndicator at 2130969285 to logoDescription at 2130969301 the values
   * are consecutive, seventeen constants in one run.
   */
  public static final int listChoiceBackgroundIndicator = 2130969285;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969286;

  public static final int listChoiceIndicatorSingleAnimated = 2130969287;

  public static final int listDividerAlertDialog = 2130969288;

  public static final int listItemLayout = 2130969289;

  public static final int listLayout = 2130969290;

  public static final int listMenuViewStyle = 2130969291;

  public static final int listPopupWindowStyle = 2130969292;

  public static final int listPreferredItemHeight = 2130969293;

  public static final int listPreferredItemHeightLarge = 2130969294;

  public static final int listPreferredItemHeightSmall = 2130969295;

  public static final int listPreferredItemPaddingEnd = 2130969296;

  public static final int listPreferredItemPaddingLeft = 2130969297;

  public static final int listPreferredItemPaddingRight = 2130969298;

  public static final int listPreferredItemPaddingStart = 2130969299;

  public static final int logo = 2130969300;

  public static final int logoDescription = 2130969301;

  /**
   * maxButtonHeight is 2130969350, 49 above logoDescription at 2130969301.
   */
  public static final int maxButtonHeight = 2130969350;

  public static final int measureWithLargestChild = 2130969358;

  public static final int menu = 2130969359;

  public static final int multiChoiceItemLayout = 2130969394;

  public static final int navigationContentDescription = 2130969396;

  public static final int navigationIcon = 2130969397;

  public static final int navigationMode = 2130969399;

  public static final int numericModifiers = 2130969406;

  public static final int overlapAnchor = 2130969413;

  public static final int paddingBottomNoButtons = 2130969416;

  public static final int paddingEnd = 2130969418;

  public static final int paddingStart = 2130969421;

  public static final int paddingTopNoTitle = 2130969422;

  public static final int panelBackground = 2130969424;

  public static final int panelMenuListTheme = 2130969425;

  public static final int panelMenuListWidth = 2130969426;

  public static final int popupMenuStyle = 2130969452;

  public static final int popupTheme = 2130969453;

  public static final int popupWindowStyle = 2130969454;

  public static final int preserveIconSpacing = 2130969458;

  public static final int progressBarPadding = 2130969464;

  public static final int progressBarStyle = 2130969465;

  public static final int queryBackground = 2130969466;

  public static final int queryHint = 2130969467;

  public static final int radioButtonStyle = 2130969468;

  public static final int ratingBarStyle = 2130969470;

  public static final int ratingBarStyleIndicator = 2130969471;

  public static final int ratingBarStyleSmall = 2130969472;

  public static final int searchHintIcon = 2130969518;

  /**
   * searchHintIcon through selectableItemBackgroundBorderless are consecutive, 2130969518 to
   * 2130969523.
   */
  public static final int searchIcon = 2130969519;

  public static final int searchViewStyle = 2130969520;

  public static final int seekBarStyle = 2130969521;

  public static final int selectableItemBackground = 2130969522;

  public static final int selectableItemBackgroundBorderless = 2130969523;

  public static final int showAsAction = 2130969532;

  public static final int showDividers = 2130969537;

  public static final int showText = 2130969540;

  public static final int showTitle = 2130969541;

  public static final int singleChoiceItemLayout = 2130969543;

  public static final int spinBars = 2130969552;

  public static final int spinnerDropDownItemStyle = 2130969553;

  public static final int spinnerStyle = 2130969554;

  public static final int splitTrack = 2130969555;

  public static final int srcCompat = 2130969556;

  /**
   * state_above_anchor is the only name here written with underscores; it still sorts in place,
   * between srcCompat at 2130969556 and subMenuArrow at 2130969634.
   */
  public static final int state_above_anchor = 2130969623;

  public static final int subMenuArrow = 2130969634;

  public static final int submitBackground = 2130969635;

  public static final int subtitle = 2130969636;

  public static final int subtitleTextAppearance = 2130969638;

  public static final int subtitleTextColor = 2130969639;

  public static final int subtitleTextStyle = 2130969640;

  public static final int suggestionRowLayout = 2130969644;

  /**
   * switchMinWidth through switchTextAppearance are consecutive, 2130969645 to 2130969648.
   */
  public static final int switchMinWidth = 2130969645;

  public static final int switchPadding = 2130969646;

  public static final int switchStyle = 2130969647;

  public static final int switchTextAppearance = 2130969648;

  public static final int textAllCaps = 2130969682;

  /**
   * textAppearanceLargePopupMenu is 2130969693, eleven above textAllCaps at 2130969682.
   */
  public static final int textAppearanceLargePopupMenu = 2130969693;

  public static final int textAppearanceListItem = 2130969695;

  public static final int textAppearanceListItemSecondary = 2130969696;

  public static final int textAppearanceListItemSmall = 2130969697;

  public static final int textAppearancePopupMenuHeader = 2130969699;

  public static final int textAppearanceSearchResultSubtitle = 2130969700;

  public static final int textAppearanceSearchResultTitle = 2130969701;

  public static final int textAppearanceSmallPopupMenu = 2130969702;

  public static final int textColorAlertDialogListItem = 2130969705;

  public static final int textColorSearchUrl = 2130969706;

  public static final int textLocale = 2130969710;

  public static final int theme = 2130969712;

  public static final int thickness = 2130969714;

  public static final int thumbTextPadding = 2130969720;

  public static final int thumbTint = 2130969721;

  public static final int thumbTintMode = 2130969722;

  public static final int tickMark = 2130969726;

  public static final int tickMarkTint = 2130969727;

  public static final int tickMarkTintMode = 2130969728;

  public static final int tint = 2130969730;

  public static final int tintMode = 2130969731;

  public static final int title = 2130969732;

  /**
   * titleMargin through titleTextStyle are consecutive, 2130969736 to 2130969744, with
   * titleMargins sorted after titleMarginTop because upper-case letters order before lower-case
   * ones.
   */
  public static final int titleMargin = 2130969736;

  public static final int titleMarginBottom = 2130969737;

  public static final int titleMarginEnd = 2130969738;

  public static final int titleMarginStart = 2130969739;

  public static final int titleMarginTop = 2130969740;

  public static final int titleMargins = 2130969741;

  public static final int titleTextAppearance = 2130969742;

  public static final int titleTextColor = 2130969743;

  public static final int titleTextStyle = 2130969744;

  public static final int toolbarNavigationButtonStyle = 2130969746;

  public static final int toolbarStyle = 2130969747;

  public static final int tooltipForegroundColor = 2130969748;

  public static final int tooltipFrameBackground = 2130969749;

  public static final int tooltipText = 2130969751;

  public static final int track = 2130969757;

  public static final int trackTint = 2130969764;

  public static final int trackTintMode = 2130969765;

  public static final int ttcIndex = 2130969774;

  public static final int viewInflaterClass = 2130969781;

  public static final int voiceIcon = 2130969783;

  /**
   * The window constants are consecutive from 2130969831 to 2130969840, and windowNoTitle holds
   * the largest value, so all values fall between 2130968577 and 2130969840, 1263 apart.
   */
  public static final int windowActionBar = 2130969831;

  public static final int windowActionBarOverlay = 2130969832;

  public static final int windowActionModeOverlay = 2130969833;

  public static final int windowFixedHeightMajor = 2130969834;

  public static final int windowFixedHeightMinor = 2130969835;

  public static final int windowFixedWidthMajor = 2130969836;

  public static final int windowFixedWidthMinor = 2130969837;

  public static final int windowMinWidthMajor = 2130969838;

  public static final int windowMinWidthMinor = 2130969839;

  public static final int windowNoTitle = 2130969840;
}
