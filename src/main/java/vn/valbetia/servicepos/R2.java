/*
 * Maps resource names to fixed int values through public static final int fields grouped in five
 * static nested classes: styleable, style, attr, bool and color. There are no methods, no changing
 * state and no required call order; code reads a value by qualified name, for example
 * R2.color.white, which is 1210. Every initializer is an int literal, so each field is a
 * compile-time constant that javac copies into every class that reads it, and an edited value only
 * reaches those classes once they are recompiled. No value is repeated anywhere in the five
 * groups, whose ranges are attr 47–180, bool 913–915, color 916–1212, style 3468–3801 and
 * styleable 3989–4329.
 */
package vn.valbetia.servicepos;

/** Holds nested resource constants. */
public final class R2 {
  /**
   * Values here cover 3989 through 4307 with no hole and then 4323 through 4329, but the source
   * does not list them in value order: the ActionBar through AnimatedStateListDrawable entries,
   * 3989–4047, come last. Several names repeat an attr name after a prefix, yet the numbers
   * differ, for example CardView_cardCornerRadius is 4272 while attr.cardCornerRadius is 169. Both
   * are plain int, so passing one where the other is expected compiles without complaint and
   * yields an unrelated number.
   */
  public static final class styleable {
    /**
     * AppBarLayoutStates takes 4056–4059, one per line, so although listed first these four values
     * sit between the AppBarLayout block's 4048–4055 and the AppBarLayout_Layout pair at
     * 4060–4061.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4056;
    public static final int AppBarLayoutStates_state_collapsible = 4057;
    public static final int AppBarLayoutStates_state_liftable = 4058;
    public static final int AppBarLayoutStates_state_lifted = 4059;
    /**
     * AppBarLayout_Layout holds 4060 and 4061; the next value, 4062, already belongs to
     * AppCompatImageView_android_src, so any new constant numbered 4062 would duplicate it and
     * break a switch that uses both as case labels.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4060;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4061;
    /**
     * Values and listing order disagree for the android_ entries: background is 4048,
     * touchscreenBlocksFocus 4049 and keyboardNavigationCluster 4050, so reading these three lines
     * top to bottom gives 4048, 4050, 4049.
     */
    public static final int AppBarLayout_android_background = 4048;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4050;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4049;
    /**
     * From elevation on the values rise by one per line, 4051 through 4055, ending just below
     * AppBarLayoutStates_state_collapsed at 4056. AppBarLayout_elevation is 4051, while
     * ActionBar_elevation is 4001, BottomAppBar_elevation 4233 and BottomNavigationView_elevation
     * 4244: four constants that share a suffix, each with its own value.
     */
    public static final int AppBarLayout_elevation = 4051;
    public static final int AppBarLayout_expanded = 4052;
    public static final int AppBarLayout_liftOnScroll = 4053;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 4054;
    public static final int AppBarLayout_statusBarForeground = 4055;
    /**
     * AppCompatImageView holds four consecutive values, 4062–4065, with the android_src entry
     * lowest and the rest following in listing order.
     */
    public static final int AppCompatImageView_android_src = 4062;
    public static final int AppCompatImageView_srcCompat = 4063;
    public static final int AppCompatImageView_tint = 4064;
    public static final int AppCompatImageView_tintMode = 4065;
    /**
     * AppCompatSeekBar continues straight on at 4066–4069; as in the image-view block, its
     * android_ entry, android_thumb, comes first and is lowest.
     */
    public static final int AppCompatSeekBar_android_thumb = 4066;
    public static final int AppCompatSeekBar_tickMark = 4067;
    public static final int AppCompatSeekBar_tickMarkTint = 4068;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4069;
    /**
     * The drawable entries are listed alphabetically, but their values follow a different order:
     * textAppearance 4070, drawableTop 4071, drawableBottom 4072, drawableLeft 4073, drawableRight
     * 4074, drawableStart 4075, drawableEnd 4076. Code that walks these by value therefore meets
     * Top before Bottom and Start before End, whatever the line order suggests.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 4072;
    public static final int AppCompatTextHelper_android_drawableEnd = 4076;
    public static final int AppCompatTextHelper_android_drawableLeft = 4073;
    public static final int AppCompatTextHelper_android_drawableRight = 4074;
    public static final int AppCompatTextHelper_android_drawableStart = 4075;
    public static final int AppCompatTextHelper_android_drawableTop = 4071;
    public static final int AppCompatTextHelper_android_textAppearance = 4070;
    /**
     * AppCompatTextView spans 4077–4097, twenty-one values, each one more than the line before.
     * Its android_textAppearance is 4077, not the 4070 of
     * AppCompatTextHelper_android_textAppearance, even though the suffix is identical.
     */
    public static final int AppCompatTextView_android_textAppearance = 4077;
    /**
     * The autoSize entries, 4078–4082, share their suffixes with attr.autoSizeMaxTextSize through
     * attr.autoSizeTextType at 101–105; the gap between the two families is 3977 for each of these
     * five.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4078;
    public static final int AppCompatTextView_autoSizeMinTextSize = 4079;
    public static final int AppCompatTextView_autoSizePresetSizes = 4080;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4081;
    public static final int AppCompatTextView_autoSizeTextType = 4082;
    public static final int AppCompatTextView_drawableBottomCompat = 4083;
    public static final int AppCompatTextView_drawableEndCompat = 4084;
    public static final int AppCompatTextView_drawableLeftCompat = 4085;
    public static final int AppCompatTextView_drawableRightCompat = 4086;
    public static final int AppCompatTextView_drawableStartCompat = 4087;
    public static final int AppCompatTextView_drawableTint = 4088;
    public static final int AppCompatTextView_drawableTintMode = 4089;
    public static final int AppCompatTextView_drawableTopCompat = 4090;
    /**
     * The remaining AppCompatTextView entries, 4091–4097, keep the one-per-line climb; textLocale
     * at 4097 is the last before AppCompatTheme begins at 4098.
     */
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4091;
    public static final int AppCompatTextView_fontFamily = 4092;
    public static final int AppCompatTextView_fontVariationSettings = 4093;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4094;
    public static final int AppCompatTextView_lineHeight = 4095;
    public static final int AppCompatTextView_textAllCaps = 4096;
    public static final int AppCompatTextView_textLocale = 4097;
    /**
     * AppCompatTheme opens with its two android_ entries swapped relative to their values:
     * windowIsFloating is 4098 and windowAnimationStyle is 4099. Counting those two, the group
     * holds 127 constants, 4098 through 4224, the largest group in this class.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 4099;
    public static final int AppCompatTheme_android_windowIsFloating = 4098;
    /**
     * actionBarDivider here is 4100, while attr.actionBarDivider is 47. Every theme entry from
     * here through actionOverflowMenuStyle has a namesake in attr between 47 and 79, but none
     * shares its number.
     */
    public static final int AppCompatTheme_actionBarDivider = 4100;
    public static final int AppCompatTheme_actionBarItemBackground = 4101;
    public static final int AppCompatTheme_actionBarPopupTheme = 4102;
    public static final int AppCompatTheme_actionBarSize = 4103;
    public static final int AppCompatTheme_actionBarSplitStyle = 4104;
    public static final int AppCompatTheme_actionBarStyle = 4105;
    public static final int AppCompatTheme_actionBarTabBarStyle = 4106;
    public static final int AppCompatTheme_actionBarTabStyle = 4107;
    public static final int AppCompatTheme_actionBarTabTextStyle = 4108;
    public static final int AppCompatTheme_actionBarTheme = 4109;
    public static final int AppCompatTheme_actionBarWidgetTheme = 4110;
    public static final int AppCompatTheme_actionButtonStyle = 4111;
    public static final int AppCompatTheme_actionDropDownStyle = 4112;
    /**
     * The gap to the matching attr value changes here: attr.actionDropDownStyle is 59 against 4112
     * above, an offset of 4053, but attr.actionMenuTextAppearance is 61 against 4113, an offset of
     * 4052, because attr also holds actionLayout at 60. No fixed offset converts one family into
     * the other.
     */
    public static final int AppCompatTheme_actionMenuTextAppearance = 4113;
    public static final int AppCompatTheme_actionMenuTextColor = 4114;
    public static final int AppCompatTheme_actionModeBackground = 4115;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 4116;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 4117;
    public static final int AppCompatTheme_actionModeCloseDrawable = 4118;
    public static final int AppCompatTheme_actionModeCopyDrawable = 4119;
    public static final int AppCompatTheme_actionModeCutDrawable = 4120;
    public static final int AppCompatTheme_actionModeFindDrawable = 4121;
    public static final int AppCompatTheme_actionModePasteDrawable = 4122;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 4123;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 4124;
    public static final int AppCompatTheme_actionModeShareDrawable = 4125;
    public static final int AppCompatTheme_actionModeSplitBackground = 4126;
    public static final int AppCompatTheme_actionModeStyle = 4127;
    public static final int AppCompatTheme_actionModeTheme = 4128;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 4129;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 4130;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 4131;
    /**
     * The offset shrinks again: activityChooserViewStyle is 4132 here and 83 in attr, a difference
     * of 4049, three less than at actionOverflowMenuStyle (4131 against 79), since attr also holds
     * actionProviderClass, actionTextColorAlpha and actionViewClass at 80–82.
     */
    public static final int AppCompatTheme_activityChooserViewStyle = 4132;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4133;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4134;
    public static final int AppCompatTheme_alertDialogStyle = 4135;
    public static final int AppCompatTheme_alertDialogTheme = 4136;
    /**
     * autoCompleteTextViewStyle is 4137 here and 100 in attr, while borderlessButtonStyle one line
     * later is 4138 here and 137 in attr; the differences, 4037 and 4001, show how far the two
     * lists drift once attr interleaves names this group does not carry.
     */
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 4137;
    public static final int AppCompatTheme_borderlessButtonStyle = 4138;
    public static final int AppCompatTheme_buttonBarButtonStyle = 4139;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4140;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4141;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4142;
    public static final int AppCompatTheme_buttonBarStyle = 4143;
    public static final int AppCompatTheme_buttonStyle = 4144;
    public static final int AppCompatTheme_buttonStyleSmall = 4145;
    public static final int AppCompatTheme_checkboxStyle = 4146;
    public static final int AppCompatTheme_checkedTextViewStyle = 4147;
    /**
     * These ten theme color entries, 4148–4157, are styleable values; none equals any value in the
     * nested color class, which stays between 916 and 1212.
     */
    public static final int AppCompatTheme_colorAccent = 4148;
    public static final int AppCompatTheme_colorBackgroundFloating = 4149;
    public static final int AppCompatTheme_colorButtonNormal = 4150;
    public static final int AppCompatTheme_colorControlActivated = 4151;
    public static final int AppCompatTheme_colorControlHighlight = 4152;
    public static final int AppCompatTheme_colorControlNormal = 4153;
    public static final int AppCompatTheme_colorError = 4154;
    public static final int AppCompatTheme_colorPrimary = 4155;
    public static final int AppCompatTheme_colorPrimaryDark = 4156;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 4157;
    public static final int AppCompatTheme_controlBackground = 4158;
    /**
     * The dialog and divider entries keep the one-per-line run, 4159–4163, with no value skipped
     * between colorSwitchThumbNormal at 4157, controlBackground at 4158 and dividerVertical at
     * 4163.
     */
    public static final int AppCompatTheme_dialogCornerRadius = 4159;
    public static final int AppCompatTheme_dialogPreferredPadding = 4160;
    public static final int AppCompatTheme_dialogTheme = 4161;
    public static final int AppCompatTheme_dividerHorizontal = 4162;
    public static final int AppCompatTheme_dividerVertical = 4163;
    public static final int AppCompatTheme_dropDownListViewStyle = 4164;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4165;
    public static final int AppCompatTheme_editTextBackground = 4166;
    public static final int AppCompatTheme_editTextColor = 4167;
    public static final int AppCompatTheme_editTextStyle = 4168;
    public static final int AppCompatTheme_homeAsUpIndicator = 4169;
    public static final int AppCompatTheme_imageButtonStyle = 4170;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4171;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4172;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4173;
    public static final int AppCompatTheme_listDividerAlertDialog = 4174;
    public static final int AppCompatTheme_listMenuViewStyle = 4175;
    public static final int AppCompatTheme_listPopupWindowStyle = 4176;
    /**
     * The list item sizes and paddings take 4177–4183 in alphabetical order, so
     * listPreferredItemPaddingEnd (4180) comes before Left (4181), Right (4182) and Start (4183).
     */
    public static final int AppCompatTheme_listPreferredItemHeight = 4177;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4178;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4179;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4180;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4181;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 4182;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 4183;
    public static final int AppCompatTheme_panelBackground = 4184;
    public static final int AppCompatTheme_panelMenuListTheme = 4185;
    public static final int AppCompatTheme_panelMenuListWidth = 4186;
    public static final int AppCompatTheme_popupMenuStyle = 4187;
    public static final int AppCompatTheme_popupWindowStyle = 4188;
    public static final int AppCompatTheme_radioButtonStyle = 4189;
    public static final int AppCompatTheme_ratingBarStyle = 4190;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 4191;
    public static final int AppCompatTheme_ratingBarStyleSmall = 4192;
    public static final int AppCompatTheme_searchViewStyle = 4193;
    public static final int AppCompatTheme_seekBarStyle = 4194;
    public static final int AppCompatTheme_selectableItemBackground = 4195;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4196;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 4197;
    public static final int AppCompatTheme_spinnerStyle = 4198;
    public static final int AppCompatTheme_switchStyle = 4199;
    /**
     * The text appearance and text color entries take 4200–4209, ten values in listing order,
     * ending with textColorSearchUrl at 4209.
     */
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4200;
    public static final int AppCompatTheme_textAppearanceListItem = 4201;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 4202;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 4203;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4204;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4205;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4206;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4207;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 4208;
    public static final int AppCompatTheme_textColorSearchUrl = 4209;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4210;
    public static final int AppCompatTheme_toolbarStyle = 4211;
    public static final int AppCompatTheme_tooltipForegroundColor = 4212;
    public static final int AppCompatTheme_tooltipFrameBackground = 4213;
    public static final int AppCompatTheme_viewInflaterClass = 4214;
    /**
     * The window entries close the group at 4215–4224, while the two android_ window entries
     * opened it at 4098–4099, so window-related values sit at both ends of the range.
     */
    public static final int AppCompatTheme_windowActionBar = 4215;
    public static final int AppCompatTheme_windowActionBarOverlay = 4216;
    public static final int AppCompatTheme_windowActionModeOverlay = 4217;
    public static final int AppCompatTheme_windowFixedHeightMajor = 4218;
    public static final int AppCompatTheme_windowFixedHeightMinor = 4219;
    public static final int AppCompatTheme_windowFixedWidthMajor = 4220;
    public static final int AppCompatTheme_windowFixedWidthMinor = 4221;
    public static final int AppCompatTheme_windowMinWidthMajor = 4222;
    public static final int AppCompatTheme_windowMinWidthMinor = 4223;
    public static final int AppCompatTheme_windowNoTitle = 4224;
    /**
     * Badge starts at 4225, one above AppCompatTheme_windowNoTitle, and holds seven values through
     * 4231.
     */
    public static final int Badge_backgroundColor = 4225;
    public static final int Badge_badgeGravity = 4226;
    public static final int Badge_badgeTextColor = 4227;
    public static final int Badge_horizontalOffset = 4228;
    public static final int Badge_maxCharacterCount = 4229;
    public static final int Badge_number = 4230;
    public static final int Badge_verticalOffset = 4231;
    /**
     * BottomAppBar spans 4232–4242, eleven values. Its backgroundTint is 4232, while
     * BottomNavigationView_backgroundTint is 4243, BottomSheetBehavior_Layout_backgroundTint 4256
     * and attr.backgroundTint 116.
     */
    public static final int BottomAppBar_backgroundTint = 4232;
    public static final int BottomAppBar_elevation = 4233;
    public static final int BottomAppBar_fabAlignmentMode = 4234;
    public static final int BottomAppBar_fabAnimationMode = 4235;
    public static final int BottomAppBar_fabCradleMargin = 4236;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4237;
    public static final int BottomAppBar_fabCradleVerticalOffset = 4238;
    public static final int BottomAppBar_hideOnScroll = 4239;
    /**
     * The three padding entries for system window insets, 4240–4242, finish BottomAppBar; the next
     * value, 4243, starts BottomNavigationView.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4240;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4241;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 4242;
    /**
     * BottomNavigationView holds twelve values, 4243–4254, in listing order from backgroundTint to
     * menu.
     */
    public static final int BottomNavigationView_backgroundTint = 4243;
    public static final int BottomNavigationView_elevation = 4244;
    public static final int BottomNavigationView_itemBackground = 4245;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4246;
    public static final int BottomNavigationView_itemIconSize = 4247;
    public static final int BottomNavigationView_itemIconTint = 4248;
    public static final int BottomNavigationView_itemRippleColor = 4249;
    public static final int BottomNavigationView_itemTextAppearanceActive = 4250;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4251;
    public static final int BottomNavigationView_itemTextColor = 4252;
    public static final int BottomNavigationView_labelVisibilityMode = 4253;
    public static final int BottomNavigationView_menu = 4254;
    /**
     * BottomSheetBehavior_Layout spans 4255–4267. The behavior_ entries sit 4130 above their attr
     * namesakes up to behavior_hideable (4261 against 131), then 4129 above from
     * behavior_peekHeight on (4262 against 133), because attr also holds behavior_overlapTop at
     * 132.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 4255;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 4256;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 4257;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4258;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4259;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4260;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4261;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4262;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4263;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4264;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4265;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 4266;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4267;
    /**
     * ButtonBarLayout has a single value, 4268, not the 88 of attr.allowStacking.
     */
    public static final int ButtonBarLayout_allowStacking = 4268;
    /**
     * CardView spans 4269–4281, thirteen values. minWidth (4269) is listed and numbered before
     * minHeight (4270), the reverse of alphabetical order.
     */
    public static final int CardView_android_minWidth = 4269;
    public static final int CardView_android_minHeight = 4270;
    /**
     * The card entries sit 4103 above their attr namesakes up to cardElevation (4273 against 170),
     * then 4102 above from cardMaxElevation (4274 against 172), because attr also holds
     * cardForegroundColor at 171.
     */
    public static final int CardView_cardBackgroundColor = 4271;
    public static final int CardView_cardCornerRadius = 4272;
    public static final int CardView_cardElevation = 4273;
    public static final int CardView_cardMaxElevation = 4274;
    public static final int CardView_cardPreventCornerOverlap = 4275;
    public static final int CardView_cardUseCompatPadding = 4276;
    /**
     * contentPadding is 4277 and the four sides follow alphabetically, Bottom 4278, Left 4279,
     * Right 4280, Top 4281, unlike the AppCompatTextHelper drawables where top is numbered first.
     */
    public static final int CardView_contentPadding = 4277;
    public static final int CardView_contentPaddingBottom = 4278;
    public static final int CardView_contentPaddingLeft = 4279;
    public static final int CardView_contentPaddingRight = 4280;
    public static final int CardView_contentPaddingTop = 4281;
    /**
     * Chip's six android_ entries are numbered in listing order, 4282–4287, but that order is not
     * alphabetical: textAppearance, textColor, ellipsize, maxWidth, text, checkable.
     */
    public static final int Chip_android_textAppearance = 4282;
    public static final int Chip_android_textColor = 4283;
    public static final int Chip_android_ellipsize = 4284;
    public static final int Chip_android_maxWidth = 4285;
    public static final int Chip_android_text = 4286;
    public static final int Chip_android_checkable = 4287;
    /**
     * The remaining Chip entries run alphabetically from checkedIcon at 4288 to closeIconEnabled
     * at 4307, twenty values; Chip_checkedIcon is 4288 while attr.checkedIcon is 180.
     */
    public static final int Chip_checkedIcon = 4288;
    public static final int Chip_checkedIconEnabled = 4289;
    public static final int Chip_checkedIconTint = 4290;
    public static final int Chip_checkedIconVisible = 4291;
    public static final int Chip_chipBackgroundColor = 4292;
    public static final int Chip_chipCornerRadius = 4293;
    public static final int Chip_chipEndPadding = 4294;
    public static final int Chip_chipIcon = 4295;
    public static final int Chip_chipIconEnabled = 4296;
    public static final int Chip_chipIconSize = 4297;
    public static final int Chip_chipIconTint = 4298;
    public static final int Chip_chipIconVisible = 4299;
    public static final int Chip_chipMinHeight = 4300;
    public static final int Chip_chipMinTouchTargetSize = 4301;
    public static final int Chip_chipStartPadding = 4302;
    public static final int Chip_chipStrokeColor = 4303;
    public static final int Chip_chipStrokeWidth = 4304;
    public static final int Chip_chipSurfaceColor = 4305;
    public static final int Chip_closeIcon = 4306;
    public static final int Chip_closeIconEnabled = 4307;
    /**
     * ChipGroup resumes at 4323 after closeIconEnabled's 4307, so no constant here holds a value
     * from 4308 to 4322. Its checkedChip is 4323, while attr.checkedChip is 179.
     */
    public static final int ChipGroup_checkedChip = 4323;
    public static final int ChipGroup_chipSpacing = 4324;
    public static final int ChipGroup_chipSpacingHorizontal = 4325;
    public static final int ChipGroup_chipSpacingVertical = 4326;
    public static final int ChipGroup_selectionRequired = 4327;
    public static final int ChipGroup_singleLine = 4328;
    public static final int ChipGroup_singleSelection = 4329;
    /**
     * ActionBar holds the lowest values in this class, 3989–4017, twenty-nine entries in
     * alphabetical order, although the group is listed after Chip.
     */
    public static final int ActionBar_background = 3989;
    public static final int ActionBar_backgroundSplit = 3990;
    public static final int ActionBar_backgroundStacked = 3991;
    public static final int ActionBar_contentInsetEnd = 3992;
    public static final int ActionBar_contentInsetEndWithActions = 3993;
    public static final int ActionBar_contentInsetLeft = 3994;
    public static final int ActionBar_contentInsetRight = 3995;
    public static final int ActionBar_contentInsetStart = 3996;
    public static final int ActionBar_contentInsetStartWithNavigation = 3997;
    public static final int ActionBar_customNavigationLayout = 3998;
    public static final int ActionBar_displayOptions = 3999;
    public static final int ActionBar_divider = 4000;
    public static final int ActionBar_elevation = 4001;
    /**
     * ActionBar_height is 4002 and ActionMode_height is 4023; the shared suffix does not mean a
     * shared value.
     */
    public static final int ActionBar_height = 4002;
    public static final int ActionBar_hideOnContentScroll = 4003;
    public static final int ActionBar_homeAsUpIndicator = 4004;
    public static final int ActionBar_homeLayout = 4005;
    public static final int ActionBar_icon = 4006;
    public static final int ActionBar_indeterminateProgressStyle = 4007;
    public static final int ActionBar_itemPadding = 4008;
    public static final int ActionBar_logo = 4009;
    public static final int ActionBar_navigationMode = 4010;
    public static final int ActionBar_popupTheme = 4011;
    public static final int ActionBar_progressBarPadding = 4012;
    public static final int ActionBar_progressBarStyle = 4013;
    public static final int ActionBar_subtitle = 4014;
    public static final int ActionBar_subtitleTextStyle = 4015;
    public static final int ActionBar_title = 4016;
    public static final int ActionBar_titleTextStyle = 4017;
    /**
     * ActionBarLayout and ActionMenuItemView are one-value groups, 4018 and 4019;
     * ActionMenuItemView_android_minWidth is not the same number as CardView_android_minWidth at
     * 4269.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4018;
    public static final int ActionMenuItemView_android_minWidth = 4019;
    /**
     * ActionMode spans 4020–4025; its background and backgroundSplit at 4020 and 4021 differ from
     * ActionBar_background and ActionBar_backgroundSplit at 3989 and 3990.
     */
    public static final int ActionMode_background = 4020;
    public static final int ActionMode_backgroundSplit = 4021;
    public static final int ActionMode_closeItemLayout = 4022;
    public static final int ActionMode_height = 4023;
    public static final int ActionMode_subtitleTextStyle = 4024;
    public static final int ActionMode_titleTextStyle = 4025;
    /**
     * ActivityChooserView takes the two values 4026 and 4027, carrying the run on without a gap.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4026;
    public static final int ActivityChooserView_initialActivityCount = 4027;
    /**
     * AlertDialog holds eight values, 4028–4035. buttonIconDimen here is 4029 and
     * buttonPanelSideLayout 4030, against 161 and 162 for the attr constants of the same names.
     */
    public static final int AlertDialog_android_layout = 4028;
    public static final int AlertDialog_buttonIconDimen = 4029;
    public static final int AlertDialog_buttonPanelSideLayout = 4030;
    public static final int AlertDialog_listItemLayout = 4031;
    public static final int AlertDialog_listLayout = 4032;
    public static final int AlertDialog_multiChoiceItemLayout = 4033;
    public static final int AlertDialog_showTitle = 4034;
    public static final int AlertDialog_singleChoiceItemLayout = 4035;
    /**
     * The six AnimatedStateListDrawableCompat values, 4036–4041, follow listing order, which is
     * not alphabetical: dither, visible, variablePadding, constantSize, enterFadeDuration,
     * exitFadeDuration.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 4036;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4037;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4038;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4039;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4040;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4041;
    /**
     * The item pair numbers android_id (4042) before android_drawable (4043).
     */
    public static final int AnimatedStateListDrawableItem_android_id = 4042;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4043;
    /**
     * In the transition group toId (4045) is numbered before fromId (4046). reversible at 4047
     * sits right below AppBarLayout_android_background at 4048, joining the values from 3989 to
     * 4307 into one unbroken sequence.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4044;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4045;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4046;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4047;
  }

/**
 * Style resource identifiers for the app's themes and widgets.
 */
    public static final class style {
        /**
         * Values here rise by one per line in three runs: 3468–3505 from this entry to
         * Base_Widget_MaterialComponents_TextView, 3507–3692 from CardView to
         * Theme_AppCompat_Light_Dialog, and 3753–3801 from ThemeBtPrinterS85 to the end. No
         * constant here holds 3506 or any value from 3693 to 3752.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3468;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=3469;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3470;
        public static final int Base_Widget_AppCompat_ListMenuView=3471;
        public static final int Base_Widget_AppCompat_ListPopupWindow=3472;
        public static final int Base_Widget_AppCompat_ListView=3473;
        public static final int Base_Widget_AppCompat_ListView_DropDown=3474;
        public static final int Base_Widget_AppCompat_ListView_Menu=3475;
        public static final int Base_Widget_AppCompat_PopupMenu=3476;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3477;
        public static final int Base_Widget_AppCompat_PopupWindow=3478;
        public static final int Base_Widget_AppCompat_ProgressBar=3479;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3480;
        public static final int Base_Widget_AppCompat_RatingBar=3481;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=3482;
        public static final int Base_Widget_AppCompat_RatingBar_Small=3483;
        public static final int Base_Widget_AppCompat_SearchView=3484;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=3485;
        public static final int Base_Widget_AppCompat_SeekBar=3486;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=3487;
        public static final int Base_Widget_AppCompat_Spinner=3488;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=3489;
        public static final int Base_Widget_AppCompat_TextView=3490;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3491;
        public static final int Base_Widget_AppCompat_Toolbar=3492;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3493;
        /**
         * Base_Widget_Design_TabLayout takes 3494, between the AppCompat base entries ending at
         * 3493 and the MaterialComponents base entries from 3495 to 3505.
         */
        public static final int Base_Widget_Design_TabLayout=3494;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=3495;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=3496;
        public static final int Base_Widget_MaterialComponents_Chip=3497;
        public static final int Base_Widget_MaterialComponents_PopupMenu=3498;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=3499;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=3500;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=3501;
        public static final int Base_Widget_MaterialComponents_Slider=3502;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=3503;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=3504;
        public static final int Base_Widget_MaterialComponents_TextView=3505;
        /**
         * R2.style.CardView (3507) and the R2.styleable CardView_ constants (4269–4281) are
         * separate ints in separate classes; CardView_Dark and CardView_Light follow at 3508 and
         * 3509.
         */
        public static final int CardView=3507;
        public static final int CardView_Dark=3508;
        public static final int CardView_Light=3509;
        /**
         * EmptyTheme and LaunchTheme take 3510 and 3511.
         */
        public static final int EmptyTheme=3510;
        public static final int LaunchTheme=3511;
        /**
         * The MaterialAlertDialog entries take ten values, 3512–3521.
         */
        public static final int MaterialAlertDialog_MaterialComponents=3512;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=3513;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=3514;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=3515;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=3516;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=3517;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=3518;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=3519;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=3520;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=3521;
        /**
         * PauseDialog and PauseDialogAnimation take 3522 and 3523, placed by listing order between
         * the MaterialAlertDialog and Platform entries.
         */
        public static final int PauseDialog=3522;
        public static final int PauseDialogAnimation=3523;
        /**
         * The Platform entries hold fourteen values, 3524–3537.
         */
        public static final int Platform_AppCompat=3524;
        public static final int Platform_AppCompat_Light=3525;
        public static final int Platform_MaterialComponents=3526;
        public static final int Platform_MaterialComponents_Dialog=3527;
        public static final int Platform_MaterialComponents_Light=3528;
        public static final int Platform_MaterialComponents_Light_Dialog=3529;
        public static final int Platform_ThemeOverlay_AppCompat=3530;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=3531;
        public static final int Platform_ThemeOverlay_AppCompat_Light=3532;
        public static final int Platform_V21_AppCompat=3533;
        public static final int Platform_V21_AppCompat_Light=3534;
        public static final int Platform_V25_AppCompat=3535;
        public static final int Platform_V25_AppCompat_Light=3536;
        public static final int Platform_Widget_AppCompat_Spinner=3537;
        /**
         * RtlOverlay spans 3538–3552, fifteen values, and the two RtlUnderlay entries take 3553
         * and 3554.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=3538;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3539;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3540;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3541;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3542;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3543;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3544;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3545;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3546;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3547;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3548;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3549;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3550;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3551;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3552;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3553;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3554;
        /**
         * ShapeAppearance_MaterialComponents entries take 3555–3560; the ShapeAppearanceOverlay
         * entries that follow take 3561–3575, fifteen values.
         */
        public static final int ShapeAppearance_MaterialComponents=3555;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=3556;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=3557;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=3558;
        public static final int ShapeAppearance_MaterialComponents_Test=3559;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=3560;
        public static final int ShapeAppearanceOverlay=3561;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=3562;
        public static final int ShapeAppearanceOverlay_BottomRightCut=3563;
        public static final int ShapeAppearanceOverlay_Cut=3564;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=3565;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=3566;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=3567;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=3568;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=3569;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=3570;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=3571;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=3572;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=3573;
        public static final int ShapeAppearanceOverlay_TopLeftCut=3574;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=3575;
        /**
         * SpecialDialog takes 3576.
         */
        public static final int SpecialDialog=3576;
        /**
         * The Test_ and TestStyle/TestTheme entries take eleven values, 3577–3587.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=3577;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=3578;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=3579;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=3580;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=3581;
        public static final int TestStyleWithLineHeight=3582;
        public static final int TestStyleWithLineHeightAppearance=3583;
        public static final int TestStyleWithThemeLineHeightAttribute=3584;
        public static final int TestStyleWithoutLineHeight=3585;
        public static final int TestThemeWithLineHeight=3586;
        public static final int TestThemeWithLineHeightDisabled=3587;
        /**
         * The TextAppearance entries span 3588–3675, eighty-eight values, the largest block in
         * this class.
         */
        public static final int TextAppearance_AppCompat=3588;
        public static final int TextAppearance_AppCompat_Body1=3589;
        public static final int TextAppearance_AppCompat_Body2=3590;
        public static final int TextAppearance_AppCompat_Button=3591;
        public static final int TextAppearance_AppCompat_Caption=3592;
        public static final int TextAppearance_AppCompat_Display1=3593;
        public static final int TextAppearance_AppCompat_Display2=3594;
        public static final int TextAppearance_AppCompat_Display3=3595;
        public static final int TextAppearance_AppCompat_Display4=3596;
        public static final int TextAppearance_AppCompat_Headline=3597;
        public static final int TextAppearance_AppCompat_Inverse=3598;
        public static final int TextAppearance_AppCompat_Large=3599;
        public static final int TextAppearance_AppCompat_Large_Inverse=3600;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=3601;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=3602;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3603;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3604;
        public static final int TextAppearance_AppCompat_Medium=3605;
        public static final int TextAppearance_AppCompat_Medium_Inverse=3606;
        public static final int TextAppearance_AppCompat_Menu=3607;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=3608;
        public static final int TextAppearance_AppCompat_SearchResult_Title=3609;
        public static final int TextAppearance_AppCompat_Small=3610;
        public static final int TextAppearance_AppCompat_Small_Inverse=3611;
        public static final int TextAppearance_AppCompat_Subhead=3612;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=3613;
        public static final int TextAppearance_AppCompat_Title=3614;
        public static final int TextAppearance_AppCompat_Title_Inverse=3615;
        public static final int TextAppearance_AppCompat_Tooltip=3616;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=3617;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3618;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3619;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=3620;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3621;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3622;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=3623;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=3624;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=3625;
        public static final int TextAppearance_AppCompat_Widget_Button=3626;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3627;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=3628;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=3629;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=3630;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=3631;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=3632;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=3633;
        public static final int TextAppearance_AppCompat_Widget_Switch=3634;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3635;
        /**
         * The TextAppearance_Compat_Notification entries take ten values, 3636–3645, with each
         * Media variant numbered one above its base name.
         */
        public static final int TextAppearance_Compat_Notification=3636;
        public static final int TextAppearance_Compat_Notification_Info=3637;
        public static final int TextAppearance_Compat_Notification_Info_Media=3638;
        public static final int TextAppearance_Compat_Notification_Line2=3639;
        public static final int TextAppearance_Compat_Notification_Line2_Media=3640;
        public static final int TextAppearance_Compat_Notification_Media=3641;
        public static final int TextAppearance_Compat_Notification_Time=3642;
        public static final int TextAppearance_Compat_Notification_Time_Media=3643;
        public static final int TextAppearance_Compat_Notification_Title=3644;
        public static final int TextAppearance_Compat_Notification_Title_Media=3645;
        /**
         * TextAppearance_Design takes eleven values, 3646–3656, and
         * TextAppearance_MaterialComponents the sixteen values 3657–3672 after it.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=3646;
        public static final int TextAppearance_Design_Counter=3647;
        public static final int TextAppearance_Design_Counter_Overflow=3648;
        public static final int TextAppearance_Design_Error=3649;
        public static final int TextAppearance_Design_HelperText=3650;
        public static final int TextAppearance_Design_Hint=3651;
        public static final int TextAppearance_Design_Placeholder=3652;
        public static final int TextAppearance_Design_Prefix=3653;
        public static final int TextAppearance_Design_Snackbar_Message=3654;
        public static final int TextAppearance_Design_Suffix=3655;
        public static final int TextAppearance_Design_Tab=3656;
        public static final int TextAppearance_MaterialComponents_Badge=3657;
        public static final int TextAppearance_MaterialComponents_Body1=3658;
        public static final int TextAppearance_MaterialComponents_Body2=3659;
        public static final int TextAppearance_MaterialComponents_Button=3660;
        public static final int TextAppearance_MaterialComponents_Caption=3661;
        public static final int TextAppearance_MaterialComponents_Chip=3662;
        public static final int TextAppearance_MaterialComponents_Headline1=3663;
        public static final int TextAppearance_MaterialComponents_Headline2=3664;
        public static final int TextAppearance_MaterialComponents_Headline3=3665;
        public static final int TextAppearance_MaterialComponents_Headline4=3666;
        public static final int TextAppearance_MaterialComponents_Headline5=3667;
        public static final int TextAppearance_MaterialComponents_Headline6=3668;
        public static final int TextAppearance_MaterialComponents_Overline=3669;
        public static final int TextAppearance_MaterialComponents_Subtitle1=3670;
        public static final int TextAppearance_MaterialComponents_Subtitle2=3671;
        public static final int TextAppearance_MaterialComponents_Tooltip=3672;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3673;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3674;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=3675;
        /**
         * Theme_AppCompat spans 3676–3692, seventeen values; Theme_AppCompat_Light_Dialog at 3692
         * ends the second run.
         */
        public static final int Theme_AppCompat=3676;
        public static final int Theme_AppCompat_CompactMenu=3677;
        public static final int Theme_AppCompat_DayNight=3678;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=3679;
        public static final int Theme_AppCompat_DayNight_Dialog=3680;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=3681;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=3682;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=3683;
        public static final int Theme_AppCompat_DayNight_NoActionBar=3684;
        public static final int Theme_AppCompat_Dialog=3685;
        public static final int Theme_AppCompat_Dialog_Alert=3686;
        public static final int Theme_AppCompat_Dialog_MinWidth=3687;
        public static final int Theme_AppCompat_DialogWhenLarge=3688;
        public static final int Theme_AppCompat_Empty=3689;
        public static final int Theme_AppCompat_Light=3690;
        public static final int Theme_AppCompat_Light_DarkActionBar=3691;
        public static final int Theme_AppCompat_Light_Dialog=3692;
        /**
         * ThemeBtPrinterS85 is 3753, a jump of 61 from 3692, so the sixty values 3693–3752 belong
         * to no constant here.
         */
        public static final int ThemeBtPrinterS85=3753;
        /**
         * The ThemeOverlay entries take forty-seven values, 3754–3800.
         */
        public static final int ThemeOverlay_AppCompat=3754;
        public static final int ThemeOverlay_AppCompat_ActionBar=3755;
        public static final int ThemeOverlay_AppCompat_Dark=3756;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=3757;
        public static final int ThemeOverlay_AppCompat_DayNight=3758;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=3759;
        public static final int ThemeOverlay_AppCompat_Dialog=3760;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=3761;
        public static final int ThemeOverlay_AppCompat_Light=3762;
        public static final int ThemeOverlay_Design_TextInputEditText=3763;
        public static final int ThemeOverlay_MaterialComponents=3764;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=3765;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=3766;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=3767;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=3768;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=3769;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=3770;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=3771;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=3772;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=3773;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=3774;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=3775;
        public static final int ThemeOverlay_MaterialComponents_Dark=3776;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=3777;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=3778;
        public static final int ThemeOverlay_MaterialComponents_Dialog=3779;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=3780;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=3781;
        public static final int ThemeOverlay_MaterialComponents_Light=3782;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=3783;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=3784;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=3785;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=3786;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=3787;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=3788;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=3789;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=3790;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=3791;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=3792;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=3793;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=3794;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=3795;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=3796;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=3797;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=3798;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=3799;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=3800;
        /**
         * ThemeOverlayColorAccentRed at 3801 is the highest style value.
         */
        public static final int ThemeOverlayColorAccentRed=3801;
    }
/**
 * This file holds one part of the R2 resource-index class. It declares the nested
 * color, bool and attr constant groups, which map resource names to their integer ids.
 */
    public static final class attr {
        /**
         * attr values run without a break from 47 here to 180 at checkedIcon, 134 constants, each
         * one more than the line before, so any new value inside 47–180 would repeat an existing
         * one. Names follow character-code order with uppercase before lowercase: borderWidth
         * (136) precedes borderlessButtonStyle (137).
         */
        public static final int actionBarDivider = 47;
        public static final int actionBarItemBackground = 48;
        public static final int actionBarPopupTheme = 49;
        public static final int actionBarSize = 50;
        public static final int actionBarSplitStyle = 51;
        public static final int actionBarStyle = 52;
        public static final int actionBarTabBarStyle = 53;
        public static final int actionBarTabStyle = 54;
        public static final int actionBarTabTextStyle = 55;
        public static final int actionBarTheme = 56;
        public static final int actionBarWidgetTheme = 57;
        public static final int actionButtonStyle = 58;
        public static final int actionDropDownStyle = 59;
        public static final int actionLayout = 60;
        public static final int actionMenuTextAppearance = 61;
        public static final int actionMenuTextColor = 62;
        public static final int actionModeBackground = 63;
        public static final int actionModeCloseButtonStyle = 64;
        public static final int actionModeCloseContentDescription = 65;
        public static final int actionModeCloseDrawable = 66;
        public static final int actionModeCopyDrawable = 67;
        public static final int actionModeCutDrawable = 68;
        public static final int actionModeFindDrawable = 69;
        public static final int actionModePasteDrawable = 70;
        public static final int actionModePopupWindowStyle = 71;
        public static final int actionModeSelectAllDrawable = 72;
        public static final int actionModeShareDrawable = 73;
        public static final int actionModeSplitBackground = 74;
        public static final int actionModeStyle = 75;
        public static final int actionModeTheme = 76;
        public static final int actionModeWebSearchDrawable = 77;
        public static final int actionOverflowButtonStyle = 78;
        public static final int actionOverflowMenuStyle = 79;
        public static final int actionProviderClass = 80;
        public static final int actionTextColorAlpha = 81;
        public static final int actionViewClass = 82;
        public static final int activityChooserViewStyle = 83;
        public static final int alertDialogButtonGroupStyle = 84;
        public static final int alertDialogCenterButtons = 85;
        public static final int alertDialogStyle = 86;
        public static final int alertDialogTheme = 87;
        public static final int allowStacking = 88;
        /**
         * alpha (89) precedes alphabeticModifiers (90): a name that is a prefix of another is
         * listed and numbered first.
         */
        public static final int alpha = 89;
        public static final int alphabeticModifiers = 90;
        public static final int altSrc = 91;
        public static final int animate_relativeTo = 92;
        public static final int animationMode = 93;
        public static final int appBarLayoutStyle = 94;
        public static final int applyMotionScene = 95;
        public static final int arcMode = 96;
        public static final int arrowHeadLength = 97;
        public static final int arrowShaftLength = 98;
        public static final int attributeName = 99;
        public static final int autoCompleteTextViewStyle = 100;
        public static final int autoSizeMaxTextSize = 101;
        public static final int autoSizeMinTextSize = 102;
        public static final int autoSizePresetSizes = 103;
        public static final int autoSizeStepGranularity = 104;
        public static final int autoSizeTextType = 105;
        public static final int autoTransition = 106;
        /**
         * The background entries take 107–117; backgroundTint here is 116, a different number from
         * every backgroundTint constant in styleable.
         */
        public static final int background = 107;
        public static final int backgroundColor = 108;
        public static final int backgroundInsetBottom = 109;
        public static final int backgroundInsetEnd = 110;
        public static final int backgroundInsetStart = 111;
        public static final int backgroundInsetTop = 112;
        public static final int backgroundOverlayColorAlpha = 113;
        public static final int backgroundSplit = 114;
        public static final int backgroundStacked = 115;
        public static final int backgroundTint = 116;
        public static final int backgroundTintMode = 117;
        public static final int badgeGravity = 118;
        public static final int badgeStyle = 119;
        public static final int badgeTextColor = 120;
        public static final int barLength = 121;
        public static final int barrierAllowsGoneWidgets = 122;
        public static final int barrierDirection = 123;
        public static final int barrierMargin = 124;
        /**
         * The eleven behavior_ entries take 125–135, including behavior_overlapTop at 132, which
         * shifts the offset to the BottomSheetBehavior_Layout namesakes from 4130 to 4129.
         */
        public static final int behavior_autoHide = 125;
        public static final int behavior_autoShrink = 126;
        public static final int behavior_draggable = 127;
        public static final int behavior_expandedOffset = 128;
        public static final int behavior_fitToContents = 129;
        public static final int behavior_halfExpandedRatio = 130;
        public static final int behavior_hideable = 131;
        public static final int behavior_overlapTop = 132;
        public static final int behavior_peekHeight = 133;
        public static final int behavior_saveFlags = 134;
        public static final int behavior_skipCollapsed = 135;
        public static final int borderWidth = 136;
        public static final int borderlessButtonStyle = 137;
        public static final int bottomAppBarStyle = 138;
        public static final int bottomNavigationStyle = 139;
        public static final int bottomSheetDialogTheme = 140;
        public static final int bottomSheetStyle = 141;
        /**
         * The box entries take eleven consecutive values, 142–152, and brightness at 153 separates
         * them from the button entries.
         */
        public static final int boxBackgroundColor = 142;
        public static final int boxBackgroundMode = 143;
        public static final int boxCollapsedPaddingTop = 144;
        public static final int boxCornerRadiusBottomEnd = 145;
        public static final int boxCornerRadiusBottomStart = 146;
        public static final int boxCornerRadiusTopEnd = 147;
        public static final int boxCornerRadiusTopStart = 148;
        public static final int boxStrokeColor = 149;
        public static final int boxStrokeErrorColor = 150;
        public static final int boxStrokeWidth = 151;
        public static final int boxStrokeWidthFocused = 152;
        public static final int brightness = 153;
        /**
         * The button entries run 154–167; buttonIconDimen (161) and buttonPanelSideLayout (162)
         * share names with AlertDialog styleable constants numbered 4029 and 4030.
         */
        public static final int buttonBarButtonStyle = 154;
        public static final int buttonBarNegativeButtonStyle = 155;
        public static final int buttonBarNeutralButtonStyle = 156;
        public static final int buttonBarPositiveButtonStyle = 157;
        public static final int buttonBarStyle = 158;
        public static final int buttonCompat = 159;
        public static final int buttonGravity = 160;
        public static final int buttonIconDimen = 161;
        public static final int buttonPanelSideLayout = 162;
        public static final int buttonSize = 163;
        public static final int buttonStyle = 164;
        public static final int buttonStyleSmall = 165;
        public static final int buttonTint = 166;
        public static final int buttonTintMode = 167;
        /**
         * The card entries take 168–175, including cardForegroundColor at 171, which lies inside
         * the run that styleable CardView mirrors.
         */
        public static final int cardBackgroundColor = 168;
        public static final int cardCornerRadius = 169;
        public static final int cardElevation = 170;
        public static final int cardForegroundColor = 171;
        public static final int cardMaxElevation = 172;
        public static final int cardPreventCornerOverlap = 173;
        public static final int cardUseCompatPadding = 174;
        public static final int cardViewStyle = 175;
        public static final int chainUseRtl = 176;
        public static final int checkboxStyle = 177;
        /**
         * checkedButton, checkedChip and checkedIcon take 178–180, the last attr values.
         */
        public static final int checkedButton = 178;
        public static final int checkedChip = 179;
        public static final int checkedIcon = 180;
    }

    /**
     * bool holds three values, 913–915, well above attr's 180; 915 sits directly below color's
     * first value, 916, so bool and color together form one unbroken run from 913 to 1212.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 913;
        public static final int abc_config_actionMenuItemAllCaps = 914;
        public static final int mtrl_btn_textappearance_all_caps = 915;
    }

    /**
     * Values climb by one per line from 916 to 1212, 297 constants with no gaps. Names compare as
     * text, not by the numbers inside them: material_grey_300 is 1071 and material_grey_50 is
     * 1072.
     */
    public static final class color {
        /**
         * The abc_ entries take twenty-five values, 916–940.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 916;
        public static final int abc_background_cache_hint_selector_material_light = 917;
        public static final int abc_btn_colored_borderless_text_material = 918;
        public static final int abc_btn_colored_text_material = 919;
        public static final int abc_color_highlight_material = 920;
        public static final int abc_decor_view_status_guard = 921;
        public static final int abc_decor_view_status_guard_light = 922;
        public static final int abc_hint_foreground_material_dark = 923;
        public static final int abc_hint_foreground_material_light = 924;
        public static final int abc_primary_text_disable_only_material_dark = 925;
        public static final int abc_primary_text_disable_only_material_light = 926;
        public static final int abc_primary_text_material_dark = 927;
        public static final int abc_primary_text_material_light = 928;
        public static final int abc_search_url_text = 929;
        public static final int abc_search_url_text_normal = 930;
        public static final int abc_search_url_text_pressed = 931;
        public static final int abc_search_url_text_selected = 932;
        public static final int abc_secondary_text_material_dark = 933;
        public static final int abc_secondary_text_material_light = 934;
        public static final int abc_tint_btn_checkable = 935;
        public static final int abc_tint_default = 936;
        public static final int abc_tint_edittext = 937;
        public static final int abc_tint_seek_thumb = 938;
        public static final int abc_tint_spinner = 939;
        public static final int abc_tint_switch_track = 940;
        public static final int accent_material_dark = 941;
        public static final int accent_material_light = 942;
        public static final int androidx_core_ripple_material_light = 943;
        public static final int androidx_core_secondary_text_default_material_light = 944;
        public static final int appselection_bg_default = 945;
        public static final int appselection_bg_ontouch = 946;
        public static final int authentication_progress_bar_default = 947;
        public static final int authentication_progress_bar_highlighted = 948;
        public static final int background_floating_material_dark = 949;
        public static final int background_floating_material_light = 950;
        public static final int background_material_dark = 951;
        public static final int background_material_light = 952;
        /**
         * The bg entries take 953–961; bg at 953 comes before bg_a at 954, a name listed and
         * numbered before its longer relatives.
         */
        public static final int bg = 953;
        public static final int bg_a = 954;
        public static final int bg_color_blue = 955;
        public static final int bg_color_grey = 956;
        public static final int bg_enter = 957;
        public static final int bg_grey = 958;
        public static final int bg_line = 959;
        public static final int bg_native = 960;
        public static final int bg_title_select_on_act_device = 961;
        /**
         * black is 962 and black_light 963.
         */
        public static final int black = 962;
        public static final int black_light = 963;
        public static final int bright_foreground_disabled_material_dark = 964;
        public static final int bright_foreground_disabled_material_light = 965;
        public static final int bright_foreground_inverse_material_dark = 966;
        public static final int bright_foreground_inverse_material_light = 967;
        public static final int bright_foreground_material_dark = 968;
        public static final int bright_foreground_material_light = 969;
        public static final int btn_home_tab_title_focused = 970;
        public static final int button_material_dark = 971;
        public static final int button_material_light = 972;
        public static final int cardview_dark_background = 973;
        public static final int cardview_light_background = 974;
        public static final int cardview_shadow_end_color = 975;
        public static final int cardview_shadow_start_color = 976;
        public static final int checkbox_themeable_attribute_color = 977;
        public static final int color_err_general_text = 978;
        /**
         * The eleven common_google_signin_btn_ entries take 979–989, dark variants before light
         * ones and the tint entry last.
         */
        public static final int common_google_signin_btn_text_dark = 979;
        public static final int common_google_signin_btn_text_dark_default = 980;
        public static final int common_google_signin_btn_text_dark_disabled = 981;
        public static final int common_google_signin_btn_text_dark_focused = 982;
        public static final int common_google_signin_btn_text_dark_pressed = 983;
        public static final int common_google_signin_btn_text_light = 984;
        public static final int common_google_signin_btn_text_light_default = 985;
        public static final int common_google_signin_btn_text_light_disabled = 986;
        public static final int common_google_signin_btn_text_light_focused = 987;
        public static final int common_google_signin_btn_text_light_pressed = 988;
        public static final int common_google_signin_btn_tint = 989;
        public static final int common_row_title_blue = 990;
        /**
         * The design_ entries span 991–1028, thirty-eight values.
         */
        public static final int design_bottom_navigation_shadow_color = 991;
        public static final int design_box_stroke_color = 992;
        /**
         * The thirteen design_dark_default_color_ entries, 993–1005, carry the same suffixes in
         * the same order as the thirteen design_default_color_ entries, 1006–1018, so each dark
         * value is exactly 13 lower: design_dark_default_color_primary 1000 against
         * design_default_color_primary 1013.
         */
        public static final int design_dark_default_color_background = 993;
        public static final int design_dark_default_color_error = 994;
        public static final int design_dark_default_color_on_background = 995;
        public static final int design_dark_default_color_on_error = 996;
        public static final int design_dark_default_color_on_primary = 997;
        public static final int design_dark_default_color_on_secondary = 998;
        public static final int design_dark_default_color_on_surface = 999;
        public static final int design_dark_default_color_primary = 1000;
        public static final int design_dark_default_color_primary_dark = 1001;
        public static final int design_dark_default_color_primary_variant = 1002;
        public static final int design_dark_default_color_secondary = 1003;
        public static final int design_dark_default_color_secondary_variant = 1004;
        public static final int design_dark_default_color_surface = 1005;
        public static final int design_default_color_background = 1006;
        public static final int design_default_color_error = 1007;
        public static final int design_default_color_on_background = 1008;
        public static final int design_default_color_on_error = 1009;
        public static final int design_default_color_on_primary = 1010;
        public static final int design_default_color_on_secondary = 1011;
        public static final int design_default_color_on_surface = 1012;
        public static final int design_default_color_primary = 1013;
        public static final int design_default_color_primary_dark = 1014;
        public static final int design_default_color_primary_variant = 1015;
        public static final int design_default_color_secondary = 1016;
        public static final int design_default_color_secondary_variant = 1017;
        public static final int design_default_color_surface = 1018;
        public static final int design_error = 1019;
        public static final int design_fab_shadow_end_color = 1020;
        public static final int design_fab_shadow_mid_color = 1021;
        public static final int design_fab_shadow_start_color = 1022;
        public static final int design_fab_stroke_end_inner_color = 1023;
        public static final int design_fab_stroke_end_outer_color = 1024;
        public static final int design_fab_stroke_top_inner_color = 1025;
        public static final int design_fab_stroke_top_outer_color = 1026;
        public static final int design_icon_tint = 1027;
        public static final int design_snackbar_background_color = 1028;
        public static final int dim_foreground_disabled_material_dark = 1029;
        public static final int dim_foreground_disabled_material_light = 1030;
        public static final int dim_foreground_material_dark = 1031;
        public static final int dim_foreground_material_light = 1032;
        public static final int divider_grey = 1033;
        public static final int editText_text_gray = 1034;
        public static final int editText_text_hint_lightgray = 1035;
        public static final int error_color_material_dark = 1036;
        public static final int error_color_material_light = 1037;
        public static final int foreground_material_dark = 1038;
        public static final int foreground_material_light = 1039;
        /**
         * The general_ entries take eleven values, 1040–1050; digits sort before uppercase
         * letters, so general_grey_text333 (1043) and general_grey_text666 (1044) come before
         * general_grey_textCCC (1045).
         */
        public static final int general_amber_text = 1040;
        public static final int general_green_text = 1041;
        public static final int general_grey_text = 1042;
        public static final int general_grey_text333 = 1043;
        public static final int general_grey_text666 = 1044;
        public static final int general_grey_textCCC = 1045;
        public static final int general_header_dark_grey_text = 1046;
        public static final int general_light_blue_text = 1047;
        public static final int general_light_grey_text = 1048;
        public static final int general_nav_title_color = 1049;
        public static final int general_red_text = 1050;
        /**
         * The gray_ entries take eight values, 1051–1058, the numbered ones before gray_black.
         */
        public static final int gray_3 = 1051;
        public static final int gray_4 = 1052;
        public static final int gray_5 = 1053;
        public static final int gray_6 = 1054;
        public static final int gray_7 = 1055;
        public static final int gray_black = 1056;
        public static final int gray_dark = 1057;
        public static final int gray_light = 1058;
        public static final int highlighted_text_material_dark = 1059;
        public static final int highlighted_text_material_light = 1060;
        public static final int info_button_bg_gray = 1061;
        public static final int item_color_bg_gray = 1062;
        public static final int item_color_red_focus = 1063;
        public static final int item_color_red_normal = 1064;
        /**
         * The material_ entries span 1065–1092, twenty-eight values, including the grey entries
         * ordered by text rather than number.
         */
        public static final int material_blue_grey_800 = 1065;
        public static final int material_blue_grey_900 = 1066;
        public static final int material_blue_grey_950 = 1067;
        public static final int material_deep_teal_200 = 1068;
        public static final int material_deep_teal_500 = 1069;
        public static final int material_grey_100 = 1070;
        public static final int material_grey_300 = 1071;
        public static final int material_grey_50 = 1072;
        public static final int material_grey_600 = 1073;
        public static final int material_grey_800 = 1074;
        public static final int material_grey_850 = 1075;
        public static final int material_grey_900 = 1076;
        public static final int material_on_background_disabled = 1077;
        public static final int material_on_background_emphasis_high_type = 1078;
        public static final int material_on_background_emphasis_medium = 1079;
        public static final int material_on_primary_disabled = 1080;
        public static final int material_on_primary_emphasis_high_type = 1081;
        public static final int material_on_primary_emphasis_medium = 1082;
        public static final int material_on_surface_disabled = 1083;
        public static final int material_on_surface_emphasis_high_type = 1084;
        public static final int material_on_surface_emphasis_medium = 1085;
        public static final int material_on_surface_stroke = 1086;
        public static final int material_slider_active_tick_marks_color = 1087;
        public static final int material_slider_active_track_color = 1088;
        public static final int material_slider_halo_color = 1089;
        public static final int material_slider_inactive_tick_marks_color = 1090;
        public static final int material_slider_inactive_track_color = 1091;
        public static final int material_slider_thumb_color = 1092;
        /**
         * The mp_ entries take seven values, 1093–1099.
         */
        public static final int mp_bg_progress_connected = 1093;
        public static final int mp_bg_progress_connecting = 1094;
        public static final int mp_black_blue = 1095;
        public static final int mp_blue = 1096;
        public static final int mp_blue_1 = 1097;
        public static final int mp_red = 1098;
        public static final int mp_tv_color_lost_connect = 1099;
        /**
         * The mtrl_ entries span 1100–1150, fifty-one values, the largest block in this class.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1100;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1101;
        public static final int mtrl_bottom_nav_item_tint = 1102;
        public static final int mtrl_bottom_nav_ripple_color = 1103;
        public static final int mtrl_btn_bg_color_selector = 1104;
        public static final int mtrl_btn_ripple_color = 1105;
        public static final int mtrl_btn_stroke_color_selector = 1106;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1107;
        public static final int mtrl_btn_text_btn_ripple_color = 1108;
        public static final int mtrl_btn_text_color_disabled = 1109;
        public static final int mtrl_btn_text_color_selector = 1110;
        public static final int mtrl_btn_transparent_bg_color = 1111;
        public static final int mtrl_calendar_item_stroke_color = 1112;
        public static final int mtrl_calendar_selected_range = 1113;
        public static final int mtrl_card_view_foreground = 1114;
        public static final int mtrl_card_view_ripple = 1115;
        public static final int mtrl_chip_background_color = 1116;
        public static final int mtrl_chip_close_icon_tint = 1117;
        public static final int mtrl_chip_ripple_color = 1118;
        public static final int mtrl_chip_surface_color = 1119;
        public static final int mtrl_chip_text_color = 1120;
        public static final int mtrl_choice_chip_background_color = 1121;
        public static final int mtrl_choice_chip_ripple_color = 1122;
        public static final int mtrl_choice_chip_text_color = 1123;
        public static final int mtrl_error = 1124;
        public static final int mtrl_fab_bg_color_selector = 1125;
        public static final int mtrl_fab_icon_text_color_selector = 1126;
        public static final int mtrl_fab_ripple_color = 1127;
        public static final int mtrl_filled_background_color = 1128;
        public static final int mtrl_filled_icon_tint = 1129;
        public static final int mtrl_filled_stroke_color = 1130;
        public static final int mtrl_indicator_text_color = 1131;
        public static final int mtrl_navigation_item_background_color = 1132;
        public static final int mtrl_navigation_item_icon_tint = 1133;
        public static final int mtrl_navigation_item_text_color = 1134;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1135;
        public static final int mtrl_outlined_icon_tint = 1136;
        public static final int mtrl_outlined_stroke_color = 1137;
        public static final int mtrl_popupmenu_overlay_color = 1138;
        public static final int mtrl_scrim_color = 1139;
        public static final int mtrl_tabs_colored_ripple_color = 1140;
        public static final int mtrl_tabs_icon_color_selector = 1141;
        public static final int mtrl_tabs_icon_color_selector_colored = 1142;
        public static final int mtrl_tabs_legacy_text_color_selector = 1143;
        public static final int mtrl_tabs_ripple_color = 1144;
        public static final int mtrl_text_btn_text_color_selector = 1145;
        public static final int mtrl_textinput_default_box_stroke_color = 1146;
        public static final int mtrl_textinput_disabled_color = 1147;
        public static final int mtrl_textinput_filled_box_default_background_color = 1148;
        public static final int mtrl_textinput_focused_box_stroke_color = 1149;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1150;
        /**
         * The three notification entries take 1151–1153.
         */
        public static final int notification_action_color_filter = 1151;
        public static final int notification_icon_bg_color = 1152;
        public static final int notification_material_background_media_default_color = 1153;
        /**
         * orange is 1154 and orange_1 1155; red/red_1 at 1174/1175 and white/white_1 at 1210/1211
         * follow the same base-then-suffix numbering.
         */
        public static final int orange = 1154;
        public static final int orange_1 = 1155;
        public static final int payment_numpad_ontouch_text = 1156;
        public static final int payment_numpad_text = 1157;
        public static final int pressed_sm = 1158;
        public static final int primary_dark_material_dark = 1159;
        public static final int primary_dark_material_light = 1160;
        public static final int primary_material_dark = 1161;
        public static final int primary_material_light = 1162;
        public static final int primary_text_default_material_dark = 1163;
        public static final int primary_text_default_material_light = 1164;
        public static final int primary_text_disabled_material_dark = 1165;
        public static final int primary_text_disabled_material_light = 1166;
        public static final int radiobutton_themeable_attribute_color = 1167;
        /**
         * The four reader_battery_lvl_ entries are numbered by name alone, critical_low 1168,
         * default 1169, full 1170, low 1171, so their values carry no ranking.
         */
        public static final int reader_battery_lvl_critical_low = 1168;
        public static final int reader_battery_lvl_default = 1169;
        public static final int reader_battery_lvl_full = 1170;
        public static final int reader_battery_lvl_low = 1171;
        public static final int reader_toast_battery_lvl_default = 1172;
        public static final int reader_toast_text_lightgray = 1173;
        public static final int red = 1174;
        public static final int red_1 = 1175;
        public static final int ripple_material_dark = 1176;
        public static final int ripple_material_light = 1177;
        /**
         * The sales_ entries take 1178–1181, the two cell backgrounds before the two row bars.
         */
        public static final int sales_cell_bg_default = 1178;
        public static final int sales_cell_bg_ontouch = 1179;
        public static final int sales_row_bar_amber = 1180;
        public static final int sales_row_bar_green = 1181;
        public static final int sea_green = 1182;
        public static final int secondary_text_default_material_dark = 1183;
        public static final int secondary_text_default_material_light = 1184;
        public static final int secondary_text_disabled_material_dark = 1185;
        public static final int secondary_text_disabled_material_light = 1186;
        public static final int signature_grey = 1187;
        public static final int signature_sign_within = 1188;
        public static final int support_bg_lightGray = 1189;
        public static final int switch_thumb_disabled_material_dark = 1190;
        public static final int switch_thumb_disabled_material_light = 1191;
        public static final int switch_thumb_material_dark = 1192;
        public static final int switch_thumb_material_light = 1193;
        public static final int switch_thumb_normal_material_dark = 1194;
        public static final int switch_thumb_normal_material_light = 1195;
        public static final int tablecell_bg_default = 1196;
        public static final int tablecell_bg_ontouch = 1197;
        /**
         * test_mtrl_calendar_day and its selected variant take 1198 and 1199, distinct from the
         * style constants with similar names in 3577–3581.
         */
        public static final int test_mtrl_calendar_day = 1198;
        public static final int test_mtrl_calendar_day_selected = 1199;
        public static final int tnc_bottom_bg_light_grey = 1200;
        public static final int tooltip_background_dark = 1201;
        public static final int tooltip_background_light = 1202;
        /**
         * The txt_ entries take seven values, 1203–1209.
         */
        public static final int txt_a = 1203;
        public static final int txt_menu = 1204;
        public static final int txt_menu_group_detail = 1205;
        public static final int txt_menu_title = 1206;
        public static final int txt_stream_content = 1207;
        public static final int txt_stream_time = 1208;
        public static final int txt_stream_title = 1209;
        /**
         * white is 1210, white_1 1211 and whitebox_border_gray 1212, the highest value in color
         * and the top of the combined bool and color run.
         */
        public static final int white = 1210;
        public static final int white_1 = 1211;
        public static final int whitebox_border_gray = 1212;
    }
}
