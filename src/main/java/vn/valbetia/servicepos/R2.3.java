package vn.valbetia.servicepos;

/**
 * This file holds one part of the R2 resource-index class. It declares the nested
 * color, bool and attr constant groups, which map resource names to their integer ids.
 */
public final class R2 {
    /**
     * Attribute ids run from 47 for actionBarDivider up to 180 for checkedIcon, one per name, in
     * the same alphabetical order as the names. Adding a name in the middle without renumbering
     * the ones after it would break that order and could give two names the same id.
     */
    public static final class attr {
        /**
         * Each constant is a static final int with a literal value, so Java copies the value into
         * every class that reads it when that class is compiled. If a value changes here, classes
         * compiled against the old value keep the old number until they are recompiled.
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
        public static final int checkedButton = 178;
        public static final int checkedChip = 179;
        /**
         * checkedIcon = 180 is the highest attr id shown. The bool group starts at 913, so none of
         * the values in this file overlap across groups.
         */
        public static final int checkedIcon = 180;
    }

    /**
     * The bool group has three ids, 913 to 915. It sits between the attr group, whose values end
     * at 180, and the color group, which starts at 916, so a new bool id cannot take 916 without
     * renumbering every color after it.
     */
    public static final class bool {
        /**
         * These ids follow name order in the same way as attr. abc_action_bar_embed_tabs comes
         * before abc_config_actionMenuItemAllCaps, which comes before
         * mtrl_btn_textappearance_all_caps, giving 913, 914 and 915.
         */
        public static final int abc_action_bar_embed_tabs = 913;
        public static final int abc_config_actionMenuItemAllCaps = 914;
        public static final int mtrl_btn_textappearance_all_caps = 915;
    }

    /**
     * Color ids run without gaps from 916 to 1212, which makes 297 names, and they follow the
     * order of the names. The group starts right after the last bool id, 915, so any gap or
     * overlap at that boundary breaks the one-id-per-name rule across the file.
     */
    public static final class color {
        /**
         * The first color id, 916, is the last bool id plus one. If the bool group grows, this
         * value and every color value after it have to move up by the same amount.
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
         * The order used here is plain character order. That is why bg (953) comes before bg_a
         * (954), and why editText_text_gray sits among the lower-case d and e names. Renaming a
         * constant can change where it belongs in this order.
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
        public static final int design_bottom_navigation_shadow_color = 991;
        public static final int design_box_stroke_color = 992;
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
        public static final int general_amber_text = 1040;
        public static final int general_green_text = 1041;
        public static final int general_grey_text = 1042;
        /**
         * Names that differ only by a suffix get separate, consecutive ids, as with
         * general_grey_text333 at 1043 and general_grey_text666 at 1044. Two names never share a
         * value.
         */
        public static final int general_grey_text333 = 1043;
        public static final int general_grey_text666 = 1044;
        public static final int general_grey_textCCC = 1045;
        public static final int general_header_dark_grey_text = 1046;
        public static final int general_light_blue_text = 1047;
        public static final int general_light_grey_text = 1048;
        public static final int general_nav_title_color = 1049;
        public static final int general_red_text = 1050;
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
        public static final int mp_bg_progress_connected = 1093;
        public static final int mp_bg_progress_connecting = 1094;
        public static final int mp_black_blue = 1095;
        public static final int mp_blue = 1096;
        public static final int mp_blue_1 = 1097;
        public static final int mp_red = 1098;
        public static final int mp_tv_color_lost_connect = 1099;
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
        public static final int notification_action_color_filter = 1151;
        public static final int notification_icon_bg_color = 1152;
        public static final int notification_material_background_media_default_color = 1153;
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
        public static final int test_mtrl_calendar_day = 1198;
        public static final int test_mtrl_calendar_day_selected = 1199;
        public static final int tnc_bottom_bg_light_grey = 1200;
        public static final int tooltip_background_dark = 1201;
        public static final int tooltip_background_light = 1202;
        public static final int txt_a = 1203;
        public static final int txt_menu = 1204;
        public static final int txt_menu_group_detail = 1205;
        public static final int txt_menu_title = 1206;
        public static final int txt_stream_content = 1207;
        public static final int txt_stream_time = 1208;
        public static final int txt_stream_title = 1209;
        /**
         * white = 1210 and white_1 = 1211 are next to each other because the shorter name sorts
         * first.
         */
        public static final int white = 1210;
        public static final int white_1 = 1211;
        /**
         * whitebox_border_gray = 1212 is the highest id in this file. A new name that sorts after
         * it takes 1213, while a new name that sorts earlier means renumbering every entry after
         * it.
         */
        public static final int whitebox_border_gray = 1212;
    }
}
