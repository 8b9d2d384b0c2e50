package vn.brivibex.posapp;

/**
 * Holds plain int identifiers grouped by resource kind in nested classes. Every field is a static
 * final int with a literal value, so it is a compile-time constant: the Java compiler copies the
 * number into each class that reads it. Changing a value here has no effect on already compiled
 * callers until they are rebuilt too, and a stale caller keeps using the old number.
 */
public final class R2 {

    /**
     * Has a single entry whose value, 50, sits right after the last anim value, 49, and well below
     * the first attr value, 623. The three groups shown never share a number, so an id alone tells
     * which entry it is. Any new value has to keep that gap-free, collision-free pattern, or a
     * lookup by number could hit the wrong entry.
     */
    public static final class array {
        /**
         * Because this is a constant, code that switches on it or compares it with == is fixed to
         * 50 at compile time. Renumbering it means rebuilding every reader.
         */
        public static final int currency_unit_symbol = 50;
    }

    /**
     * Entries are sorted by name in plain character-code order, and values climb by exactly one
     * from 623 to 973, so there are 351 contiguous ids with no gaps. Uppercase letters sort before
     * '_' and '_' before lowercase. That is why motionTarget (647) comes before
     * motion_postLayoutCollision (648), and textAppearanceHeadline6 (838) before
     * textAppearanceLargePopupMenu (839). Putting a new name in the middle without moving every
     * later value by one breaks both the order and the contiguity.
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
        /**
         * The underscore form sits after every motionX name with an uppercase letter, by
         * character-code order. Keep it here when re-sorting, or the values after it shift.
         */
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
        /**
         * round (721) and roundPercent (722) are separate ids even though one name is a prefix of
         * the other. The shorter name always sorts first.
         */
        public static final int round = 721;
        public static final int roundPercent = 722;
        public static final int saturation = 723;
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
        /**
         * theme (858) is only an int id like its neighbours. Nothing in this class ties it to any
         * other entry.
         */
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
         * The ucrop_ names sort after ttcIndex and before uiCompass only because '_' (95) is below
         * 'i' (105) in character codes. The ordering rule holds across these prefix groups as
         * well.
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
         * zxing_viewfinder_mask at 973 is the largest value in the class. Adding an entry after it
         * in name order should take 974 so no other value moves.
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
     * Values run from 1 to 49 with no gaps, in the same character-code name order as attr. The
     * lowest id in this class is 1, so 0 is never one of these values and can serve as a "no
     * entry" check in code that reads them. The next free number after this group is taken by
     * array (50), so a new anim entry cannot simply take 50 without colliding.
     */
    public static final class anim {
        /**
         * The abc_ group occupies 1 to 12. Inserting a name that sorts inside this group shifts
         * every later anim value by one, up through ucrop_loader_circle_scale.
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
         * The btn_ names, 13 to 24, show the sort working past long shared prefixes.
         * btn_checkbox_to_checked_* comes before btn_checkbox_to_unchecked_* because 'c' sorts
         * before 'u' at the first differing character.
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
        /**
         * fade_in (29) and fade_out (30) are separate from abc_fade_in (1) and abc_fade_out (2).
         * The names differ, so the ids differ.
         */
        public static final int fade_in = 29;
        public static final int fade_out = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int mtrl_bottom_sheet_slide_in = 32;
        public static final int mtrl_bottom_sheet_slide_out = 33;
        public static final int mtrl_card_lowers_interpolator = 34;
        public static final int push_up_in = 35;
        public static final int push_up_out = 36;
        public static final int rotate_loading = 37;
        public static final int slide_in_left = 38;
        public static final int slide_in_right = 39;
        /**
         * The slide_ names mix slide_in_*, slide_left_to_right_*, slide_out_* and
         * slide_right_to_left_*. They are ordered by the character after "slide_", so in, left,
         * out, right, top, and each pair keeps _in before _out.
         */
        public static final int slide_left_to_right_in = 40;
        public static final int slide_left_to_right_out = 41;
        public static final int slide_out_left = 42;
        public static final int slide_out_right = 43;
        public static final int slide_right_to_left_in = 44;
        public static final int slide_right_to_left_out = 45;
        public static final int slide_top_to_bottom_in = 46;
        public static final int slide_top_to_bottom_out = 47;
        public static final int ucrop_loader_circle_path = 48;
        /**
         * ucrop_loader_circle_scale at 49 is the last anim value, which leaves 50 for
         * array.currency_unit_symbol.
         */
        public static final int ucrop_loader_circle_scale = 49;
    }
}
