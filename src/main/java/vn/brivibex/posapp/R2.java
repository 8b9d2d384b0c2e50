/*
 * Declares nothing but int fields, each public static final with a literal initializer, spread
 * across nine nested holder classes, with no methods and no mutable state. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A changed
 * number therefore reaches callers only after they are recompiled, and the fields can be used as
 * switch case labels or annotation arguments. Declaration order and numeric order disagree in
 * several places, so callers must name the field they want rather than step from one field to
 * another by arithmetic. The numeric spans of the nine classes do not overlap: anim 1–49, array
 * 50, attr 623–973, dimen 1316–1319, drawable 1716–1989, id 2494–2660, string 2840–2895, style
 * 3783–4312 and styleable 5315–5693.
 */
package vn.brivibex.posapp;

/**
 * The outer class declares no fields of its own, so every value is reached through a nested class.
 * The second qualifier is what separates same-named entries: R2.id.title is 2496 while
 * R2.attr.title is 875. The outer class and every nested class are final, so the set of constants
 * cannot be widened by subclassing; a new value has to be declared inside the nested class that
 * should own it.
 */
public final class R2 {
    /**
     * Entries here are named with a leading group segment, an underscore, and then an attribute
     * name, sometimes with an android_ infix. Values span 5315 to 5693 but not every number in
     * that span is used, and inside a group the numbers do not always follow the declaration
     * order. Any code that derives one entry from another by adding an offset will pick the wrong
     * field.
     */
    public static final class styleable {
        /**
         * The four inset entries take 5315 through 5318 in left, right, top, bottom order. The
         * next entry, backgroundTint, is 5320 rather than 5319. Computing backgroundTint as
         * insetLeft + 4 would give 5319, which no constant in this class holds.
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
        /**
         * The attribute suffix is shared with MaterialCardView_rippleColor, which is 5361, and
         * with attr.rippleColor, which is 720. The three numbers differ, so the group prefix is
         * part of each constant's identity, and the value from one group cannot stand in for
         * another.
         */
        public static final int MaterialButton_rippleColor = 5330;
        public static final int MaterialButton_shapeAppearance = 5331;
        public static final int MaterialButton_shapeAppearanceOverlay = 5332;
        public static final int MaterialButton_strokeColor = 5333;
        /**
         * This is the last entry of the button group at 5334. The class continues at 5338 with
         * MaterialCalendar_android_windowFullscreen, so 5335 to 5337 are not held by any constant
         * declared in this class.
         */
        public static final int MaterialButton_strokeWidth = 5334;
        /**
         * The item group is declared ahead of the MaterialCalendar_ entries but numbered after
         * them, 5347 to 5356 against 5338 to 5346. The same split appears again below, for example
         * with PopupWindowBackgroundState and StateListDrawableItem. Reading numbers off the
         * declaration order would therefore misplace these groups.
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
         * The calendar group starts at 5338, the first number used after the button group. It
         * holds nine entries ending with yearTodayStyle at 5346, and the item group picks up at
         * 5347.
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
        /**
         * The card group runs 5357 to 5366, directly after the calendar item group's 5356.
         * Together the two calendar groups and this one form one unbroken run from 5338 through
         * 5366.
         */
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
        /**
         * Three two-entry groups follow in sequence: check box 5367–5368, radio button 5369–5370
         * and shape 5371–5372. Both the check box and the radio button end in
         * useMaterialThemeColors, as 5368 and 5370. SwitchMaterial_useMaterialThemeColors further
         * down is 5599, so each widget's flag is a separate number.
         */
        public static final int MaterialCheckBox_buttonTint = 5367;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5368;
        public static final int MaterialRadioButton_buttonTint = 5369;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5370;
        public static final int MaterialShape_shapeAppearance = 5371;
        public static final int MaterialShape_shapeAppearanceOverlay = 5372;
        /**
         * The text appearance pair is 5373 and 5374, one android_ form and one unprefixed form of
         * lineHeight. The two are distinct entries with distinct numbers, so reading one does not
         * cover the other.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5373;
        public static final int MaterialTextAppearance_lineHeight = 5374;
        /**
         * android_lineHeight is declared before android_textAppearance but holds the higher
         * number, 5376 against 5375. The group as a whole covers 5375 to 5377, with the unprefixed
         * lineHeight at 5377.
         */
        public static final int MaterialTextView_android_lineHeight = 5376;
        public static final int MaterialTextView_android_textAppearance = 5375;
        public static final int MaterialTextView_lineHeight = 5377;
        /**
         * The six menu group entries cover 5378 to 5383. checkableBehavior is listed first yet
         * holds the largest value, 5383, while enabled holds the smallest, 5378. Sorting these
         * fields by name and by value gives different sequences.
         */
        public static final int MenuGroup_android_checkableBehavior = 5383;
        public static final int MenuGroup_android_enabled = 5378;
        public static final int MenuGroup_android_id = 5379;
        public static final int MenuGroup_android_menuCategory = 5381;
        public static final int MenuGroup_android_orderInCategory = 5382;
        public static final int MenuGroup_android_visible = 5380;
        /**
         * The menu item group has twenty-three entries from 5384 to 5406. The thirteen android_
         * entries take 5384–5396 and the ten unprefixed ones take 5397–5406, but the declarations
         * interleave the two sets alphabetically. actionLayout is declared first yet is 5397.
         */
        public static final int MenuItem_actionLayout = 5397;
        public static final int MenuItem_actionProviderClass = 5398;
        public static final int MenuItem_actionViewClass = 5399;
        public static final int MenuItem_alphabeticModifiers = 5400;
        public static final int MenuItem_android_alphabeticShortcut = 5393;
        public static final int MenuItem_android_checkable = 5395;
        public static final int MenuItem_android_checked = 5387;
        public static final int MenuItem_android_enabled = 5385;
        /**
         * android_icon is declared in the middle of the group but holds 5384, the lowest number in
         * it. android_enabled (5385) and android_id (5386) follow numerically even though they
         * appear elsewhere in the listing.
         */
        public static final int MenuItem_android_icon = 5384;
        public static final int MenuItem_android_id = 5386;
        public static final int MenuItem_android_menuCategory = 5389;
        public static final int MenuItem_android_numericShortcut = 5394;
        public static final int MenuItem_android_onClick = 5396;
        public static final int MenuItem_android_orderInCategory = 5390;
        public static final int MenuItem_android_title = 5391;
        public static final int MenuItem_android_titleCondensed = 5392;
        public static final int MenuItem_android_visible = 5388;
        /**
         * contentDescription at 5401 starts the unprefixed tail that runs in declaration order up
         * to tooltipText at 5406. Only this tail and the leading action entries (5397–5400) are in
         * the same order by name and by number.
         */
        public static final int MenuItem_contentDescription = 5401;
        public static final int MenuItem_iconTint = 5402;
        public static final int MenuItem_iconTintMode = 5403;
        public static final int MenuItem_numericModifiers = 5404;
        public static final int MenuItem_showAsAction = 5405;
        public static final int MenuItem_tooltipText = 5406;
        /**
         * The nine menu view entries are numbered in declaration order from 5407 to 5415. The
         * seven android_ entries come first, 5407 to 5413, followed by preserveIconSpacing at 5414
         * and subMenuArrow at 5415.
         */
        public static final int MenuView_android_windowAnimationStyle = 5407;
        public static final int MenuView_android_itemTextAppearance = 5408;
        public static final int MenuView_android_horizontalDivider = 5409;
        public static final int MenuView_android_verticalDivider = 5410;
        public static final int MenuView_android_headerBackground = 5411;
        public static final int MenuView_android_itemBackground = 5412;
        public static final int MenuView_android_itemIconDisabledAlpha = 5413;
        public static final int MenuView_preserveIconSpacing = 5414;
        public static final int MenuView_subMenuArrow = 5415;
        /**
         * The six mock view entries run 5416 to 5421. Each is exactly 4780 above the attr entry of
         * the same suffix, for example mock_label 5417 against attr.mock_label 637. That offset
         * holds for these six only, so it must not be used as a general conversion.
         */
        public static final int MockView_mock_diagonalsColor = 5416;
        public static final int MockView_mock_label = 5417;
        public static final int MockView_mock_labelBackgroundColor = 5418;
        public static final int MockView_mock_labelColor = 5419;
        public static final int MockView_mock_showDiagonals = 5420;
        public static final int MockView_mock_showLabel = 5421;
        /**
         * MotionHelper, MotionLayout, MotionScene and MotionTelltales are declared ahead of the
         * Motion_ entries, yet they are numbered after them. They take 5428–5440, while Motion_
         * takes 5422–5427, which repeats the letter-versus-underscore split seen with the calendar
         * groups.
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
        /**
         * The Motion_ group holds six entries, 5422 to 5427. Motion_motionPathRotate is 5424 here,
         * while attr.motionPathRotate is 644, so these two names resolve to unrelated numbers.
         */
        public static final int Motion_animate_relativeTo = 5422;
        public static final int Motion_drawPath = 5423;
        public static final int Motion_motionPathRotate = 5424;
        public static final int Motion_motionStagger = 5425;
        public static final int Motion_pathMotionArc = 5426;
        public static final int Motion_transitionEasing = 5427;
        /**
         * The navigation view group covers twenty-one entries, 5441 to 5461. The three android_
         * entries come first (5441–5443), and the rest follow alphabetically with consecutive
         * numbers.
         */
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
        /**
         * The four item shape inset entries take 5455 to 5458 in Bottom, End, Start, Top order,
         * which is alphabetical rather than positional. This differs from the left, right, top,
         * bottom order of the button insets, so any code that maps a side to a constant must
         * select each one by name.
         */
        public static final int NavigationView_itemShapeInsetBottom = 5455;
        public static final int NavigationView_itemShapeInsetEnd = 5456;
        public static final int NavigationView_itemShapeInsetStart = 5457;
        public static final int NavigationView_itemShapeInsetTop = 5458;
        public static final int NavigationView_itemTextAppearance = 5459;
        public static final int NavigationView_itemTextColor = 5460;
        public static final int NavigationView_menu = 5461;
        /**
         * The click group takes 5462–5463, and the swipe group that follows takes twelve numbers,
         * 5464 to 5475, in declaration order. OnSwipe_maxVelocity is 5469 while attr.maxVelocity
         * is 629.
         */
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
         * The background state entry is declared before the three PopupWindow_ entries but
         * numbered after them, 5479 against 5476–5478. This is the same letter-before-underscore
         * listing seen in the calendar groups.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5479;
        public static final int PopupWindow_android_popupBackground = 5476;
        public static final int PopupWindow_android_popupAnimationStyle = 5477;
        public static final int PopupWindow_overlapAnchor = 5478;
        /**
         * The five property set entries run 5480 to 5484. The two android_ entries, visibility and
         * alpha, take the first two numbers even though alpha sorts before visibility by name.
         */
        public static final int PropertySet_android_visibility = 5480;
        public static final int PropertySet_android_alpha = 5481;
        public static final int PropertySet_layout_constraintTag = 5482;
        public static final int PropertySet_motionProgress = 5483;
        public static final int PropertySet_visibilityMode = 5484;
        /**
         * This is the only entry with the RangeSlider prefix, at 5485. attr.values is 939, so the
         * two must not be confused even though the suffix matches.
         */
        public static final int RangeSlider_values = 5485;
        public static final int RecycleListView_paddingBottomNoButtons = 5486;
        public static final int RecycleListView_paddingTopNoTitle = 5487;
        /**
         * The recycler view group takes twelve numbers, 5488 to 5499. Its three android_ entries,
         * orientation, clipToPadding and descendantFocusability, come first and are not in
         * alphabetical order among themselves.
         */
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
        /**
         * Three single-purpose groups sit between the recycler view and the scroll bar:
         * ScrimInsetsFrameLayout at 5500, the four ScrollBar entries at 5501–5504, and
         * ScrollingViewBehavior_Layout at 5505. The ScrollBar entries are each 4777 above the attr
         * entries sb_handlerColor through sb_indicatorTextColor (724–727).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5500;
        public static final int ScrollBar_sb_handlerColor = 5501;
        public static final int ScrollBar_sb_horizontal = 5502;
        public static final int ScrollBar_sb_indicatorColor = 5503;
        public static final int ScrollBar_sb_indicatorTextColor = 5504;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5505;
        /**
         * The search view group has seventeen entries, 5506 to 5522. Four android_ entries lead
         * (focusable, maxWidth, inputType, imeOptions, not alphabetical), and thirteen unprefixed
         * entries follow alphabetically.
         */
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
        /**
         * The ten shape entries run 5523 to 5532. cornerFamily and cornerSize each appear once
         * without a corner suffix and four times with BottomLeft, BottomRight, TopLeft or
         * TopRight. The unsuffixed entry always immediately precedes its four per-corner entries.
         */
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
        /**
         * The shapeable image view group is 5533 to 5536 and repeats shapeAppearance,
         * shapeAppearanceOverlay, strokeColor and strokeWidth. The same suffixes appear on the
         * button and card groups under other numbers, for example ShapeableImageView_strokeColor
         * 5535 against MaterialButton_strokeColor 5333.
         */
        public static final int ShapeableImageView_shapeAppearance = 5533;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5534;
        public static final int ShapeableImageView_strokeColor = 5535;
        public static final int ShapeableImageView_strokeWidth = 5536;
        /**
         * The sign-in button group has three entries, 5537 to 5539, in alphabetical order.
         * SignInButton_scopeUris is 5539 while attr.scopeUris is 728.
         */
        public static final int SignInButton_buttonSize = 5537;
        public static final int SignInButton_colorScheme = 5538;
        public static final int SignInButton_scopeUris = 5539;
        /**
         * The slider group has nineteen entries, 5540 to 5558. Its five android_ entries come
         * first in the order enabled, value, stepSize, valueFrom, valueTo, which is not
         * alphabetical. The fourteen unprefixed entries that follow are alphabetical and
         * consecutive.
         */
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
        /**
         * The three Snackbar_ entries, 5559–5561, are declared and numbered before the eight
         * SnackbarLayout_ entries, 5562–5569. Here the underscore group leads in both orders,
         * unlike the calendar or popup groups.
         */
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
        /**
         * The spinner group takes 5570 to 5574, and the four android_ entries precede popupTheme
         * at 5574.
         */
        public static final int Spinner_android_entries = 5570;
        public static final int Spinner_android_popupBackground = 5571;
        public static final int Spinner_android_prompt = 5572;
        public static final int Spinner_android_dropDownWidth = 5573;
        public static final int Spinner_popupTheme = 5574;
        /**
         * In this cluster the numeric order is State_ 5575–5576, StateListDrawable 5577–5582,
         * StateListDrawableItem 5583 and StateSet 5584. The declarations list the item entry first
         * and the State_ entries last.
         */
        public static final int StateListDrawableItem_android_drawable = 5583;
        /**
         * The six state list drawable entries are listed alphabetically but numbered in another
         * order. dither is 5577, visible 5578, variablePadding 5579, constantSize 5580,
         * enterFadeDuration 5581 and exitFadeDuration 5582.
         */
        public static final int StateListDrawable_android_constantSize = 5580;
        public static final int StateListDrawable_android_dither = 5577;
        public static final int StateListDrawable_android_enterFadeDuration = 5581;
        public static final int StateListDrawable_android_exitFadeDuration = 5582;
        public static final int StateListDrawable_android_variablePadding = 5579;
        public static final int StateListDrawable_android_visible = 5578;
        public static final int StateSet_defaultState = 5584;
        /**
         * State_android_id is 5575. MenuGroup_android_id (5379) and MenuItem_android_id (5386)
         * carry the same suffix under different numbers, so the owning group must be chosen
         * explicitly.
         */
        public static final int State_android_id = 5575;
        public static final int State_constraints = 5576;
        /**
         * The switch group has fourteen entries, 5585 to 5598. Its three android_ entries, textOn,
         * textOff and thumb, lead in that order, and the eleven unprefixed entries follow
         * alphabetically.
         */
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
        /**
         * SwitchMaterial has a single entry at 5599, directly after the switch group's last
         * number, 5598.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5599;
        /**
         * The tab item's text entry is declared first but is the highest of the three. icon is
         * 5600, layout 5601 and text 5602.
         */
        public static final int TabItem_android_text = 5602;
        public static final int TabItem_android_icon = 5600;
        public static final int TabItem_android_layout = 5601;
        /**
         * The tab layout group covers twenty-five numbers, 5603 to 5627. Each entry has an attr
         * counterpart of the same suffix, but the gap between them is not fixed. tabBackground
         * 5603 against attr 798 is a gap of 4805, while tabTextAppearance 5625 against attr 821 is
         * 4804, because attr.tabStyle at 820 has no entry here.
         */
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
        /**
         * The text appearance group has sixteen entries, 5628 to 5643. Twelve android_ entries
         * come first, 5628–5639, in a non-alphabetical order that starts with textSize, typeface
         * and textStyle. The four unprefixed entries follow alphabetically.
         */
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
        /**
         * TextAppearance_fontFamily (5640) and TextAppearance_android_fontFamily (5638) are
         * separate entries. A caller wanting both values must read both numbers.
         */
        public static final int TextAppearance_fontFamily = 5640;
        public static final int TextAppearance_fontVariationSettings = 5641;
        public static final int TextAppearance_textAllCaps = 5642;
        public static final int TextAppearance_textLocale = 5643;
        /**
         * The text input edit text group has one entry, 5644, which sits between the text
         * appearance group ending at 5643 and the text input layout group starting at 5645.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5644;
        /**
         * The text input layout group has forty-nine entries, 5645 to 5693. android_textColorHint
         * is declared first although android_enabled holds the lower number: 5646 against 5645.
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
        /**
         * The five password toggle entries, 5686 to 5690, are each 5008 above their attr
         * counterparts, for example passwordToggleEnabled 5688 against attr 680. Three entries
         * later, placeholderText at 5691 is only 5000 above attr.placeholderText at 691, so no
         * single offset converts between the two classes.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5686;
        public static final int TextInputLayout_passwordToggleDrawable = 5687;
        public static final int TextInputLayout_passwordToggleEnabled = 5688;
        public static final int TextInputLayout_passwordToggleTint = 5689;
        public static final int TextInputLayout_passwordToggleTintMode = 5690;
        public static final int TextInputLayout_placeholderText = 5691;
        public static final int TextInputLayout_placeholderTextAppearance = 5692;
        /**
         * placeholderTextColor ends the group at 5693, the largest number declared anywhere in R2.
         */
        public static final int TextInputLayout_placeholderTextColor = 5693;
    }

    /**
     * Values here are written partly as hexadecimal and partly as decimal literals. The form has
     * no effect on the resulting int: 0x0ec7 is 14×256 + 12×16 + 7 = 3783. The two forms
     * interleave numerically, and the class as a whole covers 3783 to 4312 with one unused number,
     * 3818.
     */
    public static final class style {
        /**
         * The thirty-five Base_Widget_ entries run from 0x0ec7 (3783), the lowest style value, to
         * 0x0ee9 (3817), in consecutive steps of one.
         */
        public static final int Base_Widget_AppCompat_ListMenuView = 0x0ec7;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x0ec8;
        public static final int Base_Widget_AppCompat_ListView = 0x0ec9;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x0eca;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x0ecb;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x0ecc;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x0ecd;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x0ece;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x0ecf;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x0ed0;
        public static final int Base_Widget_AppCompat_RatingBar = 0x0ed1;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x0ed2;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x0ed3;
        public static final int Base_Widget_AppCompat_SearchView = 0x0ed4;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x0ed5;
        public static final int Base_Widget_AppCompat_SeekBar = 0x0ed6;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x0ed7;
        public static final int Base_Widget_AppCompat_Spinner = 0x0ed8;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x0ed9;
        public static final int Base_Widget_AppCompat_TextView = 0x0eda;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x0edb;
        public static final int Base_Widget_AppCompat_Toolbar = 0x0edc;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x0edd;
        public static final int Base_Widget_Design_TabLayout = 0x0ede;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x0edf;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x0ee0;
        public static final int Base_Widget_MaterialComponents_Chip = 0x0ee1;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x0ee2;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x0ee3;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x0ee4;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x0ee5;
        public static final int Base_Widget_MaterialComponents_Slider = 0x0ee6;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x0ee7;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x0ee8;
        public static final int Base_Widget_MaterialComponents_TextView = 0x0ee9;
        /**
         * BgItemService is 0x0eeb (3819), and 0x0eea (3818) falls between it and the last
         * Base_Widget_ entry. No style constant in this class holds 3818.
         */
        public static final int BgItemService = 0x0eeb;
        /**
         * The three card styles take 0x0eec to 0x0eee, and EmptyTheme and LaunchTheme follow at
         * 0x0eef and 0x0ef0.
         */
        public static final int CardView = 0x0eec;
        public static final int CardView_Dark = 0x0eed;
        public static final int CardView_Light = 0x0eee;
        public static final int EmptyTheme = 0x0eef;
        public static final int LaunchTheme = 0x0ef0;
        /**
         * The ten MaterialAlertDialog entries take 0x0ef1 to 0x0efa (3825 to 3834) in declaration
         * order.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 0x0ef1;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x0ef2;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x0ef3;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x0ef4;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0ef5;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x0ef6;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0ef7;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x0ef8;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x0ef9;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x0efa;
        /**
         * The two pause dialog styles, 0x0efb and 0x0efc, sit between the alert dialog group and
         * the Platform_ group.
         */
        public static final int PauseDialog = 0x0efb;
        public static final int PauseDialogAnimation = 0x0efc;
        /**
         * The fourteen Platform_ entries run 0x0efd to 0x0f0a, which is 3837 to 3850.
         */
        public static final int Platform_AppCompat = 0x0efd;
        public static final int Platform_AppCompat_Light = 0x0efe;
        public static final int Platform_MaterialComponents = 0x0eff;
        public static final int Platform_MaterialComponents_Dialog = 0x0f00;
        public static final int Platform_MaterialComponents_Light = 0x0f01;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x0f02;
        public static final int Platform_ThemeOverlay_AppCompat = 0x0f03;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x0f04;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x0f05;
        public static final int Platform_V21_AppCompat = 0x0f06;
        public static final int Platform_V21_AppCompat_Light = 0x0f07;
        public static final int Platform_V25_AppCompat = 0x0f08;
        public static final int Platform_V25_AppCompat_Light = 0x0f09;
        public static final int Platform_Widget_AppCompat_Spinner = 0x0f0a;
        /**
         * The fifteen RtlOverlay_ entries take 0x0f0b to 0x0f19, and the two RtlUnderlay_ entries
         * continue at 0x0f1a and 0x0f1b.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x0f0b;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x0f0c;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x0f0d;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x0f0e;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x0f0f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x0f10;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x0f11;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x0f12;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x0f13;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x0f14;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x0f15;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x0f16;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x0f17;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x0f18;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x0f19;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x0f1a;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x0f1b;
        /**
         * The six ShapeAppearance_ entries, 0x0f1c–0x0f21, are numbered before the
         * ShapeAppearanceOverlay entries, 0x0f22–0x0f30. This matches the underscore-first
         * numbering seen elsewhere in this class.
         */
        public static final int ShapeAppearance_MaterialComponents = 0x0f1c;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x0f1d;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x0f1e;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x0f1f;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x0f20;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x0f21;
        /**
         * The fifteen overlay entries run 0x0f22 (3874) to 0x0f30 (3888). The unsuffixed
         * ShapeAppearanceOverlay itself takes the first number.
         */
        public static final int ShapeAppearanceOverlay = 0x0f22;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x0f23;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x0f24;
        public static final int ShapeAppearanceOverlay_Cut = 0x0f25;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x0f26;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x0f27;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x0f28;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x0f29;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x0f2a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x0f2b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x0f2c;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x0f2d;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x0f2e;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x0f2f;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x0f30;
        /**
         * SpecialDialog is 0x0f31, which is 3840 + 49 = 3889. It directly precedes the five Test_
         * entries at 0x0f32–0x0f36.
         */
        public static final int SpecialDialog = 0x0f31;
        /**
         * The six TestStyle and TestTheme entries are declared before the Test_ entries but
         * numbered after them. They take 0x0f37–0x0f3c (3895–3900) against 0x0f32–0x0f36
         * (3890–3894).
         */
        public static final int TestStyleWithLineHeight = 0x0f37;
        public static final int TestStyleWithLineHeightAppearance = 0x0f38;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x0f39;
        public static final int TestStyleWithoutLineHeight = 0x0f3a;
        public static final int TestThemeWithLineHeight = 0x0f3b;
        public static final int TestThemeWithLineHeightDisabled = 0x0f3c;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x0f32;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x0f33;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x0f34;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x0f35;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x0f36;
        /**
         * The eighty-eight TextAppearance_ entries run from 0x0f3d (3901) to 0x0f94 (3988) without
         * a break.
         */
        public static final int TextAppearance_AppCompat = 0x0f3d;
        public static final int TextAppearance_AppCompat_Body1 = 0x0f3e;
        public static final int TextAppearance_AppCompat_Body2 = 0x0f3f;
        public static final int TextAppearance_AppCompat_Button = 0x0f40;
        public static final int TextAppearance_AppCompat_Caption = 0x0f41;
        public static final int TextAppearance_AppCompat_Display1 = 0x0f42;
        public static final int TextAppearance_AppCompat_Display2 = 0x0f43;
        public static final int TextAppearance_AppCompat_Display3 = 0x0f44;
        public static final int TextAppearance_AppCompat_Display4 = 0x0f45;
        public static final int TextAppearance_AppCompat_Headline = 0x0f46;
        public static final int TextAppearance_AppCompat_Inverse = 0x0f47;
        public static final int TextAppearance_AppCompat_Large = 0x0f48;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x0f49;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x0f4a;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x0f4b;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x0f4c;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x0f4d;
        public static final int TextAppearance_AppCompat_Medium = 0x0f4e;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x0f4f;
        public static final int TextAppearance_AppCompat_Menu = 0x0f50;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x0f51;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x0f52;
        public static final int TextAppearance_AppCompat_Small = 0x0f53;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x0f54;
        public static final int TextAppearance_AppCompat_Subhead = 0x0f55;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x0f56;
        public static final int TextAppearance_AppCompat_Title = 0x0f57;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x0f58;
        public static final int TextAppearance_AppCompat_Tooltip = 0x0f59;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x0f5a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x0f5b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x0f5c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x0f5d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x0f5e;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x0f5f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x0f60;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x0f61;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x0f62;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x0f63;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x0f64;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x0f65;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x0f66;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x0f67;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x0f68;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x0f69;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x0f6a;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x0f6b;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x0f6c;
        public static final int TextAppearance_Compat_Notification = 0x0f6d;
        public static final int TextAppearance_Compat_Notification_Info = 0x0f6e;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x0f6f;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x0f70;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x0f71;
        public static final int TextAppearance_Compat_Notification_Media = 0x0f72;
        public static final int TextAppearance_Compat_Notification_Time = 0x0f73;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x0f74;
        public static final int TextAppearance_Compat_Notification_Title = 0x0f75;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x0f76;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x0f77;
        public static final int TextAppearance_Design_Counter = 0x0f78;
        public static final int TextAppearance_Design_Counter_Overflow = 0x0f79;
        public static final int TextAppearance_Design_Error = 0x0f7a;
        public static final int TextAppearance_Design_HelperText = 0x0f7b;
        public static final int TextAppearance_Design_Hint = 0x0f7c;
        public static final int TextAppearance_Design_Placeholder = 0x0f7d;
        public static final int TextAppearance_Design_Prefix = 0x0f7e;
        public static final int TextAppearance_Design_Snackbar_Message = 0x0f7f;
        public static final int TextAppearance_Design_Suffix = 0x0f80;
        public static final int TextAppearance_Design_Tab = 0x0f81;
        public static final int TextAppearance_MaterialComponents_Badge = 0x0f82;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x0f83;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x0f84;
        public static final int TextAppearance_MaterialComponents_Button = 0x0f85;
        public static final int TextAppearance_MaterialComponents_Caption = 0x0f86;
        public static final int TextAppearance_MaterialComponents_Chip = 0x0f87;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x0f88;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x0f89;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x0f8a;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x0f8b;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x0f8c;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x0f8d;
        public static final int TextAppearance_MaterialComponents_Overline = 0x0f8e;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x0f8f;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x0f90;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x0f91;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0f92;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0f93;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0f94;
        /**
         * The twenty-two Theme_AppCompat_ entries run 0x0f95 to 0x0faa (3989 to 4010).
         * DayNight_DialogWhenLarge (0x0f9c) is declared before DayNight_Dialog_Alert (0x0f9a) and
         * DayNight_Dialog_MinWidth (0x0f9b), yet numbered after both.
         */
        public static final int Theme_AppCompat = 0x0f95;
        public static final int Theme_AppCompat_CompactMenu = 0x0f96;
        public static final int Theme_AppCompat_DayNight = 0x0f97;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x0f98;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x0f99;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0f9c;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0f9a;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0f9b;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0f9d;
        public static final int Theme_AppCompat_Dialog = 0x0f9e;
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x0fa1, after Dialog_Alert 0x0f9f and Dialog_MinWidth
         * 0x0fa0, although it is listed ahead of them.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x0fa1;
        public static final int Theme_AppCompat_Dialog_Alert = 0x0f9f;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x0fa0;
        public static final int Theme_AppCompat_Empty = 0x0fa2;
        public static final int Theme_AppCompat_Light = 0x0fa3;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x0fa4;
        public static final int Theme_AppCompat_Light_Dialog = 0x0fa5;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x0fa8;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x0fa6;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x0fa7;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x0fa9;
        public static final int Theme_AppCompat_NoActionBar = 0x0faa;
        /**
         * The six Theme_Design entries take 0x0fab to 0x0fb0, which is 4011 to 4016.
         */
        public static final int Theme_Design = 0x0fab;
        public static final int Theme_Design_BottomSheetDialog = 0x0fac;
        public static final int Theme_Design_Light = 0x0fad;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x0fae;
        public static final int Theme_Design_Light_NoActionBar = 0x0faf;
        public static final int Theme_Design_NoActionBar = 0x0fb0;
        /**
         * Theme_MaterialComponents starts at 0x0fb1 (4017). The hex run ends with
         * DayNight_BottomSheetDialog at 0x0fb6 (4022), and the same family continues in decimal at
         * 4023.
         */
        public static final int Theme_MaterialComponents = 0x0fb1;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x0fb2;
        public static final int Theme_MaterialComponents_Bridge = 0x0fb3;
        public static final int Theme_MaterialComponents_CompactMenu = 0x0fb4;
        public static final int Theme_MaterialComponents_DayNight = 0x0fb5;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x0fb6;
        /**
         * ThemeBtPrinterS85 is 0x0fe2, which is 3840 + 224 + 2 = 4066. That is one past the last
         * decimal Theme_MaterialComponents entry at 4065, even though it is declared before that
         * block.
         */
        public static final int ThemeBtPrinterS85 = 0x0fe2;
        /**
         * ThemeOverlayColorAccentRed is 0x1012 (4114), the largest hex value here. It is declared
         * ahead of every ThemeOverlay_ entry but numbered after the last of them, 0x1011.
         */
        public static final int ThemeOverlayColorAccentRed = 0x1012;
        /**
         * The forty-seven ThemeOverlay_ entries run 0x0fe3 (4067) to 0x1011 (4113). Together with
         * ThemeBtPrinterS85 and ThemeOverlayColorAccentRed they fill exactly the forty-nine
         * numbers from 4066 to 4114.
         */
        public static final int ThemeOverlay_AppCompat = 0x0fe3;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x0fe4;
        public static final int ThemeOverlay_AppCompat_Dark = 0x0fe5;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x0fe6;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x0fe7;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x0fe8;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x0fe9;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x0fea;
        public static final int ThemeOverlay_AppCompat_Light = 0x0feb;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x0fec;
        public static final int ThemeOverlay_MaterialComponents = 0x0fed;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x0fee;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x0fef;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x0ff0;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x0ff1;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x0ff2;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x0ff3;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x0ff4;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x0ff5;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x0ff6;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x0ff7;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x0ff8;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x0ff9;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x0ffa;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x0ffb;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x0ffc;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0ffd;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x0ffe;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x0fff;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x1000;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1001;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1002;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x1003;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x1004;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x1005;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x1006;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x1007;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x1008;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x1009;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x100a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x100b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x100c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x100d;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x100e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x100f;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x1010;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1011;

        /**
         * Decimal literals resume here at 4023, which equals 0x0fb7, the number right after
         * Theme_MaterialComponents_DayNight_BottomSheetDialog. The hex and decimal entries
         * therefore share one numbering, and a value written in one form must not collide with a
         * value written in the other.
         */
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4023;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 4024;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 4025;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 4026;
        /**
         * DayNight_DialogWhenLarge is 4034, numbered after all seven DayNight_Dialog_ variants
         * (4027–4033) even though it is declared between them.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 4034;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 4027;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 4028;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 4029;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 4030;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 4031;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 4032;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 4033;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 4035;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 4036;
        public static final int Theme_MaterialComponents_Dialog = 4037;
        /**
         * Theme_MaterialComponents_DialogWhenLarge is 4045, after the Dialog_ variants at
         * 4038–4044, which repeats the pattern of the DayNight entries.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4045;
        public static final int Theme_MaterialComponents_Dialog_Alert = 4038;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 4039;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 4040;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 4041;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 4042;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4043;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 4044;
        /**
         * The Light family covers 4046 to 4063, with Light_DialogWhenLarge at 4060 placed after
         * the Light_Dialog_ variants (4053–4059).
         */
        public static final int Theme_MaterialComponents_Light = 4046;
        public static final int Theme_MaterialComponents_Light_BarSize = 4047;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4048;
        public static final int Theme_MaterialComponents_Light_Bridge = 4049;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4050;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4051;
        public static final int Theme_MaterialComponents_Light_Dialog = 4052;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4060;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4053;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 4054;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 4055;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 4056;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 4057;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4058;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 4059;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 4061;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 4062;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4063;
        /**
         * The NoActionBar pair, 4064 and 4065, close the decimal Theme_MaterialComponents block.
         * The next decimal value, 4115, leaves 4066–4114 to the hex entries.
         */
        public static final int Theme_MaterialComponents_NoActionBar = 4064;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4065;
        /**
         * TvItemServiceBase is 4115, which is 0x1013 and one past ThemeOverlayColorAccentRed. From
         * here to the end of the class every value is written in decimal.
         */
        public static final int TvItemServiceBase = 4115;
        /**
         * The seventy-three Widget_AppCompat_ entries run 4116 to 4188, with a few local
         * reorderings between declaration and value.
         */
        public static final int Widget_AppCompat_ActionBar = 4116;
        public static final int Widget_AppCompat_ActionBar_Solid = 4117;
        public static final int Widget_AppCompat_ActionBar_TabBar = 4118;
        public static final int Widget_AppCompat_ActionBar_TabText = 4119;
        public static final int Widget_AppCompat_ActionBar_TabView = 4120;
        public static final int Widget_AppCompat_ActionButton = 4121;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 4122;
        public static final int Widget_AppCompat_ActionButton_Overflow = 4123;
        public static final int Widget_AppCompat_ActionMode = 4124;
        public static final int Widget_AppCompat_ActivityChooserView = 4125;
        public static final int Widget_AppCompat_AutoCompleteTextView = 4126;
        public static final int Widget_AppCompat_Button = 4127;
        /**
         * Widget_AppCompat_ButtonBar is 4133, higher than the five Button_ variants at 4128–4132,
         * even though it is declared before them. ButtonBar_AlertDialog follows at 4134.
         */
        public static final int Widget_AppCompat_ButtonBar = 4133;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4134;
        public static final int Widget_AppCompat_Button_Borderless = 4128;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 4129;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4130;
        public static final int Widget_AppCompat_Button_Colored = 4131;
        public static final int Widget_AppCompat_Button_Small = 4132;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4135;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4136;
        public static final int Widget_AppCompat_CompoundButton_Switch = 4137;
        public static final int Widget_AppCompat_DrawerArrowToggle = 4138;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 4139;
        public static final int Widget_AppCompat_EditText = 4140;
        public static final int Widget_AppCompat_ImageButton = 4141;
        public static final int Widget_AppCompat_Light_ActionBar = 4142;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4143;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4144;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4145;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4146;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4147;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4148;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4149;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4150;
        public static final int Widget_AppCompat_Light_ActionButton = 4151;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4152;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4153;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4154;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4155;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4156;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4157;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4158;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4159;
        public static final int Widget_AppCompat_Light_PopupMenu = 4160;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4161;
        public static final int Widget_AppCompat_Light_SearchView = 4162;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4163;
        public static final int Widget_AppCompat_ListMenuView = 4164;
        public static final int Widget_AppCompat_ListPopupWindow = 4165;
        public static final int Widget_AppCompat_ListView = 4166;
        public static final int Widget_AppCompat_ListView_DropDown = 4167;
        public static final int Widget_AppCompat_ListView_Menu = 4168;
        public static final int Widget_AppCompat_PopupMenu = 4169;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4170;
        public static final int Widget_AppCompat_PopupWindow = 4171;
        public static final int Widget_AppCompat_ProgressBar = 4172;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4173;
        public static final int Widget_AppCompat_RatingBar = 4174;
        public static final int Widget_AppCompat_RatingBar_Indicator = 4175;
        public static final int Widget_AppCompat_RatingBar_Small = 4176;
        public static final int Widget_AppCompat_SearchView = 4177;
        public static final int Widget_AppCompat_SearchView_ActionBar = 4178;
        public static final int Widget_AppCompat_SeekBar = 4179;
        public static final int Widget_AppCompat_SeekBar_Discrete = 4180;
        public static final int Widget_AppCompat_Spinner = 4181;
        public static final int Widget_AppCompat_Spinner_DropDown = 4182;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4183;
        public static final int Widget_AppCompat_Spinner_Underlined = 4184;
        public static final int Widget_AppCompat_TextView = 4185;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4186;
        public static final int Widget_AppCompat_Toolbar = 4187;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4188;
        /**
         * The two Widget_Compat_ entries take 4189–4190. The eleven Widget_Design_ entries follow
         * at 4191–4201.
         */
        public static final int Widget_Compat_NotificationActionContainer = 4189;
        public static final int Widget_Compat_NotificationActionText = 4190;
        public static final int Widget_Design_AppBarLayout = 4191;
        public static final int Widget_Design_BottomNavigationView = 4192;
        public static final int Widget_Design_BottomSheet_Modal = 4193;
        public static final int Widget_Design_CollapsingToolbar = 4194;
        public static final int Widget_Design_FloatingActionButton = 4195;
        public static final int Widget_Design_NavigationView = 4196;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4197;
        public static final int Widget_Design_Snackbar = 4198;
        public static final int Widget_Design_TabLayout = 4199;
        public static final int Widget_Design_TextInputEditText = 4200;
        public static final int Widget_Design_TextInputLayout = 4201;
        /**
         * The ninety-six Widget_MaterialComponents_ entries cover 4202 to 4297. Inside this run, a
         * name that continues with a letter can be numbered after names that continue with an
         * underscore.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4202;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4203;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4204;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4205;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4206;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4207;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4208;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4209;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4210;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4211;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4212;
        public static final int Widget_MaterialComponents_Badge = 4213;
        public static final int Widget_MaterialComponents_BottomAppBar = 4214;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4215;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4216;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4217;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4218;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4219;
        public static final int Widget_MaterialComponents_BottomSheet = 4220;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4221;
        public static final int Widget_MaterialComponents_Button = 4222;
        public static final int Widget_MaterialComponents_Button_Icon = 4223;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4224;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4225;
        public static final int Widget_MaterialComponents_Button_TextButton = 4226;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4227;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4228;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4229;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4230;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 4231;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4232;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4233;
        public static final int Widget_MaterialComponents_CardView = 4234;
        public static final int Widget_MaterialComponents_CheckedTextView = 4235;
        public static final int Widget_MaterialComponents_Chip_Action = 4236;
        public static final int Widget_MaterialComponents_Chip_Choice = 4237;
        public static final int Widget_MaterialComponents_Chip_Entry = 4238;
        public static final int Widget_MaterialComponents_Chip_Filter = 4239;
        public static final int Widget_MaterialComponents_ChipGroup = 4240;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 4241;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 4242;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 4243;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 4244;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4245;
        public static final int Widget_MaterialComponents_FloatingActionButton = 4246;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4247;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4248;
        public static final int Widget_MaterialComponents_MaterialCalendar = 4249;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4250;
        /**
         * MaterialCalendar_DayTextView is 4254, after Day_Invalid (4251), Day_Selected (4252) and
         * Day_Today (4253), though it is declared before them.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4254;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4251;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4252;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4253;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4255;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4256;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4257;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4258;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4259;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4260;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4261;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4262;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4263;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4264;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4265;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4266;
        public static final int Widget_MaterialComponents_NavigationView = 4267;
        public static final int Widget_MaterialComponents_PopupMenu = 4268;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4269;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4270;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4271;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4272;
        public static final int Widget_MaterialComponents_Slider = 4273;
        public static final int Widget_MaterialComponents_Snackbar = 4274;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4275;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4276;
        public static final int Widget_MaterialComponents_TabLayout = 4277;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4278;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4279;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4280;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4281;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4282;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4283;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4284;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4285;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4286;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4287;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4288;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4289;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4290;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4291;
        public static final int Widget_MaterialComponents_TextView = 4292;
        public static final int Widget_MaterialComponents_Toolbar = 4293;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4294;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4295;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4296;
        public static final int Widget_MaterialComponents_Tooltip = 4297;
        /**
         * Widget_Support_CoordinatorLayout at 4298 is the last capitalized style name, and every
         * lowercase name below is numbered above it.
         */
        public static final int Widget_Support_CoordinatorLayout = 4298;
        /**
         * The fourteen lowercase-initial styles take 4299 to 4312 in declaration order, after
         * every name that starts with a capital letter.
         */
        public static final int animation_out_in_right = 4299;
        public static final int boldFont = 4300;
        public static final int normalFont = 4301;
        public static final int titleFont = 4302;
        public static final int tvTitleService = 4303;
        public static final int tvValueService = 4304;
        public static final int ucrop_ImageViewWidgetIcon = 4305;
        public static final int ucrop_TextViewCropAspectRatio = 4306;
        public static final int ucrop_TextViewWidget = 4307;
        public static final int ucrop_TextViewWidgetText = 4308;
        public static final int ucrop_WrapperIconState = 4309;
        public static final int ucrop_WrapperRotateButton = 4310;
        public static final int updownDialog = 4311;
        /**
         * zxing_CaptureTheme at 4312 is the largest style value.
         */
        public static final int zxing_CaptureTheme = 4312;
    
    }

    /**
     * The fifty-six string entries run 2840 to 2895, and each declaration is exactly one above the
     * previous one.
     */
    public static final class string {
        /**
         * The twenty-seven ALERT_ entries take 2840 to 2866 in alphabetical order. ALERT_BTN_
         * entries take the first seven numbers.
         */
        public static final int ALERT_BTN_CANCEL = 2840;
        public static final int ALERT_BTN_LATER = 2841;
        public static final int ALERT_BTN_NO = 2842;
        public static final int ALERT_BTN_OK = 2843;
        public static final int ALERT_BTN_RETRY = 2844;
        public static final int ALERT_BTN_UPDATE_NOW = 2845;
        public static final int ALERT_BTN_YES = 2846;
        public static final int ALERT_COUNT_DOWN_TIME = 2847;
        public static final int ALERT_ENABLE_NFC_ANDROID_MSG = 2848;
        public static final int ALERT_JAIL_BROKEN_DEVICE_MSG = 2849;
        public static final int ALERT_LOCATION_SERVICE_ANDROID_MSG = 2850;
        public static final int ALERT_LOGIN_FAIL_DENIED_TITLE = 2851;
        public static final int ALERT_LOGIN_FAIL_MISSING_FIELD_MSG = 2852;
        public static final int ALERT_LOGIN_FAIL_SUSPENDED_MSG = 2853;
        public static final int ALERT_LOGIN_MISSING_READER_MSG = 2854;
        public static final int ALERT_LOGIN_MISSING_READER_TITLE = 2855;
        public static final int ALERT_LOGOUT_MSG = 2856;
        public static final int ALERT_MISSING_FIELD_TITLE = 2857;
        public static final int ALERT_PAYMENT_CANCEL_TRANSACTION_MSG = 2858;
        public static final int ALERT_PAYMENT_MISSING_AMOUNT_MSG = 2859;
        public static final int ALERT_PAYMENT_MISSING_AMOUNT_TITLE = 2860;
        public static final int ALERT_REMOVE_CARD = 2861;
        public static final int ALERT_SEND_RECEIPT_CONFIRMATION_MSG = 2862;
        public static final int ALERT_SEND_RECEIPT_FAILED_TITLE = 2863;
        public static final int ALERT_SEND_RECEIPT_MISSING_EMAIL_OR_SMS = 2864;
        public static final int ALERT_UPDATE_LATEST_VERSION_OPTIONAL_MSG = 2865;
        public static final int ALERT_UPDATE_LATEST_VERSION_TITLE = 2866;
        public static final int APPLICATION_STAFF_ACCOUNT_LOCKED = 2867;
        public static final int AUTHENTICATION_INFO_CONNECTING_BANK = 2868;
        public static final int AUTHENTICATION_TIP_DO_NOT_REMOVE_READER_CARD = 2869;
        public static final int BLUEPAD = 2870;
        /**
         * The nine BTN_ entries, 2871 to 2879, are distinct from the ALERT_BTN_ entries at
         * 2840–2846, though several share a suffix such as CANCEL or OK. For example BTN_OK is
         * 2877 while ALERT_BTN_OK is 2843.
         */
        public static final int BTN_BACK_TO_HOME = 2871;
        public static final int BTN_BACK_TO_SALES_DETAIL = 2872;
        public static final int BTN_CANCEL = 2873;
        public static final int BTN_CLOSE = 2874;
        public static final int BTN_DELETE = 2875;
        public static final int BTN_INFO = 2876;
        public static final int BTN_OK = 2877;
        public static final int BTN_SEND = 2878;
        public static final int BTN_UPGRADE = 2879;
        public static final int CARD_HOLDER_NAME = 2880;
        public static final int CARD_NUMBER = 2881;
        public static final int CHANGE_PIN_LBL_INSTRUCTION = 2882;
        public static final int CHANGE_PIN_LBL_PIN_NOT_MATCH = 2883;
        public static final int DEVICE_CONNECTING = 2884;
        public static final int DEVICE_INSTRUCTION_INSERT_OR_SWIPE_CARD_CHARGE = 2885;
        public static final int DEVICE_INSTRUCTION_INSERT_READER = 2886;
        public static final int DEVICE_NOT_CONNECT = 2887;
        public static final int ENTER_PIN = 2888;
        /**
         * ERROR_0n equals 2888 + n for the seven declared entries, so ERROR_05 is 2888 + 5 = 2893.
         * The relation is only a fact about these literals, so callers should still use the named
         * fields.
         */
        public static final int ERROR_01 = 2889;
        public static final int ERROR_02 = 2890;
        public static final int ERROR_03 = 2891;
        public static final int ERROR_04 = 2892;
        public static final int ERROR_05 = 2893;
        public static final int ERROR_06 = 2894;
        public static final int ERROR_07 = 2895;
    }
// Resource identifier constants, grouped into nested classes by resource type.
    public static final class dimen {
        /**
         * The four dimension entries are consecutive, 1316 to 1319.
         */
        public static final int abc_action_bar_content_inset_material = 1316;
        public static final int abc_action_bar_content_inset_with_nav = 1317;
        public static final int abc_action_bar_default_height_material = 1318;
        public static final int abc_action_bar_default_padding_end_material = 1319;
    }
    /**
     * The 167 id entries run 2494 to 2660 with each value one above the previous.
     */
    public static final class id {
        public static final int textinput_suffix_text = 2494;
        public static final int time = 2495;
        /**
         * id.title is 2496, while attr.title is 875. The owning nested class decides which number
         * a bare name such as title resolves to.
         */
        public static final int title = 2496;
        public static final int titleDividerNoCustom = 2497;
        public static final int title_template = 2498;
        public static final int toggle = 2499;
        public static final int toolbar = 2500;
        public static final int toolbar_title = 2501;
        public static final int top = 2502;
        public static final int topPanel = 2503;
        public static final int touch_outside = 2504;
        public static final int transitionToEnd = 2505;
        public static final int transitionToStart = 2506;
        public static final int transition_current_scene = 2507;
        public static final int transition_layout_save = 2508;
        public static final int transition_position = 2509;
        public static final int transition_scene_layoutid_cache = 2510;
        public static final int transition_transform = 2511;
        public static final int triangle = 2512;
        public static final int ts_stage = 2513;
        /**
         * The ten camel-case tv names, 2514 to 2523, are both listed and numbered before the tv_
         * names that start at 2524, so here declaration order and numeric order agree.
         */
        public static final int tvAddrBluetooth = 2514;
        public static final int tvDesChipCardAr = 2515;
        public static final int tvDesChipCardPr = 2516;
        public static final int tvDesChipCardPrDspread = 2517;
        public static final int tvDesMagCardPr = 2518;
        public static final int tvDesMagCardPrDspread = 2519;
        public static final int tvDesMagenticCardAr = 2520;
        public static final int tvMessage = 2521;
        public static final int tvNameBluetooth = 2522;
        public static final int tvTitle = 2523;
        /**
         * The sixty-nine tv_ entries cover 2524 to 2592 in declaration order, starting with
         * tv_amount and ending with tv_total_product.
         */
        public static final int tv_amount = 2524;
        public static final int tv_amount_atm = 2525;
        public static final int tv_amount_inter = 2526;
        public static final int tv_amount_pay = 2527;
        public static final int tv_applicationlabel_pan = 2528;
        public static final int tv_auto_connect_info = 2529;
        public static final int tv_content = 2530;
        public static final int tv_count_down = 2531;
        public static final int tv_currency = 2532;
        public static final int tv_des_dialog_error = 2533;
        public static final int tv_desc = 2534;
        public static final int tv_desc_sign = 2535;
        public static final int tv_detail_progress = 2536;
        public static final int tv_device_name_connect = 2537;
        public static final int tv_guide = 2538;
        public static final int tv_guide_customer_pin = 2539;
        public static final int tv_guide_pin = 2540;
        public static final int tv_holder_name = 2541;
        public static final int tv_image_display_name_shop = 2542;
        public static final int tv_image_display_wellcome = 2543;
        public static final int tv_item_orded_payment_display_amount = 2544;
        public static final int tv_item_order_note = 2545;
        public static final int tv_item_payment_display_note = 2546;
        public static final int tv_merchant_info = 2547;
        public static final int tv_more_info = 2548;
        public static final int tv_not_devices_bt = 2549;
        public static final int tv_order_discount = 2550;
        public static final int tv_order_grand_total = 2551;
        public static final int tv_order_label_discount = 2552;
        public static final int tv_order_label_grand_total = 2553;
        public static final int tv_order_label_surcharge = 2554;
        public static final int tv_order_label_tax = 2555;
        public static final int tv_order_label_total = 2556;
        public static final int tv_order_surcharge = 2557;
        public static final int tv_order_tax = 2558;
        public static final int tv_order_total = 2559;
        public static final int tv_pan = 2560;
        public static final int tv_payment_display_date = 2561;
        public static final int tv_payment_display_label_total_price = 2562;
        public static final int tv_payment_display_name_product = 2563;
        public static final int tv_payment_display_name_shop = 2564;
        public static final int tv_payment_display_price = 2565;
        public static final int tv_payment_display_shop_thank = 2566;
        public static final int tv_payment_display_total_price = 2567;
        public static final int tv_payment_displayt_label_total = 2568;
        public static final int tv_percent = 2569;
        public static final int tv_please_wait = 2570;
        public static final int tv_product_amount = 2571;
        public static final int tv_product_amount_label = 2572;
        public static final int tv_product_grand = 2573;
        public static final int tv_product_grand_label = 2574;
        public static final int tv_product_name = 2575;
        public static final int tv_product_name_label = 2576;
        public static final int tv_product_price = 2577;
        public static final int tv_product_price_label = 2578;
        public static final int tv_qr_code_text = 2579;
        public static final int tv_reconnect_reader = 2580;
        public static final int tv_retry_auto_connect = 2581;
        public static final int tv_select_device = 2582;
        public static final int tv_sign_here = 2583;
        public static final int tv_stage = 2584;
        public static final int tv_status_connect = 2585;
        public static final int tv_tag = 2586;
        public static final int tv_time = 2587;
        public static final int tv_time_pin = 2588;
        public static final int tv_title = 2589;
        public static final int tv_title_dialog_code_error = 2590;
        public static final int tv_title_time_remaining = 2591;
        public static final int tv_total_product = 2592;
        public static final int txtTitleDialog = 2593;
        public static final int ucrop = 2594;
        public static final int ucrop_frame = 2595;
        public static final int ucrop_photobox = 2596;
        public static final int unchecked = 2597;
        public static final int uniform = 2598;
        public static final int unlabeled = 2599;
        public static final int up = 2600;
        public static final int useLogo = 2601;
        /**
         * The twenty-six v_ entries take 2602 to 2627 in declaration order.
         */
        public static final int v_alert_info = 2602;
        public static final int v_amount = 2603;
        public static final int v_anim = 2604;
        public static final int v_auto_connect = 2605;
        public static final int v_bg_amount = 2606;
        public static final int v_bottom = 2607;
        public static final int v_bottom_center_hori = 2608;
        public static final int v_button = 2609;
        public static final int v_connect_device = 2610;
        public static final int v_continue = 2611;
        public static final int v_count_down = 2612;
        public static final int v_detail_payment = 2613;
        public static final int v_email = 2614;
        public static final int v_fake = 2615;
        public static final int v_info = 2616;
        public static final int v_line = 2617;
        public static final int v_line_1 = 2618;
        public static final int v_line_2 = 2619;
        public static final int v_motion_layout = 2620;
        public static final int v_progress = 2621;
        public static final int v_root = 2622;
        public static final int v_space = 2623;
        public static final int v_space_button = 2624;
        public static final int v_space_button_via = 2625;
        public static final int v_toolbar = 2626;
        public static final int v_top = 2627;
        public static final int view = 2628;
        public static final int viewMaskForChipCardPr = 2629;
        public static final int view_offset_helper = 2630;
        public static final int view_overlay = 2631;
        public static final int view_tree_lifecycle_owner = 2632;
        public static final int view_tree_saved_state_registry_owner = 2633;
        public static final int view_tree_view_model_store_owner = 2634;
        public static final int visible = 2635;
        public static final int visible_removing_fragment_view_tag = 2636;
        public static final int webView1 = 2637;
        public static final int wide = 2638;
        public static final int withText = 2639;
        public static final int withinBounds = 2640;
        public static final int wrap = 2641;
        /**
         * wrap_content here is an id constant with the value 2642, not a layout size. It must not
         * be passed where a layout width or height is expected.
         */
        public static final int wrap_content = 2642;
        public static final int wrapper_controls = 2643;
        public static final int wrapper_reset_rotate = 2644;
        public static final int wrapper_rotate_by_angle = 2645;
        public static final int wrapper_states = 2646;
        public static final int zero_corner_chip = 2647;
        /**
         * The thirteen zxing_ ids run 2648 to 2660 and end the class.
         * id.zxing_possible_result_points is 2656, while attr.zxing_possible_result_points is 966.
         */
        public static final int zxing_back_button = 2648;
        public static final int zxing_barcode_scanner = 2649;
        public static final int zxing_barcode_surface = 2650;
        public static final int zxing_camera_closed = 2651;
        public static final int zxing_camera_error = 2652;
        public static final int zxing_decode = 2653;
        public static final int zxing_decode_failed = 2654;
        public static final int zxing_decode_succeeded = 2655;
        public static final int zxing_possible_result_points = 2656;
        public static final int zxing_preview_failed = 2657;
        public static final int zxing_prewiew_size_ready = 2658;
        public static final int zxing_status_view = 2659;
        public static final int zxing_viewfinder_view = 2660;
    }
    /**
     * The 274 drawable entries run 1716 to 1989, one apart in declaration order.
     */
    public static final class drawable {
        /**
         * The seventy-nine abc_ entries take 1716 to 1794, and the first non-abc_ drawable follows
         * at 1795.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1716;
        public static final int abc_action_bar_item_background_material = 1717;
        public static final int abc_btn_borderless_material = 1718;
        public static final int abc_btn_check_material = 1719;
        public static final int abc_btn_check_material_anim = 1720;
        public static final int abc_btn_check_to_on_mtrl_000 = 1721;
        public static final int abc_btn_check_to_on_mtrl_015 = 1722;
        public static final int abc_btn_colored_material = 1723;
        public static final int abc_btn_default_mtrl_shape = 1724;
        public static final int abc_btn_radio_material = 1725;
        public static final int abc_btn_radio_material_anim = 1726;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1727;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1728;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1729;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1730;
        public static final int abc_cab_background_internal_bg = 1731;
        public static final int abc_cab_background_top_material = 1732;
        public static final int abc_cab_background_top_mtrl_alpha = 1733;
        public static final int abc_control_background_material = 1734;
        public static final int abc_dialog_material_background = 1735;
        public static final int abc_edit_text_material = 1736;
        public static final int abc_ic_ab_back_material = 1737;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1738;
        public static final int abc_ic_clear_material = 1739;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1740;
        public static final int abc_ic_go_search_api_material = 1741;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1742;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1743;
        public static final int abc_ic_menu_overflow_material = 1744;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1745;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1746;
        public static final int abc_ic_menu_share_mtrl_alpha = 1747;
        public static final int abc_ic_search_api_material = 1748;
        public static final int abc_ic_voice_search_api_material = 1749;
        public static final int abc_item_background_holo_dark = 1750;
        public static final int abc_item_background_holo_light = 1751;
        public static final int abc_list_divider_material = 1752;
        public static final int abc_list_divider_mtrl_alpha = 1753;
        public static final int abc_list_focused_holo = 1754;
        public static final int abc_list_longpressed_holo = 1755;
        public static final int abc_list_pressed_holo_dark = 1756;
        public static final int abc_list_pressed_holo_light = 1757;
        public static final int abc_list_selector_background_transition_holo_dark = 1758;
        public static final int abc_list_selector_background_transition_holo_light = 1759;
        public static final int abc_list_selector_disabled_holo_dark = 1760;
        public static final int abc_list_selector_disabled_holo_light = 1761;
        public static final int abc_list_selector_holo_dark = 1762;
        public static final int abc_list_selector_holo_light = 1763;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1764;
        public static final int abc_popup_background_mtrl_mult = 1765;
        public static final int abc_ratingbar_indicator_material = 1766;
        public static final int abc_ratingbar_material = 1767;
        public static final int abc_ratingbar_small_material = 1768;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1769;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1770;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1771;
        public static final int abc_scrubber_primary_mtrl_alpha = 1772;
        public static final int abc_scrubber_track_mtrl_alpha = 1773;
        public static final int abc_seekbar_thumb_material = 1774;
        public static final int abc_seekbar_tick_mark_material = 1775;
        public static final int abc_seekbar_track_material = 1776;
        public static final int abc_spinner_mtrl_am_alpha = 1777;
        public static final int abc_spinner_textfield_background_material = 1778;
        public static final int abc_star_black_48dp = 1779;
        public static final int abc_star_half_black_48dp = 1780;
        public static final int abc_switch_thumb_material = 1781;
        public static final int abc_switch_track_mtrl_alpha = 1782;
        public static final int abc_tab_indicator_material = 1783;
        public static final int abc_tab_indicator_mtrl_alpha = 1784;
        public static final int abc_text_cursor_material = 1785;
        public static final int abc_text_select_handle_left_mtrl = 1786;
        public static final int abc_text_select_handle_middle_mtrl = 1787;
        public static final int abc_text_select_handle_right_mtrl = 1788;
        public static final int abc_textfield_activated_mtrl_alpha = 1789;
        public static final int abc_textfield_default_mtrl_alpha = 1790;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1791;
        public static final int abc_textfield_search_default_mtrl_alpha = 1792;
        public static final int abc_textfield_search_material = 1793;
        public static final int abc_vector_test = 1794;
        public static final int avd_hide_password = 1795;
        public static final int avd_show_password = 1796;
        public static final int bacground_bill = 1797;
        public static final int bg_blue_rounded_normal = 1798;
        public static final int bg_blue_rounded_selected = 1799;
        public static final int bg_blue_top_corner = 1800;
        public static final int bg_btn_white_stroke = 1801;
        public static final int bg_button_dialog_error_contact = 1802;
        public static final int bg_corner_top_blue = 1803;
        public static final int bg_corner_top_green = 1804;
        public static final int bg_corner_top_orange = 1805;
        public static final int bg_corner_top_red = 1806;
        public static final int bg_corner_top_white = 1807;
        public static final int bg_dash_border_round = 1808;
        public static final int bg_for_text_left = 1809;
        public static final int bg_for_text_right = 1810;
        public static final int bg_gray_corner_bottom = 1811;
        public static final int bg_grey_rounded_normal = 1812;
        public static final int bg_grey_rounded_selected = 1813;
        public static final int bg_item_red = 1814;
        public static final int bg_item_white = 1815;
        public static final int bg_orange_rounded_bottom = 1816;
        public static final int bg_orange_rounded_normal = 1817;
        public static final int bg_orange_rounded_selected = 1818;
        public static final int bg_rectang_corner_bottom = 1819;
        public static final int bg_rectangle_corner = 1820;
        public static final int bg_red_corner_top = 1821;
        public static final int bg_rounded_input_field = 1822;
        public static final int bg_white_corner = 1823;
        public static final int bg_white_corner_bottom = 1824;
        public static final int bg_white_corner_top = 1825;
        public static final int bg_white_line = 1826;
        public static final int border_radius = 1827;
        public static final int btn_blue_rounded = 1828;
        public static final int btn_checkbox_checked_mtrl = 1829;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1830;
        public static final int btn_checkbox_unchecked_mtrl = 1831;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1832;
        public static final int btn_grey_rounded = 1833;
        public static final int btn_orange_rounded = 1834;
        public static final int btn_radio_off_mtrl = 1835;
        public static final int btn_radio_off_to_on_mtrl_animation = 1836;
        public static final int btn_radio_on_mtrl = 1837;
        public static final int btn_radio_on_to_off_mtrl_animation = 1838;
        public static final int cell_item = 1839;
        public static final int cell_shape = 1840;
        public static final int common_full_open_on_phone = 1841;
        /**
         * The eighteen common_ sign-in button drawables run 1842 to 1859 in alphabetical order.
         * The icon variants (1842–1850) precede the text variants (1851–1859).
         */
        public static final int common_google_signin_btn_icon_dark = 1842;
        public static final int common_google_signin_btn_icon_dark_focused = 1843;
        public static final int common_google_signin_btn_icon_dark_normal = 1844;
        public static final int common_google_signin_btn_icon_dark_normal_background = 1845;
        public static final int common_google_signin_btn_icon_disabled = 1846;
        public static final int common_google_signin_btn_icon_light = 1847;
        public static final int common_google_signin_btn_icon_light_focused = 1848;
        public static final int common_google_signin_btn_icon_light_normal = 1849;
        public static final int common_google_signin_btn_icon_light_normal_background = 1850;
        public static final int common_google_signin_btn_text_dark = 1851;
        public static final int common_google_signin_btn_text_dark_focused = 1852;
        public static final int common_google_signin_btn_text_dark_normal = 1853;
        public static final int common_google_signin_btn_text_dark_normal_background = 1854;
        public static final int common_google_signin_btn_text_disabled = 1855;
        public static final int common_google_signin_btn_text_light = 1856;
        public static final int common_google_signin_btn_text_light_focused = 1857;
        public static final int common_google_signin_btn_text_light_normal = 1858;
        public static final int common_google_signin_btn_text_light_normal_background = 1859;
        public static final int corner = 1860;
        public static final int default_scroll_handle_bottom = 1861;
        public static final int default_scroll_handle_left = 1862;
        public static final int default_scroll_handle_right = 1863;
        public static final int default_scroll_handle_top = 1864;
        public static final int design_bottom_navigation_item_background = 1865;
        public static final int design_fab_background = 1866;
        public static final int design_ic_visibility = 1867;
        public static final int design_ic_visibility_off = 1868;
        public static final int design_password_eye = 1869;
        public static final int design_snackbar_background = 1870;
        public static final int dspread_input_pin = 1871;
        public static final int googleg_disabled_color_18 = 1872;
        public static final int googleg_standard_color_18 = 1873;
        public static final int hand_ar = 1874;
        public static final int hand_pos_pr01 = 1875;
        public static final int handpos_despread = 1876;
        public static final int handpos_despread_mask = 1877;
        public static final int ic_accept_payment = 1878;
        public static final int ic_back = 1879;
        public static final int ic_bluetooth = 1880;
        public static final int ic_bluetooth_cennect = 1881;
        public static final int ic_bluetooth_paired = 1882;
        public static final int ic_bluetooth_waiting_connect = 1883;
        public static final int ic_calendar = 1884;
        public static final int ic_card = 1885;
        public static final int ic_checked_green = 1886;
        public static final int ic_checked_red = 1887;
        public static final int ic_close = 1888;
        public static final int ic_cloud_blue_24 = 1889;
        public static final int ic_desc = 1890;
        public static final int ic_dola = 1891;
        public static final int ic_email = 1892;
        public static final int ic_fail_red = 1893;
        public static final int ic_info_white = 1894;
        public static final int ic_launcher = 1895;
        public static final int ic_loading = 1896;
        public static final int ic_mpos_loading = 1897;
        public static final int ic_mposvn = 1898;
        public static final int ic_mtrl_checked_circle = 1899;
        public static final int ic_mtrl_chip_checked_black = 1900;
        public static final int ic_mtrl_chip_checked_circle = 1901;
        public static final int ic_mtrl_chip_close_circle = 1902;
        public static final int ic_next_rounded = 1903;
        public static final int ic_notice = 1904;
        public static final int ic_notice_white = 1905;
        public static final int ic_pan = 1906;
        public static final int ic_payment_display_down = 1907;
        public static final int ic_success_white = 1908;
        public static final int ic_via_mail = 1909;
        public static final int ic_via_phone = 1910;
        public static final int icon_error_from_server = 1911;
        public static final int image_dual_screen_default = 1912;
        /**
         * The img_ numbers do not track their suffixes. img_2 is 1913 and img_3 is 1914, but
         * img_3_dspread takes 1915, so img_4 is 1916 and img_7 is 1919, not 1911 + 7 = 1918.
         */
        public static final int img_2 = 1913;
        public static final int img_3 = 1914;
        public static final int img_3_dspread = 1915;
        public static final int img_4 = 1916;
        public static final int img_5 = 1917;
        public static final int img_6 = 1918;
        public static final int img_7 = 1919;
        public static final int img_ar01 = 1920;
        public static final int launch_background = 1921;
        public static final int listitem_even_selector = 1922;
        public static final int listitem_odd_normal = 1923;
        public static final int listitem_odd_pressed = 1924;
        public static final int listitem_odd_selector = 1925;
        public static final int logo = 1926;
        public static final int material_ic_calendar_black_24dp = 1927;
        public static final int material_ic_clear_black_24dp = 1928;
        public static final int material_ic_edit_black_24dp = 1929;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1930;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1931;
        public static final int material_ic_menu_arrow_down_black_24dp = 1932;
        public static final int material_ic_menu_arrow_up_black_24dp = 1933;
        public static final int mp_bg_tile_triangle = 1934;
        public static final int mp_ic_clear = 1935;
        /**
         * mp_img_0 and mp_img_4 are 1936 and 1937, consecutive despite the gap between their
         * suffixes.
         */
        public static final int mp_img_0 = 1936;
        public static final int mp_img_4 = 1937;
        public static final int mp_tile_triangle = 1938;
        public static final int mtrl_dialog_background = 1939;
        public static final int mtrl_dropdown_arrow = 1940;
        public static final int mtrl_ic_arrow_drop_down = 1941;
        public static final int mtrl_ic_arrow_drop_up = 1942;
        public static final int mtrl_ic_cancel = 1943;
        public static final int mtrl_ic_error = 1944;
        public static final int mtrl_popupmenu_background = 1945;
        public static final int mtrl_popupmenu_background_dark = 1946;
        public static final int mtrl_tabs_default_indicator = 1947;
        public static final int my_progress_indeterminate = 1948;
        public static final int navigation_empty_icon = 1949;
        public static final int notification_action_background = 1950;
        public static final int notification_bg = 1951;
        public static final int notification_bg_low = 1952;
        public static final int notification_bg_low_normal = 1953;
        public static final int notification_bg_low_pressed = 1954;
        public static final int notification_bg_normal = 1955;
        public static final int notification_bg_normal_pressed = 1956;
        public static final int notification_icon_background = 1957;
        public static final int notification_template_icon_bg = 1958;
        public static final int notification_template_icon_low_bg = 1959;
        public static final int notification_tile_bg = 1960;
        public static final int notify_panel_notification_icon_bg = 1961;
        public static final int order_default_image = 1962;
        public static final int progress_bar_horizontal = 1963;
        public static final int qr_test = 1964;
        public static final int smartpos = 1965;
        public static final int test_custom_background = 1966;
        public static final int toast_bg = 1967;
        public static final int tooltip_frame_dark = 1968;
        public static final int tooltip_frame_light = 1969;
        /**
         * The nineteen ucrop_ drawables take 1970 to 1988, and view_rotate_loading at 1989 ends
         * the class.
         */
        public static final int ucrop_crop = 1970;
        public static final int ucrop_ic_angle = 1971;
        public static final int ucrop_ic_crop = 1972;
        public static final int ucrop_ic_crop_unselected = 1973;
        public static final int ucrop_ic_cross = 1974;
        public static final int ucrop_ic_done = 1975;
        public static final int ucrop_ic_next = 1976;
        public static final int ucrop_ic_reset = 1977;
        public static final int ucrop_ic_rotate = 1978;
        public static final int ucrop_ic_rotate_unselected = 1979;
        public static final int ucrop_ic_scale = 1980;
        public static final int ucrop_ic_scale_unselected = 1981;
        public static final int ucrop_rotate = 1982;
        public static final int ucrop_scale = 1983;
        public static final int ucrop_shadow_upside = 1984;
        public static final int ucrop_vector_ic_crop = 1985;
        public static final int ucrop_vector_loader = 1986;
        public static final int ucrop_vector_loader_animated = 1987;
        public static final int ucrop_wrapper_controls_shape = 1988;
        public static final int view_rotate_loading = 1989;
    }
    /**
     * The only array entry is 50, one past anim's last value of 49.
     */
    public static final class array {
        public static final int currency_unit_symbol = 50;
    }

    /**
     * The 351 attr entries run 623 to 973, each one above the previous. Several attr names recur
     * as suffixes in styleable, where they carry unrelated and much larger numbers.
     */
    public static final class attr {
        public static final int maxActionInlineWidth = 623;
        public static final int maxButtonHeight = 624;
        public static final int maxCharacterCount = 625;
        public static final int maxHeight = 626;
        public static final int maxImageSize = 627;
        public static final int maxLines = 628;
        public static final int maxVelocity = 629;
        public static final int maxWidth = 630;
        public static final int measureWithLargestChild = 631;
        public static final int menu = 632;
        public static final int minHeight = 633;
        public static final int minTouchTargetSize = 634;
        public static final int minWidth = 635;
        /**
         * The six mock_ attributes take 636 to 641. Each is 4780 below the MockView_ styleable
         * entry with the same suffix, for example 637 against 5417, but that gap applies to this
         * group only.
         */
        public static final int mock_diagonalsColor = 636;
        public static final int mock_label = 637;
        public static final int mock_labelBackgroundColor = 638;
        public static final int mock_labelColor = 639;
        public static final int mock_showDiagonals = 640;
        public static final int mock_showLabel = 641;
        public static final int motionDebug = 642;
        public static final int motionInterpolator = 643;
        public static final int motionPathRotate = 644;
        public static final int motionProgress = 645;
        public static final int motionStagger = 646;
        public static final int motionTarget = 647;
        public static final int motion_postLayoutCollision = 648;
        public static final int motion_triggerOnCollision = 649;
        public static final int moveWhenScrollAtTop = 650;
        public static final int multiChoiceItemLayout = 651;
        public static final int navigationContentDescription = 652;
        public static final int navigationIcon = 653;
        public static final int navigationMode = 654;
        public static final int navigationViewStyle = 655;
        public static final int nestedScrollFlags = 656;
        public static final int nestedScrollViewStyle = 657;
        public static final int number = 658;
        public static final int numericModifiers = 659;
        public static final int onCross = 660;
        public static final int onHide = 661;
        public static final int onNegativeCross = 662;
        public static final int onPositiveCross = 663;
        public static final int onShow = 664;
        public static final int onTouchUp = 665;
        public static final int overlapAnchor = 666;
        public static final int overlay = 667;
        public static final int paddingBottomNoButtons = 668;
        public static final int paddingBottomSystemWindowInsets = 669;
        public static final int paddingEnd = 670;
        public static final int paddingLeftSystemWindowInsets = 671;
        public static final int paddingRightSystemWindowInsets = 672;
        public static final int paddingStart = 673;
        public static final int paddingTopNoTitle = 674;
        public static final int panelBackground = 675;
        public static final int panelMenuListTheme = 676;
        public static final int panelMenuListWidth = 677;
        public static final int passwordToggleContentDescription = 678;
        public static final int passwordToggleDrawable = 679;
        public static final int passwordToggleEnabled = 680;
        public static final int passwordToggleTint = 681;
        public static final int passwordToggleTintMode = 682;
        public static final int pathMotionArc = 683;
        public static final int path_percent = 684;
        public static final int percentHeight = 685;
        public static final int percentWidth = 686;
        public static final int percentX = 687;
        public static final int percentY = 688;
        public static final int perpendicularPath_percent = 689;
        public static final int pivotAnchor = 690;
        public static final int placeholderText = 691;
        public static final int placeholderTextAppearance = 692;
        public static final int placeholderTextColor = 693;
        public static final int placeholder_emptyVisibility = 694;
        public static final int popupMenuBackground = 695;
        public static final int popupMenuStyle = 696;
        public static final int popupTheme = 697;
        public static final int popupWindowStyle = 698;
        public static final int prefixText = 699;
        public static final int prefixTextAppearance = 700;
        public static final int prefixTextColor = 701;
        public static final int preserveIconSpacing = 702;
        public static final int pressedTranslationZ = 703;
        public static final int progressBarPadding = 704;
        public static final int progressBarStyle = 705;
        public static final int queryBackground = 706;
        public static final int queryHint = 707;
        public static final int queryPatterns = 708;
        public static final int radioButtonStyle = 709;
        public static final int rangeFillColor = 710;
        public static final int ratingBarStyle = 711;
        public static final int ratingBarStyleIndicator = 712;
        public static final int ratingBarStyleSmall = 713;
        public static final int recyclerViewStyle = 714;
        public static final int region_heightLessThan = 715;
        public static final int region_heightMoreThan = 716;
        public static final int region_widthLessThan = 717;
        public static final int region_widthMoreThan = 718;
        public static final int reverseLayout = 719;
        public static final int rippleColor = 720;
        public static final int round = 721;
        public static final int roundPercent = 722;
        public static final int saturation = 723;
        /**
         * The four sb_ attributes, 724 to 727, sit 4777 below ScrollBar_sb_ entries 5501 to 5504.
         * The gap differs from the mock_ group's, so the two classes cannot be converted with one
         * offset.
         */
        public static final int sb_handlerColor = 724;
        public static final int sb_horizontal = 725;
        public static final int sb_indicatorColor = 726;
        public static final int sb_indicatorTextColor = 727;
        public static final int scopeUris = 728;
        public static final int scrimAnimationDuration = 729;
        public static final int scrimBackground = 730;
        public static final int scrimVisibleHeightTrigger = 731;
        public static final int searchHintIcon = 732;
        public static final int searchIcon = 733;
        public static final int searchViewStyle = 734;
        public static final int seekBarStyle = 735;
        public static final int selectableItemBackground = 736;
        public static final int selectableItemBackgroundBorderless = 737;
        public static final int selectionRequired = 738;
        public static final int shapeAppearance = 739;
        public static final int shapeAppearanceLargeComponent = 740;
        public static final int shapeAppearanceMediumComponent = 741;
        public static final int shapeAppearanceOverlay = 742;
        public static final int shapeAppearanceSmallComponent = 743;
        public static final int shortcutMatchRequired = 744;
        public static final int showAsAction = 745;
        public static final int showDividers = 746;
        public static final int showMotionSpec = 747;
        public static final int showPaths = 748;
        public static final int showText = 749;
        public static final int showTitle = 750;
        public static final int shrinkMotionSpec = 751;
        public static final int singleChoiceItemLayout = 752;
        public static final int singleLine = 753;
        public static final int singleSelection = 754;
        public static final int sizePercent = 755;
        public static final int sliderStyle = 756;
        public static final int snackbarButtonStyle = 757;
        public static final int snackbarStyle = 758;
        public static final int snackbarTextViewStyle = 759;
        public static final int spanCount = 760;
        public static final int spinBars = 761;
        public static final int spinnerDropDownItemStyle = 762;
        public static final int spinnerStyle = 763;
        public static final int splitTrack = 764;
        public static final int srcCompat = 765;
        public static final int stackFromEnd = 766;
        public static final int staggered = 767;
        public static final int startIconCheckable = 768;
        public static final int startIconContentDescription = 769;
        public static final int startIconDrawable = 770;
        public static final int startIconTint = 771;
        public static final int startIconTintMode = 772;
        public static final int state_above_anchor = 773;
        public static final int state_collapsed = 774;
        public static final int state_collapsible = 775;
        public static final int state_dragged = 776;
        public static final int state_liftable = 777;
        public static final int state_lifted = 778;
        public static final int statusBarBackground = 779;
        public static final int statusBarForeground = 780;
        public static final int statusBarScrim = 781;
        public static final int strokeColor = 782;
        public static final int strokeWidth = 783;
        public static final int subMenuArrow = 784;
        public static final int submitBackground = 785;
        public static final int subtitle = 786;
        public static final int subtitleTextAppearance = 787;
        public static final int subtitleTextColor = 788;
        public static final int subtitleTextStyle = 789;
        public static final int suffixText = 790;
        public static final int suffixTextAppearance = 791;
        public static final int suffixTextColor = 792;
        public static final int suggestionRowLayout = 793;
        public static final int switchMinWidth = 794;
        public static final int switchPadding = 795;
        public static final int switchStyle = 796;
        public static final int switchTextAppearance = 797;
        /**
         * The tab attributes run 798 to 823 and include tabStyle at 820, which has no TabLayout_
         * counterpart in styleable. That is why the styleable gap drops from 4805 to 4804 after
         * it.
         */
        public static final int tabBackground = 798;
        public static final int tabContentStart = 799;
        public static final int tabGravity = 800;
        public static final int tabIconTint = 801;
        public static final int tabIconTintMode = 802;
        public static final int tabIndicator = 803;
        public static final int tabIndicatorAnimationDuration = 804;
        public static final int tabIndicatorColor = 805;
        public static final int tabIndicatorFullWidth = 806;
        public static final int tabIndicatorGravity = 807;
        public static final int tabIndicatorHeight = 808;
        public static final int tabInlineLabel = 809;
        public static final int tabMaxWidth = 810;
        public static final int tabMinWidth = 811;
        public static final int tabMode = 812;
        public static final int tabPadding = 813;
        public static final int tabPaddingBottom = 814;
        public static final int tabPaddingEnd = 815;
        public static final int tabPaddingStart = 816;
        public static final int tabPaddingTop = 817;
        public static final int tabRippleColor = 818;
        public static final int tabSelectedTextColor = 819;
        public static final int tabStyle = 820;
        public static final int tabTextAppearance = 821;
        public static final int tabTextColor = 822;
        public static final int tabUnboundedRipple = 823;
        public static final int targetId = 824;
        public static final int telltales_tailColor = 825;
        public static final int telltales_tailScale = 826;
        public static final int telltales_velocityMode = 827;
        public static final int textAllCaps = 828;
        public static final int textAppearanceBody1 = 829;
        public static final int textAppearanceBody2 = 830;
        public static final int textAppearanceButton = 831;
        public static final int textAppearanceCaption = 832;
        public static final int textAppearanceHeadline1 = 833;
        public static final int textAppearanceHeadline2 = 834;
        public static final int textAppearanceHeadline3 = 835;
        public static final int textAppearanceHeadline4 = 836;
        public static final int textAppearanceHeadline5 = 837;
        public static final int textAppearanceHeadline6 = 838;
        public static final int textAppearanceLargePopupMenu = 839;
        public static final int textAppearanceLineHeightEnabled = 840;
        public static final int textAppearanceListItem = 841;
        public static final int textAppearanceListItemSecondary = 842;
        public static final int textAppearanceListItemSmall = 843;
        public static final int textAppearanceOverline = 844;
        public static final int textAppearancePopupMenuHeader = 845;
        public static final int textAppearanceSearchResultSubtitle = 846;
        public static final int textAppearanceSearchResultTitle = 847;
        public static final int textAppearanceSmallPopupMenu = 848;
        public static final int textAppearanceSubtitle1 = 849;
        public static final int textAppearanceSubtitle2 = 850;
        public static final int textColorAlertDialogListItem = 851;
        public static final int textColorSearchUrl = 852;
        public static final int textEndPadding = 853;
        public static final int textInputLayoutFocusedRectEnabled = 854;
        public static final int textInputStyle = 855;
        public static final int textLocale = 856;
        public static final int textStartPadding = 857;
        public static final int theme = 858;
        public static final int themeLineHeight = 859;
        public static final int thickness = 860;
        public static final int thumbColor = 861;
        public static final int thumbElevation = 862;
        public static final int thumbRadius = 863;
        public static final int thumbTextPadding = 864;
        public static final int thumbTint = 865;
        public static final int thumbTintMode = 866;
        public static final int tickColor = 867;
        public static final int tickColorActive = 868;
        public static final int tickColorInactive = 869;
        public static final int tickMark = 870;
        public static final int tickMarkTint = 871;
        public static final int tickMarkTintMode = 872;
        public static final int tint = 873;
        public static final int tintMode = 874;
        /**
         * attr.title is 875, which differs from id.title at 2496, so code reading a title must
         * pick the nested class that matches its use.
         */
        public static final int title = 875;
        public static final int titleEnabled = 876;
        public static final int titleMargin = 877;
        public static final int titleMarginBottom = 878;
        public static final int titleMarginEnd = 879;
        public static final int titleMarginStart = 880;
        public static final int titleMarginTop = 881;
        public static final int titleMargins = 882;
        public static final int titleTextAppearance = 883;
        public static final int titleTextColor = 884;
        public static final int titleTextStyle = 885;
        public static final int toolbarId = 886;
        public static final int toolbarNavigationButtonStyle = 887;
        public static final int toolbarStyle = 888;
        public static final int tooltipForegroundColor = 889;
        public static final int tooltipFrameBackground = 890;
        public static final int tooltipStyle = 891;
        public static final int tooltipText = 892;
        public static final int touchAnchorId = 893;
        public static final int touchAnchorSide = 894;
        public static final int touchRegionId = 895;
        public static final int track = 896;
        public static final int trackColor = 897;
        public static final int trackColorActive = 898;
        public static final int trackColorInactive = 899;
        public static final int trackHeight = 900;
        public static final int trackTint = 901;
        public static final int trackTintMode = 902;
        public static final int transitionDisable = 903;
        public static final int transitionEasing = 904;
        public static final int transitionFlags = 905;
        public static final int transitionPathRotate = 906;
        public static final int transitionShapeAppearance = 907;
        public static final int triggerId = 908;
        public static final int triggerReceiver = 909;
        public static final int triggerSlack = 910;
        public static final int ttcIndex = 911;
        /**
         * The sixteen ucrop_ attributes take 912 to 927 in alphabetical order.
         */
        public static final int ucrop_artv_ratio_title = 912;
        public static final int ucrop_artv_ratio_x = 913;
        public static final int ucrop_artv_ratio_y = 914;
        public static final int ucrop_aspect_ratio_x = 915;
        public static final int ucrop_aspect_ratio_y = 916;
        public static final int ucrop_circle_dimmed_layer = 917;
        public static final int ucrop_dimmed_color = 918;
        public static final int ucrop_frame_color = 919;
        public static final int ucrop_frame_stroke_size = 920;
        public static final int ucrop_grid_color = 921;
        public static final int ucrop_grid_column_count = 922;
        public static final int ucrop_grid_row_count = 923;
        public static final int ucrop_grid_stroke_size = 924;
        public static final int ucrop_show_frame = 925;
        public static final int ucrop_show_grid = 926;
        public static final int ucrop_show_oval_crop_frame = 927;
        public static final int uiCompass = 928;
        public static final int uiMapToolbar = 929;
        public static final int uiRotateGestures = 930;
        public static final int uiScrollGestures = 931;
        public static final int uiScrollGesturesDuringRotateOrZoom = 932;
        public static final int uiTiltGestures = 933;
        public static final int uiZoomControls = 934;
        public static final int uiZoomGestures = 935;
        public static final int useCompatPadding = 936;
        public static final int useMaterialThemeColors = 937;
        public static final int useViewLifecycle = 938;
        public static final int values = 939;
        public static final int verticalOffset = 940;
        public static final int viewInflaterClass = 941;
        public static final int visibilityMode = 942;
        public static final int voiceIcon = 943;
        public static final int warmth = 944;
        public static final int waveDecay = 945;
        public static final int waveOffset = 946;
        public static final int wavePeriod = 947;
        public static final int waveShape = 948;
        public static final int waveVariesBy = 949;
        public static final int windowActionBar = 950;
        public static final int windowActionBarOverlay = 951;
        public static final int windowActionModeOverlay = 952;
        public static final int windowFixedHeightMajor = 953;
        public static final int windowFixedHeightMinor = 954;
        public static final int windowFixedWidthMajor = 955;
        public static final int windowFixedWidthMinor = 956;
        public static final int windowMinWidthMajor = 957;
        public static final int windowMinWidthMinor = 958;
        public static final int windowNoTitle = 959;
        public static final int yearSelectedStyle = 960;
        public static final int yearStyle = 961;
        public static final int yearTodayStyle = 962;
        public static final int zOrderOnTop = 963;
        /**
         * The ten zxing_ attributes, 964 to 973, close the class. 973 is the highest attr value.
         */
        public static final int zxing_framing_rect_height = 964;
        public static final int zxing_framing_rect_width = 965;
        public static final int zxing_possible_result_points = 966;
        public static final int zxing_preview_scaling_strategy = 967;
        public static final int zxing_result_view = 968;
        public static final int zxing_scanner_layout = 969;
        public static final int zxing_use_texture_view = 970;
        public static final int zxing_viewfinder_laser = 971;
        public static final int zxing_viewfinder_laser_visibility = 972;
        public static final int zxing_viewfinder_mask = 973;
    }

    /**
     * The forty-nine anim entries start at 1 and run to 49 without a break.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12, and the btn_checkbox and btn_radio animations
         * continue at 13.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The six checkbox animations take 13 to 18 and the six radio animations take 19 to 24,
         * three to checked or on and three to unchecked or off in each set.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fade_in = 29;
        public static final int fade_out = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int mtrl_bottom_sheet_slide_in = 32;
        public static final int mtrl_bottom_sheet_slide_out = 33;
        public static final int mtrl_card_lowers_interpolator = 34;
        public static final int push_up_in = 35;
        public static final int push_up_out = 36;
        public static final int rotate_loading = 37;
        /**
         * The ten slide_ animations take 38 to 47. Each in and out pair is adjacent, for example
         * slide_left_to_right_in 40 and slide_left_to_right_out 41.
         */
        public static final int slide_in_left = 38;
        public static final int slide_in_right = 39;
        public static final int slide_left_to_right_in = 40;
        public static final int slide_left_to_right_out = 41;
        public static final int slide_out_left = 42;
        public static final int slide_out_right = 43;
        public static final int slide_right_to_left_in = 44;
        public static final int slide_right_to_left_out = 45;
        public static final int slide_top_to_bottom_in = 46;
        public static final int slide_top_to_bottom_out = 47;
        /**
         * The two ucrop loader animations are 48 and 49, the highest anim values.
         * array.currency_unit_symbol continues the numbering at 50.
         */
        public static final int ucrop_loader_circle_path = 48;
        public static final int ucrop_loader_circle_scale = 49;
    }
}
