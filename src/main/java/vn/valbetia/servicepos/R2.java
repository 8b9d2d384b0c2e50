package vn.valbetia.servicepos;

/** Holds nested resource constants. */
public final class R2 {
  /**
   * Every field here is a static final int with a literal value, so it is a compile-time constant.
   * The compiler copies the number into every class that reads it. A changed value reaches those
   * classes only after they are recompiled too. Because these are constant expressions, they can
   * also serve as case labels and annotation arguments.
   */
  public static final class styleable {
    /**
     * The AppBarLayoutStates entries run from 4056 to 4059 but are declared before the
     * AppBarLayout entries, which run from 4048 to 4055. Declaration order does not follow numeric
     * order, so look a constant up by name, never by its position in this file.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4056;
    public static final int AppBarLayoutStates_state_collapsible = 4057;
    public static final int AppBarLayoutStates_state_liftable = 4058;
    public static final int AppBarLayoutStates_state_lifted = 4059;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4060;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4061;
    /**
     * Within the AppBarLayout group, touchscreenBlocksFocus (4049) sorts below
     * keyboardNavigationCluster (4050) even though it is declared after it. Keep each number tied
     * to its own name when moving lines around.
     */
    public static final int AppBarLayout_android_background = 4048;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4050;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4049;
    public static final int AppBarLayout_elevation = 4051;
    public static final int AppBarLayout_expanded = 4052;
    public static final int AppBarLayout_liftOnScroll = 4053;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 4054;
    public static final int AppBarLayout_statusBarForeground = 4055;
    /**
     * From here the values climb by one per line through AppCompatTextHelper. Inserting a new
     * number in the middle would clash with the next group's range unless every later value moves
     * as well.
     */
    public static final int AppCompatImageView_android_src = 4062;
    public static final int AppCompatImageView_srcCompat = 4063;
    public static final int AppCompatImageView_tint = 4064;
    public static final int AppCompatImageView_tintMode = 4065;
    public static final int AppCompatSeekBar_android_thumb = 4066;
    public static final int AppCompatSeekBar_tickMark = 4067;
    public static final int AppCompatSeekBar_tickMarkTint = 4068;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4069;
    /**
     * In the AppCompatTextHelper group, names are sorted alphabetically, but the values follow a
     * different order. textAppearance is 4070, drawableTop is 4071, and drawableEnd is 4076. Do
     * not renumber to match the alphabetical order.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 4072;
    public static final int AppCompatTextHelper_android_drawableEnd = 4076;
    public static final int AppCompatTextHelper_android_drawableLeft = 4073;
    public static final int AppCompatTextHelper_android_drawableRight = 4074;
    public static final int AppCompatTextHelper_android_drawableStart = 4075;
    public static final int AppCompatTextHelper_android_drawableTop = 4071;
    public static final int AppCompatTextHelper_android_textAppearance = 4070;
    public static final int AppCompatTextView_android_textAppearance = 4077;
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
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4091;
    public static final int AppCompatTextView_fontFamily = 4092;
    public static final int AppCompatTextView_fontVariationSettings = 4093;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4094;
    public static final int AppCompatTextView_lineHeight = 4095;
    public static final int AppCompatTextView_textAllCaps = 4096;
    public static final int AppCompatTextView_textLocale = 4097;
    /**
     * windowIsFloating (4098) is numerically below windowAnimationStyle (4099), although it is
     * declared second. The remaining AppCompatTheme entries then rise by one from 4100 to 4224.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 4099;
    public static final int AppCompatTheme_android_windowIsFloating = 4098;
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
    public static final int AppCompatTheme_activityChooserViewStyle = 4132;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4133;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4134;
    public static final int AppCompatTheme_alertDialogStyle = 4135;
    public static final int AppCompatTheme_alertDialogTheme = 4136;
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
     * The Badge group starts at 4225, directly after the last AppCompatTheme value (4224).
     * Adjacent groups share no numbers, and no two fields in this class hold the same value.
     */
    public static final int Badge_backgroundColor = 4225;
    public static final int Badge_badgeGravity = 4226;
    public static final int Badge_badgeTextColor = 4227;
    public static final int Badge_horizontalOffset = 4228;
    public static final int Badge_maxCharacterCount = 4229;
    public static final int Badge_number = 4230;
    public static final int Badge_verticalOffset = 4231;
    public static final int BottomAppBar_backgroundTint = 4232;
    public static final int BottomAppBar_elevation = 4233;
    public static final int BottomAppBar_fabAlignmentMode = 4234;
    public static final int BottomAppBar_fabAnimationMode = 4235;
    public static final int BottomAppBar_fabCradleMargin = 4236;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4237;
    public static final int BottomAppBar_fabCradleVerticalOffset = 4238;
    public static final int BottomAppBar_hideOnScroll = 4239;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4240;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4241;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 4242;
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
    public static final int ButtonBarLayout_allowStacking = 4268;
    public static final int CardView_android_minWidth = 4269;
    public static final int CardView_android_minHeight = 4270;
    public static final int CardView_cardBackgroundColor = 4271;
    public static final int CardView_cardCornerRadius = 4272;
    public static final int CardView_cardElevation = 4273;
    public static final int CardView_cardMaxElevation = 4274;
    public static final int CardView_cardPreventCornerOverlap = 4275;
    public static final int CardView_cardUseCompatPadding = 4276;
    public static final int CardView_contentPadding = 4277;
    public static final int CardView_contentPaddingBottom = 4278;
    public static final int CardView_contentPaddingLeft = 4279;
    public static final int CardView_contentPaddingRight = 4280;
    public static final int CardView_contentPaddingTop = 4281;
    /**
     * The Chip entries run from 4282 to 4307 without a break. ChipGroup then begins at 4323, so no
     * constant in this class uses the values 4308 through 4322.
     */
    public static final int Chip_android_textAppearance = 4282;
    public static final int Chip_android_textColor = 4283;
    public static final int Chip_android_ellipsize = 4284;
    public static final int Chip_android_maxWidth = 4285;
    public static final int Chip_android_text = 4286;
    public static final int Chip_android_checkable = 4287;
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
     * ChipGroup covers 4323 to 4329, which is the highest value in this class. Any new constant
     * that must not collide with the ones shown here has to avoid every number from 3989 to 4329
     * that is already taken.
     */
    public static final int ChipGroup_checkedChip = 4323;
    public static final int ChipGroup_chipSpacing = 4324;
    public static final int ChipGroup_chipSpacingHorizontal = 4325;
    public static final int ChipGroup_chipSpacingVertical = 4326;
    public static final int ChipGroup_selectionRequired = 4327;
    public static final int ChipGroup_singleLine = 4328;
    public static final int ChipGroup_singleSelection = 4329;
    /**
     * The ActionBar group holds the lowest values in the class, starting at 3989, yet it is
     * declared after ChipGroup. Together with the entries that follow it, it fills 3989 to 4047
     * with no break. That range ends exactly one below AppBarLayout_android_background (4048).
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
     * ActionBarLayout and ActionMenuItemView each hold a single entry (4018 and 4019). They sit
     * between ActionBar, which ends at 4017, and ActionMode, which starts at 4020. Removing either
     * one would leave a hole in that otherwise continuous run.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4018;
    public static final int ActionMenuItemView_android_minWidth = 4019;
    public static final int ActionMode_background = 4020;
    public static final int ActionMode_backgroundSplit = 4021;
    public static final int ActionMode_closeItemLayout = 4022;
    public static final int ActionMode_height = 4023;
    public static final int ActionMode_subtitleTextStyle = 4024;
    public static final int ActionMode_titleTextStyle = 4025;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4026;
    public static final int ActivityChooserView_initialActivityCount = 4027;
    public static final int AlertDialog_android_layout = 4028;
    public static final int AlertDialog_buttonIconDimen = 4029;
    public static final int AlertDialog_buttonPanelSideLayout = 4030;
    public static final int AlertDialog_listItemLayout = 4031;
    public static final int AlertDialog_listLayout = 4032;
    public static final int AlertDialog_multiChoiceItemLayout = 4033;
    public static final int AlertDialog_showTitle = 4034;
    public static final int AlertDialog_singleChoiceItemLayout = 4035;
    /**
     * The four AnimatedStateListDrawable groups take 4036 through 4047 in declaration order.
     * Within them, names are not alphabetical. For example, dither is 4036 and constantSize is
     * 4039.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 4036;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4037;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4038;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4039;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4040;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4041;
    public static final int AnimatedStateListDrawableItem_android_id = 4042;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4043;
    /**
     * In the Transition group, the value order is drawable, toId, fromId, reversible (4044 to
     * 4047). Code that reads these by value must use these numbers rather than an assumed
     * alphabetical order.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4044;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4045;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4046;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4047;
  }
}
