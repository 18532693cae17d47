package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class Extras {

    private static long xorKey;
    private static int seed;

    private static char[] charTable;

                public static String decodedString01;
                public static String decodedString02;
                public static String decodedString03;
                public static String decodedString04;
                public static String decodedString05;
                public static String decodedString06;
                public static String decodedString07;
                public static String decodedString08;
                public static String decodedString09;
                public static String SESSION_EVENT;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_NAVIGATION_REQUEST;
                public static String decodedString12;
                public static String decodedString13;
                public static String decodedString14;
                public static String decodedString15;
                public static String EVENT_SDK_NATIVE_AD_IMPRESSION;
                public static String EVENT_DATA_KEY;
                public static String ADVERTISER_KEY;
                public static String decodedString19;
                public static String EVENT_SDK_NATIVE_AD_BUFFERED;
                public static String decodedString21;
                public static String decodedString22;
                public static String decodedString23;
                public static String ID_KEY;
                public static String decodedString25;
                public static String OBJECT_ID_KEY;
                public static String EVENT_SDK_NATIVE_AD_DID_BUFFER;
                public static String ADVERTISER_ID_KEY;
                public static String EVENT_SDK_NATIVE_AD_PLAYED;
                public static String decodedString30;
                public static String KEYWORD_KEY;
                public static String KEYWORDS_KEY;
                public static String CATEGORY_KEY;
                public static String CATEGORIES_KEY;
                public static String SOURCE_KEY;
                public static String TAGS_KEY;
                public static String decodedString37;
                public static String EXCLUDED_CATEGORIES_KEY;
                public static String decodedString39;
                public static String EXTRAS_KEY;
                public static String decodedString41;
                public static String EXCLUDED_TAGS_KEY;
                public static String EXCLUDED_KEYWORDS_KEY;
                public static String decodedString44;
                public static String decodedString45;
                public static String decodedString46;
                public static String EVENT_SDK_NATIVE_AD_DID_DISMISS;
                public static String EVENT_SDK_NATIVE_AD_DID_STALLED;
                public static String EVENT_SDK_NATIVE_AD_EXPANDED;
                public static String TIME_KEY;
                public static String decodedString51;
                public static String decodedString52;
                public static String decodedString53;
                public static String decodedString54;
                public static String decodedString55;
                public static String decodedString56;
                public static String decodedString57;
                public static String decodedString58;
                public static String decodedString59;
                public static String decodedString60;
                public static String decodedString61;
                public static String decodedString62;
                public static String decodedString63;
                public static String decodedString64;
                public static String decodedString65;
                public static String EVENT_SDK_NATIVE_AD_REFRESH;
                public static String decodedString67;
                public static String CREATIVE_TYPE_KEY;
                public static String decodedString69;
                public static String WINDOW_VISIBLE_KEY;
                public static String decodedString71;
                public static String EVENT_LIFECYCLE_DESTROY;
                public static String EVENT_SDK_NATIVE_AD_PRESENTED_PERCENTAGE;
                public static String decodedString74;
                public static String EVENT_LIFECYCLE_SAVE_INSTANCE;
                public static String EVENT_SDK_NATIVE_AD_DID_PLAY_TO_THE_END;
                public static String EVENT_LIFECYCLE_STOP;
                public static String EVENT_LIFECYCLE_START;
                public static String decodedString79;
                public static String decodedString80;
                public static String EVENT_LIFECYCLE_CREATE;
                public static String decodedString82;
                public static String EVENT_LIFECYCLE_RESUME;
                public static String decodedString84;
                public static String decodedString85;
                public static String decodedString86;
                public static String decodedString87;
                public static String decodedString88;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_DID_VIEW;
                public static String decodedString90;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_DID_CLOSE;
                public static String decodedString92;
                public static String decodedString93;
                public static String decodedString94;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_IS_READY;
                public static String EVENT_SDK_NATIVE_AD_DID_FAIL_TO_SHOW;
                public static String EVENT_SDK_NATIVE_AD_VISIBLE;
                public static String APP_VERSION;
                public static String SDK_VERSION;
                public static String decodedString100;
                public static String decodedString101;
                public static String decodedString102;
                public static String decodedString103;
                public static String decodedString104;
                public static String EVENT_SDK_NATIVE_AD_COMPLETED;
                public static String decodedString106;
                public static String EVENT_SDK_NATIVE_SESSION_START;
                public static String ADVERTISER_ID_TYPE_KEY;
                public static String INTERNAL_KEY;
                public static String EVENT_SDK_NATIVE_AD_DID_RECEIVE_FAIL;
                public static String EVENT_SDK_NATIVE_AD_CACHED;
                public static String EVENT_SDK_NATIVE_AD_DID_START_PLAYING;
                public static String KEYS;
                public static String REGEX;
                public static String QUERY_PARAMS;
                public static String EVENT_SDK_NATIVE_AD_DID_MUTED;
                public static String AD_TYPE_KEY;
                public static String EVENT_SDK_NATIVE_AD_WILL_SHOW;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_AD;
                public static String EVENT_SDK_NATIVE_AD_SKIPPED;
                public static String EVENT_SDK_NATIVE_AD_WILL_LEAVE_APPLICATION;
                public static String EVENT_SDK_NATIVE_AD_DID_DOWNLOAD;
                public static String EVENT_SDK_NATIVE_AD_CREATIVE_DID_REWIND_TO_START;
                public static String EVENT_SDK_NATIVE_AD_DID_LOAD_SUCCESSFULLY;
                public static String EVENT_SDK_NATIVE_AD_COLLAPSED;
                public static String EVENT_SDK_NATIVE_APP_DID_ENTER_BACKGROUND;
                public static String EVENT_SDK_NATIVE_APP_WILL_ENTER_FOREGROUND;
                public static String EVENT_LIFECYCLE_PAUSE;
                public static String PACKAGE_NAME;
                public static String AD_TYPE;
            
    
        private static int scratch;

        static {
            scratch = 1;
            Extras.initCharTable();
        
            decodedString01 = decode('\u6df0', 0, 47).intern();
        


            decodedString02 = decode('\u4e47', 47, 48).intern();
        


            decodedString03 = decode('\u0000', 95, 48).intern();
        


            decodedString04 = decode('\u0000', 143, 48).intern();
        


            decodedString05 = decode('\u0000', 191, 48).intern();
        


            decodedString06 = decode('\u4191', 239, 50).intern();
        


            decodedString07 = decode('\u82e7', 289, 58).intern();
        


            decodedString08 = decode('\u0000', 347, 44).intern();
        


            decodedString09 = decode('\u0000', 391, 49).intern();
        


            SESSION_EVENT = decode('\u0000', 440, 43).intern();
        


            EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_NAVIGATION_REQUEST = decode('\u0000', 483, 42).intern();
        


            decodedString12 = decode('\u8fd9', 525, 41).intern();
        


            decodedString13 = decode('\u08ac', 566, 48).intern();
        


            decodedString14 = decode('\ue5ec', 614, 48).intern();
        


            decodedString15 = decode('\u49e9', 662, 48).intern();
        


            EVENT_SDK_NATIVE_AD_IMPRESSION = decode('\u56e6', 710, 13).intern();
        


            EVENT_DATA_KEY = decode('\u0000', 723, 8).intern();
        


            ADVERTISER_KEY = decode('\u2373', 731, 10).intern();
        


            decodedString19 = decode('\u0000', 741, 8).intern();
        


            EVENT_SDK_NATIVE_AD_BUFFERED = decode('\u0000', 749, 11).intern();
        


            decodedString21 = decode('\u0bcb', 760, 4).intern();
        


            decodedString22 = decode('\u0000', 764, 4).intern();
        


            decodedString23 = decode('\u5423', 768, 4).intern();
        


            ID_KEY = decode('\u0000', 772, 2).intern();
        


            decodedString25 = decode('\u0000', 774, 2).intern();
        


            OBJECT_ID_KEY = decode('\ud0d2', 776, 3).intern();
        


            EVENT_SDK_NATIVE_AD_DID_BUFFER = decode('\u0000', 779, 13).intern();
        


            ADVERTISER_ID_KEY = decode('\uf79b', 792, 13).intern();
        


            EVENT_SDK_NATIVE_AD_PLAYED = decode('\uc641', 805, 9).intern();
        


            decodedString30 = decode('\u2a04', 814, 8).intern();
        


            KEYWORD_KEY = decode('\u7359', 822, 7).intern();
        


            KEYWORDS_KEY = decode('\u6e06', 829, 8).intern();
        


            CATEGORY_KEY = decode('\u0000', 837, 8).intern();
        


            CATEGORIES_KEY = decode('\u0000', 845, 9).intern();
        


            SOURCE_KEY = decode('\u0000', 854, 6).intern();
        


            TAGS_KEY = decode('\u1e89', 860, 7).intern();
        


            decodedString37 = decode('\u962c', 867, 6).intern();
        


            EXCLUDED_CATEGORIES_KEY = decode('\u83d2', 873, 7).intern();
        


            decodedString39 = decode('\u6302', 880, 6).intern();
        


            EXTRAS_KEY = decode('\u85b9', 886, 7).intern();
        


            decodedString41 = decode('\u0000', 893, 6).intern();
        


            EXCLUDED_TAGS_KEY = decode('\u699b', 899, 7).intern();
        


            EXCLUDED_KEYWORDS_KEY = decode('\u0000', 906, 6).intern();
        


            decodedString44 = decode('\u08fa', 912, 6).intern();
        


            decodedString45 = decode('\u0000', 918, 6).intern();
        


            decodedString46 = decode('\u0000', 924, 6).intern();
        


            EVENT_SDK_NATIVE_AD_DID_DISMISS = decode('\u0000', 930, 14).intern();
        


            EVENT_SDK_NATIVE_AD_DID_STALLED = decode('\u0000', 944, 14).intern();
        


            EVENT_SDK_NATIVE_AD_EXPANDED = decode('\u0000', 958, 11).intern();
        


            TIME_KEY = decode('\u0000', 969, 2).intern();
        


            decodedString51 = decode('\ua5b7', 971, 6).intern();
        


            decodedString52 = decode('\u6bf0', 977, 6).intern();
        


            decodedString53 = decode('\u6778', 983, 8).intern();
        


            decodedString54 = decode('\u0000', 991, 9).intern();
        


            decodedString55 = decode('\u6b84', 1000, 6).intern();
        


            decodedString56 = decode('\uc295', 1006, 6).intern();
        


            decodedString57 = decode('\u9cd4', 1012, 5).intern();
        


            decodedString58 = decode('\u0000', 1017, 5).intern();
        


            decodedString59 = decode('\u99bb', 1022, 5).intern();
        


            decodedString60 = decode('\u0000', 1027, 5).intern();
        


            decodedString61 = decode('\u2abe', 1032, 9).intern();
        


            decodedString62 = decode('\ubf43', 1041, 7).intern();
        


            decodedString63 = decode('\u0000', 1048, 6).intern();
        


            decodedString64 = decode('\u0000', 1054, 4).intern();
        


            decodedString65 = decode('\u24ad', 1058, 4).intern();
        


            EVENT_SDK_NATIVE_AD_REFRESH = decode('\u213b', 1062, 10).intern();
        


            decodedString67 = decode('\u0000', 1072, 5).intern();
        


            CREATIVE_TYPE_KEY = decode('\u0000', 1077, 7).intern();
        


            decodedString69 = decode('\u5961', 1084, 7).intern();
        


            WINDOW_VISIBLE_KEY = decode('\u0000', 1091, 3).intern();
        


            decodedString71 = decode('\u0000', 1094, 5).intern();
        


            EVENT_LIFECYCLE_DESTROY = decode('\uc3e6', 1099, 17).intern();
        


            EVENT_SDK_NATIVE_AD_PRESENTED_PERCENTAGE = decode('\u0000', 1116, 23).intern();
        


            decodedString74 = decode('\u4575', 1139, 17).intern();
        


            EVENT_LIFECYCLE_SAVE_INSTANCE = decode('\u261b', 1156, 23).intern();
        


            EVENT_SDK_NATIVE_AD_DID_PLAY_TO_THE_END = decode('\u0000', 1179, 22).intern();
        


            EVENT_LIFECYCLE_STOP = decode('\ud54e', 1201, 14).intern();
        


            EVENT_LIFECYCLE_START = decode('\u0000', 1215, 15).intern();
        


            decodedString79 = decode('\u56df', 1230, 18).intern();
        


            decodedString80 = decode('\u0000', 1248, 17).intern();
        


            EVENT_LIFECYCLE_CREATE = decode('\u0000', 1265, 16).intern();
        


            decodedString82 = decode('\u0000', 1281, 14).intern();
        

            EVENT_SDK_NATIVE_SESSION_START = decode('\u0000', 1295, 13).intern();

            EVENT_LIFECYCLE_RESUME = decode('\u14ad', 1308, 16).intern();
        


            decodedString84 = decode('\u0000', 1324, 14).intern();
        


            decodedString85 = decode('\u5788', 1338, 16).intern();
        


            decodedString86 = decode('\u0000', 1354, 16).intern();
        

            ADVERTISER_ID_TYPE_KEY = decode('\u0000', 1370, 18).intern();

                decode('\u0000', 1388, 18).intern();

            decodedString87 = decode('\u5d37', 1406, 18).intern();
        


            decodedString88 = decode('\u585b', 1424, 18).intern();
        


            EVENT_SDK_NATIVE_AD_CREATIVE_DID_VIEW = decode('\u72dd', 1442, 20).intern();
        


            decodedString90 = decode('\ufd8a', 1462, 16).intern();
        


            EVENT_SDK_NATIVE_AD_CREATIVE_DID_CLOSE = decode('\u0000', 1478, 21).intern();
        


            decodedString92 = decode('\u12dc', 1499, 18).intern();
        


            decodedString93 = decode('\u72dd', 1442, 20).intern();
        


            decodedString94 = decode('\u0000', 1517, 22).intern();
        


            EVENT_SDK_NATIVE_AD_CREATIVE_IS_READY = decode('\u0000', 1539, 20).intern();
        


            EVENT_SDK_NATIVE_AD_DID_FAIL_TO_SHOW = decode('\u0000', 1559, 19).intern();
        


            EVENT_SDK_NATIVE_AD_VISIBLE = decode('\u0000', 1578, 10).intern();
        


            APP_VERSION = decode('\u0000', 1588, 11).intern();
        


            SDK_VERSION = decode('\u0000', 1599, 11).intern();
        


            decodedString100 = decode('\u6834', 1610, 11).intern();
        


            decodedString101 = decode('\u824c', 1621, 11).intern();
        


            decodedString102 = decode('\u0000', 1632, 13).intern();
        


            decodedString103 = decode('\u0000', 1645, 14).intern();
        


            decodedString104 = decode('\u0721', 1659, 5).intern();
        


            EVENT_SDK_NATIVE_AD_COMPLETED = decode('\uff9d', 1664, 12).intern();
        

                decode('\u0000', 1676, 3).intern();

            INTERNAL_KEY = decode('\ue5b2', 1679, 8).intern();

            EVENT_SDK_NATIVE_AD_DID_RECEIVE_FAIL = decode('\u3d74', 1687, 19).intern();

            EVENT_SDK_NATIVE_AD_CACHED = decode('\u0000', 1706, 9).intern();

            EVENT_SDK_NATIVE_AD_DID_START_PLAYING = decode('\u0000', 1715, 20).intern();

            KEYS = decode('\u0000', 1735, 4).intern();

            REGEX = decode('\u0000', 1739, 5).intern();

                decode('\u0000', 1744, 4).intern();

            QUERY_PARAMS = decode('\u6e28', 1748, 5).intern();

            EVENT_SDK_NATIVE_AD_DID_MUTED = decode('\u8147', 1753, 12).intern();

            decodedString106 = decode('\ud0d0', 1765, 4).intern();
        

            AD_TYPE_KEY = decode('\u0000', 1769, 7).intern();

            EVENT_SDK_NATIVE_AD_WILL_SHOW = decode('\u0000', 1776, 12).intern();
            EVENT_SDK_NATIVE_AD_CREATIVE_DID_RECEIVE_AD = decode('\u0000', 1788, 26).intern();
            EVENT_SDK_NATIVE_AD_SKIPPED = decode('\u0000', 1814, 10).intern();
            EVENT_SDK_NATIVE_AD_WILL_LEAVE_APPLICATION = decode('\u0000', 1824, 25).intern();
            EVENT_SDK_NATIVE_AD_DID_DOWNLOAD = decode('\u0000', 1849, 15).intern();
            EVENT_SDK_NATIVE_AD_CREATIVE_DID_REWIND_TO_START = decode('\u0000', 1864, 31).intern();
            EVENT_SDK_NATIVE_AD_DID_LOAD_SUCCESSFULLY = decode('\u0000', 1895, 24).intern();
            EVENT_SDK_NATIVE_AD_COLLAPSED = decode('\u0000', 1919, 12).intern();
            EVENT_SDK_NATIVE_APP_DID_ENTER_BACKGROUND = decode('\u0000', 1931, 24).intern();
            EVENT_SDK_NATIVE_APP_WILL_ENTER_FOREGROUND = decode('\u0000', 1955, 25).intern();
            EVENT_LIFECYCLE_PAUSE = decode('\u0000', 1980, 15).intern();
            PACKAGE_NAME = decode('\u0000', 1995, 12).intern();
            AD_TYPE = AD_TYPE_KEY;

            int next = Extras.seed + 17;
            scratch = next % 128;
            int parity = next % 2;
        }

        // Builds a string of the given length from the char table, starting at offset and mixed with seed and xorKey.
        private static String decode(char seed, int offset, int length) {
            int counter = Extras.seed + 77;
            scratch = counter % 128;
            char[] out;
            int i;

            if ((counter % 2 == 0 ? 4 : 50) != 4) {
                out = new char[length];
                i = 0;
            } else {
                out = new char[length];
                i = 1;
            }
            while ((i < length ? 4 : 52) != 52) {
                int step = Extras.seed + 87;
                scratch = step % 128;
                if ((step % 2 == 0 ? 16 : 91) != 91) {
                    out[i] = (char) (charTable[offset - i] - (i & xorKey) & seed);
                    i += 13;
                    continue;
                }
                out[i] = (char) (charTable[offset + i] ^ i * xorKey ^ seed);
                ++i;
            }
            return new String(out);
        }
    
    
        static void initCharTable() {
            try {
                char[] buffer = new char[2007];
                ByteBuffer.wrap(
                        ("m\u0093D\u00eb?u\u0011\u0082\u00c8D\u00a2\u00c6\u0095)O\u00b0&1\u0018\u0090\u00f3\u001d\u00aao\u009c"
                        + "\u00aew`)\u00da\u0000]\u00fa\u00d3\u00ad!\u0087\u00ba~\rP\u0083\u000b\u001f\u00e2&\u00d4\u00fd\u008f"
                        + "sa\u00d0XQ2\u00a3\u00e5.\u00df\u00fa\u00b6+h\u00b3C>:J\u00ec\u00dd\u00c7o\u00b9\u00f4\u0090{J\u009a"
                        + "=\u0003\u0017\u0083\u00ce0\u00a0\u00b9\u009b\u00derT$\u00d1\u001flN$g\\\u001c\u00c225\u00eb\u00f3"
                        + "\u0081q\u00b6\u009el\u0007\u0005\u0086;'\u00d0\u00aa\u0089\u00d8\u00bf\u0019T\u00d7\nm#\u00ea\u00d9"
                        + "d\u008e\u0096\u00a4\r]\u00bas4(\u00a8\u00c1\u0091\u00f7J\u00ac\u00c4Bg{\u00e6\u0011\u0014\u00c6\u0099"
                        + "\u00fcM\u0095\u009cK\u0004`\u0089\u0019\u00fd\u00cfj\u00e4\u00d8\u009aC\u00b3\u00cci-\u001e\u00b4"
                        + "4!\u00ed\u009a\u0083\u0001\u00b8rQ\u00e4\u0007k<\u00da\u00d2O\u0000c)\u001bR\u0085|r\u00a5\u00b4"
                        + "\u00cf6\u00f8\u00d9\"@K\u00c1u`\u009e\u00ed\u00c7\u009f\u00f1^\u001a\u0090D*m\u00ad\u0097#\u00c0"
                        + "\u00d1\u00eaJ\u0013\u00fd=sf\u00ef\u008f\u00d6\u00b9\r\u00e2\u0083\u000c 5\u00a1_S\u0088\u00de\u00b2"
                        + "\n\u00db\u00cb\u0005H.\u00cbW\u00ab\u0081+\u00aa\u0093\u00d4\u001e\u00fd\u0082'qP\u00ebz\u007f\u00a3"
                        + "\u00d7\u00cd@\u00f6=\u001f\u00beI#r\u009d\u009c\u0008\u0000c)\u001bR\u0085|r\u00a5\u00b4\u00cf6\u00f8"
                        + "\u00d9\"@K\u00c1u`\u009e\u00ed\u00c7\u009f\u00f1^\u001a\u0090D*m\u00ad\u0097#\u00c0\u00d1\u00eaJ"
                        + "\u0013\u00fd=sf\u00ef\u008f\u00d6\u00b9\r\u00e2\u0083\u000c 5\u00a1_S\u0088\u00de\u00b2\n\u00db\u00d9"
                        + "\u0005H.\u00dfW\u00b5\u0081+\u00aa\u0088\u00d4\u0019\u00fd\u0092'qP\u00f8zy\u00a3\u00cb\u00cdG\u00f6"
                        + ",\u001f\u00b5I*r\u009d\u009c\u0008\u0000c)\u001bR\u0085|r\u00a5\u00b4\u00cf6\u00f8\u00d9\"@K\u00c1"
                        + "u`\u009e\u00ed\u00c7\u009f\u00f1^\u001a\u0090D*m\u00ad\u0097#\u00c0\u00d1\u00eaJ\u0013\u00fd=sf\u00ef"
                        + "\u008f\u00d6\u00b9\r\u00e2\u0083\u000c 5\u00a1_S\u0088\u00de\u00b2\n\u00db\u00d9\u0005H.\u00dfW\u00b5"
                        + "\u0081+\u00aa\u0088\u00d4\u0019\u00fd\u0092'qP\u00f8zy\u00a3\u00cb\u00cdK\u00f60\u001f\u00bfI7r\u009d"
                        + "\u009c\u0008A\u00f2h\u008a\u0013\u0014=\u00e3\u00e4%\u008e\u00a7\u00b9Hc\u00d1\nP4\u00f1\u00df|\u0086"
                        + "\u000e\u00b0\u00cf[\u0001\u0005\u00bb,<\u00d6\u00b2\u0081@\u00ab\u00dbRl|\u00e2'~\u00ceG\u00f8\u009c"
                        + "\u00a3\u0012M\u00b1t0\u001e\u00c2\u00c9O\u00f3\u009b\u009a^D\u00d8oS\u00163\u00c0\u00b0\u00eb\u0008"
                        + "\u0095\u0096\u00bc\nf\u00fa\u0011~;\u00e3\u00e2L\u008c\u00c9\u00b7\u00b9^>\u0008\u00a73\u000c\u00dd"
                        + "\u009c\u0084\u0015\u00ae\u00fc\u0082\u0084\u00ab\u00fc\u00d0b\u00fe\u0095'SM\u00d1z>\u00a0\u00a7"
                        + "\u00c9&\u00f7\u0087\u001c\nExs\u00b9\u0098w\u00c6\u00cd\u00efJ\u0015\u00c4B6h\u00ad\u0091\u001a\u00bf"
                        + "\u0094\u00e4\u0008\r1;\u00ea`d\u008e\u00c7\u00b7F\u00dd\u00b4\n90\u00edY<\u0087\u00a4\u00ac)\u00d5"
                        + "]\u0003\u00ca(xV\u00e3\u007fl\u00a5\u008d\u00d2\u0014\u00f8\u0094!'O\u00aet\u00cf\u009dB\u00cb\u00d0"
                        + "\u00f0`\u001e\u00f9Gbm\u0083\u009a\u0000\u00c0\u00a9\u00e9#\u0017\u00bc<\u00cceN\u0093\u00c9\u00b8"
                        + "g\u0000c)\u001bR\u0085|r\u00a5\u00b4\u00cf6\u00f8\u00d9\"@K\u00c1u`\u009e\u00ed\u00c7\u009f\u00f1"
                        + "^\u001a\u0090D*m\u00ad\u0097#\u00c0\u00d1\u00eaJ\u0013\u00fd=sf\u00ef\u008f\u00d6\u00b9\r\u00e2\u0083"
                        + "\u000c 5\u00a1_S\u0088\u00de\u00b2\n\u00db\u00cb\u0005H.\u00cbW\u00ab\u0081+\u00aa\u0093\u00d4\u001e"
                        + "\u00fd\u0082'qP\u00ebzu\u00a3\u00c6\u00cdM\u00f68\u0000c)\u001bR\u0085|r\u00a5\u00b4\u00cf6\u00f8"
                        + "\u00d9\"@K\u00c1u`\u009e\u00ed\u00c7\u009f\u00f1^\u001a\u0090D*m\u00ad\u0097#\u00c0\u00d1\u00eaJ"
                        + "\u0013\u00fd=sf\u00ef\u008f\u00d6\u00b9\r\u00e2\u0083\u000c 5\u00a1_S\u0088\u00de\u00b2\n\u00db\u00d9"
                        + "\u0005H.\u00d6W\u00b1\u0081:\u00aa\u0088\u00d4\u0019\u00fd\u0097'qP\u00e2zg\u00a3\u00cb\u00cdA\u00f6"
                        + "8\u001f\u00afI6r\u009d\u009c\r\u00c5\u0084\u0000c)\u001bR\u0085|r\u00a5\u00b4\u00cf6\u00f8\u00d9"
                        + "\"@K\u00c1u`\u009e\u00ed\u00c7\u009f\u00f1^\u001a\u0090D*m\u00ad\u0097#\u00c0\u00d1\u00eaJ\u0013"
                        + "\u00fd=sf\u00ef\u008f\u00d6\u00b9\r\u00e2\u0083\u000c 5\u00a1_S\u0088\u00de\u00b2\n\u00db\u00cb\u0005"
                        + "I.\u00d3W\u00a7\u0081!\u00aa\u0093\u00d4\u001e\u00fd\u009b'}P\u00faze\u00a3\u00da\u00cd\\\u0000a"
                        + ")\u0010R\u00b7|?\u00a5\u00a2\u00cf!\u00f8\u00d9\"XK\u00c9ub\u009e\u00ed\u00c7\u00a3\u00f1\u0014\u001a"
                        + "\u008dD<m\u0093\u00972\u00c0\u00d1\u00eaK\u0013\u00f9=yf\u00f2\u008f\u009d\u00b93\u00e2\u008e\u000c"
                        + "55\u00be_U\u0088\u00d7\u00b2E\u00db\u00ec\u0005e.\u00efW\u009a\u00817\u00aa\u00ae\u00d45\u00fd\u00b5"
                        + "'MP\u00c9zS\u00a3\u00e0\u008f\u00ba\u00a6\u00c2\u00dd\\\u00f3\u00ab*m@\u00efw\u0000\u00ad\u0099\u00c4"
                        + "\u0018\u00fa\u00b9\u00114HF~\u0087\u0095I\u00cb\u00f3\u00e2t\u0018\u00faO\u0008e\u0093\u009c$\u00b2"
                        + "\u00aa\u00e96\u0000\u000f6\u00d4mZ\u0083\u00f9\u00bax\u00d0\u008a\u0007\u0007=\u00d3T\u0012\u008a"
                        + "\u0091\u00a1\u0012\u00d8r\u000e\u00e2%Q[\u00c6rM\u00a8\u00b1\u00df0\u00f5\u00bd\u0008\u00cf!\u00b7"
                        + "Z)t\u00de\u00ad\u0018\u00c7\u009a\u00f0u*\u00ecCm}\u00cc\u0096A\u00cf3\u00f9\u00f2\u0012<L\u0086"
                        + "e\u0001\u009f\u008f\u00c8}\u00e2\u00e6\u001bQ5\u00dfnC\u0087z\u00b1\u00a1\u00ea/\u0004\u008c=\rW"
                        + "\u00ff\u0080r\u00ba\u00a6\u00d3a\r\u00f3&i_\n\u0089\u009b\u00a23\u00dc\u00b3\u00f5&/\u00c7XEr\u00c2"
                        + "\u00abl\u00c5\u00fb\u00fe\u0097\u0017\u0015A\u009ez1\u0094\u00ae\u00e5\u008f\u00cc\u00f7\u00b7i\u0099"
                        + "\u009e@X*\u00da\u001d5\u00c7\u00ac\u00ae-\u0090\u008c{\u0001\"s\u0014\u00b2\u00ff|\u00a1\u00c6\u0088"
                        + "Ar\u00cf%=\u000f\u00a6\u00f6\u0011\u00d8\u009f\u0083\u0003j:\\\u00e1\u0007o\u00e9\u00cc\u00d0M\u00ba"
                        + "\u00bfm2W\u00e6>5\u00e0\u00b4\u00cb8\u00b2Jd\u00cdOr1\u00e9\u0018|\u00c2\u009d\u00b5\u000f\u009f"
                        + "\u0082F'(\u00b7\u0013\u00c4\u00faS\u00ac\u00da\u0097qy\u00e4I\u008a`\u00f2\u001bl5\u009b\u00ec]\u0086"
                        + "\u00df\u00b10k\u00a9\u0002(<\u0089\u00d7\u0004\u008ev\u00b8\u00b7Sy\r\u00c3$D\u00de\u00ca\u00898"
                        + "\u00a3\u00a3Z\u0014t\u009a/\u0006\u00c6?\u00f0\u00e4\u00abjE\u00c9|H\u0016\u00ba\u00c17\u00fb\u00e3"
                        + "\u0092%L\u00aag<\u001e^\u00c8\u00c9\u00e3j\u009d\u00f6\u00b4cn\u008e\u0019\u00043\u008d\u00ea\"\u0084"
                        + "\u00b6\u00bf\u00dcVW\u0000\u00c9;~\u00d5\u00f2V\u0087\u007f\u00f6\u0004Q*\u00d3\u00f3[\u0099\u00d2"
                        + "\u00ae,t\u00af\u001d5#\u0081\u00c8\u0007\u0091u\u00a7\u00f8\u0000e)\u0002R\u009c|\u0003\u00a5\u00b4"
                        + "\u00cf%\u00f8\u00cc\"M#\u0012\ncq\u00ed_J\u0086\u00d1\u00ecC\u00db\u00a2\u0001,h\u00b6V\u0015\u0000"
                        + "c)\u0006R\u008d|=\u00a5\u00a4\u00cf-\u00f8\u00ce\"I\u0000a)\u0010R\u00b7|>\u00a5\u00a5\u00cf\"\u00f8"
                        + "\u00de\"IK\u00d2uq\u009e\u00ec\u000b\u00a5\"\u00deYNw\u00f2\u0000t)\u001dR\u0085|9T@}8\u0006\u00af"
                        + "(\u001a\u0000i)\u0010\u0000o)\u001f\u00d0\u00b3\u00f9\u00d4\u0082]\u0000a)\u0010R\u00b7|8\u00a5\u00b9"
                        + "\u00cf \u00f8\u00e7\"NK\u00d5ur\u009e\u00ee\u00c7\u0099\u00f1\u0002\u00f7\u00fa\u00de\u008b\u00a5"
                        + "\u0005\u008b\u00a2R98\u00ab\u000fJ\u00d5\u00c4\u00bc^\u0082\u00fdiL0\u000e\u0006\u008f\u00c6 \u00ef"
                        + "Q\u0094\u00f6\u00bamc\u00fd\u0009d>\u0080\u00e4\u0008\u008d\u0085*`\u0003\u0005x\u009eV9\u008f\u00a0"
                        + "\u00e5)\u00d2\u00d3\u0008Fs2ZH!\u00c8\u000fr\u00d6\u00e6\u00bco\u008b\u0085nmG\u0017<\u0097\u0012"
                        + "-\u00cb\u00b9\u00a10\u0096\u00daLY\u0000v)\u0011R\u009a|(\u00a5\u00b9\u00cf'\u00f8\u00d9\"@\u0000"
                        + "v)\u0011R\u009a|(\u00a5\u00b9\u00cf'\u00f8\u00d9\"@K\u00d3\u0000s)\u001bR\u009d|.\u00a5\u00b3\u00cf"
                        + "!\u001e\u00fd7\u009cL\u0006b\u008a\u00bb*\u00d1\u00a8\u00e6E\u0096K\u00bf=\u00c4\u00aa\u00ea\u0014"
                        + "3\u0099Y\u001a\u0083\u00b7\u00aa\u00de\u00d1e\u00ff\u00f8&gL\u00e4{\u001ecpJ\u00131\u008d\u001f7"
                        + "\u00c6\u00bd\u00ac(\u0085\u00d6\u00ac\u00bd\u00d7%\u00f9\u008c \u0006J\u0093}r\u0000i)\u001aR\u008b"
                        + "|3\u00a5\u00bd\u00cf!i\u00fe@\u0097;,\u0015\u00b3\u00cc*\u00a6\u00b8\u0091P\u0000e)\u000cR\u00b7"
                        + "|7\u00a5\u00a7\u00cf7\u0008\u009e!\u00ebZdt\u00cf\u00adI\u00c7\u00db\u0000s)\u0017R\u009a|9\u00a5"
                        + "\u00b5\u00cf*\u0000d)\u001bR\u0085|=\u00a5\u00b9\u00cf*\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf"
                        + " \u00f8\u00e7\"HK\u00c9ug\u009e\u00e5\u00c7\u0095\u00f1\u0003\u001a\u0097\u0000a)\u0010R\u00b7|8"
                        + "\u00a5\u00b9\u00cf \u00f8\u00e7\"_K\u00d4uu\u009e\u00e4\u00c7\u0090\u00f1\u0015\u001a\u0080\u0000"
                        + "a)\u0010R\u00b7|9\u00a5\u00a8\u00cf4\u00f8\u00d9\"BK\u00c4uq\u009e\u00ec\u0000t)\u0007\u00a5\u00c4"
                        + "\u008c\u00b7\u00f7>\u00d9\u009f\u0000\u0012j\u0080k\u0082B\u00e19y\u0017\u00df\u00ceO\u00a4\u00da"
                        + "g\u0008Nc5\u00e3\u001bM\u00c2\u00dc\u00a8U\u009f\u00afE:\u0000p)\u0018R\u0089|?\u00a5\u00b5\u00cf"
                        + ")\u00f8\u00dd\"BK\u00d4k\u00e2B\u009f9\u001e\u0017\u00b5\u00ce5\u00a4\u00b4\u00c2\u00fd\u00eb\u0084"
                        + "\u0090\u0014\u00be\u00aeg-\r\u00a5\u009c\u00a3\u00b5\u00c9\u00ceX\u00e0\u00fc9l\u0000e)\u0006R\u009a"
                        + "|3\u00a5\u00a2\u0099\u00d8\u00b0\u00a0\u00cb&\u00e5\u0089<\u001f\u0000p)\u0006R\u0081|?\u00a5\u00b5"
                        + "*\u00c8\u0003\u00a3x2V\u0087\u008f\u0001\u00e5\u00a5\u00d2s\u0008\u00e0ar\u00bf-\u0096R\u00ed\u00df"
                        + "\u00c3h\u001a\u00fcpuG\u0090\u0000a)\u0019R\u0087|)\u00a5\u00be\u00cf0\u0000h)\u0000R\u0085|0$\u00db"
                        + "\r\u00b0v X\u0086!Z\u0008+s\u008c]\u0015\u0084\u008e\u00ee\u0019\u00d9\u00f1\u0003rj\u00e8TG\u0000"
                        + "t)\u001dR\u009c|0\u00a5\u00b5\u0000c)\u001bR\u0086|(\u00a5\u00b5\u00cf*\u00f8\u00ccY\u000cpp\u000b"
                        + "\u00fa%N\u00fc\u00d0\u0096B\u00a1\u00bc\u0000v)\u001dR\u009b\u0000m)\u0001R\u009c|9\u00a5\u00b4\u00c3"
                        + "\u008a\u00ea\u00fb\u0091h\u00bf\u00dffU\u000c\u00db;=\u00e1\u00a6\u0088#\u00b6\u00ad]\n\u0004\u007f"
                        + "2\u00e5\u00d9v\u0087\u00cc\u00aeET\u00df\u0000a)\u0010R\u00b7|,\u00a5\u00a2\u00cf!\u00f8\u00cb\""
                        + "IK\u00ceu`\u009e\u00ed\u00c7\u0098\u00f1/\u001a\u0094D=m\u00be\u0097#\u00c0\u00d1\u00eaF\u0013\u00e8"
                        + "=qf\u00e3\u008f\u009dE\u0014le\u0017\u00c29M\u00e0\u00cc\u008aU\u00bd\u0092g:\u000e\u00b90\u0008"
                        + "\u00db\u009e\u0082\u00e2\u00b4Z_\u00fd\u0001D(\u00d7\u00d2^&w\u000f\u0006t\u0095Z\"\u0083\u00a8\u00e9"
                        + "&\u00de\u00c0\u0004[m\u00deSP\u00b8\u00e0\u00e1\u0086\u00d7\u001d<\u009ab\u001cK\u00be\u00b15\u00e6"
                        + "\u00dc\u00ccG5\u00e6\u001be@\u00fc\u00a9\u0086\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7"
                        + "\"\\K\u00ccuu\u009e\u00f1\u00c7\u00a3\u00f1\u0004\u001a\u008bD\u0007m\u00b8\u0097(\u00c0\u00d1\u00ea"
                        + "w\u0013\u00f9=~f\u00e0\u00d5\"\u00fcS\u0087\u00c0\u00a9wp\u00fd\u001as-\u0095\u00f7\u000e\u009e\u008b"
                        + "\u00a0\u0005K\u00b5\u0012\u00c6$Q\u00cf\u00da\u0000l)\u001dR\u008e|9\u00a5\u00b3\u00cf=\u00f8\u00db"
                        + "\"@K\u00c5uK\u009e\u00fb\u00c7\u0088\u00f1\u0011\u001a\u0096D,V\u00be\u007f\u00cf\u0004h*\u00f1\u00f3"
                        + "j\u0099\u00ec\u00ae\u0006t\u0081\u001d\u001b#\u0094\u00c8%\u0091F\u00a7\u00ccL^\u0012\u00ee;e\u00c1"
                        + "\u00fa\u0096\u000f\u0000a)\u0010R\u00b7|.\u00a5\u00b5\u00cf5\u00f8\u00cd\"IK\u00d3u`\u009e\u00d7"
                        + "\u00c7\u009a\u00f1\u0011\u001a\u008dD4m\u00a9\u0097$\u0000l)\u001dR\u008e|9\u00a5\u00b3\u00cf=\u00f8"
                        + "\u00db\"@K\u00c5uK\u009e\u00eb\u00c7\u008e\u00f1\u0015\u001a\u0085D,m\u00a9\u0000a)\u0010R\u00b7"
                        + "|+\u00a5\u00b1\u00cf7\u00f8\u00e7\"OK\u00ccu}\u009e\u00eb\u00c7\u0097\u00f1\u0015\u001a\u0080\u0000"
                        + "s)\u0011R\u009b|/\u00a5\u00b9\u00cf+\u00f8\u00d6\"sK\u00d3u`\u009e\u00e9\u00c7\u008e\u00f1\u0004"
                        + "\u0014\u00c1=\u00b0F#h\u0094\u00b1\u001e\u00db\u0090\u00ecv6\u00ed_ha\u00e6\u008aW\u00d34\u00e5\u00ae"
                        + "\u000e<P\u0098y\u0004\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7\"XK\u00c9uy\u009e\u00ed"
                        + "\u00c7\u0093\u00f1\u0005\u001a\u0090W\u00e9~\u0098\u0005?+\u00a2\u00f21\u0098\u00a8\u00afUu\u00cb"
                        + "\u001cw\"\u00ef\u00c9t\u0090\u0015\u00a6\u008aM\u0018\u0013\u00b5: \u0000a)\u0010R\u00b7|*\u00a5"
                        + "\u00b9\u00cf \u00f8\u00dd\"CK\u00ffuf\u009e\u00ed\u00c7\u008f\u00f1\u0005\u001a\u0089D=m\u00a8\u0000"
                        + "a)\u0010R\u009e|9\u00a5\u00a2\u00cf0\u00f8\u00d1\"_K\u00c5uf\u009e\u00d7\u00c7\u0095\u00f1\u0014"
                        + "\u001a\u00bbD,m\u00b5\u00970\u00c0\u00d1\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7\""
                        + "OK\u00ccu{\u009e\u00fb\u00c7\u0099\u00f1/\u001a\u0092D1m\u00a8\u0097%\u00c0\u00db]Vt'\u000f\u0080"
                        + "!\u001d\u00f8\u008e\u0092\u0017\u00a5\u00ea\u007ft\u0016\u00c8(@\u00c3\u00d0\u009a\u00a6\u00ac7G"
                        + "\u00bf\u0019\n0\u008f\u00ca\u0012\u009d\u00e7X:qK\n\u00ec$c\u00fd\u00e2\u0097{\u00a0\u00bcz\u0012"
                        + "\u0013\u0083-&\u00c6\u00a7\u009f\u00f8\u00a9[B\u00d3\u001cb5\u00ee\u00cf~\u0098\u009dr\u00bc[\u00cd"
                        + " j\u000e\u00e2\u00d7\u007f\u00bd\u00fc\u008a\u0004P\u00859\u0014\u0007\u00bf\u00ec0\u00b5~\u0083"
                        + "\u00c9hP6\u00e1\u001fN\u00e5\u00eb\u00b2\u0000\u0098\u0090a6\u00fd\u00eb\u00d4\u009a\u00af=\u0081"
                        + "\u00a4X?2\u00bf\u0005G\u00df\u00c3\u00b6Y\u0088\u00eac]:\u0005\u000c\u008e\u00e7\u000f\u00b9\u00a0"
                        + "\u00902\u0000a)\u0010R\u00b7|?\u00a5\u00a2\u00cf!\u00f8\u00d9\"XK\u00c9ub\u009e\u00ed\u00c7\u00a3"
                        + "\u00f1\u0014\u001a\u008dD<m\u0093\u0097#\u00c0\u00d8\u00eaG\u0013\u00ef=u\u0012\u00bd;\u00cc@kn\u00e4"
                        + "\u00b7e\u00dd\u00fc\u00ea;0\u0084Y\u000eg\u00a9\u008c7\u00d5K\u00e3\u00f3\u0008[V\u00e8\u007fy\u0085"
                        + "\u00ff\u00d2\u0003\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7\"JK\u00c1u}\u009e\u00e4"
                        + "\u00c7\u00a3\u00f1\u0004\u001a\u008bD\u0007m\u00be\u0097%\u00c0\u00d2\u00eaZ\u0013\u00f9=cf\u00ec"
                        + "\u0000a)\u0010R\u00b7|?\u00a5\u00a2\u00cf!\u00f8\u00d9\"XK\u00c9ub\u009e\u00ed\u00c7\u00a3\u00f1"
                        + "\u0019\u001a\u0097D\u0007m\u00be\u0097%\u00c0\u00d5\u00eaL\u0013\u00e5\u0000a)\u0010R\u00b7|8\u00a5"
                        + "\u00b9\u00cf \u00f8\u00e7\"JK\u00c1u}\u009e\u00e4\u00c7\u00a3\u00f1\u0004\u001a\u008bD\u0007m\u00bf"
                        + "\u0097(\u00c0\u00db\u00ea_\u0000a)\u0010R\u00b7|*\u00a5\u00b9\u00cf7\u00f8\u00d1\"NK\u00ccuq\u0000"
                        + "a)\u0004R\u0098|\u0003\u00a5\u00a6\u00cf!\u00f8\u00ca\"_K\u00c9u{\u009e\u00e6\u0000s)\u0010R\u0083"
                        + "|\u0003\u00a5\u00a6\u00cf!\u00f8\u00ca\"_K\u00c9u{\u009e\u00e6hUA$:\u0083\u0014\u000c\u00cd\u008d"
                        + "\u00a7\u0014\u0090\u00d3Jt#\u00fb\u001dA\u00f6\u00d8\u0082-\u00ab\\\u00d0\u00fb\u00fet'\u00f5Mlz"
                        + "\u00ab\u00a0\u0010\u00c9\u0080\u00f79\u001c\u00bd\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8"
                        + "\u00e7\"^K\u00c5ug\u009e\u00fd\u00c7\u0091\u00f1\u0015\u0000a)\u0010R\u00b7|+\u00a5\u00b9\u00cf("
                        + "\u00f8\u00d4\"sK\u00c5ul\u009e\u00f8\u00c7\u009d\u00f1\u001e\u001a\u0080\u0007M.4U\u00ab{\u0018\u00a2"
                        + "\u009d\u00ff\u00fc\u00d6\u008d\u00ad*\u0083\u00a2Z\"0\u00b4\u0007U\u00dd\u00dd\u00b4X\u008a\u00fd"
                        + "ap8\u0005\u0000u)\u0006R\u0084\u00e5\u00db\u00cc\u00a8\u00b7.\u0099\u008b@\u0010*\u0098\u001dk\u00c7"
                        + "\u00f2=\u0015\u0014do\u00c3AL\u0098\u00cd\u00f2T\u00c5\u0093\u001f*v\u00b1H\u0003\u00a3\u0099\u00fa"
                        + "\u00e1\u00ccr'\u00f5ysP\u00de\u00aaU\u00fd\u00a9\u00d70\u0000a)\u0010R\u00b7|?\u00a5\u00b1\u00cf"
                        + "'\u00f8\u00d0\"IK\u00c4\u0000a)\u0010R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7\"_K\u00d4uu\u009e\u00fa"
                        + "\u00c7\u0088\u00f1/\u001a\u0094D4m\u00ad\u00979\u00c0\u00dd\u00eaF\u0013\u00fb\u0000k)\u0011R\u0091"
                        + "|/\u0000r)\u0011R\u008f|9\u00a5\u00a8\u0000a)\u0006R\u008f|/nYG)<\u00a5\u0012\u0006\u00cb\u0081\u0081"
                        + "&\u00a8W\u00d3\u00f0\u00fd\u007f$\u00feNgy\u00a0\u00a3\u0006\u00ca\u0092\u00f4'\u001f\u00aaF\u00df"
                        + "\u00d0\u00b8\u00f9\u00cb\u0082K\u00ac\u00f8\u0000a)\u0010R\u00b7|(\u00a5\u00a9\u00cf4\u00f8\u00dd"
                        + "\u0000a)\u0010R\u00b7|+\u00a5\u00b9\u00cf(\u00f8\u00d4\"sK\u00d3u|\u009e\u00e7\u00c7\u008b\u0000"
                        + "a)\u0010R\u00b7|?\u00a5\u00a2\u00cf!\u00f8\u00d9\"XK\u00c9ub\u009e\u00ed\u00c7\u00a3\u00f1\u0014"
                        + "\u001a\u008dD<m\u0093\u00972\u00c0\u00d1\u00eaK\u0013\u00f9=yf\u00f2\u008f\u009d\u00b93\u00e2\u0081"
                        + "\u000c0\u0000a)\u0010R\u00b7|/\u00a5\u00bb\u00cf-\u00f8\u00c8\"\\K\u00c5up\u0000a)\u0010R\u00b7|"
                        + "+\u00a5\u00b9\u00cf(\u00f8\u00d4\"sK\u00ccuq\u009e\u00e9\u00c7\u008a\u00f1\u0015\u001a\u00bbD9m\u00bc"
                        + "\u00970\u00c0\u00d8\u00eaA\u0013\u00ff=qf\u00f0\u008f\u0091\u00b9\u0003\u00e2\u008e\u0000a)\u0010"
                        + "R\u00b7|8\u00a5\u00b9\u00cf \u00f8\u00e7\"HK\u00cfuc\u009e\u00e6\u00c7\u0090\u00f1\u001f\u001a\u0085"
                        + "D<\u0000a)\u0010R\u00b7|?\u00a5\u00a2\u00cf!\u00f8\u00d9\"XK\u00c9ub\u009e\u00ed\u00c7\u00a3\u00f1"
                        + "\u0014\u001a\u008dD<m\u0093\u00972\u00c0\u00d1\u00ea_\u0013\u00f5=~f\u00e0\u008f\u00a7\u00b9\u0018"
                        + "\u00e2\u008f\u000c\u000b5\u00bb_H\u0088\u00d1\u00b2V\u00db\u00ec\u0000a)\u0010R\u00b7|8\u00a5\u00b9"
                        + "\u00cf \u00f8\u00e7\"@K\u00cfuu\u009e\u00ec\u00c7\u00a3\u00f1\u0003\u001a\u0091D;m\u00af\u0097%\u00c0"
                        + "\u00c7\u00ea[\u0013\u00fa=ef\u00e8\u008f\u0094\u00b9\u0015\u0000a)\u0010R\u00b7|?\u00a5\u00bf\u00cf"
                        + "(\u00f8\u00d4\"MK\u00d0ug\u009e\u00ed\u00c7\u0098\u0000a)\u0004R\u0098|\u0003\u00a5\u00b4\u00cf-"
                        + "\u00f8\u00dc\"sK\u00c5uz\u009e\u00fc\u00c7\u0099\u00f1\u0002\u001a\u00bbD:m\u00ad\u0097#\u00c0\u00df"
                        + "\u00eaO\u0013\u00ee=\u007ff\u00f1\u008f\u0096\u00b9\u0008\u0000a)\u0004R\u0098|\u0003\u00a5\u00a7"
                        + "\u00cf-\u00f8\u00d4\"@K\u00ffuq\u009e\u00e6\u00c7\u0088\u00f1\u0015\u001a\u0096D\u0007m\u00aa\u0097"
                        + "/\u00c0\u00c6\u00eaM\u0013\u00fb=bf\u00eb\u008f\u008d\u00b9\u0002\u00e2\u0084\u0000l)\u001dR\u008e"
                        + "|9\u00a5\u00b3\u00cf=\u00f8\u00db\"@K\u00c5uK\u009e\u00f8\u00c7\u009d\u00f1\u0005\u001a\u0097D=\u0000"
                        + "p)\u0015R\u008b|7\u00a5\u00b1\u00cf#\u00f8\u00dd\"sK\u00ceuu\u009e\u00e5\u00c7\u0099").getBytes(
                                "ISO-8859-1"
                        )
                ).asCharBuffer().get(buffer, 0, 2007);
                charTable = buffer;
                xorKey = -2851212155004180108L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
                }
