package vn.brivibex.posapp;

// Resource identifier constants, grouped into nested classes by resource type.
public final class R2 {
    /**
     * Each nested class holds one resource type, and its values form one unbroken run of
     * consecutive integers in name order. Here that run is 1316 to 1319. A new entry belongs at
     * its sorted position, with every later value moved up by one, so the run stays gapless.
     */
    public static final class dimen {
        /**
         * These are compile-time constant ints, so Java copies the literal value into every class
         * that reads them. If a value here changes, every class that uses it must be recompiled,
         * or it keeps the old number.
         */
        public static final int abc_action_bar_content_inset_material = 1316;
        public static final int abc_action_bar_content_inset_with_nav = 1317;
        public static final int abc_action_bar_default_height_material = 1318;
        public static final int abc_action_bar_default_padding_end_material = 1319;
    }
    /**
     * View identifiers run from 2494 to 2660, which is 167 entries with one value each. No number
     * in this block is reused, and the range does not overlap the dimen or drawable blocks. An
     * integer alone is therefore enough to tell which type a value belongs to.
     */
    public static final class id {
        /**
         * Because these values are final constants, they are valid as annotation element values
         * and as switch case labels, which accept only constant expressions.
         */
        public static final int textinput_suffix_text = 2494;
        public static final int time = 2495;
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
         * The tv_ entries are ordered by name, so the underscore prefix sorts after the tv entries
         * written without one, such as tvTitle at 2523. The ordering follows the raw names exactly
         * as written, whatever their casing.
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
        /**
         * Names are kept exactly as they stand, including spellings such as
         * tv_item_orded_payment_display_amount. Renaming an entry changes the identifier that
         * every reference must use, even though the number stays the same.
         */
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
        /**
         * tv_payment_displayt_label_total sorts after tv_payment_display_total_price only because
         * of the extra letter in its name. Inserting a name between them would shift this value
         * and every value after it.
         */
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
         * The v_ entries continue the same numbering without a gap after useLogo at 2601. The
         * number of each entry depends only on its place in the sorted list.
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
        public static final int wrap_content = 2642;
        public static final int wrapper_controls = 2643;
        public static final int wrapper_reset_rotate = 2644;
        public static final int wrapper_rotate_by_angle = 2645;
        public static final int wrapper_states = 2646;
        public static final int zero_corner_chip = 2647;
        /**
         * The zxing_ entries end the block at 2660. A name that sorts after them would take 2661,
         * and that value is not used by any block shown here.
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
        /**
         * zxing_prewiew_size_ready keeps the spelling it is referenced by. Changing it here alone
         * would break every use of the old name.
         */
        public static final int zxing_prewiew_size_ready = 2658;
        public static final int zxing_status_view = 2659;
        public static final int zxing_viewfinder_view = 2660;
    }
    /**
     * Drawable identifiers run from 1716 to 1989, which is 274 consecutive values in name order.
     * This block sits between the dimen range (1316 to 1319) and the id range (2494 to 2660), with
     * no overlap in either direction.
     */
    public static final class drawable {
        /**
         * A value used as a drawable must come from this block. Passing a number from the id or
         * dimen blocks where a drawable is expected is not caught by the compiler, because all of
         * these are plain ints.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1716;
        public static final int abc_action_bar_item_background_material = 1717;
        public static final int abc_btn_borderless_material = 1718;
        public static final int abc_btn_check_material = 1719;
        public static final int abc_btn_check_material_anim = 1720;
        /**
         * Frame-numbered entries such as _000 and _015 sort as text. Their numeric suffixes are
         * zero-padded so that the text order matches the numeric order.
         */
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
        /**
         * bacground_bill is spelled as written, and any reference must match that spelling
         * exactly. Its place in the order, and so its value 1797, comes from that spelling.
         */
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
         * mp_img_0 and mp_img_4 are adjacent values, 1936 and 1937. The numbers in their names
         * have no link to their identifier values, which come only from sort position.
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
        /**
         * view_rotate_loading closes the drawable run at 1989. Each block's last value minus its
         * first, plus one, gives its entry count: 1989 − 1716 + 1 = 274.
         */
        public static final int view_rotate_loading = 1989;
    }
}
