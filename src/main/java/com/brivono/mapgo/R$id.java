package com.brivono.mapgo;

/**
 * View IDs shared by every layout: there is one field per name, so layouts that use the same name
 * get the same number. A lookup by that ID from a root holding several such views returns only one
 * of them.
 */
public final class R$id {
        /**
         * Fields are not final, so they cannot be switch case labels; compare them with if/else
         * instead. Assigning a new value at runtime makes every later lookup by that field miss
         * its view.
         */
        public static int address = 2131230798;
        /**
         * barrier and barrier1 are distinct IDs. A layout that refers to one name does not match a
         * view carrying the other.
         */
        public static int barrier = 2131230821;
        public static int barrier1 = 2131230822;
        public static int bg = 2131230828;
        public static int bottomLayout = 2131230831;
        public static int btnLayout = 2131230837;
        public static int buxing = 2131230840;
        public static int buxingLayout = 2131230841;
        public static int car = 2131230845;
        public static int carLayout = 2131230846;
        public static int cardView = 2131230847;
        public static int cardViewLine = 2131230848;
        public static int cardViewYaoGan = 2131230849;
        public static int cl_action_layout = 2131230866;
        public static int cl_advice_layout = 2131230867;
        public static int cl_code_layout = 2131230868;
        public static int cl_content_layout = 2131230869;
        public static int cl_describe_layout = 2131230870;
        public static int cl_info_layout = 2131230871;
        public static int cl_logo_layout = 2131230872;
        public static int cl_middle_layout = 2131230873;
        public static int cl_password_again_layout = 2131230874;
        public static int cl_password_layout = 2131230875;
        public static int cl_price_layout = 2131230876;
        public static int cl_purchase_layout = 2131230877;
        public static int cl_purpose_layout = 2131230878;
        public static int cl_title_layout = 2131230879;
        public static int cl_top_layout = 2131230880;
        public static int cl_vip_layout = 2131230881;
        public static int cv_detail_layout = 2131230907;
        public static int cv_price_layout = 2131230908;
        public static int disPriceUnit = 2131230927;
        public static int etSearch = 2131230963;
        public static int et_code = 2131230964;
        public static int et_password = 2131230966;
        public static int et_password_again = 2131230967;
        public static int et_username = 2131230968;
        public static int guideLayout = 2131231006;
        public static int image = 2131231030;
        public static int includeGuideLayout = 2131231035;
        public static int itemVip = 2131231042;
        /**
         * Short names such as iv, tv, view and layout are still one ID each. Any two layouts
         * reusing them share that number, so search from the right root view.
         */
        public static int iv = 2131231044;
        public static int ivBack = 2131231045;
        public static int ivBaokeMeng = 2131231046;
        public static int ivCD = 2131231047;
        public static int ivClose = 2131231048;
        public static int ivCollect = 2131231049;
        public static int ivExit = 2131231050;
        public static int ivGuide1 = 2131231051;
        public static int ivGuide2 = 2131231052;
        public static int ivGuide3 = 2131231053;
        public static int ivLine = 2131231054;
        public static int ivLineColl = 2131231055;
        public static int ivLocationPosition = 2131231056;
        public static int ivMine = 2131231057;
        public static int ivSearch = 2131231058;
        public static int ivSearchIcon = 2131231059;
        public static int ivSelect = 2131231060;
        public static int ivStatus = 2131231061;
        public static int ivWenjianJia = 2131231062;
        public static int ivYaoGan = 2131231063;
        public static int iv_avatar = 2131231064;
        public static int iv_back_btn = 2131231065;
        /**
         * iv_close and ivClose are separate IDs despite the similar names. A view declared with
         * one is not found by the other.
         */
        public static int iv_close = 2131231066;
        /**
         * The number between iv_close and iv_img is unused. Values are not consecutive, so never
         * derive one ID by adding to another.
         */
        public static int iv_img = 2131231068;
        public static int iv_location_logo = 2131231069;
        public static int iv_logo = 2131231070;
        public static int iv_show_password_again_btn = 2131231071;
        public static int iv_show_password_btn = 2131231072;
        public static int iv_step_1_first = 2131231073;
        public static int iv_step_1_second = 2131231074;
        public static int iv_step_2_first = 2131231075;
        public static int iv_step_2_second = 2131231076;
        public static int iv_tips_img = 2131231077;
        public static int iv_tips_img_1 = 2131231078;
        public static int iv_tips_img_2 = 2131231079;
        public static int iv_top_vip_btn = 2131231080;
        public static int iv_vip_logo = 2131231081;
        public static int layout = 2131231085;
        public static int layout1 = 2131231086;
        public static int layout2 = 2131231087;
        public static int layoutS = 2131231088;
        public static int locationTvPoint = 2131231101;
        public static int main = 2131231106;
        public static int mapView = 2131231109;
        public static int modelLine = 2131231139;
        public static int modelLocation = 2131231140;
        public static int okSuggestion = 2131231192;
        public static int openLayout = 2131231197;
        public static int pageLayout = 2131231216;
        public static int progress = 2131231235;
        public static int recyclerView = 2131231241;
        public static int reziseBtn = 2131231250;
        public static int routeOverview = 2131231257;
        public static int rv_introduce_list = 2131231259;
        public static int rv_list = 2131231260;
        public static int sdLayout = 2131231271;
        public static int sdLayout2 = 2131231272;
        public static int searchClose = 2131231274;
        public static int searchLayout = 2131231275;
        public static int searchRecyclerView = 2131231276;
        public static int searchView = 2131231277;
        public static int seekBar = 2131231301;
        public static int seekBar2 = 2131231302;
        public static int startNavigation = 2131231343;
        public static int stop = 2131231348;
        public static int title = 2131231390;
        public static int top = 2131231394;
        public static int topLayout = 2131231395;
        public static int tripProgressCard = 2131231409;
        public static int tv = 2131231410;
        public static int tvAppName = 2131231411;
        public static int tvCancel = 2131231412;
        public static int tvCd = 2131231413;
        public static int tvCdTime = 2131231414;
        public static int tvCir = 2131231415;
        public static int tvClear = 2131231416;
        public static int tvCons = 2131231417;
        public static int tvDes = 2131231418;
        public static int tvDetailedAddress = 2131231419;
        public static int tvDistance = 2131231420;
        public static int tvLine = 2131231421;
        public static int tvLineFree = 2131231422;
        public static int tvMessage = 2131231423;
        public static int tvMove = 2131231424;
        public static int tvNo = 2131231425;
        public static int tvOk = 2131231426;
        /**
         * tvSd/tvSd2 and tvSdUnit/tvSdUnit2 are independent IDs. Code updating both views must
         * look up each one.
         */
        public static int tvSd = 2131231427;
        public static int tvSd2 = 2131231428;
        public static int tvSdUnit = 2131231429;
        public static int tvSdUnit2 = 2131231430;
        public static int tvTime = 2131231431;
        public static int tvTitle = 2131231432;
        public static int tvTransmitFree = 2131231433;
        public static int tvUpdate = 2131231434;
        public static int tvVersionInfo = 2131231435;
        public static int tvYes = 2131231436;
        public static int tv_advice_serial_1 = 2131231437;
        public static int tv_advice_serial_2 = 2131231438;
        public static int tv_advice_serial_3 = 2131231439;
        public static int tv_advice_serial_4 = 2131231440;
        public static int tv_advice_serial_5 = 2131231441;
        public static int tv_advice_step_1 = 2131231442;
        public static int tv_advice_step_2 = 2131231443;
        public static int tv_advice_step_3 = 2131231444;
        public static int tv_advice_step_4 = 2131231445;
        public static int tv_advice_step_5 = 2131231446;
        public static int tv_advice_title = 2131231447;
        public static int tv_agreement_btn = 2131231448;
        public static int tv_app_name = 2131231449;
        public static int tv_app_version = 2131231450;
        public static int tv_avatar_tips = 2131231451;
        public static int tv_buy_btn = 2131231452;
        public static int tv_code_error = 2131231454;
        public static int tv_confirm_btn = 2131231456;
        public static int tv_create_btn = 2131231458;
        public static int tv_describe = 2131231459;
        public static int tv_forgot_btn = 2131231460;
        public static int tv_go_back_btn = 2131231461;
        public static int tv_log_out_btn = 2131231462;
        public static int tv_login_btn = 2131231463;
        public static int tv_login_tips = 2131231464;
        public static int tv_off = 2131231465;
        public static int tv_open_btn = 2131231466;
        public static int tv_password_again_error = 2131231468;
        public static int tv_password_error = 2131231469;
        public static int tv_price_discounts = 2131231470;
        public static int tv_price_original = 2131231471;
        public static int tv_price_other = 2131231472;
        public static int tv_purpose_serial_1 = 2131231473;
        public static int tv_purpose_serial_2 = 2131231474;
        public static int tv_purpose_step_1 = 2131231475;
        public static int tv_purpose_step_2 = 2131231476;
        public static int tv_purpose_title = 2131231477;
        public static int tv_restore_btn = 2131231478;
        public static int tv_serial_1 = 2131231480;
        public static int tv_serial_2 = 2131231481;
        public static int tv_sign_up_btn = 2131231482;
        public static int tv_step_1 = 2131231483;
        public static int tv_step_2 = 2131231484;
        public static int tv_submit_btn = 2131231485;
        public static int tv_tips = 2131231487;
        public static int tv_title = 2131231488;
        public static int tv_title_tips = 2131231489;
        public static int tv_tutorial_btn = 2131231490;
        public static int tv_username = 2131231491;
        public static int tv_username_error = 2131231492;
        public static int tv_username_tips = 2131231493;
        public static int tv_vip_status = 2131231494;
        public static int tv_vip_time = 2131231495;
        public static int view = 2131231509;
        public static int view_advice_divider = 2131231510;
        public static int view_code_get_btn = 2131231511;
        public static int view_control = 2131231512;
        public static int view_divider = 2131231513;
        public static int view_divider_1 = 2131231514;
        public static int view_divider_2 = 2131231515;
        public static int view_location = 2131231516;
        public static int view_logo = 2131231517;
        public static int view_purpose_divider = 2131231519;
        public static int view_record = 2131231520;
        public static int view_simulated = 2131231521;
        public static int webView = 2131231532;
        public static int yaoGanView = 2131231547;
        public static int zixingche = 2131231548;
        public static int zixingcheLayout = 2131231549;

        /**
         * Private constructor: the class only carries IDs.
         */
        private R$id() {}
    }
