package com.calvemex.theowl;

public final class R {
  private R() {}

  public static final class color {
    public static int activityBackground =
        0x7f06001b;
    public static int colorPrimary =
        0x7f060037;
    public static int iconBackground =
        0x7f06007a;
    public static int splashscreen_background =
        0x7f0603c5;
    private color() {}
  }

  public static final class drawable {
    public static int assets_brief_readingdesk =
        0x7f080077;
    public static int assets_icon =
        0x7f080078;
    public static int assets_magazines_aiphoto =
        0x7f080079;
    public static int assets_magazines_booksphoto =
        0x7f08007a;
    public static int assets_magazines_gambiaphoto =
        0x7f08007b;
    public static int assets_magazines_screenphoto =
        0x7f08007c;
    public static int assets_magazines_us =
        0x7f08007d;
    public static int assets_magazines_usphoto =
        0x7f08007e;
    public static int assets_magazines_worldphoto =
        0x7f08007f;
    public static int ic_launcher_background =
        0x7f080106;
    public static int node_modules_exporouter_assets_arrow_down =
        0x7f08019b;
    public static int node_modules_exporouter_assets_arrow_right =
        0x7f08019c;
    public static int node_modules_exporouter_assets_checkmark =
        0x7f08019d;
    public static int node_modules_exporouter_assets_error =
        0x7f08019e;
    public static int node_modules_exporouter_assets_file =
        0x7f08019f;
    public static int node_modules_exporouter_assets_forward =
        0x7f0801a0;
    public static int node_modules_exporouter_assets_pkg =
        0x7f0801a1;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backicon =
        0x7f0801a2;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask =
        0x7f0801a3;
    public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon =
        0x7f0801a4;
    public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon =
        0x7f0801a5;
    public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon =
        0x7f0801a6;
    public static int node_modules_exporouter_assets_sitemap =
        0x7f0801a7;
    public static int node_modules_exporouter_assets_unmatched =
        0x7f0801a8;
    public static int rn_edit_text_material =
        0x7f0801ba;
    public static int splashscreen_logo =
        0x7f0801bc;
    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port =
        0x7f0b004a;
    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher =
        0x7f0f0000;
    public static int ic_launcher_foreground =
        0x7f0f0001;
    public static int ic_launcher_round =
        0x7f0f0002;
    private mipmap() {}
  }

  public static final class raw {
    public static int keep =
        0x7f110001;
    public static int node_modules_expogooglefonts_alegreya_400regular_alegreya_400regular =
        0x7f110002;
    public static int node_modules_expogooglefonts_alegreya_400regular_italic_alegreya_400regular_italic =
        0x7f110003;
    public static int node_modules_expogooglefonts_alegreya_600semibold_alegreya_600semibold =
        0x7f110004;
    public static int node_modules_expogooglefonts_atkinsonhyperlegible_400regular_atkinsonhyperlegible_400regular =
        0x7f110005;
    public static int node_modules_expogooglefonts_atkinsonhyperlegible_400regular_italic_atkinsonhyperlegible_400regular_italic =
        0x7f110006;
    public static int node_modules_expogooglefonts_atkinsonhyperlegible_700bold_atkinsonhyperlegible_700bold =
        0x7f110007;
    public static int node_modules_expogooglefonts_bricolagegrotesque_200extralight_bricolagegrotesque_200extralight =
        0x7f110008;
    public static int node_modules_expogooglefonts_bricolagegrotesque_300light_bricolagegrotesque_300light =
        0x7f110009;
    public static int node_modules_expogooglefonts_bricolagegrotesque_400regular_bricolagegrotesque_400regular =
        0x7f11000a;
    public static int node_modules_expogooglefonts_bricolagegrotesque_500medium_bricolagegrotesque_500medium =
        0x7f11000b;
    public static int node_modules_expogooglefonts_bricolagegrotesque_600semibold_bricolagegrotesque_600semibold =
        0x7f11000c;
    public static int node_modules_expogooglefonts_bricolagegrotesque_700bold_bricolagegrotesque_700bold =
        0x7f11000d;
    public static int node_modules_expogooglefonts_bricolagegrotesque_800extrabold_bricolagegrotesque_800extrabold =
        0x7f11000e;
    public static int node_modules_expogooglefonts_literata_400regular_italic_literata_400regular_italic =
        0x7f11000f;
    public static int node_modules_expogooglefonts_literata_400regular_literata_400regular =
        0x7f110010;
    public static int node_modules_expogooglefonts_literata_600semibold_literata_600semibold =
        0x7f110011;
    public static int node_modules_expogooglefonts_lora_400regular_italic_lora_400regular_italic =
        0x7f110012;
    public static int node_modules_expogooglefonts_lora_400regular_lora_400regular =
        0x7f110013;
    public static int node_modules_expogooglefonts_lora_600semibold_lora_600semibold =
        0x7f110014;
    public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular =
        0x7f110015;
    public static int node_modules_expogooglefonts_newsreader_400regular_italic_newsreader_400regular_italic =
        0x7f110016;
    public static int node_modules_expogooglefonts_newsreader_400regular_newsreader_400regular =
        0x7f110017;
    public static int node_modules_expogooglefonts_newsreader_500medium_newsreader_500medium =
        0x7f110018;
    public static int node_modules_expogooglefonts_newsreader_600semibold_newsreader_600semibold =
        0x7f110019;
    private raw() {}
  }

  public static final class string {
    public static int app_name =
        0x7f12001f;
    public static int expo_runtime_version =
        0x7f1200ba;
    public static int expo_splash_screen_resize_mode =
        0x7f1200bb;
    public static int react_native_dev_server_ip =
        0x7f12019c;
    private string() {}
  }

  public static final class style {
    public static int AppTheme =
        0x7f13000d;
    public static int Theme_App_SplashScreen =
        0x7f13028a;
    private style() {}
  }
}
