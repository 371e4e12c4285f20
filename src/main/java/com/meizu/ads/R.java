package com.meizu.ads;

public final class R {
    private R() {}

    public static final class xml {
        public static final int network_security_config = 0x7f0b0004;

        private xml() {}
    }

    public static final class style {
        public static final int DownloadConfirmDialogAnimationRight =
                0x7f0a0005;
        public static final int DownloadConfirmDialogAnimationUp = 0x7f0a0006;
        public static final int DownloadConfirmDialogFullScreen = 0x7f0a0007;

        private style() {}
    }

    public static final class layout {
        public static final int mz_ads_download_confirm_dialog = 0x7f070017;

        private layout() {}
    }

    public static final class id {
        public static final int download_confirm_close = 0x7f050007;
        public static final int download_confirm_confirm = 0x7f050008;
        public static final int download_confirm_content = 0x7f050009;
        public static final int download_confirm_holder = 0x7f05000a;
        public static final int download_confirm_progress_bar = 0x7f05000b;
        public static final int download_confirm_reload_button = 0x7f05000c;
        public static final int download_confirm_root = 0x7f05000d;

        private id() {}
    }

    public static final class drawable {
        public static final int mz_ads_download_confirm_background_confirm =
                0x7f040070;
        public static final int mz_ads_download_confirm_background_landscape =
                0x7f040071;
        public static final int mz_ads_download_confirm_background_portrait =
                0x7f040072;
        public static final int mz_ads_ic_download_confirm_close = 0x7f040073;

        private drawable() {}
    }

    public static final class anim {
        public static final int mz_ads_download_confirm_dialog_slide_right_in =
                0x7f010003;
        public static final int mz_ads_download_confirm_dialog_slide_up =
                0x7f010004;

        private anim() {}
    }
}
