package com.brivono.mapgo;

public final class R$styleable {
        /**
         * Ascending attribute IDs equal to the R$attr values. Each index below is a position here
         * and in the array returned when reading attributes: RockerTouchView[3] is 2130904035,
         * minIgnoreDistanceRation.
         */
        public static int[] RockerTouchView = {
            2130903425, 2130903643, 2130903645, 2130904035,
            2130904111, 2130904159, 2130904182
        };
        public static int RockerTouchView_directionColor = 0;
        public static int RockerTouchView_innerCircleColor = 1;
        public static int RockerTouchView_isDisplayDirection = 2;
        public static int RockerTouchView_minIgnoreDistanceRation = 3;
        public static int RockerTouchView_outerCircleColor = 4;
        public static int RockerTouchView_proportion = 5;
        public static int RockerTouchView_returnMode = 6;

        /**
         * Same rule: CountDownTextView[9] is 2130904513, total_time. Reordering the array without
         * renumbering the indices reads the wrong attribute.
         */
        public static int[] CountDownTextView = {
            2130903089, 2130903090, 2130903426, 2130903468,
            2130903577, 2130903641, 2130904451, 2130904452,
            2130904487, 2130904513
        };
        public static int CountDownTextView_anim_in = 0;
        public static int CountDownTextView_anim_out = 1;
        public static int CountDownTextView_disable_background = 2;
        public static int CountDownTextView_enable_background = 3;
        public static int CountDownTextView_gap_string_format = 4;
        public static int CountDownTextView_init_text = 5;
        public static int CountDownTextView_text_color = 6;
        public static int CountDownTextView_text_size = 7;
        public static int CountDownTextView_tip_text = 8;
        public static int CountDownTextView_total_time = 9;

        private R$styleable() {}
    }
