package com.facebook.ads;

public final class R {
    public static final class id {
        public static final int async = 2131689552;
        public static final int auto = 2131689526;
        public static final int blocking = 2131689553;
        public static final int button = 2131689594;
        public static final int center = 2131689530;
        public static final int forever = 2131689554;
        public static final int icon = 2131689613;
        public static final int icon_group = 2131690039;
        public static final int italic = 2131689555;
        public static final int line1 = 2131689479;
        public static final int line3 = 2131689480;
        public static final int none = 2131689508;
        public static final int normal = 2131689503;
        public static final int progressBar = 2131689743;
        public static final int radio = 2131689632;
        public static final int standard = 2131689595;
        public static final int text = 2131689489;
        public static final int text2 = 2131689490;
        public static final int toolbar = 2131690116;
        public static final int action_container = 2131690022;
        public static final int action_image = 2131690023;
        public static final int action_text = 2131690024;
        public static final int action0 = 2131690025;
        public static final int time = 2131690033;
        public static final int wrap_content = 2131689525;
        public static final int item_touch_helper_previous_elevation = 2131689478;
        public static final int actions = 2131690038;
        public static final int cancel_action = 2131690026;
        public static final int end_padder = 2131690040;
        public static final int media_actions = 2131690028;
        public static final int info = 2131690035;
        public static final int notification_main_column_container = 2131690030;
        public static final int notification_main_column = 2131690031;
        public static final int status_bar_latest_event_content = 2131690027;
        public static final int right_icon = 2131690036;
        public static final int right_side = 2131690032;
        public static final int chronometer = 2131690034;
        public static final int notification_background = 2131690037;
        public static final int action_divider = 2131690029;
        public static final int title = 2131689493;
    }

    public static final class attr {
        public static final int font = 2130772287;
        public static final int fontStyle = 2130772286;
        public static final int fontWeight = 2130772288;
        public static final int fontProviderAuthority = 2130772280;
        public static final int fontProviderQuery = 2130772282;
        public static final int fontProviderCerts = 2130772283;
        public static final int fontProviderFetchTimeout = 2130772285;
        public static final int fontProviderFetchStrategy = 2130772284;
        public static final int fontProviderPackage = 2130772281;
        public static final int spanCount = 2130772352;
        public static final int reverseLayout = 2130772353;
        public static final int stackFromEnd = 2130772354;
        public static final int fastScrollVerticalThumbDrawable = 2130772356;
        public static final int fastScrollVerticalTrackDrawable = 2130772357;
        public static final int layoutManager = 2130772351;
        public static final int fastScrollHorizontalTrackDrawable = 2130772359;
        public static final int fastScrollHorizontalThumbDrawable = 2130772358;
        public static final int fastScrollEnabled = 2130772355;
        public static final int adSize = 2130772014;
        public static final int adSizes = 2130772015;
        public static final int adUnitId = 2130772016;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131427328;
    }

    public static final class color {
        public static final int notification_icon_bg_color = 2131558504;
        public static final int ripple_material_light = 2131558519;
        public static final int secondary_text_default_material_light = 2131558522;
        public static final int secondary_text_default_material_dark = 2131558521;
        public static final int primary_text_default_material_dark = 2131558510;
        public static final int notification_material_background_media_default_color = 2131558505;
        public static final int notification_action_color_filter = 2131558400;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296424;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296425;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296426;
        public static final int compat_button_inset_horizontal_material = 2131296366;
        public static final int compat_button_inset_vertical_material = 2131296367;
        public static final int compat_button_padding_horizontal_material = 2131296368;
        public static final int compat_button_padding_vertical_material = 2131296369;
        public static final int compat_control_corner_material = 2131296370;
        public static final int notification_large_icon_width = 2131296432;
        public static final int notification_subtext_size = 2131296436;
        public static final int notification_main_column_padding_top = 2131296283;
        public static final int notification_right_icon_size = 2131296433;
        public static final int notification_small_icon_size_as_large = 2131296435;
        public static final int notification_top_pad = 2131296437;
        public static final int notification_action_icon_size = 2131296428;
        public static final int notification_big_circle_margin = 2131296430;
        public static final int notification_large_icon_height = 2131296431;
        public static final int notification_right_side_padding_top = 2131296280;
        public static final int notification_top_pad_large_text = 2131296438;
        public static final int notification_small_icon_background_padding = 2131296434;
        public static final int notification_action_text_size = 2131296429;
        public static final int notification_content_margin_start = 2131296282;
        public static final int notification_media_narrow_margin = 2131296284;
        public static final int fastscroll_default_thickness = 2131296414;
        public static final int fastscroll_margin = 2131296415;
        public static final int fastscroll_minimum_range = 2131296416;
    }

    public static final class drawable {
        public static final int notification_bg = 2130837832;
        public static final int notification_bg_low = 2130837833;
        public static final int notification_bg_low_normal = 2130837834;
        public static final int notification_bg_low_pressed = 2130837835;
        public static final int notification_bg_normal = 2130837836;
        public static final int notification_bg_normal_pressed = 2130837837;
        public static final int notification_icon_background = 2130837838;
        public static final int notification_template_icon_bg = 2130837965;
        public static final int notification_template_icon_low_bg = 2130837966;
        public static final int notification_tile_bg = 2130837839;
        public static final int notify_panel_notification_icon_bg = 2130837840;
        public static final int notification_action_background = 2130837831;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492871;
        public static final int status_bar_notification_info_maxnum = 2131492874;
        public static final int cancel_button_image_alpha = 2131492869;
    }

    public static final class layout {
        public static final int notification_action = 2130968658;
        public static final int notification_action_tombstone = 2130968659;
        public static final int notification_template_media = 2130968669;
        public static final int notification_media_cancel_action = 2130968661;
        public static final int notification_template_big_media = 2130968662;
        public static final int notification_template_big_media_narrow = 2130968664;
        public static final int notification_template_lines_media = 2130968668;
        public static final int notification_template_media_custom = 2130968670;
        public static final int notification_template_big_media_narrow_custom = 2130968665;
        public static final int notification_template_icon_group = 2130968667;
        public static final int notification_template_part_chronometer = 2130968671;
        public static final int notification_template_part_time = 2130968672;
        public static final int notification_media_action = 2130968660;
        public static final int notification_template_big_media_custom = 2130968663;
        public static final int notification_template_custom_big = 2130968666;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131230769;
        public static final int common_google_play_services_unknown_issue = 2131230760;
    }

    public static final class styleable {
        public static final int[] FontFamily;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] RecyclerView;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int[] AdsAttrs;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        static {
            FontFamily = new int[]{2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130772286, 2130772287, 2130772288};
            RecyclerView = new int[]{16842948, 16842993, 2130772351, 2130772352, 2130772353, 2130772354, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359};
            AdsAttrs = new int[]{2130772014, 2130772015, 2130772016};
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Line2 = 2131362076;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131362077;
        public static final int Widget_Compat_NotificationActionText = 2131361936;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131361929;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131361932;
        public static final int TextAppearance_Compat_Notification_Media = 2131361930;
        public static final int TextAppearance_Compat_Notification_Info = 2131361928;
        public static final int TextAppearance_Compat_Notification = 2131361927;
        public static final int TextAppearance_Compat_Notification_Title = 2131361933;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131361934;
        public static final int Widget_Compat_NotificationActionContainer = 2131361935;
        public static final int TextAppearance_Compat_Notification_Time = 2131361931;
        public static final int Theme_IAPTheme = 2131362108;
    }
}
