package com.yandex.mapkit;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130969022;

    public static final int fontProviderAuthority = 2130969024;

    public static final int fontProviderCerts = 2130969025;

    public static final int fontProviderFetchStrategy = 2130969026;

    public static final int fontProviderFetchTimeout = 2130969027;

    public static final int fontProviderPackage = 2130969028;

    public static final int fontProviderQuery = 2130969029;

    public static final int fontStyle = 2130969031;

    public static final int fontWeight = 2130969033;

    public static final int movable = 2130969410;

    public static final int noninteractive = 2130969427;

    public static final int renderDebug = 2130969501;

    public static final int vulkanEnabled = 2130969779;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131099981;

    public static final int notification_icon_bg_color = 2131099982;

    public static final int ripple_material_light = 2131100014;

    public static final int secondary_text_default_material_light = 2131100020;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165282;

    public static final int compat_button_inset_vertical_material = 2131165283;

    public static final int compat_button_padding_horizontal_material = 2131165284;

    public static final int compat_button_padding_vertical_material = 2131165285;

    public static final int compat_control_corner_material = 2131165286;

    public static final int notification_action_icon_size = 2131165658;

    public static final int notification_action_text_size = 2131165659;

    public static final int notification_big_circle_margin = 2131165660;

    public static final int notification_content_margin_start = 2131165661;

    public static final int notification_large_icon_height = 2131165662;

    public static final int notification_large_icon_width = 2131165663;

    public static final int notification_main_column_padding_top = 2131165664;

    public static final int notification_media_narrow_margin = 2131165665;

    public static final int notification_right_icon_size = 2131165666;

    public static final int notification_right_side_padding_top = 2131165667;

    public static final int notification_small_icon_background_padding = 2131165668;

    public static final int notification_small_icon_size_as_large = 2131165669;

    public static final int notification_subtext_size = 2131165670;

    public static final int notification_top_pad = 2131165671;

    public static final int notification_top_pad_large_text = 2131165672;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231261;

    public static final int notification_bg = 2131231262;

    public static final int notification_bg_low = 2131231263;

    public static final int notification_bg_low_normal = 2131231264;

    public static final int notification_bg_low_pressed = 2131231265;

    public static final int notification_bg_normal = 2131231266;

    public static final int notification_bg_normal_pressed = 2131231267;

    public static final int notification_icon_background = 2131231268;

    public static final int notification_template_icon_bg = 2131231269;

    public static final int notification_template_icon_low_bg = 2131231270;

    public static final int notification_tile_bg = 2131231271;

    public static final int notify_panel_notification_icon_bg = 2131231273;

    public static final int yandex_logo_en = 2131231341;

    public static final int yandex_logo_en_white = 2131231342;

    public static final int yandex_logo_ru = 2131231343;

    public static final int yandex_logo_ru_white = 2131231344;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131361976;

    public static final int action_divider = 2131361979;

    public static final int action_image = 2131361982;

    public static final int action_text = 2131361995;

    public static final int actions = 2131361996;

    public static final int async = 2131362129;

    public static final int blocking = 2131362152;

    public static final int chronometer = 2131362224;

    public static final int forever = 2131362522;

    public static final int icon = 2131362576;

    public static final int icon_group = 2131362578;

    public static final int info = 2131362600;

    public static final int italic = 2131362648;

    public static final int line1 = 2131362666;

    public static final int line3 = 2131362667;

    public static final int normal = 2131362842;

    public static final int notification_background = 2131362848;

    public static final int notification_main_column = 2131362849;

    public static final int notification_main_column_container = 2131362850;

    public static final int right_icon = 2131363070;

    public static final int right_side = 2131363071;

    public static final int tag_transition_group = 2131363266;

    public static final int text = 2131363276;

    public static final int text2 = 2131363277;

    public static final int time = 2131363298;

    public static final int title = 2131363302;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427358;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558723;

    public static final int notification_action_tombstone = 2131558724;

    public static final int notification_template_custom_big = 2131558733;

    public static final int notification_template_icon_group = 2131558734;

    public static final int notification_template_part_chronometer = 2131558738;

    public static final int notification_template_part_time = 2131558739;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131886811;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131952064;

    public static final int TextAppearance_Compat_Notification_Info = 2131952065;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952067;

    public static final int TextAppearance_Compat_Notification_Time = 2131952070;

    public static final int TextAppearance_Compat_Notification_Title = 2131952072;

    public static final int Widget_Compat_NotificationActionContainer = 2131952354;

    public static final int Widget_Compat_NotificationActionText = 2131952355;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = new int[] {
      2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030
    };

    public static final int[] FontFamilyFont = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969022, 2130969031, 2130969032, 2130969033, 2130969758
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int[] PlatformView = new int[] {
      2130969410, 2130969427, 2130969501, 2130969779
    };

    public static final int PlatformView_movable = 0;

    public static final int PlatformView_noninteractive = 1;

    public static final int PlatformView_renderDebug = 2;

    public static final int PlatformView_vulkanEnabled = 3;
  }
}
