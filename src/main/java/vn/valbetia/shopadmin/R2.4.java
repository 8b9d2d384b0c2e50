package vn.valbetia.shopadmin;

/**
 * Resource identifiers kept as compile-time constants, grouped by resource type.
 */
public final class R2 {
    /**
     * Drawable identifiers run in one unbroken ascending sequence from 1580 to 1813, with names in
     * alphabetical order. A new entry slotted in by name would shift every later value by one.
     * Each value must stay unique within this class, because code may compare them with one
     * another.
     */
    public static final class drawable {
        /**
         * Every field here is a static final int with a literal initializer, so it is a
         * compile-time constant. The Java compiler copies the number straight into each class that
         * reads it, rather than looking it up at run time. If a value changes, every class that
         * uses it must be recompiled, or it will keep the old number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1580;
        public static final int abc_action_bar_item_background_material = 1581;
        public static final int abc_btn_borderless_material = 1582;
        public static final int abc_btn_check_material = 1583;
        public static final int abc_btn_check_material_anim = 1584;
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
        /**
         * Because these are constant expressions, they can serve as switch case labels and as
         * annotation arguments, which a plain int field read at run time could not. Turning any of
         * them into a non-final or computed field would break such uses at compile time.
         */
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
        public static final int abc_vector_test = 1665;
        public static final int avd_hide_password = 1666;
        public static final int avd_show_password = 1667;
        /**
         * Names are used exactly as written, including their spelling. A field name may need to
         * match the resource it stands for, so renaming one here without renaming the resource
         * leaves the two out of step.
         */
        public static final int bacground_bill = 1668;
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
        /**
         * Entries starting with abc_, btn_, common_, design_, mtrl_ and notification_ sit side by
         * side with app-specific names. The ordering is purely alphabetical, not grouped by where
         * the resource comes from.
         */
        public static final int corner = 1722;
        public static final int design_bottom_navigation_item_background = 1723;
        public static final int design_fab_background = 1724;
        public static final int design_ic_visibility = 1725;
        public static final int design_ic_visibility_off = 1726;
        public static final int design_password_eye = 1727;
        public static final int design_snackbar_background = 1728;
        public static final int dspread_input_pin = 1729;
        public static final int googleg_disabled_color_18 = 1730;
        public static final int googleg_standard_color_18 = 1731;
        public static final int hand_ar = 1732;
        public static final int hand_pos_pr01 = 1733;
        public static final int handpos_despread = 1734;
        public static final int handpos_despread_mask = 1735;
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
         * The img_ entries skip some numbers in their names, such as 0, 1 and 8. Their identifiers
         * are still consecutive (1760 to 1766), because the value follows list position, not the
         * digit in the name.
         */
        public static final int img_2 = 1760;
        public static final int img_3 = 1761;
        public static final int img_3_dspread = 1762;
        public static final int img_4 = 1763;
        public static final int img_5 = 1764;
        public static final int img_6 = 1765;
        public static final int img_7 = 1766;
        public static final int img_ar01 = 1767;
        public static final int launch_background = 1768;
        public static final int listitem_even_selector = 1769;
        public static final int listitem_odd_normal = 1770;
        public static final int listitem_odd_pressed = 1771;
        public static final int listitem_odd_selector = 1772;
        public static final int logo = 1773;
        public static final int material_ic_calendar_black_24dp = 1774;
        public static final int material_ic_clear_black_24dp = 1775;
        public static final int material_ic_edit_black_24dp = 1776;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1777;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1778;
        public static final int material_ic_menu_arrow_down_black_24dp = 1779;
        public static final int material_ic_menu_arrow_up_black_24dp = 1780;
        public static final int mp_bg_tile_triangle = 1781;
        public static final int mp_img_0 = 1782;
        public static final int mp_img_4 = 1783;
        public static final int mp_tile_triangle = 1784;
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
        public static final int progress_bar_horizontal = 1807;
        public static final int qr_test = 1808;
        public static final int smartpos = 1809;
        public static final int test_custom_background = 1810;
        public static final int toast_bg = 1811;
        public static final int tooltip_frame_dark = 1812;
        /**
         * The drawable sequence ends here at 1813. Any value up to 2280 is not used by either
         * group shown, so the two ranges cannot collide.
         */
        public static final int tooltip_frame_light = 1813;
    }

    /**
     * View identifiers also form one unbroken ascending run, from 2281 to 2349, again ordered by
     * name. The run begins partway through the alphabet, at tv_merchant_info. That is why the
     * lowest value here is far above the start of the drawable range.
     */
    public static final class id {
        /**
         * These constants tell views apart, for example in a switch over a clicked view's
         * identifier. Two views sharing a value here would become indistinguishable to such code.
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
        public static final int tv_payment_displayt_label_total = 2290;
        public static final int tv_percent = 2291;
        public static final int tv_reconnect_reader = 2292;
        public static final int tv_retry_auto_connect = 2293;
        public static final int tv_select_device = 2294;
        public static final int tv_stage = 2295;
        public static final int tv_tag = 2296;
        public static final int tv_time_pin = 2297;
        public static final int tv_title = 2298;
        public static final int tv_title_dialog_code_error = 2299;
        public static final int tv_title_time_remaining = 2300;
        public static final int tv_total_product = 2301;
        /**
         * Lower-case words such as unchecked, uniform, up, visible, wide and wrap share the same
         * namespace as view identifiers. They get numbers in the same alphabetical run as the tv_
         * and v_ entries.
         */
        public static final int unchecked = 2302;
        public static final int uniform = 2303;
        public static final int unlabeled = 2304;
        public static final int up = 2305;
        /**
         * Mixed-case names like useLogo, viewMaskForChipCardPr, webView1 and withinBounds sort
         * after the lower-case names that share their first letter. In this ordering, upper case
         * compares before lower case only from the point where the two names differ.
         */
        public static final int useLogo = 2306;
        public static final int v_anim = 2307;
        public static final int v_auto_connect = 2308;
        public static final int v_bg_amount = 2309;
        public static final int v_bottom = 2310;
        public static final int v_bottom_center_hori = 2311;
        public static final int v_button = 2312;
        public static final int v_continue = 2313;
        public static final int v_count_down = 2314;
        public static final int v_detail_payment = 2315;
        /**
         * Every v_ entry is an ordinary identifier constant like the rest. Nothing in this class
         * ties it to a particular view type or layout.
         */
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
        public static final int view = 2326;
        public static final int viewMaskForChipCardPr = 2327;
        public static final int view_offset_helper = 2328;
        public static final int visible = 2329;
        public static final int webView1 = 2330;
        public static final int wide = 2331;
        public static final int withText = 2332;
        public static final int withinBounds = 2333;
        public static final int wrap = 2334;
        public static final int wrap_content = 2335;
        public static final int zero_corner_chip = 2336;
        /**
         * The zxing_ entries close the sequence. zxing_prewiew_size_ready keeps its spelling as
         * written, and it falls in the order that spelling gives it.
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
        public static final int zxing_prewiew_size_ready = 2347;
        public static final int zxing_status_view = 2348;
        /**
         * 2349 is the highest identifier in this class. A new view identifier sorted after the
         * zxing_ names would take 2350 under the same scheme.
         */
        public static final int zxing_viewfinder_view = 2349;
    }
}
