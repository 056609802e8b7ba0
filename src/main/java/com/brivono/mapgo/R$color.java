package com.brivono.mapgo;

/**
 * Color resource IDs, not ARGB colors. Resolve one through a color lookup before painting, because
 * passing the ID itself as a color paints a meaningless value.
 */
public final class R$color {
        /**
         * Fields are static but not final, so they are not constant expressions and cannot be
         * switch case labels. Reassigning one at runtime redirects every later lookup.
         */
        public static int black = 2131034152;
        public static int color_0093FD = 2131034167;
        public static int color_112 = 2131034168;
        public static int color_144 = 2131034169;
        public static int color_167 = 2131034170;
        public static int color_183 = 2131034171;
        public static int color_299 = 2131034172;
        public static int color_32 = 2131034173;
        public static int color_381 = 2131034174;
        public static int color_385 = 2131034175;
        public static int color_386 = 2131034176;
        public static int color_390 = 2131034177;
        public static int color_397 = 2131034178;
        public static int color_398 = 2131034179;
        public static int color_399 = 2131034180;
        public static int color_400 = 2131034181;
        public static int color_401 = 2131034182;
        public static int color_402 = 2131034183;
        public static int color_403 = 2131034184;
        public static int color_404 = 2131034185;
        public static int color_405 = 2131034186;
        public static int color_406 = 2131034187;
        public static int color_407 = 2131034188;
        public static int color_408 = 2131034189;
        public static int color_409 = 2131034190;
        public static int color_410 = 2131034191;
        public static int color_411 = 2131034192;
        public static int color_412 = 2131034193;
        public static int color_413 = 2131034194;
        public static int color_414 = 2131034195;
        public static int color_415 = 2131034196;
        public static int color_416 = 2131034197;
        public static int color_417 = 2131034198;
        public static int color_418 = 2131034199;
        public static int color_419 = 2131034200;
        public static int color_420 = 2131034201;
        public static int color_421 = 2131034202;
        public static int color_422 = 2131034203;
        public static int color_423 = 2131034204;
        public static int color_424 = 2131034205;
        public static int color_425 = 2131034206;
        public static int color_426 = 2131034207;
        public static int color_427 = 2131034208;
        public static int color_428 = 2131034209;
        public static int color_429 = 2131034210;
        public static int color_430 = 2131034211;
        public static int color_433 = 2131034212;
        public static int color_434 = 2131034213;
        public static int color_435 = 2131034214;
        public static int color_436 = 2131034215;
        public static int color_437 = 2131034216;
        public static int color_438 = 2131034217;
        public static int color_439 = 2131034218;
        public static int color_440 = 2131034219;
        public static int color_441 = 2131034220;
        public static int color_442 = 2131034221;
        public static int color_71 = 2131034222;
        /**
         * transparent and white are numbered far past the other colors. Lookups go by value, so
         * gaps and order carry no meaning.
         */
        public static int transparent = 2131034965;
        public static int white = 2131034966;

        /**
         * Holds IDs only; the private constructor keeps the class from being instantiated.
         */
        private R$color() {}
    }
