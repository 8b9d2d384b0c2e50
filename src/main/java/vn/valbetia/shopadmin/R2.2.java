package vn.valbetia.shopadmin;

/**
 * All fields in this class are compile-time constants, so javac copies their values into every
 * class that reads them. Changing a number here has no effect on already compiled callers until
 * they are recompiled as well.
 */
public final class R2 {

  /**
   * Each name maps to one int, and within this class no two names share a value. A new entry needs
   * a number not already used here, or two styles become indistinguishable to any code that
   * compares or switches on them.
   */
  public static final class style {
    /**
     * Numbers rise with the names in sorted order, but the run is not contiguous. For example,
     * 3365 is followed by 3367, 3535 by 3613, and 3648 by 3660. Code must not find an entry by
     * adding an offset to a neighbouring value.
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
     * 3366 is not assigned to any name in this class, so the numbering jumps from 3365 to 3367
     * here.
     */
    public static final int CardView = 3367;
    public static final int CardView_Dark = 3368;
    public static final int CardView_Light = 3369;
    public static final int EmptyTheme = 3370;
    public static final int LaunchTheme = 3371;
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
    public static final int PauseDialog = 3382;
    public static final int PauseDialogAnimation = 3383;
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
    public static final int ShapeAppearance_MaterialComponents = 3415;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3416;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3417;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3418;
    public static final int ShapeAppearance_MaterialComponents_Test = 3419;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 3420;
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
    public static final int SpecialDialog = 3436;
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
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3533;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3534;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3535;
    /**
     * The previous entry is 3535, so the 77 values from 3536 through 3612 are not assigned to any
     * name in this class. Ordering and lookups that assume a dense range will break across this
     * jump.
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
     * After 3648, the 11 values from 3649 through 3659 are unused here. Appending a name after
     * this one keeps the ascending order only if it takes a value above 3660.
     */
    public static final int ThemeOverlayColorAccentRed = 3660;
  }
}
