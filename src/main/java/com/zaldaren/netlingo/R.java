package com.zaldaren.netlingo;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010001;
        public static final int isGoneWithoutAd=0x7f010005;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int testing=0x7f010000;
        public static final int textColor=0x7f010002;
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int translucent_color=0x7f050002;
        public static final int transparent=0x7f050003;
        public static final int transparent1=0x7f050004;
        public static final int transparent2=0x7f050005;
        public static final int transparentsel=0x7f050006;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int acrsearch_icon=0x7f020000;
        public static final int acrsearch_icon1=0x7f020001;
        public static final int add_add_icon=0x7f020002;
        public static final int add_add_icon_pr=0x7f020003;
        public static final int add_add_icon_un=0x7f020004;
        public static final int add_background=0x7f020005;
        public static final int add_cancel_icon=0x7f020006;
        public static final int add_cancel_icon_pr=0x7f020007;
        public static final int add_cancel_icon_un=0x7f020008;
        public static final int add_dropdown_list=0x7f020009;
        public static final int add_land_add_icon=0x7f02000a;
        public static final int add_land_add_icon_pr=0x7f02000b;
        public static final int add_land_add_icon_un=0x7f02000c;
        public static final int add_land_background=0x7f02000d;
        public static final int add_land_cancel_icon=0x7f02000e;
        public static final int add_land_cancel_icon_pr=0x7f02000f;
        public static final int add_land_cancel_icon_un=0x7f020010;
        public static final int add_land_dropdown_menu=0x7f020011;
        public static final int add_land_menu_background=0x7f020012;
        public static final int back_icon=0x7f020013;
        public static final int back_icon_pr=0x7f020014;
        public static final int back_icon_un=0x7f020015;
        public static final int bg_home=0x7f020016;
        public static final int black_rectangle=0x7f020017;
        public static final int dback_button=0x7f020018;
        public static final int delete_icon_big=0x7f020019;
        public static final int delete_popup=0x7f02001a;
        public static final int delete_popup_land=0x7f02001b;
        public static final int divider=0x7f02001c;
        public static final int dload_more_apps=0x7f02001d;
        public static final int dquit_button=0x7f02001e;
        public static final int fav_button=0x7f02001f;
        public static final int fav_cb=0x7f020020;
        public static final int fav_icon=0x7f020021;
        public static final int harsh_stuff_icon=0x7f020022;
        public static final int icon=0x7f020023;
        public static final int list_all_but=0x7f020024;
        public static final int list_all_button=0x7f020025;
        public static final int mail_button=0x7f020026;
        public static final int mail_icon=0x7f020027;
        public static final int menu_black_rectangle=0x7f020028;
        public static final int menu_button=0x7f020029;
        public static final int menu_icon=0x7f02002a;
        public static final int menu_icon_pr=0x7f02002b;
        public static final int menu_icon_un=0x7f02002c;
        public static final int money_slang=0x7f02002d;
        public static final int online_jargon_icon=0x7f02002e;
        public static final int parent_should_know_icon=0x7f02002f;
        public static final int popular_stuff_icon=0x7f020030;
        public static final int popup_message=0x7f020031;
        public static final int pres_add_icon=0x7f020032;
        public static final int pres_add_icon_pr=0x7f020033;
        public static final int pres_add_icon_un=0x7f020034;
        public static final int pres_fav_icon=0x7f020035;
        public static final int pres_fav_icon_released=0x7f020036;
        public static final int pres_land_add_icon=0x7f020037;
        public static final int pres_land_add_icon_pr=0x7f020038;
        public static final int pres_land_add_icon_un=0x7f020039;
        public static final int pres_land_back_icon=0x7f02003a;
        public static final int pres_land_back_icon_pr=0x7f02003b;
        public static final int pres_land_back_icon_un=0x7f02003c;
        public static final int pres_land_background=0x7f02003d;
        public static final int pres_land_menu_background=0x7f02003e;
        public static final int pres_land_menu_icon=0x7f02003f;
        public static final int pres_land_menu_icon_pr=0x7f020040;
        public static final int pres_land_menu_icon_un=0x7f020041;
        public static final int pres_up_black_rectangle=0x7f020042;
        public static final int presentation=0x7f020043;
        public static final int quit_button=0x7f020044;
        public static final int quit_icon=0x7f020045;
        public static final int released_button=0x7f020046;
        public static final int scroll=0x7f020047;
        public static final int scroll_line=0x7f020048;
        public static final int search_button=0x7f020049;
        public static final int search_icon=0x7f02004a;
        public static final int search_popup=0x7f02004b;
        public static final int search_popup_land=0x7f02004c;
        public static final int sound_cb=0x7f02004d;
        public static final int sound_icon=0x7f02004e;
        public static final int sound_mute_icon=0x7f02004f;
        public static final int start_but=0x7f020050;
        public static final int start_button=0x7f020051;
        public static final int text_lingo_icon=0x7f020052;
        public static final int topic_background=0x7f020053;
        public static final int unreleased_button=0x7f020054;
    }
    public static final class id {
        public static final int Acr_add_but=0x7f070002;
        public static final int Acr_back_but=0x7f070006;
        public static final int Acr_menu_but=0x7f070005;
        public static final int Acr_search_but=0x7f070004;
        public static final int Bus_slang=0x7f07002c;
        public static final int DialogBackBut=0x7f070026;
        public static final int DialogQuitBut=0x7f070027;
        public static final int Every_par=0x7f07002e;
        public static final int Harsh_stuff=0x7f070031;
        public static final int Home_fav_but=0x7f070020;
        public static final int Home_mail_but=0x7f07001e;
        public static final int Home_quit_but=0x7f070021;
        public static final int Home_sound_cb=0x7f07001f;
        public static final int LoadMoreBut=0x7f070025;
        public static final int Menu_back_but=0x7f070032;
        public static final int Onl_jar=0x7f07002d;
        public static final int Pop_stuff=0x7f07002f;
        public static final int SearchTextField=0x7f070003;
        public static final int Text_ling=0x7f070030;
        public static final int acr_del_dialog_rl=0x7f07000a;
        public static final int acr_del_popup=0x7f07000b;
        public static final int acr_del_popup_no=0x7f07000d;
        public static final int acr_del_popup_ok=0x7f07000c;
        public static final int acr_delete=0x7f070037;
        public static final int acr_dialog_rl=0x7f070007;
        public static final int acr_main_rl=0x7f070000;
        public static final int acr_search_popup=0x7f070008;
        public static final int acr_search_popup_ok=0x7f070009;
        public static final int add_acr_textfield=0x7f070016;
        public static final int add_add_but=0x7f070019;
        public static final int add_bus_slang=0x7f070010;
        public static final int add_cancel_but=0x7f070018;
        public static final int add_harsh_stuff=0x7f070015;
        public static final int add_mean_textfield=0x7f070017;
        public static final int add_onl_jar=0x7f070012;
        public static final int add_par_know=0x7f070011;
        public static final int add_pop_stuff=0x7f070013;
        public static final int add_sel_textView=0x7f07000e;
        public static final int add_select_dialog=0x7f07000f;
        public static final int add_text_ling=0x7f070014;
        public static final int bg_home=0x7f07001c;
        public static final int bg_rl=0x7f07001b;
        public static final int checkbox=0x7f070034;
        public static final int dialog_rl=0x7f070024;
        public static final int home_bot_menu=0x7f07001d;
        public static final int list_all_but=0x7f070022;
        public static final int main_main_rl=0x7f07001a;
        public static final int noFavText=0x7f070001;
        public static final int rl=0x7f070033;
        public static final int send_dialog_rl=0x7f070028;
        public static final int send_popup=0x7f070029;
        public static final int send_popup_no=0x7f07002b;
        public static final int send_popup_ok=0x7f07002a;
        public static final int start_but=0x7f070023;
        public static final int text1=0x7f070035;
        public static final int text2=0x7f070036;
    }
    public static final class layout {
        public static final int acronym_screen=0x7f030000;
        public static final int add_screen=0x7f030001;
        public static final int main=0x7f030002;
        public static final int menu_screen=0x7f030003;
        public static final int row=0x7f030004;
    }
    public static final class raw {
        public static final int turnpage=0x7f040000;
        public static final int wff_click=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int sms_text=0x7f060002;
    }
    public static final class styleable {
        /**
         * Attributes for the AdMob AdView widget.
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_testing = 0;
        public static final int com_admob_android_ads_AdView_textColor = 2;
    }
}
