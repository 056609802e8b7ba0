package com.brivono.mapgo;

public final class R$xml {
        /**
         * XML resource IDs. The names must match the XML files of the same names.
         */
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private R$xml() {}
    }
