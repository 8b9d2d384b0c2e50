package vn.brivibex.posapp;

/**
 * Holds integer resource ids grouped by resource type in nested classes. Every field is a static
 * final int with a literal value, so each is a compile-time constant. The compiler copies the
 * number into any class that uses it, so changing a value here takes effect only after those
 * classes are recompiled. Being constants, these ids can also appear as switch case labels and
 * annotation arguments.
 */
public final class R2 {

    /**
     * Style ids from 4023 to 4312. Within this class, no two fields share a value, and none
     * overlaps the string range 2840 to 2895.
     */
    public static final class style {
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4023;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 4024;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 4025;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 4026;
        /**
         * This field is listed in plain character order, but its number comes after all the
         * Dialog_ entries. Dialog is 4026, Dialog_Alert through Dialog_MinWidth_Bridge are 4027 to
         * 4033, and DialogWhenLarge is 4034. The numbering treats "_" as sorting before letters,
         * so an id cannot be inferred from its position in the listing.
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
         * The same ordering rule applies here. Dialog_ entries take 4038 to 4044, and
         * DialogWhenLarge follows at 4045.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4045;
        public static final int Theme_MaterialComponents_Dialog_Alert = 4038;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 4039;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 4040;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 4041;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 4042;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4043;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 4044;
        public static final int Theme_MaterialComponents_Light = 4046;
        public static final int Theme_MaterialComponents_Light_BarSize = 4047;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4048;
        public static final int Theme_MaterialComponents_Light_Bridge = 4049;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4050;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4051;
        public static final int Theme_MaterialComponents_Light_Dialog = 4052;
        /**
         * The Light Dialog_ entries take 4053 to 4059, so DialogWhenLarge follows at 4060.
         */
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
        public static final int Theme_MaterialComponents_NoActionBar = 4064;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4065;
        /**
         * The numbers jump from 4065 on the line above to 4115 here. Values between them are not
         * held by any field of this class, so neither the id values nor their gaps count the
         * entries.
         */
        public static final int TvItemServiceBase = 4115;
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
         * ButtonBar is numbered after Button_Small (4132), at 4133, even though it is listed
         * before the Button_ entries.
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
         * DayTextView is 4254, placed after Day_Invalid, Day_Selected and Day_Today (4251 to 4253)
         * by the underscore-first numbering.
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
        public static final int Widget_Support_CoordinatorLayout = 4298;
        /**
         * Names that begin with a lowercase letter come last, from 4299 up. In character order,
         * every uppercase letter sorts before any lowercase letter, so these follow all the
         * capitalised names.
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
        public static final int zxing_CaptureTheme = 4312;
    }

    /**
     * String ids from 2840 to 2895, one per field with no gaps. Here the name order and the
     * numeric order agree, because no name is a prefix of another name followed by "_".
     */
    public static final class string {
        public static final int ALERT_BTN_CANCEL = 2840;
        public static final int ALERT_BTN_LATER = 2841;
        public static final int ALERT_BTN_NO = 2842;
        public static final int ALERT_BTN_OK = 2843;
        public static final int ALERT_BTN_RETRY = 2844;
        public static final int ALERT_BTN_UPDATE_NOW = 2845;
        public static final int ALERT_BTN_YES = 2846;
        /**
         * The "ALERT_" group runs from 2840 to 2866, in name order.
         */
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
        /**
         * This id sits between the AUTHENTICATION_ and BTN_ groups purely because of name order.
         */
        public static final int BLUEPAD = 2870;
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
         * The seven ERROR_ ids are consecutive, 2889 to 2895. For example, ERROR_01 + 6 equals
         * ERROR_07. That relation holds only while no string whose name sorts between them gets a
         * number in this range.
         */
        public static final int ERROR_01 = 2889;
        public static final int ERROR_02 = 2890;
        public static final int ERROR_03 = 2891;
        public static final int ERROR_04 = 2892;
        public static final int ERROR_05 = 2893;
        public static final int ERROR_06 = 2894;
        public static final int ERROR_07 = 2895;
    }
}
