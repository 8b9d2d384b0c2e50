/*
 * Holds integer identifiers as public static final int constants, grouped into nested classes
 * named styleable, style, string, drawable and id. Nothing here runs: callers only read the
 * fields. Each field is a compile-time constant, so the compiler copies the number into every
 * class that uses it, and a changed value takes effect only after those classes are recompiled.
 * Every value in the file is distinct, and each nested class keeps to its own band: drawable
 * 1580–1813, id 2281–2349, string 2503–2862, style 3305–3848, styleable 4789–5143. Because the
 * bands do not overlap, a value's class can be told from its range.
 */
package vn.valbetia.shopadmin;

/**
 * Final, and it holds only nested classes of constants. With no explicit constructor, Java
 * supplies a public no-argument one, but an instance has no state or behaviour, so callers reach
 * everything statically, for example R2.string.BTN_OK.
 */
public final class R2 {

	/**
	 * Plain int constants from 4789 to 5143. Declaration order mostly follows numeric order, but
	 * several groups declare a higher number before a lower one. Code must therefore refer to each
	 * field by name and never assume a field's value from its position or from a neighbour's value
	 * plus an offset.
	 */
	public static final class styleable {
	        /**
	         * The four inset constants are consecutive, 4789 to 4792, in the alphabetical order
	         * Bottom, End, Start, Top. They are not ordered as left/top/right/bottom, so looping
	         * over them by value gives that alphabetical order.
	         */
	        public static final int MaterialAlertDialog_backgroundInsetBottom = 4789;
	        public static final int MaterialAlertDialog_backgroundInsetEnd = 4790;
	        public static final int MaterialAlertDialog_backgroundInsetStart = 4791;
	        public static final int MaterialAlertDialog_backgroundInsetTop = 4792;
	        /**
	         * The value jumps from 4792 on the line above to 4797 here. Counting on from
	         * MaterialAlertDialog_backgroundInsetTop would give 4793, which no constant in this
	         * file holds.
	         */
	        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4797;
	        public static final int MaterialAutoCompleteTextView_android_inputType = 4798;
	        /**
	         * MaterialButton_android_background takes 4799, directly after the input-type
	         * constant's 4798. The MaterialButton group runs to 4819.
	         */
	        public static final int MaterialButton_android_background = 4799;
	        /**
	         * Declared first of the insets but numbered last: insetBottom is 4803, while
	         * insetLeft, insetRight and insetTop on the next lines are 4800, 4801 and 4802.
	         * Sorting these four by value gives Left, Right, Top, Bottom, not the order written
	         * here.
	         */
	        public static final int MaterialButton_android_insetBottom = 4803;
	        public static final int MaterialButton_android_insetLeft = 4800;
	        public static final int MaterialButton_android_insetRight = 4801;
	        public static final int MaterialButton_android_insetTop = 4802;
	        /**
	         * android_checkable resumes the sequence at 4804, one past insetBottom's 4803. From
	         * here to MaterialButton_strokeWidth the numbers rise by one per line, up to 4819.
	         */
	        public static final int MaterialButton_android_checkable = 4804;
	        /**
	         * backgroundTint and backgroundTintMode are separate constants, 4805 and 4806, as are
	         * the icon tint pair at 4813 and 4814. Passing the tint constant where the mode is
	         * wanted gives a neighbouring but different number.
	         */
	        public static final int MaterialButton_backgroundTint = 4805;
	        public static final int MaterialButton_backgroundTintMode = 4806;
	        public static final int MaterialButton_cornerRadius = 4807;
	        /**
	         * MaterialButton_elevation is 4808. Fields with the same suffix under NavigationView
	         * (4929) and SnackbarLayout (5049) carry different numbers, so the prefix decides
	         * which value is read.
	         */
	        public static final int MaterialButton_elevation = 4808;
	        public static final int MaterialButton_icon = 4809;
	        public static final int MaterialButton_iconGravity = 4810;
	        public static final int MaterialButton_iconPadding = 4811;
	        public static final int MaterialButton_iconSize = 4812;
	        public static final int MaterialButton_iconTint = 4813;
	        public static final int MaterialButton_iconTintMode = 4814;
	        public static final int MaterialButton_rippleColor = 4815;
	        /**
	         * shapeAppearance and shapeAppearanceOverlay are 4816 and 4817 here. The same two
	         * suffixes appear again under MaterialCardView, MaterialShape, ShapeableImageView and
	         * NavigationView's item variants, each with its own pair of numbers.
	         */
	        public static final int MaterialButton_shapeAppearance = 4816;
	        public static final int MaterialButton_shapeAppearanceOverlay = 4817;
	        public static final int MaterialButton_strokeColor = 4818;
	        public static final int MaterialButton_strokeWidth = 4819;
	        /**
	         * The three toggle-group constants take 4820 to 4822 in alphabetical order, right
	         * after MaterialButton_strokeWidth's 4819.
	         */
	        public static final int MaterialButtonToggleGroup_checkedButton = 4820;
	        public static final int MaterialButtonToggleGroup_selectionRequired = 4821;
	        public static final int MaterialButtonToggleGroup_singleSelection = 4822;
	        /**
	         * The MaterialCalendar group spans 4823 to 4831. android_windowFullscreen comes first;
	         * the day and year style constants follow alphabetically, with rangeFillColor between
	         * them at 4828.
	         */
	        public static final int MaterialCalendar_android_windowFullscreen = 4823;
	        public static final int MaterialCalendar_dayInvalidStyle = 4824;
	        public static final int MaterialCalendar_daySelectedStyle = 4825;
	        public static final int MaterialCalendar_dayStyle = 4826;
	        public static final int MaterialCalendar_dayTodayStyle = 4827;
	        public static final int MaterialCalendar_rangeFillColor = 4828;
	        public static final int MaterialCalendar_yearSelectedStyle = 4829;
	        public static final int MaterialCalendar_yearStyle = 4830;
	        public static final int MaterialCalendar_yearTodayStyle = 4831;
	        /**
	         * These insets are declared Left, Right, Top, Bottom and numbered 4832 to 4835 in that
	         * same order. The MaterialButton insets, by contrast, put Bottom first in the file but
	         * give it the highest number.
	         */
	        public static final int MaterialCalendarItem_android_insetLeft = 4832;
	        public static final int MaterialCalendarItem_android_insetRight = 4833;
	        public static final int MaterialCalendarItem_android_insetTop = 4834;
	        public static final int MaterialCalendarItem_android_insetBottom = 4835;
	        /**
	         * The item-level constants continue from 4836 to 4841, one per line, ending with
	         * itemTextColor. That ends the MaterialCalendarItem group before MaterialCardView
	         * starts at 4842.
	         */
	        public static final int MaterialCalendarItem_itemFillColor = 4836;
	        public static final int MaterialCalendarItem_itemShapeAppearance = 4837;
	        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4838;
	        public static final int MaterialCalendarItem_itemStrokeColor = 4839;
	        public static final int MaterialCalendarItem_itemStrokeWidth = 4840;
	        public static final int MaterialCalendarItem_itemTextColor = 4841;
	        /**
	         * The MaterialCardView group covers 4842 to 4851. Its rippleColor, 4846, differs from
	         * MaterialButton_rippleColor, 4815, even though the suffix is the same.
	         */
	        public static final int MaterialCardView_android_checkable = 4842;
	        public static final int MaterialCardView_cardForegroundColor = 4843;
	        public static final int MaterialCardView_checkedIcon = 4844;
	        public static final int MaterialCardView_checkedIconTint = 4845;
	        public static final int MaterialCardView_rippleColor = 4846;
	        public static final int MaterialCardView_shapeAppearance = 4847;
	        public static final int MaterialCardView_shapeAppearanceOverlay = 4848;
	        /**
	         * state_dragged sits in the same rising sequence as the attribute constants around it,
	         * at 4849. Nothing in its value marks it apart from them.
	         */
	        public static final int MaterialCardView_state_dragged = 4849;
	        public static final int MaterialCardView_strokeColor = 4850;
	        public static final int MaterialCardView_strokeWidth = 4851;
	        /**
	         * The check-box and radio-button pairs share suffixes but not values:
	         * MaterialCheckBox_buttonTint is 4852 and MaterialRadioButton_buttonTint is 4854.
	         * Mixing up the prefix selects the other widget's number.
	         */
	        public static final int MaterialCheckBox_buttonTint = 4852;
	        public static final int MaterialCheckBox_useMaterialThemeColors = 4853;
	        public static final int MaterialRadioButton_buttonTint = 4854;
	        public static final int MaterialRadioButton_useMaterialThemeColors = 4855;
	        /**
	         * MaterialShape holds 4856 and 4857. The same two suffixes appear under MaterialButton
	         * (4816/4817) and MaterialCardView (4847/4848), so each widget's prefix must be used.
	         */
	        public static final int MaterialShape_shapeAppearance = 4856;
	        public static final int MaterialShape_shapeAppearanceOverlay = 4857;
	        /**
	         * lineHeight exists both with and without the android_ infix, as separate values: 4858
	         * and 4859 here, and 4861 and 4862 under MaterialTextView. The two forms cannot stand
	         * in for each other.
	         */
	        public static final int MaterialTextAppearance_android_lineHeight = 4858;
	        public static final int MaterialTextAppearance_lineHeight = 4859;
	        public static final int MaterialTextView_android_textAppearance = 4860;
	        public static final int MaterialTextView_android_lineHeight = 4861;
	        public static final int MaterialTextView_lineHeight = 4862;
	        /**
	         * The MenuGroup android_ constants run 4863 to 4868 in the order enabled, id, visible,
	         * menuCategory, orderInCategory, checkableBehavior, which is not alphabetical. Each
	         * must be used by name.
	         */
	        public static final int MenuGroup_android_enabled = 4863;
	        public static final int MenuGroup_android_id = 4864;
	        public static final int MenuGroup_android_visible = 4865;
	        public static final int MenuGroup_android_menuCategory = 4866;
	        public static final int MenuGroup_android_orderInCategory = 4867;
	        public static final int MenuGroup_android_checkableBehavior = 4868;
	        /**
	         * The MenuItem group declares its android_ constants first, 4869 to 4881, then the
	         * unprefixed ones from 4882 (actionLayout) to 4891 (tooltipText). It is the largest
	         * group in this stretch.
	         */
	        public static final int MenuItem_android_icon = 4869;
	        public static final int MenuItem_android_enabled = 4870;
	        public static final int MenuItem_android_id = 4871;
	        /**
	         * android_checked (4872) and android_checkable (4880) are separate constants eight
	         * numbers apart, despite their similar names.
	         */
	        public static final int MenuItem_android_checked = 4872;
	        public static final int MenuItem_android_visible = 4873;
	        public static final int MenuItem_android_menuCategory = 4874;
	        public static final int MenuItem_android_orderInCategory = 4875;
	        public static final int MenuItem_android_title = 4876;
	        public static final int MenuItem_android_titleCondensed = 4877;
	        public static final int MenuItem_android_alphabeticShortcut = 4878;
	        public static final int MenuItem_android_numericShortcut = 4879;
	        public static final int MenuItem_android_checkable = 4880;
	        public static final int MenuItem_android_onClick = 4881;
	        /**
	         * actionLayout, 4882, is the first MenuItem constant without the android_ infix. The
	         * unprefixed ones after it are in alphabetical order.
	         */
	        public static final int MenuItem_actionLayout = 4882;
	        public static final int MenuItem_actionProviderClass = 4883;
	        public static final int MenuItem_actionViewClass = 4884;
	        public static final int MenuItem_alphabeticModifiers = 4885;
	        public static final int MenuItem_contentDescription = 4886;
	        /**
	         * MenuItem_iconTint is 4887. MaterialButton_iconTint is 4813, so the same suffix
	         * resolves to different numbers depending on the prefix.
	         */
	        public static final int MenuItem_iconTint = 4887;
	        public static final int MenuItem_iconTintMode = 4888;
	        public static final int MenuItem_numericModifiers = 4889;
	        public static final int MenuItem_showAsAction = 4890;
	        public static final int MenuItem_tooltipText = 4891;
	        /**
	         * The MenuView group runs 4892 to 4900. Its seven android_ constants (4892–4898) come
	         * first, then preserveIconSpacing and subMenuArrow.
	         */
	        public static final int MenuView_android_windowAnimationStyle = 4892;
	        public static final int MenuView_android_itemTextAppearance = 4893;
	        public static final int MenuView_android_horizontalDivider = 4894;
	        public static final int MenuView_android_verticalDivider = 4895;
	        public static final int MenuView_android_headerBackground = 4896;
	        public static final int MenuView_android_itemBackground = 4897;
	        public static final int MenuView_android_itemIconDisabledAlpha = 4898;
	        public static final int MenuView_preserveIconSpacing = 4899;
	        public static final int MenuView_subMenuArrow = 4900;
	        /**
	         * The six MockView constants are consecutive, 4901 to 4906. Each keeps the mock_ infix
	         * as part of its name.
	         */
	        public static final int MockView_mock_diagonalsColor = 4901;
	        public static final int MockView_mock_label = 4902;
	        public static final int MockView_mock_labelBackgroundColor = 4903;
	        public static final int MockView_mock_labelColor = 4904;
	        public static final int MockView_mock_showDiagonals = 4905;
	        public static final int MockView_mock_showLabel = 4906;
	        /**
	         * The Motion group holds 4907 to 4912. MotionHelper continues at 4913 and 4914, and
	         * MotionLayout at 4915 to 4920.
	         */
	        public static final int Motion_animate_relativeTo = 4907;
	        public static final int Motion_drawPath = 4908;
	        public static final int Motion_motionPathRotate = 4909;
	        public static final int Motion_motionStagger = 4910;
	        public static final int Motion_pathMotionArc = 4911;
	        public static final int Motion_transitionEasing = 4912;
	        public static final int MotionHelper_onHide = 4913;
	        public static final int MotionHelper_onShow = 4914;
	        public static final int MotionLayout_applyMotionScene = 4915;
	        public static final int MotionLayout_currentState = 4916;
	        public static final int MotionLayout_layoutDescription = 4917;
	        public static final int MotionLayout_motionDebug = 4918;
	        /**
	         * MotionLayout_motionProgress is 4919. PropertySet_motionProgress further down is
	         * 4968, so the two are different constants with different values.
	         */
	        public static final int MotionLayout_motionProgress = 4919;
	        public static final int MotionLayout_showPaths = 4920;
	        /**
	         * The two MotionScene constants, 4921 and 4922, sit between MotionLayout and
	         * MotionTelltales in one unbroken sequence.
	         */
	        public static final int MotionScene_defaultDuration = 4921;
	        public static final int MotionScene_layoutDuringTransition = 4922;
	        /**
	         * The three MotionTelltales constants repeat the word telltales inside their names and
	         * take 4923 to 4925.
	         */
	        public static final int MotionTelltales_telltales_tailColor = 4923;
	        public static final int MotionTelltales_telltales_tailScale = 4924;
	        public static final int MotionTelltales_telltales_velocityMode = 4925;
	        /**
	         * NavigationView has 21 constants, 4926 to 4946, one per line from android_background
	         * down to menu. The three android_ ones come first.
	         */
	        public static final int NavigationView_android_background = 4926;
	        public static final int NavigationView_android_fitsSystemWindows = 4927;
	        public static final int NavigationView_android_maxWidth = 4928;
	        /**
	         * NavigationView_elevation is 4929. It is not interchangeable with
	         * MaterialButton_elevation (4808) or SnackbarLayout_elevation (5049).
	         */
	        public static final int NavigationView_elevation = 4929;
	        public static final int NavigationView_headerLayout = 4930;
	        public static final int NavigationView_itemBackground = 4931;
	        public static final int NavigationView_itemHorizontalPadding = 4932;
	        public static final int NavigationView_itemIconPadding = 4933;
	        public static final int NavigationView_itemIconSize = 4934;
	        public static final int NavigationView_itemIconTint = 4935;
	        public static final int NavigationView_itemMaxLines = 4936;
	        public static final int NavigationView_itemShapeAppearance = 4937;
	        public static final int NavigationView_itemShapeAppearanceOverlay = 4938;
	        public static final int NavigationView_itemShapeFillColor = 4939;
	        /**
	         * The item shape insets follow the alphabetical order Bottom, End, Start, Top at 4940
	         * to 4943, the same pattern as the MaterialAlertDialog insets at 4789 to 4792.
	         */
	        public static final int NavigationView_itemShapeInsetBottom = 4940;
	        public static final int NavigationView_itemShapeInsetEnd = 4941;
	        public static final int NavigationView_itemShapeInsetStart = 4942;
	        public static final int NavigationView_itemShapeInsetTop = 4943;
	        public static final int NavigationView_itemTextAppearance = 4944;
	        public static final int NavigationView_itemTextColor = 4945;
	        /**
	         * NavigationView_menu, 4946, closes the NavigationView group. OnClick starts at the
	         * next value.
	         */
	        public static final int NavigationView_menu = 4946;
	        /**
	         * The two OnClick constants take 4947 and 4948. The twelve OnSwipe constants then run
	         * from 4949 to 4960.
	         */
	        public static final int OnClick_clickAction = 4947;
	        public static final int OnClick_targetId = 4948;
	        /**
	         * The OnSwipe group is in alphabetical order, dragDirection to touchRegionId. Its span
	         * is 4960 − 4949 + 1 = 12 values, one per declared field.
	         */
	        public static final int OnSwipe_dragDirection = 4949;
	        public static final int OnSwipe_dragScale = 4950;
	        public static final int OnSwipe_dragThreshold = 4951;
	        public static final int OnSwipe_limitBoundsTo = 4952;
	        public static final int OnSwipe_maxAcceleration = 4953;
	        public static final int OnSwipe_maxVelocity = 4954;
	        public static final int OnSwipe_moveWhenScrollAtTop = 4955;
	        public static final int OnSwipe_nestedScrollFlags = 4956;
	        public static final int OnSwipe_onTouchUp = 4957;
	        public static final int OnSwipe_touchAnchorId = 4958;
	        public static final int OnSwipe_touchAnchorSide = 4959;
	        public static final int OnSwipe_touchRegionId = 4960;
	        /**
	         * PopupWindow holds 4961 to 4963. The single PopupWindowBackgroundState constant
	         * follows at 4964.
	         */
	        public static final int PopupWindow_android_popupBackground = 4961;
	        public static final int PopupWindow_android_popupAnimationStyle = 4962;
	        public static final int PopupWindow_overlapAnchor = 4963;
	        public static final int PopupWindowBackgroundState_state_above_anchor = 4964;
	        /**
	         * The PropertySet group runs 4965 to 4969, with android_visibility and android_alpha
	         * before the unprefixed constants.
	         */
	        public static final int PropertySet_android_visibility = 4965;
	        public static final int PropertySet_android_alpha = 4966;
	        public static final int PropertySet_layout_constraintTag = 4967;
	        public static final int PropertySet_motionProgress = 4968;
	        public static final int PropertySet_visibilityMode = 4969;
	        /**
	         * RangeSlider has a single constant, 4970. Its values suffix is part of the name; it
	         * is not a list.
	         */
	        public static final int RangeSlider_values = 4970;
	        /**
	         * RecycleListView (4971, 4972) and RecyclerView (4973 onward) are separate groups
	         * despite their near-identical prefixes. The extra "r" picks a different number.
	         */
	        public static final int RecycleListView_paddingBottomNoButtons = 4971;
	        public static final int RecycleListView_paddingTopNoTitle = 4972;
	        /**
	         * The twelve RecyclerView constants run 4973 to 4984: three android_ ones first, then
	         * the unprefixed ones alphabetically.
	         */
	        public static final int RecyclerView_android_orientation = 4973;
	        public static final int RecyclerView_android_clipToPadding = 4974;
	        public static final int RecyclerView_android_descendantFocusability = 4975;
	        public static final int RecyclerView_fastScrollEnabled = 4976;
	        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4977;
	        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4978;
	        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4979;
	        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4980;
	        public static final int RecyclerView_layoutManager = 4981;
	        public static final int RecyclerView_reverseLayout = 4982;
	        public static final int RecyclerView_spanCount = 4983;
	        public static final int RecyclerView_stackFromEnd = 4984;
	        /**
	         * The single ScrimInsetsFrameLayout constant, 4985, and the single
	         * ScrollingViewBehavior_Layout constant, 4986, sit just before SearchView.
	         */
	        public static final int ScrimInsetsFrameLayout_insetForeground = 4985;
	        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4986;
	        /**
	         * The SearchView android_ constants are not declared in value order. maxWidth 4988,
	         * inputType 4989 and imeOptions 4990 come before android_focusable, which holds the
	         * lowest value, 4987.
	         */
	        public static final int SearchView_android_maxWidth = 4988;
	        public static final int SearchView_android_inputType = 4989;
	        public static final int SearchView_android_imeOptions = 4990;
	        /**
	         * android_focusable, at 4987, is the smallest SearchView value even though it is
	         * declared fourth. Subtracting it from another SearchView constant gives that
	         * constant's offset within the group; for example, closeIcon gives 4991 − 4987 = 4.
	         */
	        public static final int SearchView_android_focusable = 4987;
	        /**
	         * The unprefixed SearchView constants run 4991 to 5003 alphabetically, ending with
	         * voiceIcon.
	         */
	        public static final int SearchView_closeIcon = 4991;
	        public static final int SearchView_commitIcon = 4992;
	        public static final int SearchView_defaultQueryHint = 4993;
	        public static final int SearchView_goIcon = 4994;
	        public static final int SearchView_iconifiedByDefault = 4995;
	        public static final int SearchView_layout = 4996;
	        public static final int SearchView_queryBackground = 4997;
	        public static final int SearchView_queryHint = 4998;
	        public static final int SearchView_searchHintIcon = 4999;
	        public static final int SearchView_searchIcon = 5000;
	        public static final int SearchView_submitBackground = 5001;
	        public static final int SearchView_suggestionRowLayout = 5002;
	        public static final int SearchView_voiceIcon = 5003;
	        /**
	         * ShapeableImageView_strokeColor (5016) and strokeWidth (5017) are declared before the
	         * ShapeAppearance group, yet their numbers are higher. By value the order is
	         * ShapeAppearance 5004–5013, then ShapeableImageView shapeAppearance 5014,
	         * shapeAppearanceOverlay 5015, strokeColor 5016 and strokeWidth 5017.
	         */
	        public static final int ShapeableImageView_strokeColor = 5016;
	        public static final int ShapeableImageView_strokeWidth = 5017;
	        /**
	         * The ten ShapeAppearance constants run 5004 to 5013. The five cornerFamily names come
	         * first, then the five cornerSize names, each set ordered general, BottomLeft,
	         * BottomRight, TopLeft, TopRight.
	         */
	        public static final int ShapeAppearance_cornerFamily = 5004;
	        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5005;
	        public static final int ShapeAppearance_cornerFamilyBottomRight = 5006;
	        public static final int ShapeAppearance_cornerFamilyTopLeft = 5007;
	        public static final int ShapeAppearance_cornerFamilyTopRight = 5008;
	        public static final int ShapeAppearance_cornerSize = 5009;
	        public static final int ShapeAppearance_cornerSizeBottomLeft = 5010;
	        public static final int ShapeAppearance_cornerSizeBottomRight = 5011;
	        public static final int ShapeAppearance_cornerSizeTopLeft = 5012;
	        public static final int ShapeAppearance_cornerSizeTopRight = 5013;
	        /**
	         * ShapeableImageView's shapeAppearance and shapeAppearanceOverlay are 5014 and 5015,
	         * which fill the gap between ShapeAppearance_cornerSizeTopRight (5013) and
	         * ShapeableImageView_strokeColor (5016).
	         */
	        public static final int ShapeableImageView_shapeAppearance = 5014;
	        public static final int ShapeableImageView_shapeAppearanceOverlay = 5015;
	        /**
	         * The three SignInButton constants take 5018 to 5020 in alphabetical order.
	         */
	        public static final int SignInButton_buttonSize = 5018;
	        public static final int SignInButton_colorScheme = 5019;
	        public static final int SignInButton_scopeUris = 5020;
	        /**
	         * The Slider android_ constants are out of order: value, stepSize, valueFrom and
	         * valueTo hold 5022 to 5025, and android_enabled, declared last of the four plus one,
	         * holds the lowest, 5021.
	         */
	        public static final int Slider_android_value = 5022;
	        public static final int Slider_android_stepSize = 5023;
	        public static final int Slider_android_valueFrom = 5024;
	        public static final int Slider_android_valueTo = 5025;
	        /**
	         * Slider_android_enabled is 5021, one below Slider_android_value's 5022, though it is
	         * declared after the range constants.
	         */
	        public static final int Slider_android_enabled = 5021;
	        /**
	         * The unprefixed Slider constants run from haloColor at 5026 to trackHeight at 5039,
	         * alphabetically.
	         */
	        public static final int Slider_haloColor = 5026;
	        public static final int Slider_haloRadius = 5027;
	        public static final int Slider_labelBehavior = 5028;
	        public static final int Slider_labelStyle = 5029;
	        public static final int Slider_thumbColor = 5030;
	        public static final int Slider_thumbElevation = 5031;
	        public static final int Slider_thumbRadius = 5032;
	        /**
	         * tickColor, tickColorActive and tickColorInactive are three separate constants, 5033
	         * to 5035. The trackColor triple repeats this pattern at 5036 to 5038.
	         */
	        public static final int Slider_tickColor = 5033;
	        public static final int Slider_tickColorActive = 5034;
	        public static final int Slider_tickColorInactive = 5035;
	        public static final int Slider_trackColor = 5036;
	        public static final int Slider_trackColorActive = 5037;
	        public static final int Slider_trackColorInactive = 5038;
	        public static final int Slider_trackHeight = 5039;
	        /**
	         * Snackbar (5040–5042) and SnackbarLayout (5043–5050) are different groups.
	         * Snackbar_snackbarStyle and SnackbarLayout_backgroundTint, for example, are unrelated
	         * numbers.
	         */
	        public static final int Snackbar_snackbarButtonStyle = 5040;
	        public static final int Snackbar_snackbarStyle = 5041;
	        public static final int Snackbar_snackbarTextViewStyle = 5042;
	        public static final int SnackbarLayout_android_maxWidth = 5043;
	        public static final int SnackbarLayout_actionTextColorAlpha = 5044;
	        public static final int SnackbarLayout_animationMode = 5045;
	        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5046;
	        public static final int SnackbarLayout_backgroundTint = 5047;
	        public static final int SnackbarLayout_backgroundTintMode = 5048;
	        public static final int SnackbarLayout_elevation = 5049;
	        public static final int SnackbarLayout_maxActionInlineWidth = 5050;
	        /**
	         * The five Spinner constants run 5051 to 5055. The four android_ ones are not
	         * alphabetical: entries, popupBackground, prompt, dropDownWidth.
	         */
	        public static final int Spinner_android_entries = 5051;
	        public static final int Spinner_android_popupBackground = 5052;
	        public static final int Spinner_android_prompt = 5053;
	        public static final int Spinner_android_dropDownWidth = 5054;
	        public static final int Spinner_popupTheme = 5055;
	        /**
	         * State_android_id (5056) and State_constraints (5057) form a two-constant group.
	         * StateSet_defaultState below is a separate group at 5065.
	         */
	        public static final int State_android_id = 5056;
	        public static final int State_constraints = 5057;
	        /**
	         * In StateListDrawable, android_dither is 5058 and the next line's
	         * android_variablePadding is 5060. The 5059 between them belongs to android_visible,
	         * declared last in the group.
	         */
	        public static final int StateListDrawable_android_dither = 5058;
	        public static final int StateListDrawable_android_variablePadding = 5060;
	        public static final int StateListDrawable_android_constantSize = 5061;
	        public static final int StateListDrawable_android_enterFadeDuration = 5062;
	        public static final int StateListDrawable_android_exitFadeDuration = 5063;
	        /**
	         * android_visible, at 5059, is declared after android_exitFadeDuration (5063) but
	         * numbered between dither and variablePadding.
	         */
	        public static final int StateListDrawable_android_visible = 5059;
	        /**
	         * StateListDrawableItem has only android_drawable, at 5064. StateSet_defaultState
	         * follows at 5065.
	         */
	        public static final int StateListDrawableItem_android_drawable = 5064;
	        public static final int StateSet_defaultState = 5065;
	        /**
	         * SwitchCompat holds 5066 to 5079. android_textOn, android_textOff and android_thumb
	         * come first, then the unprefixed constants alphabetically from showText to
	         * trackTintMode.
	         */
	        public static final int SwitchCompat_android_textOn = 5066;
	        public static final int SwitchCompat_android_textOff = 5067;
	        public static final int SwitchCompat_android_thumb = 5068;
	        public static final int SwitchCompat_showText = 5069;
	        public static final int SwitchCompat_splitTrack = 5070;
	        public static final int SwitchCompat_switchMinWidth = 5071;
	        public static final int SwitchCompat_switchPadding = 5072;
	        public static final int SwitchCompat_switchTextAppearance = 5073;
	        public static final int SwitchCompat_thumbTextPadding = 5074;
	        public static final int SwitchCompat_thumbTint = 5075;
	        public static final int SwitchCompat_thumbTintMode = 5076;
	        public static final int SwitchCompat_track = 5077;
	        public static final int SwitchCompat_trackTint = 5078;
	        public static final int SwitchCompat_trackTintMode = 5079;
	        /**
	         * SwitchMaterial_useMaterialThemeColors, 5080, differs from the MaterialCheckBox
	         * (4853) and MaterialRadioButton (4855) fields with the same suffix.
	         */
	        public static final int SwitchMaterial_useMaterialThemeColors = 5080;
	        /**
	         * TabItem's three android_ constants are 5081 to 5083, in the order icon, layout,
	         * text.
	         */
	        public static final int TabItem_android_icon = 5081;
	        public static final int TabItem_android_layout = 5082;
	        public static final int TabItem_android_text = 5083;
	        /**
	         * TabLayout has 25 constants, 5084 to 5108, one per line from tabBackground to
	         * tabUnboundedRipple in alphabetical order.
	         */
	        public static final int TabLayout_tabBackground = 5084;
	        public static final int TabLayout_tabContentStart = 5085;
	        public static final int TabLayout_tabGravity = 5086;
	        public static final int TabLayout_tabIconTint = 5087;
	        public static final int TabLayout_tabIconTintMode = 5088;
	        public static final int TabLayout_tabIndicator = 5089;
	        public static final int TabLayout_tabIndicatorAnimationDuration = 5090;
	        public static final int TabLayout_tabIndicatorColor = 5091;
	        public static final int TabLayout_tabIndicatorFullWidth = 5092;
	        public static final int TabLayout_tabIndicatorGravity = 5093;
	        public static final int TabLayout_tabIndicatorHeight = 5094;
	        public static final int TabLayout_tabInlineLabel = 5095;
	        public static final int TabLayout_tabMaxWidth = 5096;
	        public static final int TabLayout_tabMinWidth = 5097;
	        public static final int TabLayout_tabMode = 5098;
	        /**
	         * tabPadding and its Bottom, End, Start and Top variants are five separate constants,
	         * 5099 to 5103. The general one is not a parent of the others by value.
	         */
	        public static final int TabLayout_tabPadding = 5099;
	        public static final int TabLayout_tabPaddingBottom = 5100;
	        public static final int TabLayout_tabPaddingEnd = 5101;
	        public static final int TabLayout_tabPaddingStart = 5102;
	        public static final int TabLayout_tabPaddingTop = 5103;
	        public static final int TabLayout_tabRippleColor = 5104;
	        public static final int TabLayout_tabSelectedTextColor = 5105;
	        public static final int TabLayout_tabTextAppearance = 5106;
	        public static final int TabLayout_tabTextColor = 5107;
	        public static final int TabLayout_tabUnboundedRipple = 5108;
	        /**
	         * TextAppearance's first ten android_ constants run 5109 to 5118. The unprefixed ones
	         * that follow start at 5121, because 5119 and 5120 go to two android_ constants
	         * declared at the end of the group.
	         */
	        public static final int TextAppearance_android_textSize = 5109;
	        public static final int TextAppearance_android_typeface = 5110;
	        public static final int TextAppearance_android_textStyle = 5111;
	        public static final int TextAppearance_android_textColor = 5112;
	        public static final int TextAppearance_android_textColorHint = 5113;
	        public static final int TextAppearance_android_textColorLink = 5114;
	        public static final int TextAppearance_android_shadowColor = 5115;
	        public static final int TextAppearance_android_shadowDx = 5116;
	        public static final int TextAppearance_android_shadowDy = 5117;
	        public static final int TextAppearance_android_shadowRadius = 5118;
	        /**
	         * TextAppearance_fontFamily is 5121, while TextAppearance_android_fontFamily, declared
	         * a few lines down, is 5119. The two spellings name different constants.
	         */
	        public static final int TextAppearance_fontFamily = 5121;
	        public static final int TextAppearance_fontVariationSettings = 5122;
	        public static final int TextAppearance_textAllCaps = 5123;
	        public static final int TextAppearance_textLocale = 5124;
	        /**
	         * android_fontFamily (5119) and android_textFontWeight (5120) close the declarations
	         * but fill the numeric gap between shadowRadius (5118) and fontFamily (5121).
	         */
	        public static final int TextAppearance_android_fontFamily = 5119;
	        public static final int TextAppearance_android_textFontWeight = 5120;
	        /**
	         * TextInputEditText_textInputLayoutFocusedRectEnabled is the only TextInputEditText
	         * constant, 5125, just before the TextInputLayout group.
	         */
	        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5125;
	        /**
	         * The TextInputLayout android_ constants are declared textColorHint (5127), hint
	         * (5128), enabled (5126). The lowest value is declared third.
	         */
	        public static final int TextInputLayout_android_textColorHint = 5127;
	        public static final int TextInputLayout_android_hint = 5128;
	        public static final int TextInputLayout_android_enabled = 5126;
	        /**
	         * The box constants run 5129 to 5139. The four corner radii are listed BottomEnd,
	         * BottomStart, TopEnd, TopStart, and boxStrokeWidth (5138) is separate from
	         * boxStrokeWidthFocused (5139).
	         */
	        public static final int TextInputLayout_boxBackgroundColor = 5129;
	        public static final int TextInputLayout_boxBackgroundMode = 5130;
	        public static final int TextInputLayout_boxCollapsedPaddingTop = 5131;
	        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5132;
	        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5133;
	        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5134;
	        public static final int TextInputLayout_boxCornerRadiusTopStart = 5135;
	        public static final int TextInputLayout_boxStrokeColor = 5136;
	        public static final int TextInputLayout_boxStrokeErrorColor = 5137;
	        public static final int TextInputLayout_boxStrokeWidth = 5138;
	        public static final int TextInputLayout_boxStrokeWidthFocused = 5139;
	        /**
	         * The counter constants, 5140 to 5143, close the styleable class.
	         * counterOverflowTextColor, at 5143, is the highest value in it.
	         */
	        public static final int TextInputLayout_counterEnabled = 5140;
	        public static final int TextInputLayout_counterMaxLength = 5141;
	        public static final int TextInputLayout_counterOverflowTextAppearance = 5142;
	        public static final int TextInputLayout_counterOverflowTextColor = 5143;
	}

  /**
   * Style constants run from 3305 to 3848 in blocks that are not all consecutive. Some names match
   * styleable fields, such as MaterialAlertDialog and ShapeAppearance, but the numbers differ, so
   * R2.style and R2.styleable must not be swapped.
   */
  public static final class style {
    /**
     * The Base_Widget_AppCompat constants are consecutive from 3305 to 3353, in alphabetical
     * order, which places Button_Borderless (3308) before ButtonBar (3313).
     */
    public static final int Base_Widget_AppCompat_ActivityChooserView = 3305;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3306;
    public static final int Base_Widget_AppCompat_Button = 3307;
    public static final int Base_Widget_AppCompat_Button_Borderless = 3308;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3309;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3310;
    public static final int Base_Widget_AppCompat_Button_Colored = 3311;
    public static final int Base_Widget_AppCompat_Button_Small = 3312;
    public static final int Base_Widget_AppCompat_ButtonBar = 3313;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3314;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3315;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3316;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3317;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3318;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3319;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3320;
    public static final int Base_Widget_AppCompat_EditText = 3321;
    public static final int Base_Widget_AppCompat_ImageButton = 3322;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 3323;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3324;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3325;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3326;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3327;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3328;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 3329;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3330;
    public static final int Base_Widget_AppCompat_ListMenuView = 3331;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 3332;
    public static final int Base_Widget_AppCompat_ListView = 3333;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 3334;
    public static final int Base_Widget_AppCompat_ListView_Menu = 3335;
    public static final int Base_Widget_AppCompat_PopupMenu = 3336;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3337;
    public static final int Base_Widget_AppCompat_PopupWindow = 3338;
    public static final int Base_Widget_AppCompat_ProgressBar = 3339;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3340;
    public static final int Base_Widget_AppCompat_RatingBar = 3341;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3342;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 3343;
    public static final int Base_Widget_AppCompat_SearchView = 3344;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3345;
    public static final int Base_Widget_AppCompat_SeekBar = 3346;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3347;
    public static final int Base_Widget_AppCompat_Spinner = 3348;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 3349;
    public static final int Base_Widget_AppCompat_TextView = 3350;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3351;
    public static final int Base_Widget_AppCompat_Toolbar = 3352;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3353;
    /**
     * Base_Widget_Design_TabLayout, 3354, sits between the AppCompat block and the
     * MaterialComponents block (3355–3365). Its value differs from every TabLayout_ constant in
     * styleable.
     */
    public static final int Base_Widget_Design_TabLayout = 3354;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3355;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 3356;
    public static final int Base_Widget_MaterialComponents_Chip = 3357;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 3358;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3359;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3360;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3361;
    public static final int Base_Widget_MaterialComponents_Slider = 3362;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 3363;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 3364;
    public static final int Base_Widget_MaterialComponents_TextView = 3365;
    /**
     * CardView starts at 3367, two above Base_Widget_MaterialComponents_TextView's 3365. No
     * constant in this file holds 3366, so these numbers cannot be counted on from the block
     * above.
     */
    public static final int CardView = 3367;
    public static final int CardView_Dark = 3368;
    public static final int CardView_Light = 3369;
    /**
     * EmptyTheme (3370) and LaunchTheme (3371) are adjacent single style constants before the
     * MaterialAlertDialog block.
     */
    public static final int EmptyTheme = 3370;
    public static final int LaunchTheme = 3371;
    /**
     * These MaterialAlertDialog_MaterialComponents styles run 3372 to 3381. They share the
     * MaterialAlertDialog prefix with styleable constants at 4789 to 4792, which are unrelated
     * numbers in a different class.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 3372;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3373;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3374;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3375;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3376;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3377;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3378;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3379;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3380;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3381;
    /**
     * PauseDialog is 3382 and PauseDialogAnimation is 3383: two distinct constants despite the
     * shared stem.
     */
    public static final int PauseDialog = 3382;
    public static final int PauseDialogAnimation = 3383;
    /**
     * The Platform block runs 3384 to 3397 alphabetically, with the V21 and V25 names (3393–3396)
     * after ThemeOverlay and before Widget.
     */
    public static final int Platform_AppCompat = 3384;
    public static final int Platform_AppCompat_Light = 3385;
    public static final int Platform_MaterialComponents = 3386;
    public static final int Platform_MaterialComponents_Dialog = 3387;
    public static final int Platform_MaterialComponents_Light = 3388;
    public static final int Platform_MaterialComponents_Light_Dialog = 3389;
    public static final int Platform_ThemeOverlay_AppCompat = 3390;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 3391;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 3392;
    public static final int Platform_V21_AppCompat = 3393;
    public static final int Platform_V21_AppCompat_Light = 3394;
    public static final int Platform_V25_AppCompat = 3395;
    public static final int Platform_V25_AppCompat_Light = 3396;
    public static final int Platform_Widget_AppCompat_Spinner = 3397;
    /**
     * The RtlOverlay styles take 3398 to 3412. The two RtlUnderlay ones follow at 3413 and 3414, a
     * separate prefix with the same Widget_AppCompat stem.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3398;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3399;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3400;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3401;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3402;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3403;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3404;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3405;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3406;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3407;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3408;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3409;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3410;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3411;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3412;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3413;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3414;
    /**
     * ShapeAppearance_MaterialComponents (3415–3420) is a style block. The styleable
     * ShapeAppearance_corner constants (5004–5013) are a different set of numbers in another
     * class.
     */
    public static final int ShapeAppearance_MaterialComponents = 3415;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3416;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3417;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3418;
    public static final int ShapeAppearance_MaterialComponents_Test = 3419;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 3420;
    /**
     * ShapeAppearanceOverlay on its own is 3421. Its variants, 3422 to 3435, are alphabetical, so
     * BottomRightCut sits before Cut, and TopLeftCut near the end.
     */
    public static final int ShapeAppearanceOverlay = 3421;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3422;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 3423;
    public static final int ShapeAppearanceOverlay_Cut = 3424;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3425;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3426;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3427;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3428;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3429;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3430;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3431;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3432;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3433;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 3434;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3435;
    /**
     * SpecialDialog, 3436, stands alone between the overlay block and the Test_ names.
     */
    public static final int SpecialDialog = 3436;
    /**
     * The Test_ prefixed styles run 3437 to 3441, and the TestStyle and TestTheme names continue
     * from 3442 to 3447. ASCII ordering puts "Test_" before "TestS" and "TestT".
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3437;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3438;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3439;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3440;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3441;
    public static final int TestStyleWithLineHeight = 3442;
    public static final int TestStyleWithLineHeightAppearance = 3443;
    public static final int TestStyleWithThemeLineHeightAttribute = 3444;
    public static final int TestStyleWithoutLineHeight = 3445;
    public static final int TestThemeWithLineHeight = 3446;
    public static final int TestThemeWithLineHeightDisabled = 3447;
    /**
     * TextAppearance_AppCompat styles run 3448 to 3495. Although they share the TextAppearance_
     * prefix with styleable constants such as TextAppearance_android_textSize (5109), they are
     * style values.
     */
    public static final int TextAppearance_AppCompat = 3448;
    public static final int TextAppearance_AppCompat_Body1 = 3449;
    public static final int TextAppearance_AppCompat_Body2 = 3450;
    public static final int TextAppearance_AppCompat_Button = 3451;
    public static final int TextAppearance_AppCompat_Caption = 3452;
    public static final int TextAppearance_AppCompat_Display1 = 3453;
    public static final int TextAppearance_AppCompat_Display2 = 3454;
    public static final int TextAppearance_AppCompat_Display3 = 3455;
    public static final int TextAppearance_AppCompat_Display4 = 3456;
    public static final int TextAppearance_AppCompat_Headline = 3457;
    public static final int TextAppearance_AppCompat_Inverse = 3458;
    public static final int TextAppearance_AppCompat_Large = 3459;
    public static final int TextAppearance_AppCompat_Large_Inverse = 3460;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3461;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3462;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3463;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3464;
    public static final int TextAppearance_AppCompat_Medium = 3465;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 3466;
    public static final int TextAppearance_AppCompat_Menu = 3467;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3468;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 3469;
    public static final int TextAppearance_AppCompat_Small = 3470;
    public static final int TextAppearance_AppCompat_Small_Inverse = 3471;
    public static final int TextAppearance_AppCompat_Subhead = 3472;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 3473;
    public static final int TextAppearance_AppCompat_Title = 3474;
    public static final int TextAppearance_AppCompat_Title_Inverse = 3475;
    public static final int TextAppearance_AppCompat_Tooltip = 3476;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3477;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3478;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3479;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3480;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3481;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3482;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3483;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3484;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3485;
    public static final int TextAppearance_AppCompat_Widget_Button = 3486;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3487;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3488;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3489;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3490;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3491;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3492;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3493;
    public static final int TextAppearance_AppCompat_Widget_Switch = 3494;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3495;
    /**
     * The TextAppearance_Compat_Notification styles are 3496 to 3505. Each name has a _Media
     * partner one number higher; for example, Info is 3497 and Info_Media is 3498.
     */
    public static final int TextAppearance_Compat_Notification = 3496;
    public static final int TextAppearance_Compat_Notification_Info = 3497;
    public static final int TextAppearance_Compat_Notification_Info_Media = 3498;
    public static final int TextAppearance_Compat_Notification_Line2 = 3499;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 3500;
    public static final int TextAppearance_Compat_Notification_Media = 3501;
    public static final int TextAppearance_Compat_Notification_Time = 3502;
    public static final int TextAppearance_Compat_Notification_Time_Media = 3503;
    public static final int TextAppearance_Compat_Notification_Title = 3504;
    public static final int TextAppearance_Compat_Notification_Title_Media = 3505;
    /**
     * The TextAppearance_Design block covers 3506 to 3516, from CollapsingToolbar_Expanded to Tab.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3506;
    public static final int TextAppearance_Design_Counter = 3507;
    public static final int TextAppearance_Design_Counter_Overflow = 3508;
    public static final int TextAppearance_Design_Error = 3509;
    public static final int TextAppearance_Design_HelperText = 3510;
    public static final int TextAppearance_Design_Hint = 3511;
    public static final int TextAppearance_Design_Placeholder = 3512;
    public static final int TextAppearance_Design_Prefix = 3513;
    public static final int TextAppearance_Design_Snackbar_Message = 3514;
    public static final int TextAppearance_Design_Suffix = 3515;
    public static final int TextAppearance_Design_Tab = 3516;
    /**
     * The TextAppearance_MaterialComponents styles are 3517 to 3532. Headline1 to Headline6 are
     * consecutive at 3523 to 3528, so HeadlineN equals 3522 + N within this block only.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 3517;
    public static final int TextAppearance_MaterialComponents_Body1 = 3518;
    public static final int TextAppearance_MaterialComponents_Body2 = 3519;
    public static final int TextAppearance_MaterialComponents_Button = 3520;
    public static final int TextAppearance_MaterialComponents_Caption = 3521;
    public static final int TextAppearance_MaterialComponents_Chip = 3522;
    public static final int TextAppearance_MaterialComponents_Headline1 = 3523;
    public static final int TextAppearance_MaterialComponents_Headline2 = 3524;
    public static final int TextAppearance_MaterialComponents_Headline3 = 3525;
    public static final int TextAppearance_MaterialComponents_Headline4 = 3526;
    public static final int TextAppearance_MaterialComponents_Headline5 = 3527;
    public static final int TextAppearance_MaterialComponents_Headline6 = 3528;
    public static final int TextAppearance_MaterialComponents_Overline = 3529;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 3530;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 3531;
    public static final int TextAppearance_MaterialComponents_Tooltip = 3532;
    /**
     * The three TextAppearance_Widget_AppCompat styles, 3533 to 3535, end this run of consecutive
     * values.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3533;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3534;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3535;
    /**
     * ThemeOverlay_AppCompat starts at 3613, not 3536. Values between 3535 and 3613 are held by no
     * constant in this file, so none of these can be derived from the TextAppearance block.
     */
    public static final int ThemeOverlay_AppCompat = 3613;
    public static final int ThemeOverlay_AppCompat_ActionBar = 3614;
    public static final int ThemeOverlay_AppCompat_Dark = 3615;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3616;
    public static final int ThemeOverlay_AppCompat_DayNight = 3617;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3618;
    public static final int ThemeOverlay_AppCompat_Dialog = 3619;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3620;
    public static final int ThemeOverlay_AppCompat_Light = 3621;
    /**
     * ThemeOverlay_Design_TextInputEditText is 3622. The ThemeOverlay_MaterialComponents styles
     * follow from 3623 to 3648, ending with the MaterialAlertDialog date-picker overlays.
     */
    public static final int ThemeOverlay_Design_TextInputEditText = 3622;
    public static final int ThemeOverlay_MaterialComponents = 3623;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 3624;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3625;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3626;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3627;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3628;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3629;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3630;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3631;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3632;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3633;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3634;
    public static final int ThemeOverlay_MaterialComponents_Dark = 3635;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3636;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3637;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 3638;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3639;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3640;
    public static final int ThemeOverlay_MaterialComponents_Light = 3641;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3642;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3643;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3644;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3645;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 3646;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 3647;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 3648;
    /**
     * ThemeOverlayColorAccentRed is 3660, twelve above the preceding 3648. It carries no
     * underscore after ThemeOverlay, which puts it after every ThemeOverlay_ name in ASCII order.
     */
    public static final int ThemeOverlayColorAccentRed = 3660;


        /**
         * The indentation changes here, but this is still inside the style class. These
         * Widget_MaterialComponents and Widget_Support styles run 3840 to 3843.
         */
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3840;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3841;
        public static final int Widget_MaterialComponents_Tooltip = 3842;
        public static final int Widget_Support_CoordinatorLayout = 3843;
        /**
         * boldFont, normalFont and titleFont are style constants, 3844 to 3846, in the same class
         * as the widget styles. Passing them where a font or drawable id is expected would supply
         * a style-band number.
         */
        public static final int boldFont = 3844;
        public static final int normalFont = 3845;
        public static final int titleFont = 3846;
        /**
         * updownDialog (3847) and zxing_CaptureTheme (3848) close the style class. Lowercase names
         * sort after uppercase ones, which is why they come last; 3848 is the highest style value.
         */
        public static final int updownDialog = 3847;
        public static final int zxing_CaptureTheme = 3848;
    
  }
    /**
     * The 360 string constants run from 2503 to 2862 with no gaps, one value per line. Names are
     * in ASCII order, so every all-caps name comes before any lowercase one.
     */
    public static final class string {
        /**
         * The ALERT_BTN constants are 2503 to 2508 alphabetically: CANCEL, NO, OK, RETRY,
         * UPDATE_NOW, YES. BTN_OK further down is a separate constant, 2538.
         */
        public static final int ALERT_BTN_CANCEL = 2503;
        public static final int ALERT_BTN_NO = 2504;
        public static final int ALERT_BTN_OK = 2505;
        public static final int ALERT_BTN_RETRY = 2506;
        public static final int ALERT_BTN_UPDATE_NOW = 2507;
        public static final int ALERT_BTN_YES = 2508;
        /**
         * ALERT_COUNT_DOWN_TIME is a string identifier, 2509, not a duration. Using it as a number
         * of seconds or milliseconds would give 2509.
         */
        public static final int ALERT_COUNT_DOWN_TIME = 2509;
        public static final int ALERT_JAIL_BROKEN_DEVICE_MSG = 2510;
        public static final int ALERT_LOCATION_SERVICE_ANDROID_MSG = 2511;
        public static final int ALERT_LOGIN_FAIL_DENIED_TITLE = 2512;
        public static final int ALERT_LOGIN_FAIL_MISSING_FIELD_MSG = 2513;
        public static final int ALERT_LOGIN_FAIL_SUSPENDED_MSG = 2514;
        public static final int ALERT_LOGIN_MISSING_READER_MSG = 2515;
        public static final int ALERT_LOGIN_MISSING_READER_TITLE = 2516;
        public static final int ALERT_LOGOUT_MSG = 2517;
        public static final int ALERT_MISSING_FIELD_TITLE = 2518;
        public static final int ALERT_PAYMENT_CANCEL_TRANSACTION_MSG = 2519;
        public static final int ALERT_PAYMENT_MISSING_AMOUNT_MSG = 2520;
        public static final int ALERT_PAYMENT_MISSING_AMOUNT_TITLE = 2521;
        public static final int ALERT_REMOVE_CARD = 2522;
        public static final int ALERT_SEND_RECEIPT_CONFIRMATION_MSG = 2523;
        public static final int ALERT_SEND_RECEIPT_FAILED_TITLE = 2524;
        public static final int ALERT_SEND_RECEIPT_MISSING_EMAIL_OR_SMS = 2525;
        public static final int ALERT_UPDATE_LATEST_VERSION_OPTIONAL_MSG = 2526;
        public static final int ALERT_UPDATE_LATEST_VERSION_TITLE = 2527;
        /**
         * APPLICATION_STAFF_ACCOUNT_LOCKED (2528) and the two AUTHENTICATION_ strings after it
         * continue the ASCII order, since "AP" and "AU" sort after "AL".
         */
        public static final int APPLICATION_STAFF_ACCOUNT_LOCKED = 2528;
        public static final int AUTHENTICATION_INFO_CONNECTING_BANK = 2529;
        public static final int AUTHENTICATION_TIP_DO_NOT_REMOVE_READER_CARD = 2530;
        /**
         * BLUEPAD is 2531, a string constant like its neighbours. The name is kept exactly as
         * written.
         */
        public static final int BLUEPAD = 2531;
        /**
         * The BTN_ strings run 2532 to 2539 and are separate from the ALERT_BTN_ group (2503–2508)
         * with the same endings.
         */
        public static final int BTN_BACK_TO_HOME = 2532;
        public static final int BTN_BACK_TO_SALES_DETAIL = 2533;
        public static final int BTN_CANCEL = 2534;
        public static final int BTN_CLOSE = 2535;
        public static final int BTN_DELETE = 2536;
        public static final int BTN_INFO = 2537;
        public static final int BTN_OK = 2538;
        public static final int BTN_SEND = 2539;
        public static final int CARD_HOLDER_NAME = 2540;
        public static final int CARD_NUMBER = 2541;
        public static final int CHANGE_PIN_LBL_INSTRUCTION = 2542;
        public static final int CHANGE_PIN_LBL_PIN_NOT_MATCH = 2543;
        /**
         * The DEVICE_ strings are 2544 to 2547. DEVICE_CONNECTING and DEVICE_NOT_CONNECT are
         * distinct values, 2544 and 2547.
         */
        public static final int DEVICE_CONNECTING = 2544;
        public static final int DEVICE_INSTRUCTION_INSERT_OR_SWIPE_CARD_CHARGE = 2545;
        public static final int DEVICE_INSTRUCTION_INSERT_READER = 2546;
        public static final int DEVICE_NOT_CONNECT = 2547;
        public static final int ENTER_PIN = 2548;
        /**
         * The 149 ERROR_ constants fill 2549 to 2697 in text order, not numeric order. ERROR_10 is
         * 2558, ERROR_10001 is 2559 and ERROR_11 is 2566, so the value cannot be computed from the
         * code in the name; each must be named directly.
         */
        public static final int ERROR_01 = 2549;
        public static final int ERROR_02 = 2550;
        public static final int ERROR_03 = 2551;
        public static final int ERROR_04 = 2552;
        public static final int ERROR_05 = 2553;
        public static final int ERROR_06 = 2554;
        public static final int ERROR_07 = 2555;
        public static final int ERROR_08 = 2556;
        public static final int ERROR_09 = 2557;
        public static final int ERROR_10 = 2558;
        /**
         * ERROR_10001 through ERROR_10011 (2559–2565) sit between ERROR_10 and ERROR_11 because
         * "10001" sorts before "11" as text, though 10001 is far larger as a number.
         */
        public static final int ERROR_10001 = 2559;
        public static final int ERROR_10002 = 2560;
        public static final int ERROR_10004 = 2561;
        public static final int ERROR_10006 = 2562;
        public static final int ERROR_10007 = 2563;
        public static final int ERROR_10008 = 2564;
        public static final int ERROR_10011 = 2565;
        public static final int ERROR_11 = 2566;
        public static final int ERROR_12 = 2567;
        public static final int ERROR_13 = 2568;
        public static final int ERROR_14 = 2569;
        public static final int ERROR_14001 = 2570;
        public static final int ERROR_15 = 2571;
        public static final int ERROR_16 = 2572;
        public static final int ERROR_17 = 2573;
        /**
         * ERROR_17000 is 2574, directly after ERROR_17 (2573). ERROR_19000 follows ERROR_19 in the
         * same way at 2577.
         */
        public static final int ERROR_17000 = 2574;
        public static final int ERROR_18 = 2575;
        public static final int ERROR_19 = 2576;
        public static final int ERROR_19000 = 2577;
        public static final int ERROR_20 = 2578;
        public static final int ERROR_20000 = 2579;
        public static final int ERROR_20001 = 2580;
        /**
         * ERROR_2001 is 2581, after ERROR_20001 (2580). As text, "20001" sorts before "2001"
         * because the fourth character '0' is lower than '1'.
         */
        public static final int ERROR_2001 = 2581;
        public static final int ERROR_2002 = 2582;
        public static final int ERROR_2004 = 2583;
        public static final int ERROR_2012 = 2584;
        public static final int ERROR_21 = 2585;
        public static final int ERROR_22 = 2586;
        public static final int ERROR_23 = 2587;
        public static final int ERROR_24 = 2588;
        public static final int ERROR_25 = 2589;
        public static final int ERROR_26 = 2590;
        public static final int ERROR_27 = 2591;
        public static final int ERROR_28 = 2592;
        public static final int ERROR_29 = 2593;
        public static final int ERROR_30 = 2594;
        public static final int ERROR_30001 = 2595;
        public static final int ERROR_30002 = 2596;
        /**
         * The four-digit 30xx codes, ERROR_3011 to ERROR_3045 (2597–2610), sit between ERROR_30002
         * and ERROR_31, again by text order.
         */
        public static final int ERROR_3011 = 2597;
        public static final int ERROR_3012 = 2598;
        public static final int ERROR_3020 = 2599;
        public static final int ERROR_3021 = 2600;
        public static final int ERROR_3030 = 2601;
        public static final int ERROR_3031 = 2602;
        public static final int ERROR_3032 = 2603;
        public static final int ERROR_3033 = 2604;
        public static final int ERROR_3040 = 2605;
        public static final int ERROR_3041 = 2606;
        public static final int ERROR_3042 = 2607;
        public static final int ERROR_3043 = 2608;
        public static final int ERROR_3044 = 2609;
        public static final int ERROR_3045 = 2610;
        public static final int ERROR_31 = 2611;
        public static final int ERROR_32 = 2612;
        public static final int ERROR_33 = 2613;
        public static final int ERROR_34 = 2614;
        public static final int ERROR_35 = 2615;
        public static final int ERROR_36 = 2616;
        public static final int ERROR_37 = 2617;
        public static final int ERROR_38 = 2618;
        public static final int ERROR_39 = 2619;
        public static final int ERROR_40 = 2620;
        public static final int ERROR_41 = 2621;
        public static final int ERROR_42 = 2622;
        public static final int ERROR_43 = 2623;
        public static final int ERROR_44 = 2624;
        public static final int ERROR_45 = 2625;
        public static final int ERROR_46 = 2626;
        public static final int ERROR_47 = 2627;
        public static final int ERROR_48 = 2628;
        public static final int ERROR_49 = 2629;
        public static final int ERROR_50 = 2630;
        /**
         * ERROR_5010 to ERROR_5020 (2631–2636) fall between ERROR_50 and ERROR_51. ERROR_5110 to
         * ERROR_5132 (2638–2646) likewise fall between ERROR_51 and ERROR_52.
         */
        public static final int ERROR_5010 = 2631;
        public static final int ERROR_5011 = 2632;
        public static final int ERROR_5012 = 2633;
        public static final int ERROR_5013 = 2634;
        public static final int ERROR_5014 = 2635;
        public static final int ERROR_5020 = 2636;
        public static final int ERROR_51 = 2637;
        public static final int ERROR_5110 = 2638;
        public static final int ERROR_5111 = 2639;
        public static final int ERROR_5112 = 2640;
        public static final int ERROR_5114 = 2641;
        public static final int ERROR_5115 = 2642;
        public static final int ERROR_5116 = 2643;
        public static final int ERROR_5120 = 2644;
        public static final int ERROR_5131 = 2645;
        public static final int ERROR_5132 = 2646;
        public static final int ERROR_52 = 2647;
        public static final int ERROR_53 = 2648;
        public static final int ERROR_54 = 2649;
        public static final int ERROR_55 = 2650;
        /**
         * ERROR_5555 is 2651, between ERROR_55 (2650) and ERROR_56 (2652), because "5555" sorts
         * after "55" and before "56".
         */
        public static final int ERROR_5555 = 2651;
        public static final int ERROR_56 = 2652;
        public static final int ERROR_57 = 2653;
        public static final int ERROR_58 = 2654;
        public static final int ERROR_59 = 2655;
        public static final int ERROR_60 = 2656;
        /**
         * ERROR_60000, at 2657, sits directly after ERROR_60 (2656) and before ERROR_61 (2658).
         */
        public static final int ERROR_60000 = 2657;
        public static final int ERROR_61 = 2658;
        public static final int ERROR_62 = 2659;
        public static final int ERROR_63 = 2660;
        public static final int ERROR_64 = 2661;
        public static final int ERROR_65 = 2662;
        public static final int ERROR_66 = 2663;
        public static final int ERROR_67 = 2664;
        public static final int ERROR_68 = 2665;
        public static final int ERROR_69 = 2666;
        public static final int ERROR_70 = 2667;
        public static final int ERROR_71 = 2668;
        public static final int ERROR_72 = 2669;
        public static final int ERROR_73 = 2670;
        public static final int ERROR_74 = 2671;
        public static final int ERROR_75 = 2672;
        public static final int ERROR_76 = 2673;
        /**
         * ERROR_8090 to ERROR_8104 run 2674 to 2681 and come before ERROR_89, since "80" sorts
         * before "89".
         */
        public static final int ERROR_8090 = 2674;
        public static final int ERROR_8091 = 2675;
        public static final int ERROR_8092 = 2676;
        public static final int ERROR_8093 = 2677;
        public static final int ERROR_8101 = 2678;
        public static final int ERROR_8102 = 2679;
        public static final int ERROR_8103 = 2680;
        public static final int ERROR_8104 = 2681;
        /**
         * ERROR_89 is 2682, after the 80xx codes and before ERROR_90 (2683). The nine-thousand
         * codes ERROR_9001 to ERROR_9013 then sit between ERROR_90 and ERROR_91.
         */
        public static final int ERROR_89 = 2682;
        public static final int ERROR_90 = 2683;
        public static final int ERROR_9001 = 2684;
        public static final int ERROR_9002 = 2685;
        public static final int ERROR_9010 = 2686;
        public static final int ERROR_9011 = 2687;
        public static final int ERROR_9012 = 2688;
        public static final int ERROR_9013 = 2689;
        public static final int ERROR_91 = 2690;
        public static final int ERROR_92 = 2691;
        public static final int ERROR_93 = 2692;
        public static final int ERROR_94 = 2693;
        public static final int ERROR_95 = 2694;
        public static final int ERROR_96 = 2695;
        public static final int ERROR_97 = 2696;
        /**
         * ERROR_99, at 2697, is the last ERROR_ constant. Its value is one above ERROR_97's 2696,
         * even though the code in the name skips a number.
         */
        public static final int ERROR_99 = 2697;
        /**
         * FALLBACK_NOTI_SWIPE_CARD is 2698, directly after the ERROR_ block, following ASCII
         * order.
         */
        public static final int FALLBACK_NOTI_SWIPE_CARD = 2698;
        public static final int HOME_BTN_LOGOUT = 2699;
        public static final int HOME_BTN_START_NEW_PAYMENT = 2700;
        public static final int INFO_OPTION_ABOUT = 2701;
        public static final int INFO_OPTION_PRIVACY_POLICY = 2702;
        public static final int INFO_OPTION_TNC = 2703;
        public static final int INVALID_FORMAT = 2704;
        public static final int INVALID_INPUT_PIN = 2705;
        public static final int LIGHT_BOX_READER_DETECTED = 2706;
        public static final int LOADING_VIEW_MSG_DEFAULT_LOADING = 2707;
        public static final int LOGIN_BTN_CONTINUE = 2708;
        public static final int LOGIN_BTN_LOGIN = 2709;
        /**
         * The LOGIN_ strings are 2708 to 2718. The password and PIN label variants (base, NEW,
         * NEW_RETYPE) are three separate constants each.
         */
        public static final int LOGIN_LBL_PLEASE_INSERT_READER = 2710;
        public static final int LOGIN_LBL_READER_SERIAL_NO = 2711;
        public static final int LOGIN_LBL_STAFF_ID = 2712;
        public static final int LOGIN_LBL_STAFF_PASSWORD = 2713;
        public static final int LOGIN_LBL_STAFF_PASSWORD_NEW = 2714;
        public static final int LOGIN_LBL_STAFF_PASSWORD_NEW_RETYPE = 2715;
        public static final int LOGIN_LBL_STAFF_PIN = 2716;
        public static final int LOGIN_LBL_STAFF_PIN_NEW = 2717;
        public static final int LOGIN_LBL_STAFF_PIN_NEW_RETYPE = 2718;
        /**
         * MP_SUPPORT_HOTLINE_PHONE_NUMBER holds the identifier 2719. The phone-number text itself
         * is not stored in this file.
         */
        public static final int MP_SUPPORT_HOTLINE_PHONE_NUMBER = 2719;
        public static final int MSG_ENABLE_BLUETOOTH = 2720;
        /**
         * The NAV_BAR_TITLE_ strings are 2721 to 2726. Their suffixes match other constants, such
         * as SALES_DETAIL, but the values differ.
         */
        public static final int NAV_BAR_TITLE_CREDIT_SETTLEMENT = 2721;
        public static final int NAV_BAR_TITLE_RESEND_RECEIPT = 2722;
        public static final int NAV_BAR_TITLE_SALES_DETAIL = 2723;
        public static final int NAV_BAR_TITLE_SALES_HISTORY = 2724;
        public static final int NAV_BAR_TITLE_SUPPORT = 2725;
        public static final int NAV_BAR_TITLE_VOID_PAYMENT = 2726;
        /**
         * The PAYMENT_ strings take 2727 to 2745, covering buttons, confirmation, signature and
         * transaction-status text. PAYMENT_BTN_START_NEW_PAYMENT (2730) differs from
         * HOME_BTN_START_NEW_PAYMENT (2700).
         */
        public static final int PAYMENT_BTN_CONFIRM = 2727;
        public static final int PAYMENT_BTN_CONTINUE = 2728;
        public static final int PAYMENT_BTN_PAY_NOW = 2729;
        public static final int PAYMENT_BTN_START_NEW_PAYMENT = 2730;
        public static final int PAYMENT_CONFIRM_PAYMENT_MSG = 2731;
        public static final int PAYMENT_CONFIRM_PAYMENT_TITLE = 2732;
        public static final int PAYMENT_DEFAULT_ITEM_DESCRIPTION = 2733;
        public static final int PAYMENT_SIGN_AGREEMENT = 2734;
        public static final int PAYMENT_SIGN_BTN_CLEAR_SIGNATURE = 2735;
        public static final int PAYMENT_SIGN_CLEAR_EXCEEDED = 2736;
        public static final int PAYMENT_SIGN_CLEAR_LAST_WARNING = 2737;
        public static final int PAYMENT_SIGN_INSTRUCTION = 2738;
        public static final int PAYMENT_SIGN_INSTRUCTION_NEW = 2739;
        public static final int PAYMENT_TRANS_STAT_CANCELED_MSG = 2740;
        public static final int PAYMENT_TRANS_STAT_CANCELED_TITLE = 2741;
        public static final int PAYMENT_TRANS_STAT_STATUS = 2742;
        public static final int PAYMENT_TRANS_STAT_SUCCESSFULLY_CANCELED_MSG = 2743;
        public static final int PAYMENT_VERIFY_SIGNATURE_MSG = 2744;
        public static final int PAYMENT_VERIFY_SIGNATURE_TITLE = 2745;
        public static final int PINSERVER_TIMEOUT = 2746;
        /**
         * PR01, PR02 and QPOS are string constants 2747 to 2749. Their names are used exactly as
         * written.
         */
        public static final int PR01 = 2747;
        public static final int PR02 = 2748;
        public static final int QPOS = 2749;
        public static final int SALES_BTN_CREDIT_SETTLEMENT = 2750;
        /**
         * SALES_DETAIL_ strings span 2751 to 2763. DESC (2756) and NO_DESC (2758) are separate,
         * with SALES_DETAIL_MID between them.
         */
        public static final int SALES_DETAIL_APPROVAL_CODE = 2751;
        public static final int SALES_DETAIL_BATCH_NO = 2752;
        public static final int SALES_DETAIL_BTN_RESEND = 2753;
        public static final int SALES_DETAIL_BTN_VOID = 2754;
        public static final int SALES_DETAIL_CARD_APPLICATION = 2755;
        public static final int SALES_DETAIL_DESC = 2756;
        public static final int SALES_DETAIL_MID = 2757;
        public static final int SALES_DETAIL_NO_DESC = 2758;
        public static final int SALES_DETAIL_RECEIPT_NO = 2759;
        public static final int SALES_DETAIL_TID = 2760;
        public static final int SALES_DETAIL_TRANS_DATE = 2761;
        public static final int SALES_DETAIL_TRANS_ID = 2762;
        public static final int SALES_DETAIL_TRANS_TIME = 2763;
        /**
         * The three SALES_HISTORY status-name strings, 2764 to 2766, are in alphabetical order:
         * APPROVED, REVERSE, VOIDED.
         */
        public static final int SALES_HISTORY_TRANSACTION_STATUS_APPROVED_NAME = 2764;
        public static final int SALES_HISTORY_TRANSACTION_STATUS_REVERSE_NAME = 2765;
        public static final int SALES_HISTORY_TRANSACTION_STATUS_VOIDED_NAME = 2766;
        public static final int SALES_NO_RECORDS = 2767;
        public static final int SALES_NO_RESULTS = 2768;
        public static final int SALES_SEARCH_HINTS = 2769;
        public static final int SALES_TOTAL_UNSETTLED_AMT = 2770;
        /**
         * The SEND_RECEIPT_ strings run 2771 to 2779. VOID_BTN_SEND_RECEIPT, later at 2798, is a
         * separate constant.
         */
        public static final int SEND_RECEIPT_BTN_CANCEL_TRANSACTION = 2771;
        public static final int SEND_RECEIPT_BTN_SEND_RECEIPT = 2772;
        public static final int SEND_RECEIPT_EMAIL = 2773;
        public static final int SEND_RECEIPT_PAYMENT_AFTER = 2774;
        public static final int SEND_RECEIPT_PAYMENT_BEFORE = 2775;
        public static final int SEND_RECEIPT_PHONE_NUMBER = 2776;
        public static final int SEND_RECEIPT_RESENT = 2777;
        public static final int SEND_RECEIPT_THANK_YOU = 2778;
        public static final int SEND_RECEIPT_TITLE_RESEND = 2779;
        public static final int SERVICE_CURRENTLY_NOT_AVAILABLE = 2780;
        public static final int SERVICE_ERROR_REQUEST_TIMEOUT = 2781;
        public static final int SERVICE_ERROR_SESSION_TIMEOUT_L2 = 2782;
        /**
         * The SETTLEMENT_ strings are 2783 to 2788. SETTLEMENT_STATUS (2785) and
         * SETTLEMENT_SUCCESS_STATUS (2786) are adjacent but distinct.
         */
        public static final int SETTLEMENT_CONFIRMATION = 2783;
        public static final int SETTLEMENT_CONFIRMATION_MSG = 2784;
        public static final int SETTLEMENT_STATUS = 2785;
        public static final int SETTLEMENT_SUCCESS_STATUS = 2786;
        public static final int SETTLEMENT_TOTAL_AMOUNT = 2787;
        public static final int SETTLEMENT_TOTAL_TRANSACTION_COUNT = 2788;
        public static final int SPLASH_POWERED_BY = 2789;
        public static final int SUPPORT_HOTLINE_BTN_CALL = 2790;
        public static final int SUPPORT_OPTION_USER_MANUAL = 2791;
        public static final int SUPPORT_OTHER = 2792;
        public static final int SUPPORT_PAY = 2793;
        public static final int SUPPORT_SERVICE = 2794;
        public static final int SUPPORT_SUBHEADER_HOTLINE = 2795;
        /**
         * Successful_transaction, 2796, sits among the all-caps names rather than with the
         * lowercase ones. Its first letter is uppercase, and its second letter 'u' sorts after the
         * 'U' of SUPPORT_ but the name sorts before TOAST_.
         */
        public static final int Successful_transaction = 2796;
        public static final int TOAST_READER_POWERING_UP = 2797;
        /**
         * The VOID_ strings are 2798 to 2802. VOID_TRANS_ID, at 2802, is the last all-caps name
         * before the lowercase block.
         */
        public static final int VOID_BTN_SEND_RECEIPT = 2798;
        public static final int VOID_CONFIRMATION = 2799;
        public static final int VOID_CONFIRMATION_MSG = 2800;
        public static final int VOID_PAYMENT_SUCCESS = 2801;
        public static final int VOID_TRANS_ID = 2802;
        /**
         * The lowercase names begin here at 2803, with the abc_ group up to 2829. Text order puts
         * every lowercase name after all uppercase ones.
         */
        public static final int abc_action_bar_home_description = 2803;
        public static final int abc_action_bar_up_description = 2804;
        public static final int abc_action_menu_overflow_description = 2805;
        public static final int abc_action_mode_done = 2806;
        public static final int abc_activity_chooser_view_see_all = 2807;
        public static final int abc_activitychooserview_choose_application = 2808;
        public static final int abc_capital_off = 2809;
        public static final int abc_capital_on = 2810;
        public static final int abc_menu_alt_shortcut_label = 2811;
        public static final int abc_menu_ctrl_shortcut_label = 2812;
        public static final int abc_menu_delete_shortcut_label = 2813;
        public static final int abc_menu_enter_shortcut_label = 2814;
        public static final int abc_menu_function_shortcut_label = 2815;
        public static final int abc_menu_meta_shortcut_label = 2816;
        public static final int abc_menu_shift_shortcut_label = 2817;
        public static final int abc_menu_space_shortcut_label = 2818;
        public static final int abc_menu_sym_shortcut_label = 2819;
        public static final int abc_prepend_shortcut_label = 2820;
        public static final int abc_search_hint = 2821;
        public static final int abc_searchview_description_clear = 2822;
        public static final int abc_searchview_description_query = 2823;
        public static final int abc_searchview_description_search = 2824;
        public static final int abc_searchview_description_submit = 2825;
        public static final int abc_searchview_description_voice = 2826;
        public static final int abc_shareactionprovider_share_with = 2827;
        public static final int abc_shareactionprovider_share_with_application = 2828;
        public static final int abc_toolbar_collapse_description = 2829;
        /**
         * Lowercase string constants continue from accept_payment (2830) in text order through to
         * the end of the class.
         */
        public static final int accept_payment = 2830;
        public static final int action_settings = 2831;
        public static final int activation_code = 2832;
        public static final int app_name = 2833;
        public static final int app_version = 2834;
        public static final int appbar_scrolling_view_behavior = 2835;
        public static final int bluetooth_connect = 2836;
        public static final int bluetooth_setting = 2837;
        public static final int bottom_sheet_behavior = 2838;
        public static final int buy = 2839;
        /**
         * The card_ strings run 2840 to 2848. card_not_support (2844) and card_not_supported
         * (2845) are distinct constants one apart.
         */
        public static final int card_blocked_or_no_evm_apps = 2840;
        public static final int card_code = 2841;
        public static final int card_domestic = 2842;
        public static final int card_international = 2843;
        public static final int card_not_support = 2844;
        public static final int card_not_supported = 2845;
        public static final int card_type = 2846;
        public static final int card_value = 2847;
        public static final int card_value_select = 2848;
        public static final int change_pin = 2849;
        /**
         * The three character_counter strings, 2850 to 2852, come before check_connect_device
         * because "cha" sorts before "che".
         */
        public static final int character_counter_content_description = 2850;
        public static final int character_counter_overflowed_content_description = 2851;
        public static final int character_counter_pattern = 2852;
        public static final int check_connect_device = 2853;
        public static final int check_internet = 2854;
        public static final int chip_text = 2855;
        public static final int clear_text_end_icon_content_description = 2856;
        public static final int com_crashlytics_android_build_id = 2857;
        public static final int common_google_play_services_enable_button = 2858;
        public static final int common_google_play_services_enable_text = 2859;
        public static final int common_google_play_services_enable_title = 2860;
        public static final int common_google_play_services_install_button = 2861;
        /**
         * This is the last string constant, at 2862, the top of the string band. The id band below
         * 2503 and the style band from 3305 do not reach it.
         */
        public static final int common_google_play_services_install_text = 2862;
    }
/**
 * Resource identifiers kept as compile-time constants, grouped by resource type.
 */
    public static final class drawable {
        /**
         * Drawable constants run without gaps from 1580 to 1813. The abc_ group takes 1580 to
         * 1665, in text order, so names with numeric parts such as _000 and _015 sort as text.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1580;
        public static final int abc_action_bar_item_background_material = 1581;
        public static final int abc_btn_borderless_material = 1582;
        public static final int abc_btn_check_material = 1583;
        public static final int abc_btn_check_material_anim = 1584;
        /**
         * The _000/_015 frame names (1585, 1586), and the switch _00001/_00012 pair (1593, 1594),
         * are consecutive values. The number in the name does not show up in the value.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1585;
        public static final int abc_btn_check_to_on_mtrl_015 = 1586;
        public static final int abc_btn_colored_material = 1587;
        public static final int abc_btn_default_mtrl_shape = 1588;
        public static final int abc_btn_radio_material = 1589;
        public static final int abc_btn_radio_material_anim = 1590;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1591;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1592;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1593;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1594;
        public static final int abc_cab_background_internal_bg = 1595;
        public static final int abc_cab_background_top_material = 1596;
        public static final int abc_cab_background_top_mtrl_alpha = 1597;
        public static final int abc_control_background_material = 1598;
        public static final int abc_dialog_material_background = 1599;
        public static final int abc_edit_text_material = 1600;
        public static final int abc_ic_ab_back_material = 1601;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1602;
        public static final int abc_ic_clear_material = 1603;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1604;
        public static final int abc_ic_go_search_api_material = 1605;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1606;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1607;
        public static final int abc_ic_menu_overflow_material = 1608;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1609;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1610;
        public static final int abc_ic_menu_share_mtrl_alpha = 1611;
        public static final int abc_ic_search_api_material = 1612;
        /**
         * The star drawables pair full and half versions at 16dp, 36dp and 48dp: full at 1613 to
         * 1615 and half at 1616 to 1618, not interleaved by size.
         */
        public static final int abc_ic_star_black_16dp = 1613;
        public static final int abc_ic_star_black_36dp = 1614;
        public static final int abc_ic_star_black_48dp = 1615;
        public static final int abc_ic_star_half_black_16dp = 1616;
        public static final int abc_ic_star_half_black_36dp = 1617;
        public static final int abc_ic_star_half_black_48dp = 1618;
        public static final int abc_ic_voice_search_api_material = 1619;
        public static final int abc_item_background_holo_dark = 1620;
        public static final int abc_item_background_holo_light = 1621;
        public static final int abc_list_divider_material = 1622;
        public static final int abc_list_divider_mtrl_alpha = 1623;
        public static final int abc_list_focused_holo = 1624;
        public static final int abc_list_longpressed_holo = 1625;
        public static final int abc_list_pressed_holo_dark = 1626;
        public static final int abc_list_pressed_holo_light = 1627;
        public static final int abc_list_selector_background_transition_holo_dark = 1628;
        public static final int abc_list_selector_background_transition_holo_light = 1629;
        public static final int abc_list_selector_disabled_holo_dark = 1630;
        public static final int abc_list_selector_disabled_holo_light = 1631;
        public static final int abc_list_selector_holo_dark = 1632;
        public static final int abc_list_selector_holo_light = 1633;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1634;
        public static final int abc_popup_background_mtrl_mult = 1635;
        public static final int abc_ratingbar_indicator_material = 1636;
        public static final int abc_ratingbar_material = 1637;
        public static final int abc_ratingbar_small_material = 1638;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1639;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1640;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1641;
        public static final int abc_scrubber_primary_mtrl_alpha = 1642;
        public static final int abc_scrubber_track_mtrl_alpha = 1643;
        public static final int abc_seekbar_thumb_material = 1644;
        public static final int abc_seekbar_tick_mark_material = 1645;
        public static final int abc_seekbar_track_material = 1646;
        public static final int abc_spinner_mtrl_am_alpha = 1647;
        public static final int abc_spinner_textfield_background_material = 1648;
        public static final int abc_switch_thumb_material = 1649;
        public static final int abc_switch_track_mtrl_alpha = 1650;
        public static final int abc_tab_indicator_material = 1651;
        public static final int abc_tab_indicator_mtrl_alpha = 1652;
        public static final int abc_text_cursor_material = 1653;
        public static final int abc_text_select_handle_left_mtrl_dark = 1654;
        public static final int abc_text_select_handle_left_mtrl_light = 1655;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1656;
        public static final int abc_text_select_handle_middle_mtrl_light = 1657;
        public static final int abc_text_select_handle_right_mtrl_dark = 1658;
        public static final int abc_text_select_handle_right_mtrl_light = 1659;
        public static final int abc_textfield_activated_mtrl_alpha = 1660;
        public static final int abc_textfield_default_mtrl_alpha = 1661;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1662;
        public static final int abc_textfield_search_default_mtrl_alpha = 1663;
        public static final int abc_textfield_search_material = 1664;
        /**
         * abc_vector_test, 1665, is the last abc_ drawable. avd_hide_password and
         * avd_show_password follow at 1666 and 1667.
         */
        public static final int abc_vector_test = 1665;
        public static final int avd_hide_password = 1666;
        public static final int avd_show_password = 1667;
        /**
         * bacground_bill is 1668 and is spelled as written. Referring to it by a corrected
         * spelling would not compile.
         */
        public static final int bacground_bill = 1668;
        /**
         * The bg_ drawables run 1669 to 1692 alphabetically. bg_corner_top_* (1672–1675) and
         * bg_red_corner_top (1688) are different constants despite overlapping words.
         */
        public static final int bg_blue_top_corner = 1669;
        public static final int bg_btn_white_stroke = 1670;
        public static final int bg_button_dialog_error_contact = 1671;
        public static final int bg_corner_top_blue = 1672;
        public static final int bg_corner_top_green = 1673;
        public static final int bg_corner_top_orange = 1674;
        public static final int bg_corner_top_red = 1675;
        public static final int bg_for_text_left = 1676;
        public static final int bg_for_text_right = 1677;
        public static final int bg_gray_corner_bottom = 1678;
        public static final int bg_grey_rounded_normal = 1679;
        public static final int bg_grey_rounded_selected = 1680;
        public static final int bg_item_red = 1681;
        public static final int bg_item_white = 1682;
        public static final int bg_orange_rounded_bottom = 1683;
        public static final int bg_orange_rounded_normal = 1684;
        public static final int bg_orange_rounded_selected = 1685;
        public static final int bg_rectang_corner_bottom = 1686;
        public static final int bg_rectangle_corner = 1687;
        public static final int bg_red_corner_top = 1688;
        public static final int bg_rounded_input_field = 1689;
        public static final int bg_white_corner = 1690;
        public static final int bg_white_corner_bottom = 1691;
        public static final int bg_white_corner_top = 1692;
        /**
         * The btn_ drawables are 1693 to 1702. Checked, unchecked and the two transition
         * animations each have their own value.
         */
        public static final int btn_checkbox_checked_mtrl = 1693;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1694;
        public static final int btn_checkbox_unchecked_mtrl = 1695;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1696;
        public static final int btn_grey_rounded = 1697;
        public static final int btn_orange_rounded = 1698;
        public static final int btn_radio_off_mtrl = 1699;
        public static final int btn_radio_off_to_on_mtrl_animation = 1700;
        public static final int btn_radio_on_mtrl = 1701;
        public static final int btn_radio_on_to_off_mtrl_animation = 1702;
        public static final int common_full_open_on_phone = 1703;
        /**
         * The common_ sign-in button drawables, 1704 to 1721, come in icon and text sets. Each set
         * lists dark, dark_focused, dark_normal, dark_normal_background, disabled, then the light
         * variants.
         */
        public static final int common_google_signin_btn_icon_dark = 1704;
        public static final int common_google_signin_btn_icon_dark_focused = 1705;
        public static final int common_google_signin_btn_icon_dark_normal = 1706;
        public static final int common_google_signin_btn_icon_dark_normal_background = 1707;
        public static final int common_google_signin_btn_icon_disabled = 1708;
        public static final int common_google_signin_btn_icon_light = 1709;
        public static final int common_google_signin_btn_icon_light_focused = 1710;
        public static final int common_google_signin_btn_icon_light_normal = 1711;
        public static final int common_google_signin_btn_icon_light_normal_background = 1712;
        public static final int common_google_signin_btn_text_dark = 1713;
        public static final int common_google_signin_btn_text_dark_focused = 1714;
        public static final int common_google_signin_btn_text_dark_normal = 1715;
        public static final int common_google_signin_btn_text_dark_normal_background = 1716;
        public static final int common_google_signin_btn_text_disabled = 1717;
        public static final int common_google_signin_btn_text_light = 1718;
        public static final int common_google_signin_btn_text_light_focused = 1719;
        public static final int common_google_signin_btn_text_light_normal = 1720;
        public static final int common_google_signin_btn_text_light_normal_background = 1721;
        public static final int corner = 1722;
        public static final int design_bottom_navigation_item_background = 1723;
        public static final int design_fab_background = 1724;
        public static final int design_ic_visibility = 1725;
        public static final int design_ic_visibility_off = 1726;
        public static final int design_password_eye = 1727;
        public static final int design_snackbar_background = 1728;
        /**
         * dspread_input_pin is 1729. The hand_ and handpos_ drawables follow from 1732 to 1735,
         * names used exactly as written.
         */
        public static final int dspread_input_pin = 1729;
        public static final int googleg_disabled_color_18 = 1730;
        public static final int googleg_standard_color_18 = 1731;
        public static final int hand_ar = 1732;
        public static final int hand_pos_pr01 = 1733;
        public static final int handpos_despread = 1734;
        public static final int handpos_despread_mask = 1735;
        /**
         * The ic_ drawables run 1736 to 1758. ic_bluetooth_cennect (1739) is spelled as it stands
         * and differs from ic_bluetooth (1738).
         */
        public static final int ic_accept_payment = 1736;
        public static final int ic_back = 1737;
        public static final int ic_bluetooth = 1738;
        public static final int ic_bluetooth_cennect = 1739;
        public static final int ic_bluetooth_paired = 1740;
        public static final int ic_bluetooth_waiting_connect = 1741;
        public static final int ic_checked_green = 1742;
        public static final int ic_checked_red = 1743;
        public static final int ic_cloud_blue_24 = 1744;
        public static final int ic_fail_red = 1745;
        public static final int ic_info_white = 1746;
        public static final int ic_launcher = 1747;
        public static final int ic_mposvn = 1748;
        public static final int ic_mtrl_checked_circle = 1749;
        public static final int ic_mtrl_chip_checked_black = 1750;
        public static final int ic_mtrl_chip_checked_circle = 1751;
        public static final int ic_mtrl_chip_close_circle = 1752;
        public static final int ic_next_rounded = 1753;
        public static final int ic_notice_white = 1754;
        public static final int ic_payment_display_down = 1755;
        public static final int ic_success_white = 1756;
        public static final int ic_via_mail = 1757;
        public static final int ic_via_phone = 1758;
        public static final int icon_error_from_server = 1759;
        /**
         * The img_ drawables are 1760 to 1767. img_3_dspread takes 1762 between img_3 and img_4,
         * so img_4 is 1763, not 1762, and no img_N value can be computed from N.
         */
        public static final int img_2 = 1760;
        public static final int img_3 = 1761;
        public static final int img_3_dspread = 1762;
        public static final int img_4 = 1763;
        public static final int img_5 = 1764;
        public static final int img_6 = 1765;
        public static final int img_7 = 1766;
        public static final int img_ar01 = 1767;
        /**
         * launch_background is 1768. It is a drawable constant, separate from the LaunchTheme
         * style (3371).
         */
        public static final int launch_background = 1768;
        public static final int listitem_even_selector = 1769;
        public static final int listitem_odd_normal = 1770;
        public static final int listitem_odd_pressed = 1771;
        public static final int listitem_odd_selector = 1772;
        /**
         * logo, 1773, is a single drawable constant between the listitem_ group and the
         * material_ic_ group.
         */
        public static final int logo = 1773;
        public static final int material_ic_calendar_black_24dp = 1774;
        public static final int material_ic_clear_black_24dp = 1775;
        public static final int material_ic_edit_black_24dp = 1776;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1777;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1778;
        public static final int material_ic_menu_arrow_down_black_24dp = 1779;
        public static final int material_ic_menu_arrow_up_black_24dp = 1780;
        public static final int mp_bg_tile_triangle = 1781;
        /**
         * mp_img_0 and mp_img_4 are consecutive, 1782 and 1783, though the numbers in their names
         * differ by four.
         */
        public static final int mp_img_0 = 1782;
        public static final int mp_img_4 = 1783;
        public static final int mp_tile_triangle = 1784;
        /**
         * The mtrl_ drawables take 1785 to 1793 alphabetically, from mtrl_dialog_background to
         * mtrl_tabs_default_indicator.
         */
        public static final int mtrl_dialog_background = 1785;
        public static final int mtrl_dropdown_arrow = 1786;
        public static final int mtrl_ic_arrow_drop_down = 1787;
        public static final int mtrl_ic_arrow_drop_up = 1788;
        public static final int mtrl_ic_cancel = 1789;
        public static final int mtrl_ic_error = 1790;
        public static final int mtrl_popupmenu_background = 1791;
        public static final int mtrl_popupmenu_background_dark = 1792;
        public static final int mtrl_tabs_default_indicator = 1793;
        public static final int navigation_empty_icon = 1794;
        /**
         * The notification_ drawables run 1795 to 1805. notify_panel_notification_icon_bg is a
         * separate prefix at 1806.
         */
        public static final int notification_action_background = 1795;
        public static final int notification_bg = 1796;
        public static final int notification_bg_low = 1797;
        public static final int notification_bg_low_normal = 1798;
        public static final int notification_bg_low_pressed = 1799;
        public static final int notification_bg_normal = 1800;
        public static final int notification_bg_normal_pressed = 1801;
        public static final int notification_icon_background = 1802;
        public static final int notification_template_icon_bg = 1803;
        public static final int notification_template_icon_low_bg = 1804;
        public static final int notification_tile_bg = 1805;
        public static final int notify_panel_notification_icon_bg = 1806;
        /**
         * progress_bar_horizontal (1807), qr_test (1808), smartpos (1809) and
         * test_custom_background (1810) are single constants in text order.
         */
        public static final int progress_bar_horizontal = 1807;
        public static final int qr_test = 1808;
        public static final int smartpos = 1809;
        public static final int test_custom_background = 1810;
        public static final int toast_bg = 1811;
        public static final int tooltip_frame_dark = 1812;
        /**
         * tooltip_frame_light, at 1813, is the last and highest drawable value. The id band starts
         * at 2281, so the two cannot collide.
         */
        public static final int tooltip_frame_light = 1813;
    }

    /**
     * View id constants run without gaps from 2281 to 2349. They begin at tv_merchant_info and
     * follow text order to the zxing_ names.
     */
    public static final class id {
        /**
         * The tv_ ids run 2281 to 2301. tv_more_info is 2282, and the tv_payment_display_ ids
         * follow from 2283.
         */
        public static final int tv_merchant_info = 2281;
        public static final int tv_more_info = 2282;
        public static final int tv_payment_display_date = 2283;
        public static final int tv_payment_display_label_total_price = 2284;
        public static final int tv_payment_display_name_product = 2285;
        public static final int tv_payment_display_name_shop = 2286;
        public static final int tv_payment_display_price = 2287;
        public static final int tv_payment_display_shop_thank = 2288;
        public static final int tv_payment_display_total_price = 2289;
        /**
         * tv_payment_displayt_label_total, 2290, is spelled as written and differs from
         * tv_payment_display_label_total_price (2284). Code must match this exact spelling.
         */
        public static final int tv_payment_displayt_label_total = 2290;
        public static final int tv_percent = 2291;
        public static final int tv_reconnect_reader = 2292;
        public static final int tv_retry_auto_connect = 2293;
        public static final int tv_select_device = 2294;
        public static final int tv_stage = 2295;
        public static final int tv_tag = 2296;
        public static final int tv_time_pin = 2297;
        public static final int tv_title = 2298;
        /**
         * tv_title (2298) and tv_title_dialog_code_error (2299) are adjacent but distinct ids. A
         * prefix match would not find the right one.
         */
        public static final int tv_title_dialog_code_error = 2299;
        public static final int tv_title_time_remaining = 2300;
        public static final int tv_total_product = 2301;
        /**
         * unchecked, uniform, unlabeled, up and useLogo take 2302 to 2306. They are id constants
         * like the tv_ ones.
         */
        public static final int unchecked = 2302;
        public static final int uniform = 2303;
        public static final int unlabeled = 2304;
        public static final int up = 2305;
        public static final int useLogo = 2306;
        /**
         * The v_ ids run 2307 to 2325. v_bottom (2310) and v_bottom_center_hori (2311) are
         * separate values, as are v_space_button (2322) and v_space_button_via (2323).
         */
        public static final int v_anim = 2307;
        public static final int v_auto_connect = 2308;
        public static final int v_bg_amount = 2309;
        public static final int v_bottom = 2310;
        public static final int v_bottom_center_hori = 2311;
        public static final int v_button = 2312;
        public static final int v_continue = 2313;
        public static final int v_count_down = 2314;
        public static final int v_detail_payment = 2315;
        public static final int v_fake = 2316;
        public static final int v_info = 2317;
        public static final int v_line = 2318;
        public static final int v_motion_layout = 2319;
        public static final int v_progress = 2320;
        public static final int v_root = 2321;
        public static final int v_space_button = 2322;
        public static final int v_space_button_via = 2323;
        public static final int v_toolbar = 2324;
        public static final int v_top = 2325;
        /**
         * view is 2326 and viewMaskForChipCardPr is 2327. The uppercase 'M' sorts before '_', so
         * it comes before view_offset_helper (2328).
         */
        public static final int view = 2326;
        public static final int viewMaskForChipCardPr = 2327;
        public static final int view_offset_helper = 2328;
        /**
         * visible (2329) is an id constant. It does not share a value with the styleable or style
         * entries whose names end in visible.
         */
        public static final int visible = 2329;
        /**
         * webView1 through wrap (2330–2334) are single id constants in text order; withText and
         * withinBounds sort by their fifth letter.
         */
        public static final int webView1 = 2330;
        public static final int wide = 2331;
        public static final int withText = 2332;
        public static final int withinBounds = 2333;
        public static final int wrap = 2334;
        /**
         * wrap_content is the id 2335, an ordinary value in this class like its neighbours. It is
         * not a layout size.
         */
        public static final int wrap_content = 2335;
        public static final int zero_corner_chip = 2336;
        /**
         * The zxing_ ids run 2337 to 2349 alphabetically, from zxing_back_button to
         * zxing_viewfinder_view.
         */
        public static final int zxing_back_button = 2337;
        public static final int zxing_barcode_scanner = 2338;
        public static final int zxing_barcode_surface = 2339;
        public static final int zxing_camera_closed = 2340;
        public static final int zxing_camera_error = 2341;
        public static final int zxing_decode = 2342;
        public static final int zxing_decode_failed = 2343;
        public static final int zxing_decode_succeeded = 2344;
        public static final int zxing_possible_result_points = 2345;
        public static final int zxing_preview_failed = 2346;
        /**
         * zxing_prewiew_size_ready, 2347, is spelled as written and sits after
         * zxing_preview_failed (2346) in text order.
         */
        public static final int zxing_prewiew_size_ready = 2347;
        public static final int zxing_status_view = 2348;
        /**
         * zxing_viewfinder_view, at 2349, is the last and highest id. It ends the id band below
         * the string band's start at 2503.
         */
        public static final int zxing_viewfinder_view = 2349;
    }
}
