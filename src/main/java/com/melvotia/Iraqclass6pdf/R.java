package com.melvotia.Iraqclass6pdf;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int colorAccent = 0x7f050046;
        public static int colorPrimary = 0x7f050047;
        public static int colorPrimaryDark = 0x7f050048;
        public static int gray = 0x7f050082;
        public static int ic_launcher_background = 0x7f050085;
        public static int tab_icon_color = 0x7f05030c;
    }
    public static final class drawable {
        private drawable() {}

        public static int ic_baseline_card_giftcard_24 = 0x7f0700e0;
        public static int ic_baseline_policy_24 = 0x7f0700e1;
        public static int ic_books = 0x7f0700e2;
        public static int ic_launcher_background = 0x7f0700e6;
        public static int ic_launcher_foreground = 0x7f0700e7;
        public static int ic_notes = 0x7f0700ef;
        public static int logo1 = 0x7f0700f1;
        public static int rounded_corner = 0x7f07013b;
    }
    public static final class id {
        private id() {}

        public static int AdContainer = 0x7f080001;
        public static int ad_app_icon = 0x7f080049;
        public static int ad_body = 0x7f08004a;
        public static int ad_call_to_action = 0x7f08004b;
        public static int ad_headline = 0x7f08004e;
        public static int ad_media = 0x7f08004f;
        public static int ad_stars = 0x7f080051;
        public static int ad_store = 0x7f080052;
        public static int answerText = 0x7f08005e;
        public static int buttonContainer = 0x7f08008f;
        public static int expandArrow = 0x7f0800e6;
        public static int expandHint = 0x7f0800e7;
        public static int explanationLayout = 0x7f0800ea;
        public static int explanationText = 0x7f0800eb;
        public static int filesScrollView = 0x7f0800ed;
        public static int jsonOverlay = 0x7f08011f;
        public static int mlazemButtonContainer = 0x7f08014c;
        public static int mlazemScrollView = 0x7f08014d;
        public static int noADbutton = 0x7f08017f;
        public static int noADtext = 0x7f080180;
        public static int pagenumber = 0x7f080193;
        public static int pdfView = 0x7f08019c;
        public static int policyButton = 0x7f0801a0;
        public static int policyText = 0x7f0801a1;
        public static int qaRecyclerView = 0x7f0801a8;
        public static int questionText = 0x7f0801a9;
        public static int searchBox = 0x7f0801c1;
        public static int solutionButton = 0x7f0801ed;
        public static int tabLayout = 0x7f080208;
        public static int toolbarmain = 0x7f08022d;
    }
    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;
        public static int activity_study = 0x7f0b001d;
        public static int item_qa = 0x7f0b0034;
        public static int layout_dialog_main = 0x7f0b0035;
        public static int native_ad_layout = 0x7f0b007b;
        public static int toolbarmain = 0x7f0b0090;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_adaptive_back = 0x7f0e0001;
        public static int ic_launcher_adaptive_fore = 0x7f0e0002;
        public static int ic_launcher_foreground = 0x7f0e0003;
        public static int ic_launcher_round = 0x7f0e0004;
    }
    public static final class string {
        private string() {}

        public static int app_ID = 0x7f11001c;
        public static int app_name = 0x7f11001d;
        public static int app_name_ar = 0x7f11001e;
        public static int banner_ad_id_offical = 0x7f11002b;
        public static int banner_ad_id_testing = 0x7f11002c;
        public static int full_screen_ad_id_offical = 0x7f110052;
        public static int full_screen_ad_id_test = 0x7f110053;
        public static int native_ad_id_offical = 0x7f1100ba;
        public static int native_ad_id_testing = 0x7f1100bb;
        public static int policyLink = 0x7f1100cf;
        public static int reward_ad_id_offical = 0x7f1100d0;
        public static int reward_ad_id_test = 0x7f1100d1;
        public static int tab_files = 0x7f1100e0;
        public static int tab_mlazem = 0x7f1100e1;
    }
    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f120009;
    }
    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }
}
