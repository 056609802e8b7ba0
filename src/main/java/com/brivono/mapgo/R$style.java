package com.brivono.mapgo;

public final class R$style {
        /**
         * Theme style IDs. Apply one before views are inflated, or those views keep the earlier
         * theme.
         */
        public static int Base_Theme_MapGo = 2131820634;
        public static int Theme_MapGo = 2131821118;

        private R$style() {}
    }
