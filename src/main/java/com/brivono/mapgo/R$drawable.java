package com.brivono.mapgo;

/**
 * Drawable IDs. A field name must match its resource name, so names such as btn_buxing or
 * blue_stork_12 stay as written unless the resource is renamed with them.
 */
public final class R$drawable {
        public static int baokemeng_bg = 2131165306;
        public static int bg_10_417 = 2131165307;
        public static int bg_10_433 = 2131165308;
        public static int bg_12 = 2131165309;
        public static int bg_disclaimers_serial_shape = 2131165310;
        public static int bg_login_btn_enable_shape = 2131165311;
        public static int bg_login_btn_unable_shape = 2131165312;
        public static int bg_login_edit_error_shape = 2131165313;
        public static int bg_login_edit_normal_shape = 2131165314;
        public static int bg_mine_vip_account_expired_shape = 2131165315;
        public static int bg_mine_vip_account_free_shape = 2131165316;
        public static int bg_mine_vip_account_vip_shape = 2131165317;
        public static int bg_mock_result_shape = 2131165318;
        public static int bg_reset_code_enable_shape = 2131165319;
        public static int bg_reset_code_unable_shape = 2131165320;
        public static int bg_sale_price_item_enable_shape = 2131165321;
        public static int bg_sale_price_item_price_enable_shape = 2131165322;
        public static int bg_sale_price_item_price_unable_shape = 2131165323;
        public static int bg_sale_price_item_unable_shape = 2131165324;
        public static int bg_tutorial_serial_shape = 2131165325;
        public static int blue_bg = 2131165326;
        public static int blue_bg_12 = 2131165327;
        public static int blue_stork_12 = 2131165328;
        public static int blue_stork_8 = 2131165329;
        public static int bottom_20_bg = 2131165330;
        public static int btn_buxing = 2131165331;
        public static int btn_car = 2131165332;
        /**
         * btn_car and btn_zixingche are not adjacent in numbering. IDs need not be contiguous, and
         * nothing here indexes by position.
         */
        public static int btn_zixingche = 2131165341;
        public static int cd_icon_bg = 2131165342;
        public static int ea_bg_stork = 2131165367;
        public static int ic_launcher_background = 2131165380;
        public static int ic_launcher_foreground = 2131165381;
        public static int ic_red_marker = 2131165390;
        public static int mine_bg_20 = 2131165660;
        public static int my_seek_bar_style = 2131165698;
        public static int red_bg = 2131165713;
        public static int red_free_bg = 2131165714;
        public static int red_stork_8 = 2131165715;
        public static int stop_bg_20 = 2131165716;
        public static int stork_386_20 = 2131165717;
        public static int stork_blue_bg = 2131165718;
        public static int success_bg = 2131165719;
        public static int w_20_bg = 2131165724;
        public static int w_8_bg = 2131165725;
        public static int w_top_20 = 2131165726;

        /**
         * Private constructor: this class is a holder of IDs only.
         */
        private R$drawable() {}
    }
