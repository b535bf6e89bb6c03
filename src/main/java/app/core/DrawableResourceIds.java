/*
 * Drawable resource IDs held as static int fields named after the drawables they identify. They
 * fall into groups by name prefix: common sign-in button and icon variants, two googleg icons, a
 * liftoff mute and unmute pair, and notification backgrounds and icon backgrounds. The fields are
 * public and not final, so any code can reassign them and every reader sees the new value.
 */
package app.core;

public final class DrawableResourceIds {
    public static int common_full_open_on_phone = 2131230890;
    /**
     * The common_google_signin_btn entries come in dark and light families, each with focused,
     * normal and normal_background variants, plus one disabled entry for the icon set and one for
     * the text set.
     */
    public static int common_google_signin_btn_icon_dark = 2131230891;
    public static int common_google_signin_btn_icon_dark_focused = 2131230892;
    public static int common_google_signin_btn_icon_dark_normal = 2131230893;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230894;
    public static int common_google_signin_btn_icon_disabled = 2131230895;
    public static int common_google_signin_btn_icon_light = 2131230896;
    public static int common_google_signin_btn_icon_light_focused = 2131230897;
    public static int common_google_signin_btn_icon_light_normal = 2131230898;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230899;
    public static int common_google_signin_btn_text_dark = 2131230900;
    public static int common_google_signin_btn_text_dark_focused = 2131230901;
    public static int common_google_signin_btn_text_dark_normal = 2131230902;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230903;
    public static int common_google_signin_btn_text_disabled = 2131230904;
    public static int common_google_signin_btn_text_light = 2131230905;
    public static int common_google_signin_btn_text_light_focused = 2131230906;
    public static int common_google_signin_btn_text_light_normal = 2131230907;
    public static int common_google_signin_btn_text_light_normal_background = 2131230908;
    public static int googleg_disabled_color_18 = 2131230920;
    public static int googleg_standard_color_18 = 2131230921;
    /**
     * liftoff_icon_mute and liftoff_icon_unmute form a matching pair.
     */
    public static int liftoff_icon_mute = 2131231080;
    public static int liftoff_icon_unmute = 2131231081;
    /**
     * The notification group covers action, panel and template backgrounds, with low and normal
     * variants, each having a pressed state.
     */
    public static int notification_action_background = 2131231141;
    public static int notification_bg = 2131231142;
    public static int notification_bg_low = 2131231143;
    public static int notification_bg_low_normal = 2131231144;
    public static int notification_bg_low_pressed = 2131231145;
    public static int notification_bg_normal = 2131231146;
    public static int notification_bg_normal_pressed = 2131231147;
    public static int notification_icon_background = 2131231148;
    public static int notification_template_icon_bg = 2131231149;
    public static int notification_template_icon_low_bg = 2131231150;
    public static int notification_tile_bg = 2131231151;
    public static int notify_panel_notification_icon_bg = 2131231152;

    /**
     * The private constructor keeps the class from being instantiated, so it only serves as a
     * namespace for these constants.
     */
    private DrawableResourceIds() {
    }
}
