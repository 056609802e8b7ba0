package com.brivono.mapgo;

/**
 * Layout IDs for inflation. Each names one layout file, and the views inflated from it carry IDs
 * from R$id.
 */
public final class R$layout {
        public static int activity_about_us = 2131427373;
        public static int activity_disclaimers = 2131427374;
        public static int activity_launch = 2131427376;
        public static int activity_login = 2131427377;
        public static int activity_main = 2131427378;
        public static int activity_mine = 2131427379;
        public static int activity_mock_tutorial = 2131427380;
        public static int activity_pay_web_view = 2131427381;
        public static int activity_person = 2131427382;
        public static int activity_reset_password = 2131427383;
        public static int activity_sale = 2131427384;
        public static int activity_sign_up = 2131427385;
        public static int activity_test_route = 2131427386;
        public static int activity_view_annotation = 2131427387;
        /**
         * floating_out does not share the activity_ or pop_ prefix, but it is inflated the same
         * way, by this ID.
         */
        public static int floating_out = 2131427404;
        public static int guide_view_layout1 = 2131427405;
        public static int item_sale_introduce_layout = 2131427408;
        public static int item_search_layout = 2131427409;
        public static int item_vip_layout = 2131427410;
        public static int point_layout = 2131427479;
        public static int pop_app_update_layout = 2131427480;
        public static int pop_buy_play_layout = 2131427481;
        public static int pop_game_suggestions_layout = 2131427482;
        public static int pop_game_update_layout = 2131427483;
        public static int pop_gps_layout = 2131427484;
        public static int pop_install_game = 2131427485;
        public static int pop_limit_country_layout = 2131427486;
        public static int pop_loading = 2131427487;
        public static int pop_mock_location_tips_layout = 2131427488;
        public static int pop_mode_layout = 2131427489;
        public static int pop_permission_layout = 2131427490;
        public static int pop_stop_layout = 2131427491;
        public static int pop_success_layout = 2131427492;
        public static int pop_yaogan_layout = 2131427493;
        public static int search_empty_layout = 2131427494;
        public static int view_map_image_layout = 2131427501;
        public static int view_mine_middle_item_layout = 2131427502;
        public static int view_mine_middle_item_layout2 = 2131427503;
        public static int view_sale_price_item_layout = 2131427504;

        /**
         * Private constructor: no instances are needed for ID constants.
         */
        private R$layout() {}
    }
