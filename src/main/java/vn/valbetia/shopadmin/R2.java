package vn.valbetia.shopadmin;

/**
 * Holder for int constants only; nothing here runs at run time, so the values are the whole
 * contract.
 */
public final class R2 {

	/**
	 * Every field below is a compile-time constant, so Java inlines its value into each class that
	 * reads it. After changing a number, recompile every user, or old copies of the number stay in
	 * place.
	 */
	public static final class styleable {
	        /**
	         * Source order and numeric order differ in several places, so look up a neighbour's
	         * value instead of assuming the next line is one higher.
	         */
	        public static final int MaterialAlertDialog_backgroundInsetBottom = 4789;
	        public static final int MaterialAlertDialog_backgroundInsetEnd = 4790;
	        public static final int MaterialAlertDialog_backgroundInsetStart = 4791;
	        public static final int MaterialAlertDialog_backgroundInsetTop = 4792;
	        /**
	         * The number jumps here from 4792 to 4797. Counting lines therefore gives the wrong
	         * index from this point on.
	         */
	        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4797;
	        public static final int MaterialAutoCompleteTextView_android_inputType = 4798;
	        public static final int MaterialButton_android_background = 4799;
	        /**
	         * insetBottom is 4803 but sits above Left, Right and Top (4800 to 4802). The index
	         * follows the numbers, not this line order.
	         */
	        public static final int MaterialButton_android_insetBottom = 4803;
	        public static final int MaterialButton_android_insetLeft = 4800;
	        public static final int MaterialButton_android_insetRight = 4801;
	        public static final int MaterialButton_android_insetTop = 4802;
	        /**
	         * checkable resumes the MaterialButton run at 4804, right after insetBottom's 4803.
	         */
	        public static final int MaterialButton_android_checkable = 4804;
	        public static final int MaterialButton_backgroundTint = 4805;
	        public static final int MaterialButton_backgroundTintMode = 4806;
	        public static final int MaterialButton_cornerRadius = 4807;
	        public static final int MaterialButton_elevation = 4808;
	        public static final int MaterialButton_icon = 4809;
	        public static final int MaterialButton_iconGravity = 4810;
	        public static final int MaterialButton_iconPadding = 4811;
	        public static final int MaterialButton_iconSize = 4812;
	        public static final int MaterialButton_iconTint = 4813;
	        public static final int MaterialButton_iconTintMode = 4814;
	        public static final int MaterialButton_rippleColor = 4815;
	        public static final int MaterialButton_shapeAppearance = 4816;
	        public static final int MaterialButton_shapeAppearanceOverlay = 4817;
	        public static final int MaterialButton_strokeColor = 4818;
	        public static final int MaterialButton_strokeWidth = 4819;
	        public static final int MaterialButtonToggleGroup_checkedButton = 4820;
	        public static final int MaterialButtonToggleGroup_selectionRequired = 4821;
	        public static final int MaterialButtonToggleGroup_singleSelection = 4822;
	        public static final int MaterialCalendar_android_windowFullscreen = 4823;
	        public static final int MaterialCalendar_dayInvalidStyle = 4824;
	        public static final int MaterialCalendar_daySelectedStyle = 4825;
	        public static final int MaterialCalendar_dayStyle = 4826;
	        public static final int MaterialCalendar_dayTodayStyle = 4827;
	        public static final int MaterialCalendar_rangeFillColor = 4828;
	        public static final int MaterialCalendar_yearSelectedStyle = 4829;
	        public static final int MaterialCalendar_yearStyle = 4830;
	        public static final int MaterialCalendar_yearTodayStyle = 4831;
	        public static final int MaterialCalendarItem_android_insetLeft = 4832;
	        public static final int MaterialCalendarItem_android_insetRight = 4833;
	        public static final int MaterialCalendarItem_android_insetTop = 4834;
	        /**
	         * Here, unlike MaterialButton, Left, Right, Top and Bottom run in numeric order, 4832
	         * to 4835.
	         */
	        public static final int MaterialCalendarItem_android_insetBottom = 4835;
	        public static final int MaterialCalendarItem_itemFillColor = 4836;
	        public static final int MaterialCalendarItem_itemShapeAppearance = 4837;
	        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4838;
	        public static final int MaterialCalendarItem_itemStrokeColor = 4839;
	        public static final int MaterialCalendarItem_itemStrokeWidth = 4840;
	        public static final int MaterialCalendarItem_itemTextColor = 4841;
	        public static final int MaterialCardView_android_checkable = 4842;
	        public static final int MaterialCardView_cardForegroundColor = 4843;
	        public static final int MaterialCardView_checkedIcon = 4844;
	        public static final int MaterialCardView_checkedIconTint = 4845;
	        public static final int MaterialCardView_rippleColor = 4846;
	        public static final int MaterialCardView_shapeAppearance = 4847;
	        public static final int MaterialCardView_shapeAppearanceOverlay = 4848;
	        public static final int MaterialCardView_state_dragged = 4849;
	        public static final int MaterialCardView_strokeColor = 4850;
	        public static final int MaterialCardView_strokeWidth = 4851;
	        public static final int MaterialCheckBox_buttonTint = 4852;
	        public static final int MaterialCheckBox_useMaterialThemeColors = 4853;
	        public static final int MaterialRadioButton_buttonTint = 4854;
	        public static final int MaterialRadioButton_useMaterialThemeColors = 4855;
	        public static final int MaterialShape_shapeAppearance = 4856;
	        public static final int MaterialShape_shapeAppearanceOverlay = 4857;
	        /**
	         * This entry (4858) and the next (4859) differ only by the android_ prefix, so they
	         * are separate constants. Mixing them up selects the neighbouring index.
	         */
	        public static final int MaterialTextAppearance_android_lineHeight = 4858;
	        public static final int MaterialTextAppearance_lineHeight = 4859;
	        public static final int MaterialTextView_android_textAppearance = 4860;
	        /**
	         * The same prefix pairing appears here, with android_lineHeight at 4861 and lineHeight
	         * at 4862.
	         */
	        public static final int MaterialTextView_android_lineHeight = 4861;
	        public static final int MaterialTextView_lineHeight = 4862;
	        public static final int MenuGroup_android_enabled = 4863;
	        public static final int MenuGroup_android_id = 4864;
	        public static final int MenuGroup_android_visible = 4865;
	        public static final int MenuGroup_android_menuCategory = 4866;
	        public static final int MenuGroup_android_orderInCategory = 4867;
	        public static final int MenuGroup_android_checkableBehavior = 4868;
	        public static final int MenuItem_android_icon = 4869;
	        public static final int MenuItem_android_enabled = 4870;
	        public static final int MenuItem_android_id = 4871;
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
	        public static final int MenuItem_actionLayout = 4882;
	        public static final int MenuItem_actionProviderClass = 4883;
	        public static final int MenuItem_actionViewClass = 4884;
	        public static final int MenuItem_alphabeticModifiers = 4885;
	        public static final int MenuItem_contentDescription = 4886;
	        public static final int MenuItem_iconTint = 4887;
	        public static final int MenuItem_iconTintMode = 4888;
	        public static final int MenuItem_numericModifiers = 4889;
	        public static final int MenuItem_showAsAction = 4890;
	        public static final int MenuItem_tooltipText = 4891;
	        public static final int MenuView_android_windowAnimationStyle = 4892;
	        public static final int MenuView_android_itemTextAppearance = 4893;
	        public static final int MenuView_android_horizontalDivider = 4894;
	        public static final int MenuView_android_verticalDivider = 4895;
	        public static final int MenuView_android_headerBackground = 4896;
	        public static final int MenuView_android_itemBackground = 4897;
	        public static final int MenuView_android_itemIconDisabledAlpha = 4898;
	        public static final int MenuView_preserveIconSpacing = 4899;
	        public static final int MenuView_subMenuArrow = 4900;
	        public static final int MockView_mock_diagonalsColor = 4901;
	        public static final int MockView_mock_label = 4902;
	        public static final int MockView_mock_labelBackgroundColor = 4903;
	        public static final int MockView_mock_labelColor = 4904;
	        public static final int MockView_mock_showDiagonals = 4905;
	        public static final int MockView_mock_showLabel = 4906;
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
	        public static final int MotionLayout_motionProgress = 4919;
	        public static final int MotionLayout_showPaths = 4920;
	        public static final int MotionScene_defaultDuration = 4921;
	        public static final int MotionScene_layoutDuringTransition = 4922;
	        public static final int MotionTelltales_telltales_tailColor = 4923;
	        public static final int MotionTelltales_telltales_tailScale = 4924;
	        public static final int MotionTelltales_telltales_velocityMode = 4925;
	        public static final int NavigationView_android_background = 4926;
	        public static final int NavigationView_android_fitsSystemWindows = 4927;
	        public static final int NavigationView_android_maxWidth = 4928;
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
	        public static final int NavigationView_itemShapeInsetBottom = 4940;
	        public static final int NavigationView_itemShapeInsetEnd = 4941;
	        public static final int NavigationView_itemShapeInsetStart = 4942;
	        public static final int NavigationView_itemShapeInsetTop = 4943;
	        public static final int NavigationView_itemTextAppearance = 4944;
	        public static final int NavigationView_itemTextColor = 4945;
	        public static final int NavigationView_menu = 4946;
	        public static final int OnClick_clickAction = 4947;
	        public static final int OnClick_targetId = 4948;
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
	        public static final int PopupWindow_android_popupBackground = 4961;
	        public static final int PopupWindow_android_popupAnimationStyle = 4962;
	        public static final int PopupWindow_overlapAnchor = 4963;
	        public static final int PopupWindowBackgroundState_state_above_anchor = 4964;
	        public static final int PropertySet_android_visibility = 4965;
	        public static final int PropertySet_android_alpha = 4966;
	        public static final int PropertySet_layout_constraintTag = 4967;
	        public static final int PropertySet_motionProgress = 4968;
	        public static final int PropertySet_visibilityMode = 4969;
	        public static final int RangeSlider_values = 4970;
	        public static final int RecycleListView_paddingBottomNoButtons = 4971;
	        public static final int RecycleListView_paddingTopNoTitle = 4972;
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
	        public static final int ScrimInsetsFrameLayout_insetForeground = 4985;
	        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4986;
	        /**
	         * SearchView starts at 4987, on android_focusable a few lines below. maxWidth at 4988
	         * is the second value in this group, not the first.
	         */
	        public static final int SearchView_android_maxWidth = 4988;
	        public static final int SearchView_android_inputType = 4989;
	        public static final int SearchView_android_imeOptions = 4990;
	        /**
	         * 4987 fills the gap between ScrollingViewBehavior's 4986 and maxWidth's 4988.
	         */
	        public static final int SearchView_android_focusable = 4987;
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
	         * These two ShapeableImageView values (5016, 5017) come numerically after the
	         * ShapeAppearance block (5004 to 5013) and after shapeAppearance/Overlay (5014, 5015),
	         * even though they appear above them.
	         */
	        public static final int ShapeableImageView_strokeColor = 5016;
	        public static final int ShapeableImageView_strokeWidth = 5017;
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
	         * The ShapeableImageView run resumes here at 5014. Its four names span 5014 to 5017
	         * across two places in the file.
	         */
	        public static final int ShapeableImageView_shapeAppearance = 5014;
	        public static final int ShapeableImageView_shapeAppearanceOverlay = 5015;
	        public static final int SignInButton_buttonSize = 5018;
	        public static final int SignInButton_colorScheme = 5019;
	        public static final int SignInButton_scopeUris = 5020;
	        /**
	         * Slider begins at 5021 with android_enabled, listed after value, stepSize, valueFrom
	         * and valueTo (5022 to 5025).
	         */
	        public static final int Slider_android_value = 5022;
	        public static final int Slider_android_stepSize = 5023;
	        public static final int Slider_android_valueFrom = 5024;
	        public static final int Slider_android_valueTo = 5025;
	        public static final int Slider_android_enabled = 5021;
	        public static final int Slider_haloColor = 5026;
	        public static final int Slider_haloRadius = 5027;
	        public static final int Slider_labelBehavior = 5028;
	        public static final int Slider_labelStyle = 5029;
	        public static final int Slider_thumbColor = 5030;
	        public static final int Slider_thumbElevation = 5031;
	        public static final int Slider_thumbRadius = 5032;
	        public static final int Slider_tickColor = 5033;
	        public static final int Slider_tickColorActive = 5034;
	        public static final int Slider_tickColorInactive = 5035;
	        public static final int Slider_trackColor = 5036;
	        public static final int Slider_trackColorActive = 5037;
	        public static final int Slider_trackColorInactive = 5038;
	        public static final int Slider_trackHeight = 5039;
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
	        public static final int Spinner_android_entries = 5051;
	        public static final int Spinner_android_popupBackground = 5052;
	        public static final int Spinner_android_prompt = 5053;
	        public static final int Spinner_android_dropDownWidth = 5054;
	        public static final int Spinner_popupTheme = 5055;
	        public static final int State_android_id = 5056;
	        public static final int State_constraints = 5057;
	        public static final int StateListDrawable_android_dither = 5058;
	        /**
	         * variablePadding is 5060. android_visible, listed last in this group, holds 5059,
	         * between dither (5058) and this one.
	         */
	        public static final int StateListDrawable_android_variablePadding = 5060;
	        public static final int StateListDrawable_android_constantSize = 5061;
	        public static final int StateListDrawable_android_enterFadeDuration = 5062;
	        public static final int StateListDrawable_android_exitFadeDuration = 5063;
	        public static final int StateListDrawable_android_visible = 5059;
	        public static final int StateListDrawableItem_android_drawable = 5064;
	        public static final int StateSet_defaultState = 5065;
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
	        public static final int SwitchMaterial_useMaterialThemeColors = 5080;
	        public static final int TabItem_android_icon = 5081;
	        public static final int TabItem_android_layout = 5082;
	        public static final int TabItem_android_text = 5083;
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
	         * fontFamily through textLocale (5121 to 5124) follow the two android_ entries listed
	         * after them, which hold 5119 and 5120.
	         */
	        public static final int TextAppearance_fontFamily = 5121;
	        public static final int TextAppearance_fontVariationSettings = 5122;
	        public static final int TextAppearance_textAllCaps = 5123;
	        public static final int TextAppearance_textLocale = 5124;
	        /**
	         * android_fontFamily is 5119 and fontFamily is 5121. The two names are separate
	         * constants.
	         */
	        public static final int TextAppearance_android_fontFamily = 5119;
	        public static final int TextAppearance_android_textFontWeight = 5120;
	        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5125;
	        /**
	         * textColorHint is 5127 and hint is 5128. android_enabled below them holds 5126, the
	         * first value of this group.
	         */
	        public static final int TextInputLayout_android_textColorHint = 5127;
	        public static final int TextInputLayout_android_hint = 5128;
	        public static final int TextInputLayout_android_enabled = 5126;
	        /**
	         * From here the TextInputLayout values run in source order again, one per line, up to
	         * 5143.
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
	        public static final int TextInputLayout_counterEnabled = 5140;
	        public static final int TextInputLayout_counterMaxLength = 5141;
	        public static final int TextInputLayout_counterOverflowTextAppearance = 5142;
	        public static final int TextInputLayout_counterOverflowTextColor = 5143;
	}
}
