package cc.sylerel.proxysdk;

public final class R {
    private R() {}

	public static final class id {
		public static final int webView = 0x7f04003e;
		public static final int tv_refuse = 0x7f04003d;
		public static final int tv_loading = 0x7f04003c;
		public static final int tv_agree = 0x7f04003b;
		public static final int iv_logo = 0x7f04002c;
		public static final int raltato_notificationImage = 0x7f040023;
		public static final int raltato_notificationProgress = 0x7f040025;
		public static final int raltato_notificationTitle = 0x7f040026;
		public static final int raltato_notificationPercent = 0x7f040024;
		public static final int btn_sure_ask = 0x7f040001;
		public static final int sylerel_simple_user = 0x7f040009;
		public static final int sylerel_simple_password = 0x7f040008;
		public static final int sylerel_pay_webview = 0x7f040007;
		public static final int sylerel_pay_iv_question = 0x7f040006;

		private id() {}
	}
	
	public static final class layout {
		public static final int sylerel_pay_website = 0x7f050006;
		public static final int sylerel_notification_item = 0x7f050005;
		public static final int sylerel_login_dialog = 0x7f050004;
		public static final int dkmnew_permission_ask = 0x7f050002;
		public static final int dkm_showagreementdialog = 0x7f050001;

		private layout() {}
	}
	
	public static final class drawable {
		public static final int sylerel_pay_logo = 0x7f030005;
		public static final int sylerel_pay_question = 0x7f030006;
		public static final int sylerel_pay_icon_close = 0x7f030004;
		public static final int raltato_service = 0x7f03003f;
		public static final int raltato_my = 0x7f030027;
		public static final int raltato_bbs = 0x7f03000b;
		public static final int dkm_bg_green_image = 0x7f030000;
		public static final int dkm_bg_red_image = 0x7f030001;
		public static final int dkm_bg_white_image = 0x7f030002;
		public static final int dkm_permission_ask_btn_bg = 0x7f030003;
		public static final int raltato_ball_bg = 0x7f030009;
		public static final int raltato_ball_bg_touch = 0x7f03000a;
		public static final int raltato_icon = 0x7f030024;
		public static final int raltato_popwindow_bg = 0x7f03002a;
		public static final int raltato_popwindow_bg_right = 0x7f03002b;
		public static final int raltato_sidebar_nomal = 0x7f030041;
		public static final int raltato_sidebar_bg = 0x7f030040;
		public static final int raltato_sidepop_bg = 0x7f030042;

		private drawable() {}
	}
	
	public static final class color {
		public static final int dkm_permission_ask_background_FFFCF9 = 0x7f010000;

		private color() {}
	}
	
	public static final class dimen {
		public static final int dialog_marginRight = 0x7f020001;
		public static final int dialog_marginLeft = 0x7f020000;

		private dimen() {}
	}
}
