package vn.brivibex.posapp;

/**
 * Every field here is a public static final int with a constant initializer, so each is a
 * compile-time constant. Such values can appear in annotation arguments and switch case labels,
 * and javac inlines them into every class that reads them. Changing a number therefore only takes
 * effect in callers that are recompiled.
 */
public final class R2 {
    /**
     * The field names follow one pattern: a styleable name, an underscore, then an attribute name.
     * An "android_" infix marks an attribute in the platform namespace. Within this class no two
     * fields share a value, so a value identifies one field. Keep it that way when adding entries,
     * or two switch case labels would collide at compile time.
     */
    public static final class styleable {
        /**
         * The numbers are not contiguous. No field holds 5319, and none holds 5335 to 5337. Code
         * should not assume that incrementing one value yields the next attribute of the same
         * styleable.
         */
        public static final int MaterialButton_android_insetLeft = 5315;
        public static final int MaterialButton_android_insetRight = 5316;
        public static final int MaterialButton_android_insetTop = 5317;
        public static final int MaterialButton_android_insetBottom = 5318;
        public static final int MaterialButton_backgroundTint = 5320;
        public static final int MaterialButton_backgroundTintMode = 5321;
        public static final int MaterialButton_cornerRadius = 5322;
        public static final int MaterialButton_elevation = 5323;
        public static final int MaterialButton_icon = 5324;
        public static final int MaterialButton_iconGravity = 5325;
        public static final int MaterialButton_iconPadding = 5326;
        public static final int MaterialButton_iconSize = 5327;
        public static final int MaterialButton_iconTint = 5328;
        public static final int MaterialButton_iconTintMode = 5329;
        public static final int MaterialButton_rippleColor = 5330;
        public static final int MaterialButton_shapeAppearance = 5331;
        public static final int MaterialButton_shapeAppearanceOverlay = 5332;
        public static final int MaterialButton_strokeColor = 5333;
        public static final int MaterialButton_strokeWidth = 5334;
        /**
         * The declaration order is not the numeric order. These MaterialCalendarItem fields (5347
         * to 5356) come before the MaterialCalendar fields (5338 to 5346). Sorting by name or by
         * value gives different sequences.
         */
        public static final int MaterialCalendarItem_android_insetLeft = 5347;
        public static final int MaterialCalendarItem_android_insetRight = 5348;
        public static final int MaterialCalendarItem_android_insetTop = 5349;
        public static final int MaterialCalendarItem_android_insetBottom = 5350;
        public static final int MaterialCalendarItem_itemFillColor = 5351;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5352;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5353;
        public static final int MaterialCalendarItem_itemStrokeColor = 5354;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5355;
        public static final int MaterialCalendarItem_itemTextColor = 5356;
        /**
         * This value is below every MaterialCalendarItem value above, although it is declared
         * after them.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5338;
        public static final int MaterialCalendar_dayInvalidStyle = 5339;
        public static final int MaterialCalendar_daySelectedStyle = 5340;
        public static final int MaterialCalendar_dayStyle = 5341;
        public static final int MaterialCalendar_dayTodayStyle = 5342;
        public static final int MaterialCalendar_rangeFillColor = 5343;
        public static final int MaterialCalendar_yearSelectedStyle = 5344;
        public static final int MaterialCalendar_yearStyle = 5345;
        public static final int MaterialCalendar_yearTodayStyle = 5346;
        public static final int MaterialCardView_android_checkable = 5357;
        public static final int MaterialCardView_cardForegroundColor = 5358;
        public static final int MaterialCardView_checkedIcon = 5359;
        public static final int MaterialCardView_checkedIconTint = 5360;
        public static final int MaterialCardView_rippleColor = 5361;
        public static final int MaterialCardView_shapeAppearance = 5362;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5363;
        public static final int MaterialCardView_state_dragged = 5364;
        public static final int MaterialCardView_strokeColor = 5365;
        public static final int MaterialCardView_strokeWidth = 5366;
        public static final int MaterialCheckBox_buttonTint = 5367;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5368;
        public static final int MaterialRadioButton_buttonTint = 5369;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5370;
        public static final int MaterialShape_shapeAppearance = 5371;
        public static final int MaterialShape_shapeAppearanceOverlay = 5372;
        public static final int MaterialTextAppearance_android_lineHeight = 5373;
        public static final int MaterialTextAppearance_lineHeight = 5374;
        /**
         * The numbers run against the declaration order here: android_lineHeight is 5376 while
         * android_textAppearance, declared next, is 5375.
         */
        public static final int MaterialTextView_android_lineHeight = 5376;
        public static final int MaterialTextView_android_textAppearance = 5375;
        public static final int MaterialTextView_lineHeight = 5377;
        /**
         * The MenuGroup values are not ascending in declaration order. For example,
         * checkableBehavior is 5383 while enabled is 5378. Together the six fields cover 5378 to
         * 5383 with no repeats.
         */
        public static final int MenuGroup_android_checkableBehavior = 5383;
        public static final int MenuGroup_android_enabled = 5378;
        public static final int MenuGroup_android_id = 5379;
        public static final int MenuGroup_android_menuCategory = 5381;
        public static final int MenuGroup_android_orderInCategory = 5382;
        public static final int MenuGroup_android_visible = 5380;
        /**
         * The MenuItem fields cover 5384 to 5406 with no repeats. They are declared
         * alphabetically, so the android_ ones (5384 to 5396) appear in the middle of the list
         * rather than first.
         */
        public static final int MenuItem_actionLayout = 5397;
        public static final int MenuItem_actionProviderClass = 5398;
        public static final int MenuItem_actionViewClass = 5399;
        public static final int MenuItem_alphabeticModifiers = 5400;
        public static final int MenuItem_android_alphabeticShortcut = 5393;
        public static final int MenuItem_android_checkable = 5395;
        public static final int MenuItem_android_checked = 5387;
        public static final int MenuItem_android_enabled = 5385;
        public static final int MenuItem_android_icon = 5384;
        public static final int MenuItem_android_id = 5386;
        public static final int MenuItem_android_menuCategory = 5389;
        public static final int MenuItem_android_numericShortcut = 5394;
        public static final int MenuItem_android_onClick = 5396;
        public static final int MenuItem_android_orderInCategory = 5390;
        public static final int MenuItem_android_title = 5391;
        public static final int MenuItem_android_titleCondensed = 5392;
        public static final int MenuItem_android_visible = 5388;
        public static final int MenuItem_contentDescription = 5401;
        public static final int MenuItem_iconTint = 5402;
        public static final int MenuItem_iconTintMode = 5403;
        public static final int MenuItem_numericModifiers = 5404;
        public static final int MenuItem_showAsAction = 5405;
        public static final int MenuItem_tooltipText = 5406;
        public static final int MenuView_android_windowAnimationStyle = 5407;
        public static final int MenuView_android_itemTextAppearance = 5408;
        public static final int MenuView_android_horizontalDivider = 5409;
        public static final int MenuView_android_verticalDivider = 5410;
        public static final int MenuView_android_headerBackground = 5411;
        public static final int MenuView_android_itemBackground = 5412;
        public static final int MenuView_android_itemIconDisabledAlpha = 5413;
        public static final int MenuView_preserveIconSpacing = 5414;
        public static final int MenuView_subMenuArrow = 5415;
        public static final int MockView_mock_diagonalsColor = 5416;
        public static final int MockView_mock_label = 5417;
        public static final int MockView_mock_labelBackgroundColor = 5418;
        public static final int MockView_mock_labelColor = 5419;
        public static final int MockView_mock_showDiagonals = 5420;
        public static final int MockView_mock_showLabel = 5421;
        /**
         * The Motion fields declared further down (5422 to 5427) sit numerically before
         * MotionHelper (5428). Search by value rather than by position.
         */
        public static final int MotionHelper_onHide = 5428;
        public static final int MotionHelper_onShow = 5429;
        public static final int MotionLayout_applyMotionScene = 5430;
        public static final int MotionLayout_currentState = 5431;
        public static final int MotionLayout_layoutDescription = 5432;
        public static final int MotionLayout_motionDebug = 5433;
        public static final int MotionLayout_motionProgress = 5434;
        public static final int MotionLayout_showPaths = 5435;
        public static final int MotionScene_defaultDuration = 5436;
        public static final int MotionScene_layoutDuringTransition = 5437;
        public static final int MotionTelltales_telltales_tailColor = 5438;
        public static final int MotionTelltales_telltales_tailScale = 5439;
        public static final int MotionTelltales_telltales_velocityMode = 5440;
        public static final int Motion_animate_relativeTo = 5422;
        public static final int Motion_drawPath = 5423;
        public static final int Motion_motionPathRotate = 5424;
        public static final int Motion_motionStagger = 5425;
        public static final int Motion_pathMotionArc = 5426;
        public static final int Motion_transitionEasing = 5427;
        public static final int NavigationView_android_background = 5441;
        public static final int NavigationView_android_fitsSystemWindows = 5442;
        public static final int NavigationView_android_maxWidth = 5443;
        public static final int NavigationView_elevation = 5444;
        public static final int NavigationView_headerLayout = 5445;
        public static final int NavigationView_itemBackground = 5446;
        public static final int NavigationView_itemHorizontalPadding = 5447;
        public static final int NavigationView_itemIconPadding = 5448;
        public static final int NavigationView_itemIconSize = 5449;
        public static final int NavigationView_itemIconTint = 5450;
        public static final int NavigationView_itemMaxLines = 5451;
        public static final int NavigationView_itemShapeAppearance = 5452;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5453;
        public static final int NavigationView_itemShapeFillColor = 5454;
        public static final int NavigationView_itemShapeInsetBottom = 5455;
        public static final int NavigationView_itemShapeInsetEnd = 5456;
        public static final int NavigationView_itemShapeInsetStart = 5457;
        public static final int NavigationView_itemShapeInsetTop = 5458;
        public static final int NavigationView_itemTextAppearance = 5459;
        public static final int NavigationView_itemTextColor = 5460;
        public static final int NavigationView_menu = 5461;
        public static final int OnClick_clickAction = 5462;
        public static final int OnClick_targetId = 5463;
        public static final int OnSwipe_dragDirection = 5464;
        public static final int OnSwipe_dragScale = 5465;
        public static final int OnSwipe_dragThreshold = 5466;
        public static final int OnSwipe_limitBoundsTo = 5467;
        public static final int OnSwipe_maxAcceleration = 5468;
        public static final int OnSwipe_maxVelocity = 5469;
        public static final int OnSwipe_moveWhenScrollAtTop = 5470;
        public static final int OnSwipe_nestedScrollFlags = 5471;
        public static final int OnSwipe_onTouchUp = 5472;
        public static final int OnSwipe_touchAnchorId = 5473;
        public static final int OnSwipe_touchAnchorSide = 5474;
        public static final int OnSwipe_touchRegionId = 5475;
        /**
         * PopupWindowBackgroundState is declared first but holds 5479, after the three PopupWindow
         * values 5476 to 5478.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5479;
        public static final int PopupWindow_android_popupBackground = 5476;
        public static final int PopupWindow_android_popupAnimationStyle = 5477;
        public static final int PopupWindow_overlapAnchor = 5478;
        public static final int PropertySet_android_visibility = 5480;
        public static final int PropertySet_android_alpha = 5481;
        public static final int PropertySet_layout_constraintTag = 5482;
        public static final int PropertySet_motionProgress = 5483;
        public static final int PropertySet_visibilityMode = 5484;
        public static final int RangeSlider_values = 5485;
        public static final int RecycleListView_paddingBottomNoButtons = 5486;
        public static final int RecycleListView_paddingTopNoTitle = 5487;
        public static final int RecyclerView_android_orientation = 5488;
        public static final int RecyclerView_android_clipToPadding = 5489;
        public static final int RecyclerView_android_descendantFocusability = 5490;
        public static final int RecyclerView_fastScrollEnabled = 5491;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5492;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5493;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5494;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5495;
        public static final int RecyclerView_layoutManager = 5496;
        public static final int RecyclerView_reverseLayout = 5497;
        public static final int RecyclerView_spanCount = 5498;
        public static final int RecyclerView_stackFromEnd = 5499;
        public static final int ScrimInsetsFrameLayout_insetForeground = 5500;
        public static final int ScrollBar_sb_handlerColor = 5501;
        public static final int ScrollBar_sb_horizontal = 5502;
        public static final int ScrollBar_sb_indicatorColor = 5503;
        public static final int ScrollBar_sb_indicatorTextColor = 5504;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5505;
        public static final int SearchView_android_focusable = 5506;
        public static final int SearchView_android_maxWidth = 5507;
        public static final int SearchView_android_inputType = 5508;
        public static final int SearchView_android_imeOptions = 5509;
        public static final int SearchView_closeIcon = 5510;
        public static final int SearchView_commitIcon = 5511;
        public static final int SearchView_defaultQueryHint = 5512;
        public static final int SearchView_goIcon = 5513;
        public static final int SearchView_iconifiedByDefault = 5514;
        public static final int SearchView_layout = 5515;
        public static final int SearchView_queryBackground = 5516;
        public static final int SearchView_queryHint = 5517;
        public static final int SearchView_searchHintIcon = 5518;
        public static final int SearchView_searchIcon = 5519;
        public static final int SearchView_submitBackground = 5520;
        public static final int SearchView_suggestionRowLayout = 5521;
        public static final int SearchView_voiceIcon = 5522;
        public static final int ShapeAppearance_cornerFamily = 5523;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5524;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5525;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5526;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5527;
        public static final int ShapeAppearance_cornerSize = 5528;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5529;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5530;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5531;
        public static final int ShapeAppearance_cornerSizeTopRight = 5532;
        public static final int ShapeableImageView_shapeAppearance = 5533;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5534;
        public static final int ShapeableImageView_strokeColor = 5535;
        public static final int ShapeableImageView_strokeWidth = 5536;
        public static final int SignInButton_buttonSize = 5537;
        public static final int SignInButton_colorScheme = 5538;
        public static final int SignInButton_scopeUris = 5539;
        public static final int Slider_android_enabled = 5540;
        public static final int Slider_android_value = 5541;
        public static final int Slider_android_stepSize = 5542;
        public static final int Slider_android_valueFrom = 5543;
        public static final int Slider_android_valueTo = 5544;
        public static final int Slider_haloColor = 5545;
        public static final int Slider_haloRadius = 5546;
        public static final int Slider_labelBehavior = 5547;
        public static final int Slider_labelStyle = 5548;
        public static final int Slider_thumbColor = 5549;
        public static final int Slider_thumbElevation = 5550;
        public static final int Slider_thumbRadius = 5551;
        public static final int Slider_tickColor = 5552;
        public static final int Slider_tickColorActive = 5553;
        public static final int Slider_tickColorInactive = 5554;
        public static final int Slider_trackColor = 5555;
        public static final int Slider_trackColorActive = 5556;
        public static final int Slider_trackColorInactive = 5557;
        public static final int Slider_trackHeight = 5558;
        public static final int Snackbar_snackbarButtonStyle = 5559;
        public static final int Snackbar_snackbarStyle = 5560;
        public static final int Snackbar_snackbarTextViewStyle = 5561;
        public static final int SnackbarLayout_android_maxWidth = 5562;
        public static final int SnackbarLayout_actionTextColorAlpha = 5563;
        public static final int SnackbarLayout_animationMode = 5564;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5565;
        public static final int SnackbarLayout_backgroundTint = 5566;
        public static final int SnackbarLayout_backgroundTintMode = 5567;
        public static final int SnackbarLayout_elevation = 5568;
        public static final int SnackbarLayout_maxActionInlineWidth = 5569;
        public static final int Spinner_android_entries = 5570;
        public static final int Spinner_android_popupBackground = 5571;
        public static final int Spinner_android_prompt = 5572;
        public static final int Spinner_android_dropDownWidth = 5573;
        public static final int Spinner_popupTheme = 5574;
        /**
         * StateListDrawableItem (5583) is declared ahead of StateListDrawable (5577 to 5582). The
         * StateListDrawable values themselves are not in declaration order.
         */
        public static final int StateListDrawableItem_android_drawable = 5583;
        public static final int StateListDrawable_android_constantSize = 5580;
        public static final int StateListDrawable_android_dither = 5577;
        public static final int StateListDrawable_android_enterFadeDuration = 5581;
        public static final int StateListDrawable_android_exitFadeDuration = 5582;
        public static final int StateListDrawable_android_variablePadding = 5579;
        public static final int StateListDrawable_android_visible = 5578;
        /**
         * StateSet (5584) is declared before State (5575, 5576). Numerically, the State values
         * come before StateListDrawable.
         */
        public static final int StateSet_defaultState = 5584;
        public static final int State_android_id = 5575;
        public static final int State_constraints = 5576;
        public static final int SwitchCompat_android_textOn = 5585;
        public static final int SwitchCompat_android_textOff = 5586;
        public static final int SwitchCompat_android_thumb = 5587;
        public static final int SwitchCompat_showText = 5588;
        public static final int SwitchCompat_splitTrack = 5589;
        public static final int SwitchCompat_switchMinWidth = 5590;
        public static final int SwitchCompat_switchPadding = 5591;
        public static final int SwitchCompat_switchTextAppearance = 5592;
        public static final int SwitchCompat_thumbTextPadding = 5593;
        public static final int SwitchCompat_thumbTint = 5594;
        public static final int SwitchCompat_thumbTintMode = 5595;
        public static final int SwitchCompat_track = 5596;
        public static final int SwitchCompat_trackTint = 5597;
        public static final int SwitchCompat_trackTintMode = 5598;
        public static final int SwitchMaterial_useMaterialThemeColors = 5599;
        /**
         * In TabItem, android_text is 5602 but is declared before android_icon (5600) and
         * android_layout (5601).
         */
        public static final int TabItem_android_text = 5602;
        public static final int TabItem_android_icon = 5600;
        public static final int TabItem_android_layout = 5601;
        public static final int TabLayout_tabBackground = 5603;
        public static final int TabLayout_tabContentStart = 5604;
        public static final int TabLayout_tabGravity = 5605;
        public static final int TabLayout_tabIconTint = 5606;
        public static final int TabLayout_tabIconTintMode = 5607;
        public static final int TabLayout_tabIndicator = 5608;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5609;
        public static final int TabLayout_tabIndicatorColor = 5610;
        public static final int TabLayout_tabIndicatorFullWidth = 5611;
        public static final int TabLayout_tabIndicatorGravity = 5612;
        public static final int TabLayout_tabIndicatorHeight = 5613;
        public static final int TabLayout_tabInlineLabel = 5614;
        public static final int TabLayout_tabMaxWidth = 5615;
        public static final int TabLayout_tabMinWidth = 5616;
        public static final int TabLayout_tabMode = 5617;
        public static final int TabLayout_tabPadding = 5618;
        public static final int TabLayout_tabPaddingBottom = 5619;
        public static final int TabLayout_tabPaddingEnd = 5620;
        public static final int TabLayout_tabPaddingStart = 5621;
        public static final int TabLayout_tabPaddingTop = 5622;
        public static final int TabLayout_tabRippleColor = 5623;
        public static final int TabLayout_tabSelectedTextColor = 5624;
        public static final int TabLayout_tabTextAppearance = 5625;
        public static final int TabLayout_tabTextColor = 5626;
        public static final int TabLayout_tabUnboundedRipple = 5627;
        public static final int TextAppearance_android_textSize = 5628;
        public static final int TextAppearance_android_typeface = 5629;
        public static final int TextAppearance_android_textStyle = 5630;
        public static final int TextAppearance_android_textColor = 5631;
        public static final int TextAppearance_android_textColorHint = 5632;
        public static final int TextAppearance_android_textColorLink = 5633;
        public static final int TextAppearance_android_shadowColor = 5634;
        public static final int TextAppearance_android_shadowDx = 5635;
        public static final int TextAppearance_android_shadowDy = 5636;
        public static final int TextAppearance_android_shadowRadius = 5637;
        public static final int TextAppearance_android_fontFamily = 5638;
        public static final int TextAppearance_android_textFontWeight = 5639;
        public static final int TextAppearance_fontFamily = 5640;
        public static final int TextAppearance_fontVariationSettings = 5641;
        public static final int TextAppearance_textAllCaps = 5642;
        public static final int TextAppearance_textLocale = 5643;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5644;
        /**
         * In TextInputLayout, android_textColorHint (5646) is declared before android_enabled
         * (5645).
         */
        public static final int TextInputLayout_android_textColorHint = 5646;
        public static final int TextInputLayout_android_enabled = 5645;
        public static final int TextInputLayout_android_hint = 5647;
        public static final int TextInputLayout_boxBackgroundColor = 5648;
        public static final int TextInputLayout_boxBackgroundMode = 5649;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5650;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5651;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5652;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5653;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5654;
        public static final int TextInputLayout_boxStrokeColor = 5655;
        public static final int TextInputLayout_boxStrokeErrorColor = 5656;
        public static final int TextInputLayout_boxStrokeWidth = 5657;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5658;
        public static final int TextInputLayout_counterEnabled = 5659;
        public static final int TextInputLayout_counterMaxLength = 5660;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5661;
        public static final int TextInputLayout_counterOverflowTextColor = 5662;
        public static final int TextInputLayout_counterTextAppearance = 5663;
        public static final int TextInputLayout_counterTextColor = 5664;
        public static final int TextInputLayout_endIconCheckable = 5665;
        public static final int TextInputLayout_endIconContentDescription = 5666;
        public static final int TextInputLayout_endIconDrawable = 5667;
        public static final int TextInputLayout_endIconMode = 5668;
        public static final int TextInputLayout_endIconTint = 5669;
        public static final int TextInputLayout_endIconTintMode = 5670;
        public static final int TextInputLayout_errorContentDescription = 5671;
        public static final int TextInputLayout_errorEnabled = 5672;
        public static final int TextInputLayout_errorIconDrawable = 5673;
        public static final int TextInputLayout_errorIconTint = 5674;
        public static final int TextInputLayout_errorIconTintMode = 5675;
        public static final int TextInputLayout_errorTextAppearance = 5676;
        public static final int TextInputLayout_errorTextColor = 5677;
        public static final int TextInputLayout_helperText = 5678;
        public static final int TextInputLayout_helperTextEnabled = 5679;
        public static final int TextInputLayout_helperTextTextAppearance = 5680;
        public static final int TextInputLayout_helperTextTextColor = 5681;
        public static final int TextInputLayout_hintAnimationEnabled = 5682;
        public static final int TextInputLayout_hintEnabled = 5683;
        public static final int TextInputLayout_hintTextAppearance = 5684;
        public static final int TextInputLayout_hintTextColor = 5685;
        public static final int TextInputLayout_passwordToggleContentDescription = 5686;
        public static final int TextInputLayout_passwordToggleDrawable = 5687;
        public static final int TextInputLayout_passwordToggleEnabled = 5688;
        public static final int TextInputLayout_passwordToggleTint = 5689;
        public static final int TextInputLayout_passwordToggleTintMode = 5690;
        public static final int TextInputLayout_placeholderText = 5691;
        public static final int TextInputLayout_placeholderTextAppearance = 5692;
        /**
         * This is the highest value in the class. A new entry needs a number not already used
         * here, to keep values unique.
         */
        public static final int TextInputLayout_placeholderTextColor = 5693;
    }
}
