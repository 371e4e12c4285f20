package com.mintegral.ads.plugins;

public final class R {
    private R() {}

    public static final class xml {
        public static final int mtg_provider_paths = 0x7f0b0003;
        public static final int network_security_config = 0x7f0b0004;

        private xml() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int MintegralAppTheme = 0x7f0a0009;
        public static final int mintegral_reward_theme = 0x7f0a0013;
        public static final int mintegral_transparent_theme = 0x7f0a0014;

        private style() {}
    }

    public static final class string {
        public static final int mintegral_download_notify_cancel = 0x7f090002;
        public static final int mintegral_download_notify_continue = 0x7f090003;
        public static final int mintegral_download_notify_download_failed = 0x7f090004;
        public static final int mintegral_download_notify_download_finish_to_install = 0x7f090005;
        public static final int mintegral_download_notify_download_interrupt = 0x7f090006;
        public static final int mintegral_download_notify_downloading = 0x7f090007;
        public static final int mintegral_download_notify_network_error = 0x7f090008;
        public static final int mintegral_download_notify_pause = 0x7f090009;
        public static final int mintegral_download_notify_prefix_download = 0x7f09000a;
        public static final int mintegral_download_notify_prefix_pause = 0x7f09000b;
        public static final int mintegral_download_notify_start_download = 0x7f09000c;
        public static final int mintegral_download_notify_update_finish_to_install = 0x7f09000d;
        public static final int mintegral_download_notify_update_package = 0x7f09000e;
        public static final int mintegral_reward_appdesc = 0x7f09000f;
        public static final int mintegral_reward_apptitle = 0x7f090010;
        public static final int mintegral_reward_clickable_cta_btntext = 0x7f090011;
        public static final int mintegral_reward_endcard_ad = 0x7f090012;
        public static final int mintegral_reward_endcard_vast_notice = 0x7f090013;
        public static final int mintegral_reward_install = 0x7f090014;
        public static final int mintegral_splash_count_time_can_skip = 0x7f090015;
        public static final int mintegral_splash_count_time_can_skip_not = 0x7f090016;
        public static final int mintegral_splash_count_time_can_skip_s = 0x7f090017;

        private string() {}
    }

    public static final class layout {
        public static final int loading_alert = 0x7f070000;
        public static final int mintegral_bt_container = 0x7f070001;
        public static final int mintegral_close_imageview_layout = 0x7f070002;
        public static final int mintegral_cm_alertview = 0x7f070003;
        public static final int mintegral_interstitial_activity = 0x7f070004;
        public static final int mintegral_jscommon_authoritylayout = 0x7f070005;
        public static final int mintegral_loading_dialog = 0x7f070006;
        public static final int mintegral_loading_view = 0x7f070007;
        public static final int mintegral_more_offer_activity = 0x7f070008;
        public static final int mintegral_nativex_fullbasescreen = 0x7f070009;
        public static final int mintegral_nativex_fullscreen_top = 0x7f07000a;
        public static final int mintegral_nativex_mtgmediaview = 0x7f07000b;
        public static final int mintegral_nativex_playerview = 0x7f07000c;
        public static final int mintegral_playercommon_player_view = 0x7f07000d;
        public static final int mintegral_reward_activity_video_templete = 0x7f07000e;
        public static final int mintegral_reward_activity_video_templete_transparent = 0x7f07000f;
        public static final int mintegral_reward_clickable_cta = 0x7f070010;
        public static final int mintegral_reward_endcard_h5 = 0x7f070011;
        public static final int mintegral_reward_endcard_native_hor = 0x7f070012;
        public static final int mintegral_reward_endcard_native_land = 0x7f070013;
        public static final int mintegral_reward_endcard_vast = 0x7f070014;
        public static final int mintegral_reward_videoview_item = 0x7f070015;

        private layout() {}
    }

    public static final class id {
        public static final int linescroll = 0x7f050014;
        public static final int mintegral_bt_container = 0x7f050017;
        public static final int mintegral_bt_container_root = 0x7f050018;
        public static final int mintegral_center_view = 0x7f050019;
        public static final int mintegral_close = 0x7f05001a;
        public static final int mintegral_close_imageview = 0x7f05001b;
        public static final int mintegral_cta_layout = 0x7f05001c;
        public static final int mintegral_fb_mediaview_layout = 0x7f05001d;
        public static final int mintegral_full_animation_content = 0x7f05001e;
        public static final int mintegral_full_animation_player = 0x7f05001f;
        public static final int mintegral_full_iv_close = 0x7f050020;
        public static final int mintegral_full_pb_loading = 0x7f050021;
        public static final int mintegral_full_player_parent = 0x7f050022;
        public static final int mintegral_full_rl_close = 0x7f050023;
        public static final int mintegral_full_rl_playcontainer = 0x7f050024;
        public static final int mintegral_full_tv_display_content = 0x7f050025;
        public static final int mintegral_full_tv_display_description = 0x7f050026;
        public static final int mintegral_full_tv_display_icon = 0x7f050027;
        public static final int mintegral_full_tv_display_title = 0x7f050028;
        public static final int mintegral_full_tv_feeds_star = 0x7f050029;
        public static final int mintegral_full_tv_install = 0x7f05002a;
        public static final int mintegral_interstitial_iv_close = 0x7f05002b;
        public static final int mintegral_interstitial_pb = 0x7f05002c;
        public static final int mintegral_interstitial_wv = 0x7f05002d;
        public static final int mintegral_iv_adbanner = 0x7f05002e;
        public static final int mintegral_iv_adbanner_bg = 0x7f05002f;
        public static final int mintegral_iv_appicon = 0x7f050030;
        public static final int mintegral_iv_close = 0x7f050031;
        public static final int mintegral_iv_flag = 0x7f050032;
        public static final int mintegral_iv_icon = 0x7f050033;
        public static final int mintegral_iv_iconbg = 0x7f050034;
        public static final int mintegral_iv_link = 0x7f050035;
        public static final int mintegral_iv_logo = 0x7f050036;
        public static final int mintegral_iv_pause = 0x7f050037;
        public static final int mintegral_iv_play = 0x7f050038;
        public static final int mintegral_iv_playend_pic = 0x7f050039;
        public static final int mintegral_iv_sound = 0x7f05003a;
        public static final int mintegral_iv_sound_animation = 0x7f05003b;
        public static final int mintegral_iv_vastclose = 0x7f05003c;
        public static final int mintegral_iv_vastok = 0x7f05003d;
        public static final int mintegral_jscommon_checkBox = 0x7f05003e;
        public static final int mintegral_jscommon_okbutton = 0x7f05003f;
        public static final int mintegral_jscommon_webcontent = 0x7f050040;
        public static final int mintegral_left = 0x7f050041;
        public static final int mintegral_ll_loading = 0x7f050042;
        public static final int mintegral_ll_playerview_container = 0x7f050043;
        public static final int mintegral_middle = 0x7f050044;
        public static final int mintegral_my_big_img = 0x7f050045;
        public static final int mintegral_native_ec_layout = 0x7f050046;
        public static final int mintegral_native_pb = 0x7f050047;
        public static final int mintegral_native_rl_root = 0x7f050048;
        public static final int mintegral_nativex_webview_layout = 0x7f050049;
        public static final int mintegral_nativex_webview_layout_webview = 0x7f05004a;
        public static final int mintegral_playercommon_ll_loading = 0x7f05004b;
        public static final int mintegral_playercommon_ll_sur_container = 0x7f05004c;
        public static final int mintegral_playercommon_rl_root = 0x7f05004d;
        public static final int mintegral_progress = 0x7f05004e;
        public static final int mintegral_right = 0x7f05004f;
        public static final int mintegral_rl_content = 0x7f050050;
        public static final int mintegral_rl_mediaview_root = 0x7f050051;
        public static final int mintegral_rl_playing_close = 0x7f050052;
        public static final int mintegral_sound_switch = 0x7f050053;
        public static final int mintegral_sv_starlevel = 0x7f050054;
        public static final int mintegral_temp_container = 0x7f050055;
        public static final int mintegral_textureview = 0x7f050056;
        public static final int mintegral_title_layout = 0x7f050057;
        public static final int mintegral_tv_appdesc = 0x7f050058;
        public static final int mintegral_tv_apptitle = 0x7f050059;
        public static final int mintegral_tv_cta = 0x7f05005a;
        public static final int mintegral_tv_desc = 0x7f05005b;
        public static final int mintegral_tv_install = 0x7f05005c;
        public static final int mintegral_tv_number = 0x7f05005d;
        public static final int mintegral_tv_number_layout = 0x7f05005e;
        public static final int mintegral_tv_sound = 0x7f05005f;
        public static final int mintegral_tv_vasttag = 0x7f050060;
        public static final int mintegral_tv_vasttitle = 0x7f050061;
        public static final int mintegral_vfpv = 0x7f050062;
        public static final int mintegral_video_common_alertview_cancel_button = 0x7f050063;
        public static final int mintegral_video_common_alertview_confirm_button = 0x7f050064;
        public static final int mintegral_video_common_alertview_contentview = 0x7f050065;
        public static final int mintegral_video_common_alertview_titleview = 0x7f050066;
        public static final int mintegral_video_templete_container = 0x7f050067;
        public static final int mintegral_video_templete_progressbar = 0x7f050068;
        public static final int mintegral_video_templete_videoview = 0x7f050069;
        public static final int mintegral_video_templete_webview_parent = 0x7f05006a;
        public static final int mintegral_view_cover = 0x7f05006b;
        public static final int mintegral_viewgroup_ctaroot = 0x7f05006c;
        public static final int mintegral_windwv_close = 0x7f05006d;
        public static final int mintegral_windwv_content_rl = 0x7f05006e;
        public static final int progressBar = 0x7f050073;
        public static final int progressBar1 = 0x7f050074;
        public static final int textView = 0x7f050078;

        private id() {}
    }

    public static final class drawable {
        public static final int mintegral_banner_close = 0x7f04001f;
        public static final int mintegral_close = 0x7f040020;
        public static final int mintegral_close_background = 0x7f040021;
        public static final int mintegral_cm_alertview_bg = 0x7f040022;
        public static final int mintegral_cm_alertview_cancel_bg = 0x7f040023;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 0x7f040024;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 0x7f040025;
        public static final int mintegral_cm_alertview_confirm_bg = 0x7f040026;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 0x7f040027;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 0x7f040028;
        public static final int mintegral_cm_backward = 0x7f040029;
        public static final int mintegral_cm_backward_disabled = 0x7f04002a;
        public static final int mintegral_cm_backward_nor = 0x7f04002b;
        public static final int mintegral_cm_backward_selected = 0x7f04002c;
        public static final int mintegral_cm_end_animation = 0x7f04002d;
        public static final int mintegral_cm_exits = 0x7f04002e;
        public static final int mintegral_cm_exits_nor = 0x7f04002f;
        public static final int mintegral_cm_exits_selected = 0x7f040030;
        public static final int mintegral_cm_forward = 0x7f040031;
        public static final int mintegral_cm_forward_disabled = 0x7f040032;
        public static final int mintegral_cm_forward_nor = 0x7f040033;
        public static final int mintegral_cm_forward_selected = 0x7f040034;
        public static final int mintegral_cm_head = 0x7f040035;
        public static final int mintegral_cm_highlight = 0x7f040036;
        public static final int mintegral_cm_progress = 0x7f040037;
        public static final int mintegral_cm_refresh = 0x7f040038;
        public static final int mintegral_cm_refresh_nor = 0x7f040039;
        public static final int mintegral_cm_refresh_selected = 0x7f04003a;
        public static final int mintegral_cm_tail = 0x7f04003b;
        public static final int mintegral_demo_star_nor = 0x7f04003c;
        public static final int mintegral_demo_star_sel = 0x7f04003d;
        public static final int mintegral_interstitial_close = 0x7f04003e;
        public static final int mintegral_interstitial_over = 0x7f04003f;
        public static final int mintegral_loading_bg = 0x7f040040;
        public static final int mintegral_native_advanced_close_icon = 0x7f040041;
        public static final int mintegral_native_bg_loading_camera = 0x7f040042;
        public static final int mintegral_nativex_close = 0x7f040043;
        public static final int mintegral_nativex_cta_land_nor = 0x7f040044;
        public static final int mintegral_nativex_cta_land_pre = 0x7f040045;
        public static final int mintegral_nativex_cta_por_nor = 0x7f040046;
        public static final int mintegral_nativex_cta_por_pre = 0x7f040047;
        public static final int mintegral_nativex_full_land_close = 0x7f040048;
        public static final int mintegral_nativex_full_protial_close = 0x7f040049;
        public static final int mintegral_nativex_fullview_background = 0x7f04004a;
        public static final int mintegral_nativex_pause = 0x7f04004b;
        public static final int mintegral_nativex_play = 0x7f04004c;
        public static final int mintegral_nativex_play_bg = 0x7f04004d;
        public static final int mintegral_nativex_play_progress = 0x7f04004e;
        public static final int mintegral_nativex_sound1 = 0x7f04004f;
        public static final int mintegral_nativex_sound2 = 0x7f040050;
        public static final int mintegral_nativex_sound3 = 0x7f040051;
        public static final int mintegral_nativex_sound4 = 0x7f040052;
        public static final int mintegral_nativex_sound5 = 0x7f040053;
        public static final int mintegral_nativex_sound6 = 0x7f040054;
        public static final int mintegral_nativex_sound7 = 0x7f040055;
        public static final int mintegral_nativex_sound8 = 0x7f040056;
        public static final int mintegral_nativex_sound_animation = 0x7f040057;
        public static final int mintegral_nativex_sound_bg = 0x7f040058;
        public static final int mintegral_nativex_sound_close = 0x7f040059;
        public static final int mintegral_nativex_sound_open = 0x7f04005a;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f04005b;
        public static final int mintegral_reward_close = 0x7f04005c;
        public static final int mintegral_reward_close_ec = 0x7f04005d;
        public static final int mintegral_reward_end_close_shape_oval = 0x7f04005e;
        public static final int mintegral_reward_end_land_shape = 0x7f04005f;
        public static final int mintegral_reward_end_pager_logo = 0x7f040060;
        public static final int mintegral_reward_end_shape_oval = 0x7f040061;
        public static final int mintegral_reward_flag_cn = 0x7f040062;
        public static final int mintegral_reward_flag_en = 0x7f040063;
        public static final int mintegral_reward_notice = 0x7f040064;
        public static final int mintegral_reward_shape_end_pager = 0x7f040065;
        public static final int mintegral_reward_shape_progress = 0x7f040066;
        public static final int mintegral_reward_sound_close = 0x7f040067;
        public static final int mintegral_reward_sound_open = 0x7f040068;
        public static final int mintegral_reward_user = 0x7f040069;
        public static final int mintegral_reward_vast_end_close = 0x7f04006a;
        public static final int mintegral_reward_vast_end_ok = 0x7f04006b;
        public static final int mintegral_splash_close_bg = 0x7f04006c;
        public static final int mintegral_video_common_full_star = 0x7f04006d;
        public static final int mintegral_video_common_full_while_star = 0x7f04006e;
        public static final int mintegral_video_common_half_star = 0x7f04006f;

        private drawable() {}
    }

    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 0x7f030000;
        public static final int mintegral_video_common_alertview_button_height = 0x7f030001;
        public static final int mintegral_video_common_alertview_button_margintop = 0x7f030002;
        public static final int mintegral_video_common_alertview_button_radius = 0x7f030003;
        public static final int mintegral_video_common_alertview_button_textsize = 0x7f030004;
        public static final int mintegral_video_common_alertview_button_width = 0x7f030005;
        public static final int mintegral_video_common_alertview_content_margintop = 0x7f030006;
        public static final int mintegral_video_common_alertview_content_size = 0x7f030007;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 0x7f030008;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 0x7f030009;
        public static final int mintegral_video_common_alertview_title_size = 0x7f03000a;

        private dimen() {}
    }

    public static final class color {
        public static final int mintegral_interstitial_black = 0x7f020000;
        public static final int mintegral_interstitial_white = 0x7f020001;
        public static final int mintegral_nativex_cta_txt_nor = 0x7f020002;
        public static final int mintegral_nativex_cta_txt_pre = 0x7f020003;
        public static final int mintegral_nativex_land_cta_bg_nor = 0x7f020004;
        public static final int mintegral_nativex_por_cta_bg_nor = 0x7f020005;
        public static final int mintegral_nativex_por_cta_bg_pre = 0x7f020006;
        public static final int mintegral_nativex_sound_bg = 0x7f020007;
        public static final int mintegral_reward_black = 0x7f020008;
        public static final int mintegral_reward_cta_bg = 0x7f020009;
        public static final int mintegral_reward_desc_textcolor = 0x7f02000a;
        public static final int mintegral_reward_endcard_hor_bg = 0x7f02000b;
        public static final int mintegral_reward_endcard_land_bg = 0x7f02000c;
        public static final int mintegral_reward_endcard_line_bg = 0x7f02000d;
        public static final int mintegral_reward_endcard_vast_bg = 0x7f02000e;
        public static final int mintegral_reward_kiloo_background = 0x7f02000f;
        public static final int mintegral_reward_minicard_bg = 0x7f020010;
        public static final int mintegral_reward_six_black_transparent = 0x7f020011;
        public static final int mintegral_reward_title_textcolor = 0x7f020012;
        public static final int mintegral_reward_white = 0x7f020013;
        public static final int mintegral_splash_count_time_skip_text_color = 0x7f020014;
        public static final int mintegral_video_common_alertview_bg = 0x7f020015;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 0x7f020016;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 0x7f020017;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 0x7f020018;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 0x7f020019;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 0x7f02001a;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 0x7f02001b;
        public static final int mintegral_video_common_alertview_content_textcolor = 0x7f02001c;
        public static final int mintegral_video_common_alertview_title_textcolor = 0x7f02001d;

        private color() {}
    }

    public static final class anim {
        public static final int mintegral_anim_scale = 0x7f010000;
        public static final int mintegral_reward_activity_open = 0x7f010001;
        public static final int mintegral_reward_activity_stay = 0x7f010002;

        private anim() {}
    }
}
