package com.brivono.mapgo;

/**
 * Mipmap image IDs. Field names equal resource names, so spellings such as icon_searcy,
 * iocn_quanquan and iocn_un_coll stay as written unless the image file is renamed too.
 */
public final class R$mipmap {
        public static int app_update = 2131558400;
        public static int bg_login_img = 2131558401;
        public static int bg_mine_main = 2131558402;
        public static int bg_mine_middle_img = 2131558403;
        public static int bg_mine_middle_img_vip = 2131558404;
        public static int bg_mine_top_img = 2131558405;
        public static int bg_mine_top_vip_img = 2131558406;
        public static int bg_reset_password_img = 2131558407;
        public static int bg_sale_buy_btn = 2131558408;
        public static int bg_sale_off = 2131558409;
        public static int game_update_bg = 2131558410;
        public static int ic_app_logo = 2131558411;
        public static int ic_back_black_1 = 2131558412;
        public static int ic_back_white_1 = 2131558413;
        public static int ic_close_white_1 = 2131558414;
        public static int ic_eye_hide = 2131558415;
        public static int ic_eye_show = 2131558416;
        public static int ic_gps_location_logo = 2131558417;
        public static int ic_gps_permission_tips_logo = 2131558418;
        /**
         * ic_launcher and ic_launcher_round are separate images with separate IDs. Code that shows
         * an icon picks one of them explicitly.
         */
        public static int ic_launcher = 2131558419;
        public static int ic_launcher_round = 2131558420;
        public static int ic_mine_item_about_logo = 2131558421;
        public static int ic_mine_item_disclaimers_logo = 2131558422;
        public static int ic_mine_item_upgrade_logo = 2131558423;
        public static int ic_mine_middle_control = 2131558424;
        public static int ic_mine_middle_control_vip = 2131558425;
        public static int ic_mine_middle_location = 2131558426;
        public static int ic_mine_middle_location_vip = 2131558427;
        public static int ic_mine_middle_record = 2131558428;
        public static int ic_mine_middle_record_vip = 2131558429;
        public static int ic_mine_middle_simulated = 2131558430;
        public static int ic_mine_middle_simulated_vip = 2131558431;
        public static int ic_mine_top_vip_activated_logo = 2131558432;
        public static int ic_mine_top_vip_check = 2131558433;
        public static int ic_mine_top_vip_expired_logo = 2131558434;
        public static int ic_mine_top_vip_free_logo = 2131558435;
        public static int ic_mine_top_vip_renew = 2131558436;
        public static int ic_mine_top_vip_upgrade = 2131558437;
        public static int ic_sale_img = 2131558438;
        public static int ic_sale_introduce_location = 2131558439;
        public static int ic_sale_introduce_position = 2131558440;
        public static int ic_sale_introduce_route = 2131558441;
        public static int ic_sale_introduce_unlimit = 2131558442;
        public static int ic_sale_tips_img = 2131558443;
        public static int ic_setting_tips_img_1 = 2131558444;
        public static int ic_setting_tips_img_2 = 2131558445;
        public static int ic_tutorial_2_first = 2131558446;
        public static int ic_tutorial_2_second = 2131558447;
        public static int ic_tutorial_step_1_first = 2131558448;
        public static int ic_tutorial_step_1_second = 2131558449;
        public static int ic_user_avatar_log_out = 2131558450;
        public static int ic_user_avatar_login = 2131558451;
        public static int icon_add = 2131558452;
        public static int icon_baokemeng = 2131558453;
        public static int icon_baokemeng_logo = 2131558454;
        public static int icon_baokemeng_seect = 2131558455;
        public static int icon_current_point = 2131558456;
        public static int icon_default_mine = 2131558457;
        public static int icon_default_zhinanzhen = 2131558458;
        public static int icon_duihao = 2131558459;
        public static int icon_empty = 2131558460;
        public static int icon_guide1 = 2131558461;
        public static int icon_guide2 = 2131558462;
        public static int icon_guide3 = 2131558463;
        public static int icon_image_close = 2131558464;
        public static int icon_jian = 2131558465;
        public static int icon_lengque = 2131558466;
        public static int icon_lengque_un = 2131558467;
        public static int icon_line = 2131558468;
        public static int icon_line_coll_un = 2131558469;
        public static int icon_location_position = 2131558470;
        public static int icon_logo = 2131558471;
        public static int icon_mark_top = 2131558472;
        public static int icon_mine = 2131558473;
        public static int icon_mine_next = 2131558474;
        public static int icon_mine_p_back = 2131558475;
        public static int icon_mode_line = 2131558476;
        public static int icon_mode_location = 2131558477;
        public static int icon_no_jiao_default = 2131558478;
        public static int icon_pop_bottom = 2131558479;
        public static int icon_pop_close = 2131558480;
        public static int icon_pop_up = 2131558481;
        public static int icon_read_marker = 2131558482;
        public static int icon_resize_btn = 2131558483;
        public static int icon_search = 2131558484;
        public static int icon_search_close = 2131558485;
        public static int icon_searcy = 2131558486;
        public static int icon_seek_th = 2131558487;
        public static int icon_select = 2131558488;
        /**
         * Paired names do not mirror each other: icon_select_zixingche pairs with
         * icon_unselect_zixingcheng. Building one name from the other and looking it up by name
         * would miss, so use the fields directly.
         */
        public static int icon_select_buxing = 2131558489;
        public static int icon_select_car = 2131558490;
        public static int icon_select_zixingche = 2131558491;
        public static int icon_start_image = 2131558492;
        public static int icon_stop = 2131558493;
        public static int icon_unselect = 2131558494;
        public static int icon_unselect_buxing = 2131558495;
        public static int icon_unselect_car = 2131558496;
        public static int icon_unselect_zixingcheng = 2131558497;
        public static int icon_update_top = 2131558498;
        public static int icon_vip_banner = 2131558499;
        public static int icon_vip_mine = 2131558500;
        public static int icon_vip_photo = 2131558501;
        public static int icon_wenjianjia = 2131558502;
        public static int icon_yaogan = 2131558503;
        /**
         * icon_yaogan_bofang and icon_yaogan_zanting are two distinct images. A toggle must swap
         * between both IDs rather than reuse one.
         */
        public static int icon_yaogan_bofang = 2131558504;
        public static int icon_yaogan_zanting = 2131558505;
        public static int icon_yaogao_close = 2131558506;
        public static int iocn_quanquan = 2131558507;
        public static int iocn_un_coll = 2131558508;
        public static int p_icon_close = 2131558509;
        public static int p_icon_exit = 2131558510;
        public static int p_icon_ing = 2131558511;
        public static int p_icon_open = 2131558512;
        public static int p_icon_pause = 2131558513;
        public static int update_close = 2131558514;

        /**
         * Private constructor: the class holds image IDs only.
         */
        private R$mipmap() {}
    }
