package com.brivono.mapgo;

/**
 * Attribute IDs for the two custom views. Each value must equal the matching entry in the
 * R$styleable arrays, which read attributes by these numbers.
 */
public final class R$attr {
        public static int directionColor = 2130903425;
        public static int innerCircleColor = 2130903643;
        public static int isDisplayDirection = 2130903645;
        public static int minIgnoreDistanceRation = 2130904035;
        public static int outerCircleColor = 2130904111;
        public static int proportion = 2130904159;
        public static int returnMode = 2130904182;

        public static int anim_in = 2130903089;
        public static int anim_out = 2130903090;
        public static int disable_background = 2130903426;
        public static int enable_background = 2130903468;
        public static int gap_string_format = 2130903577;
        public static int init_text = 2130903641;
        public static int text_color = 2130904451;
        public static int text_size = 2130904452;
        public static int tip_text = 2130904487;
        public static int total_time = 2130904513;

        /**
         * Private constructor: the class only holds IDs and is never instantiated.
         */
        private R$attr() {}
    }
