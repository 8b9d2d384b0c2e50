package vn.brivibex.posapp;

/**
 * Holds style identifiers as int constants. Each field is a static final int with a literal value,
 * so it is a compile-time constant. Java copies such values into every class that reads them when
 * that class is compiled. If a value here changes, callers compiled earlier keep the old number
 * until they are recompiled too.
 */
public final class R2 {

    /**
     * Style identifiers only. The values run from 0x0ec7 to 0x1012 and are not packed: some
     * numbers between them (for example 0x0eea) belong to no field here. Code should look up a
     * style by field name and never by arithmetic on neighbouring values.
     */
    public static final class style {
        /**
         * Because these are constants and not runtime lookups, they can be used where Java needs a
         * constant expression, such as switch case labels and annotation arguments. A non-final or
         * computed value could not be used there.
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
         * BgItemService takes 0x0eeb. The entry before it ends at 0x0ee9, so this block skips
         * 0x0eea. Adding a field to fill that gap could clash with an identifier assigned
         * elsewhere.
         */
        public static final int BgItemService = 0x0eeb;
        public static final int CardView = 0x0eec;
        public static final int CardView_Dark = 0x0eed;
        public static final int CardView_Light = 0x0eee;
        public static final int EmptyTheme = 0x0eef;
        public static final int LaunchTheme = 0x0ef0;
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
        public static final int PauseDialog = 0x0efb;
        public static final int PauseDialogAnimation = 0x0efc;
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
        public static final int ShapeAppearance_MaterialComponents = 0x0f1c;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x0f1d;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x0f1e;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x0f1f;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x0f20;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x0f21;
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
        public static final int SpecialDialog = 0x0f31;
        /**
         * The TestStyle entries take 0x0f37 to 0x0f3c, but the Test_ entries listed just after
         * them take the lower range 0x0f32 to 0x0f36. Field order in this class does not follow
         * numeric order, so nothing should assume a later field has a larger value.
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
        public static final int Theme_AppCompat = 0x0f95;
        public static final int Theme_AppCompat_CompactMenu = 0x0f96;
        public static final int Theme_AppCompat_DayNight = 0x0f97;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x0f98;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x0f99;
        /**
         * The DialogWhenLarge entry is 0x0f9c, but the Dialog_Alert (0x0f9a) and Dialog_MinWidth
         * (0x0f9b) entries listed after it have lower values. This is one more case where the
         * order of the source lines does not match the order of the numbers.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0f9c;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0f9a;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0f9b;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0f9d;
        public static final int Theme_AppCompat_Dialog = 0x0f9e;
        /**
         * The same pattern applies here: 0x0fa1 comes before 0x0f9f and 0x0fa0 in the listing.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x0fa1;
        public static final int Theme_AppCompat_Dialog_Alert = 0x0f9f;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x0fa0;
        public static final int Theme_AppCompat_Empty = 0x0fa2;
        public static final int Theme_AppCompat_Light = 0x0fa3;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x0fa4;
        public static final int Theme_AppCompat_Light_Dialog = 0x0fa5;
        /**
         * The same again: 0x0fa8 is listed before 0x0fa6 and 0x0fa7.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x0fa8;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x0fa6;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x0fa7;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x0fa9;
        public static final int Theme_AppCompat_NoActionBar = 0x0faa;
        public static final int Theme_Design = 0x0fab;
        public static final int Theme_Design_BottomSheetDialog = 0x0fac;
        public static final int Theme_Design_Light = 0x0fad;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x0fae;
        public static final int Theme_Design_Light_NoActionBar = 0x0faf;
        public static final int Theme_Design_NoActionBar = 0x0fb0;
        public static final int Theme_MaterialComponents = 0x0fb1;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x0fb2;
        public static final int Theme_MaterialComponents_Bridge = 0x0fb3;
        public static final int Theme_MaterialComponents_CompactMenu = 0x0fb4;
        public static final int Theme_MaterialComponents_DayNight = 0x0fb5;
        /**
         * This block stops at 0x0fb6, and the next value, on the following line, is 0x0fe2. Every
         * number from 0x0fb7 to 0x0fe1 is left out of this class, so a range check over these
         * constants would wrongly include numbers that have no field.
         */
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x0fb6;
        /**
         * This value, 0x0fe2, sits just below the ThemeOverlay_ range that starts at 0x0fe3. It is
         * listed ahead of ThemeOverlayColorAccentRed only because of name order.
         */
        public static final int ThemeBtPrinterS85 = 0x0fe2;
        /**
         * This is the highest value in the class, 0x1012, one above
         * ThemeOverlay_MaterialComponents_Toolbar_Surface (0x1011). It appears here, among the
         * ThemeOverlay names, only because of where it falls alphabetically, not because of its
         * number.
         */
        public static final int ThemeOverlayColorAccentRed = 0x1012;
        /**
         * The ThemeOverlay_ entries from here down run one after another from 0x0fe3 to 0x1011
         * with no gaps. Even so, the earlier cases show that being contiguous here is not a rule
         * of the class as a whole.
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
        /**
         * This is the last field in the class, but its value, 0x1011, is not the largest.
         * ThemeOverlayColorAccentRed holds 0x1012.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1011;
    }
}
