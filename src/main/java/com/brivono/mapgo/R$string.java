package com.brivono.mapgo;

/**
 * String IDs. A field holds only the ID, and the text is resolved for the current locale at lookup
 * time, so the same ID can yield different text on different devices.
 */
public final class R$string {
        public static int about_us_agreement = 2131755036;
        public static int about_us_agreement_eula = 2131755037;
        public static int about_us_agreement_policy = 2131755038;
        /**
         * Names ending in _format are format strings. Pass them with their arguments to the
         * formatting overload of the string lookup, or the placeholders appear unfilled.
         */
        public static int about_us_version_format = 2131755039;
        public static int app_name = 2131755041;
        /**
         * The Google services and crash reporting libraries read these strings by resource name.
         * Renaming any of them breaks their setup even though no code here references the field.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755060;
        public static int count_down_gap_string_format = 2131755079;
        public static int dialog_mock_location_tips_describe = 2131755080;
        public static int dialog_mock_location_tips_describe_options = 2131755081;
        public static int dialog_mock_location_tips_describe_select = 2131755082;
        public static int dialog_mock_location_tips_describe_set = 2131755083;
        public static int dialog_mock_location_tips_open_btn = 2131755084;
        public static int dialog_mock_location_tips_title = 2131755085;
        public static int dialog_mock_location_tips_tutorial_btn = 2131755086;
        public static int disclaimers_advice_content_fifth = 2131755087;
        public static int disclaimers_advice_content_first = 2131755088;
        public static int disclaimers_advice_content_fourth = 2131755089;
        public static int disclaimers_advice_content_second = 2131755090;
        public static int disclaimers_advice_content_third = 2131755091;
        public static int disclaimers_advice_title = 2131755092;
        public static int disclaimers_purpose_content_first = 2131755093;
        public static int disclaimers_purpose_content_second = 2131755094;
        public static int disclaimers_purpose_title = 2131755095;
        public static int disclaimers_title = 2131755096;
        /**
         * gcm_defaultSenderId, google_api_key, google_app_id, google_storage_bucket and project_id
         * are looked up by these exact names, so their spelling and case must stay unchanged.
         */
        public static int gcm_defaultSenderId = 2131755102;
        public static int google_api_key = 2131755103;
        public static int google_app_id = 2131755104;
        public static int google_crash_reporting_api_key = 2131755105;
        public static int google_storage_bucket = 2131755106;
        public static int gps_not_open_toast = 2131755107;
        public static int location_operation_fail_toast = 2131755111;
        public static int login_btn_forgot = 2131755112;
        public static int login_btn_login = 2131755113;
        public static int login_btn_sign_up = 2131755114;
        public static int login_describe = 2131755115;
        public static int login_edit_hint_password = 2131755116;
        public static int login_edit_hint_username = 2131755117;
        public static int login_error_email_not_exit = 2131755118;
        public static int login_error_password_empty = 2131755119;
        public static int login_error_password_error = 2131755120;
        public static int login_error_password_short = 2131755121;
        public static int login_error_password_special = 2131755122;
        public static int login_error_username = 2131755123;
        public static int login_success_toast = 2131755124;
        public static int login_title = 2131755125;
        /**
         * Keep this name as is. A lookup by resource name, rather than by this field, misses the
         * string after a rename.
         */
        public static int mapbox_access_token = 2131755142;
        public static int mine_item_title_about = 2131755241;
        public static int mine_item_title_disclaimers = 2131755242;
        public static int mine_item_title_upgrade = 2131755243;
        public static int mine_middle_item_title_control = 2131755244;
        public static int mine_middle_item_title_location = 2131755245;
        public static int mine_middle_item_title_record = 2131755246;
        public static int mine_middle_item_title_simulated = 2131755247;
        public static int mine_top_user_start_time_format = 2131755248;
        public static int mine_top_vip_account_expired = 2131755249;
        public static int mine_top_vip_account_free = 2131755250;
        public static int mine_top_vip_account_vip = 2131755251;
        public static int mock_tips_cancel_btn = 2131755252;
        public static int mock_tips_confirm_btn = 2131755253;
        public static int net_other_error = 2131755324;
        public static int network_not_connect_toast = 2131755329;
        public static int operation_fail_toast = 2131755331;
        public static int person_avatar_tips = 2131755337;
        public static int person_btn_log_out = 2131755338;
        public static int person_username_tips = 2131755339;
        public static int project_id = 2131755340;
        public static int reset_password_btn_code = 2131755342;
        public static int reset_password_btn_submit = 2131755343;
        public static int reset_password_edit_hint_code = 2131755344;
        public static int reset_password_edit_hint_password = 2131755345;
        public static int reset_password_error_code_empty = 2131755346;
        public static int reset_password_title = 2131755347;
        public static int reset_password_toast_code_incorrect = 2131755348;
        public static int reset_password_toast_code_not_generated = 2131755349;
        /**
         * Some strings are toasts and others are edit-field errors. Each ID is resolved wherever
         * it is shown, so one ID can serve both roles with the same text.
         */
        public static int reset_password_toast_code_num = 2131755350;
        public static int reset_password_toast_email_not_exit = 2131755351;
        public static int reset_password_toast_success = 2131755352;
        public static int sale_agreement = 2131755353;
        public static int sale_agreement_eula = 2131755354;
        public static int sale_agreement_policy = 2131755355;
        public static int sale_buy_btn = 2131755356;
        public static int sale_buy_toast_success_text = 2131755357;
        public static int sale_introduce_first_location = 2131755358;
        public static int sale_introduce_first_position = 2131755359;
        public static int sale_introduce_first_route = 2131755360;
        public static int sale_introduce_first_unlimit = 2131755361;
        public static int sale_introduce_second_location = 2131755362;
        public static int sale_introduce_second_position = 2131755363;
        public static int sale_introduce_second_route = 2131755364;
        public static int sale_introduce_second_unlimit = 2131755365;
        public static int sale_off_tips = 2131755366;
        public static int sale_price_other_month = 2131755367;
        public static int sale_price_other_quarter = 2131755368;
        public static int sale_price_other_year = 2131755369;
        public static int sale_price_time_month = 2131755370;
        public static int sale_price_time_quarter = 2131755371;
        public static int sale_price_time_year = 2131755372;
        public static int sale_restore_btn = 2131755373;
        public static int sale_tips = 2131755374;
        public static int sale_title = 2131755375;
        public static int sale_toast_error_text = 2131755376;
        public static int sale_toast_restore_success = 2131755377;
        public static int service_go_describe = 2131755382;
        public static int service_go_title = 2131755383;
        public static int sign_up_btn_create = 2131755386;
        public static int sign_up_btn_go_back = 2131755387;
        public static int sign_up_describe = 2131755388;
        public static int sign_up_edit_hint_password_again = 2131755389;
        public static int sign_up_error_email_has_register = 2131755390;
        public static int sign_up_error_password_again_different = 2131755391;
        public static int sign_up_error_username_mismatch = 2131755392;
        public static int sign_up_success_toast = 2131755393;
        public static int sign_up_title = 2131755394;
        public static int tutorial_content_step_1 = 2131755405;
        public static int tutorial_content_step_1_number = 2131755406;
        public static int tutorial_content_step_2 = 2131755407;
        public static int tutorial_content_step_2_options = 2131755408;
        public static int tutorial_content_step_2_select = 2131755409;
        public static int tutorial_content_tips = 2131755410;
        public static int tutorial_content_title = 2131755411;

        /**
         * Private constructor: this class is a container for IDs.
         */
        private R$string() {}
    }
