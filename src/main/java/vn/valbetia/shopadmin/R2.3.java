package vn.valbetia.shopadmin;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * Java copies such values into each class that uses them, so changing a number has no effect on
 * callers until they are recompiled. The same property lets these fields appear in switch case
 * labels and annotation arguments, where ordinary fields are not allowed.
 */
public final class R2 {
    /**
     * String ids run without gaps from 2503 to 2862, one per field in declaration order. Inserting
     * a name in the middle shifts every later value by one, so add or rename entries only together
     * with whatever defines the matching ids.
     */
    public static final class string {
        /**
         * Entries are sorted by plain character order, which puts every uppercase name before
         * every lowercase name. That is why the ALERT_ and ERROR_ blocks come before the abc_
         * entries, and why Successful_transaction sits among the uppercase names.
         */
        public static final int ALERT_BTN_CANCEL = 2503;
        public static final int ALERT_BTN_NO = 2504;
        public static final int ALERT_BTN_OK = 2505;
        public static final int ALERT_BTN_RETRY = 2506;
        public static final int ALERT_BTN_UPDATE_NOW = 2507;
        public static final int ALERT_BTN_YES = 2508;
        /**
         * The names are taken as they stand and carry no meaning in code. Only the integer is
         * compared, so two fields with different names but equal values would be
         * indistinguishable.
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
        public static final int APPLICATION_STAFF_ACCOUNT_LOCKED = 2528;
        public static final int AUTHENTICATION_INFO_CONNECTING_BANK = 2529;
        public static final int AUTHENTICATION_TIP_DO_NOT_REMOVE_READER_CARD = 2530;
        public static final int BLUEPAD = 2531;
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
        public static final int DEVICE_CONNECTING = 2544;
        public static final int DEVICE_INSTRUCTION_INSERT_OR_SWIPE_CARD_CHARGE = 2545;
        public static final int DEVICE_INSTRUCTION_INSERT_READER = 2546;
        public static final int DEVICE_NOT_CONNECT = 2547;
        public static final int ENTER_PIN = 2548;
        /**
         * The ERROR_ fields are ordered by name text, not by the number in the name. ERROR_10 is
         * followed by ERROR_10001 and ERROR_10002 before ERROR_11, and ERROR_2001 comes after
         * ERROR_20001. Do not rely on id arithmetic between neighbouring error names.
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
         * The digits in an ERROR_ name are not the field's value. ERROR_10001 is 2559, so code
         * that needs the numeric suffix has to parse the name rather than read the constant.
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
        public static final int ERROR_17000 = 2574;
        public static final int ERROR_18 = 2575;
        public static final int ERROR_19 = 2576;
        public static final int ERROR_19000 = 2577;
        public static final int ERROR_20 = 2578;
        public static final int ERROR_20000 = 2579;
        public static final int ERROR_20001 = 2580;
        /**
         * Names with one numeric prefix but different lengths sort into different places.
         * ERROR_2001 to ERROR_2012 fall between ERROR_20001 and ERROR_21, and the id of ERROR_20
         * (2578) is not adjacent to ERROR_2001 (2581).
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
         * ERROR_5555 falls between ERROR_55 and ERROR_56 purely by character order. Its id 2651
         * sits between theirs, 2650 and 2652.
         */
        public static final int ERROR_5555 = 2651;
        public static final int ERROR_56 = 2652;
        public static final int ERROR_57 = 2653;
        public static final int ERROR_58 = 2654;
        public static final int ERROR_59 = 2655;
        public static final int ERROR_60 = 2656;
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
        public static final int ERROR_8090 = 2674;
        public static final int ERROR_8091 = 2675;
        public static final int ERROR_8092 = 2676;
        public static final int ERROR_8093 = 2677;
        public static final int ERROR_8101 = 2678;
        public static final int ERROR_8102 = 2679;
        public static final int ERROR_8103 = 2680;
        public static final int ERROR_8104 = 2681;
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
        public static final int ERROR_99 = 2697;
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
        public static final int LOGIN_LBL_PLEASE_INSERT_READER = 2710;
        public static final int LOGIN_LBL_READER_SERIAL_NO = 2711;
        public static final int LOGIN_LBL_STAFF_ID = 2712;
        public static final int LOGIN_LBL_STAFF_PASSWORD = 2713;
        public static final int LOGIN_LBL_STAFF_PASSWORD_NEW = 2714;
        public static final int LOGIN_LBL_STAFF_PASSWORD_NEW_RETYPE = 2715;
        public static final int LOGIN_LBL_STAFF_PIN = 2716;
        public static final int LOGIN_LBL_STAFF_PIN_NEW = 2717;
        public static final int LOGIN_LBL_STAFF_PIN_NEW_RETYPE = 2718;
        public static final int MP_SUPPORT_HOTLINE_PHONE_NUMBER = 2719;
        public static final int MSG_ENABLE_BLUETOOTH = 2720;
        public static final int NAV_BAR_TITLE_CREDIT_SETTLEMENT = 2721;
        public static final int NAV_BAR_TITLE_RESEND_RECEIPT = 2722;
        public static final int NAV_BAR_TITLE_SALES_DETAIL = 2723;
        public static final int NAV_BAR_TITLE_SALES_HISTORY = 2724;
        public static final int NAV_BAR_TITLE_SUPPORT = 2725;
        public static final int NAV_BAR_TITLE_VOID_PAYMENT = 2726;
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
         * PR01 and PR02 are kept exactly as named. Their ids are 2747 and 2748, in the same
         * sequence as the fields around them.
         */
        public static final int PR01 = 2747;
        public static final int PR02 = 2748;
        public static final int QPOS = 2749;
        public static final int SALES_BTN_CREDIT_SETTLEMENT = 2750;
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
        public static final int SALES_HISTORY_TRANSACTION_STATUS_APPROVED_NAME = 2764;
        public static final int SALES_HISTORY_TRANSACTION_STATUS_REVERSE_NAME = 2765;
        public static final int SALES_HISTORY_TRANSACTION_STATUS_VOIDED_NAME = 2766;
        public static final int SALES_NO_RECORDS = 2767;
        public static final int SALES_NO_RESULTS = 2768;
        public static final int SALES_SEARCH_HINTS = 2769;
        public static final int SALES_TOTAL_UNSETTLED_AMT = 2770;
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
         * This mixed-case name still sorts with the uppercase block because its first letter is
         * uppercase. It takes id 2796 between SUPPORT_SUBHEADER_HOTLINE and
         * TOAST_READER_POWERING_UP.
         */
        public static final int Successful_transaction = 2796;
        public static final int TOAST_READER_POWERING_UP = 2797;
        public static final int VOID_BTN_SEND_RECEIPT = 2798;
        public static final int VOID_CONFIRMATION = 2799;
        public static final int VOID_CONFIRMATION_MSG = 2800;
        public static final int VOID_PAYMENT_SUCCESS = 2801;
        public static final int VOID_TRANS_ID = 2802;
        /**
         * The lowercase section begins here at 2803, immediately after VOID_TRANS_ID at 2802. The
         * sequence has no gap where the case changes.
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
         * From here on, names with no prefix are mixed in alphabetically with prefixed ones.
         * accept_payment comes before action_settings because "acc" sorts before "act".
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
        public static final int card_blocked_or_no_evm_apps = 2840;
        public static final int card_code = 2841;
        public static final int card_domestic = 2842;
        public static final int card_international = 2843;
        /**
         * card_not_support and card_not_supported are separate fields with separate ids, 2844 and
         * 2845. Code that picks one by name must use the exact spelling.
         */
        public static final int card_not_support = 2844;
        public static final int card_not_supported = 2845;
        public static final int card_type = 2846;
        public static final int card_value = 2847;
        public static final int card_value_select = 2848;
        public static final int change_pin = 2849;
        /**
         * The three character_counter_ fields are consecutive, 2850 to 2852. The shorter name
         * sorts first because a prefix sorts before any longer string that extends it.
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
         * This is the last string id shown, 2862. The next value used in this class is 3840 in the
         * style block, so the numbers between them are not assigned to any field here.
         */
        public static final int common_google_play_services_install_text = 2862;
    }

    /**
     * Style ids start at 3840 and run without gaps to 3848, again in character order. The Widget_
     * names come before the lowercase names boldFont, normalFont, titleFont and updownDialog.
     */
    public static final class style {
        /**
         * A style id and a string id never share a value here, because the ranges 2503 to 2862 and
         * 3840 to 3848 do not overlap. An int passed where the other kind is expected will still
         * compile, since both are plain int.
         */
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3840;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3841;
        public static final int Widget_MaterialComponents_Tooltip = 3842;
        public static final int Widget_Support_CoordinatorLayout = 3843;
        public static final int boldFont = 3844;
        public static final int normalFont = 3845;
        public static final int titleFont = 3846;
        public static final int updownDialog = 3847;
        /**
         * zxing_CaptureTheme is last because lowercase z is the highest leading character in this
         * block. It ends the style range at 3848.
         */
        public static final int zxing_CaptureTheme = 3848;
    }
}
