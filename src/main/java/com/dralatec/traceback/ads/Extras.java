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
                public static String decodedString10;
                public static String decodedString11;
                public static String decodedString12;
                public static String decodedString13;
                public static String decodedString14;
                public static String decodedString15;
                public static String decodedString16;
                public static String decodedString17;
                public static String decodedString18;
                public static String decodedString19;
                public static String decodedString20;
                public static String decodedString21;
                public static String decodedString22;
                public static String decodedString23;
                public static String decodedString24;
                public static String decodedString25;
                public static String decodedString26;
                public static String decodedString27;
                public static String decodedString28;
                public static String decodedString29;
                public static String decodedString30;
                public static String decodedString31;
                public static String decodedString32;
                public static String decodedString33;
                public static String decodedString34;
                public static String decodedString35;
                public static String decodedString36;
                public static String decodedString37;
                public static String decodedString38;
                public static String decodedString39;
                public static String decodedString40;
                public static String decodedString41;
                public static String decodedString42;
                public static String decodedString43;
                public static String decodedString44;
                public static String decodedString45;
                public static String decodedString46;
                public static String decodedString47;
                public static String decodedString48;
                public static String decodedString49;
                public static String decodedString50;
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
                public static String decodedString66;
                public static String decodedString67;
                public static String decodedString68;
                public static String decodedString69;
                public static String decodedString70;
                public static String decodedString71;
                public static String decodedString72;
                public static String decodedString73;
                public static String decodedString74;
                public static String decodedString75;
                public static String decodedString76;
                public static String decodedString77;
                public static String decodedString78;
                public static String decodedString79;
                public static String decodedString80;
                public static String decodedString81;
                public static String decodedString82;
                public static String decodedString83;
                public static String decodedString84;
                public static String decodedString85;
                public static String decodedString86;
                public static String decodedString87;
                public static String decodedString88;
                public static String decodedString89;
                public static String decodedString90;
                public static String decodedString91;
                public static String decodedString92;
                public static String decodedString93;
                public static String decodedString94;
                public static String decodedString95;
                public static String decodedString96;
                public static String decodedString97;
                public static String decodedString98;
                public static String decodedString99;
                public static String decodedString100;
                public static String decodedString101;
                public static String decodedString102;
                public static String decodedString103;
                public static String decodedString104;
                public static String decodedString105;
                public static String decodedString106;
            
    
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
        


            decodedString10 = decode('\u0000', 440, 43).intern();
        


            decodedString11 = decode('\u0000', 483, 42).intern();
        


            decodedString12 = decode('\u8fd9', 525, 41).intern();
        


            decodedString13 = decode('\u08ac', 566, 48).intern();
        


            decodedString14 = decode('\ue5ec', 614, 48).intern();
        


            decodedString15 = decode('\u49e9', 662, 48).intern();
        


            decodedString16 = decode('\u56e6', 710, 13).intern();
        


            decodedString17 = decode('\u0000', 723, 8).intern();
        


            decodedString18 = decode('\u2373', 731, 10).intern();
        


            decodedString19 = decode('\u0000', 741, 8).intern();
        


            decodedString20 = decode('\u0000', 749, 11).intern();
        


            decodedString21 = decode('\u0bcb', 760, 4).intern();
        


            decodedString22 = decode('\u0000', 764, 4).intern();
        


            decodedString23 = decode('\u5423', 768, 4).intern();
        


            decodedString24 = decode('\u0000', 772, 2).intern();
        


            decodedString25 = decode('\u0000', 774, 2).intern();
        


            decodedString26 = decode('\ud0d2', 776, 3).intern();
        


            decodedString27 = decode('\u0000', 779, 13).intern();
        


            decodedString28 = decode('\uf79b', 792, 13).intern();
        


            decodedString29 = decode('\uc641', 805, 9).intern();
        


            decodedString30 = decode('\u2a04', 814, 8).intern();
        


            decodedString31 = decode('\u7359', 822, 7).intern();
        


            decodedString32 = decode('\u6e06', 829, 8).intern();
        


            decodedString33 = decode('\u0000', 837, 8).intern();
        


            decodedString34 = decode('\u0000', 845, 9).intern();
        


            decodedString35 = decode('\u0000', 854, 6).intern();
        


            decodedString36 = decode('\u1e89', 860, 7).intern();
        


            decodedString37 = decode('\u962c', 867, 6).intern();
        


            decodedString38 = decode('\u83d2', 873, 7).intern();
        


            decodedString39 = decode('\u6302', 880, 6).intern();
        


            decodedString40 = decode('\u85b9', 886, 7).intern();
        


            decodedString41 = decode('\u0000', 893, 6).intern();
        


            decodedString42 = decode('\u699b', 899, 7).intern();
        


            decodedString43 = decode('\u0000', 906, 6).intern();
        


            decodedString44 = decode('\u08fa', 912, 6).intern();
        


            decodedString45 = decode('\u0000', 918, 6).intern();
        


            decodedString46 = decode('\u0000', 924, 6).intern();
        


            decodedString47 = decode('\u0000', 930, 14).intern();
        


            decodedString48 = decode('\u0000', 944, 14).intern();
        


            decodedString49 = decode('\u0000', 958, 11).intern();
        


            decodedString50 = decode('\u0000', 969, 2).intern();
        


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
        


            decodedString66 = decode('\u213b', 1062, 10).intern();
        


            decodedString67 = decode('\u0000', 1072, 5).intern();
        


            decodedString68 = decode('\u0000', 1077, 7).intern();
        


            decodedString69 = decode('\u5961', 1084, 7).intern();
        


            decodedString70 = decode('\u0000', 1091, 3).intern();
        


            decodedString71 = decode('\u0000', 1094, 5).intern();
        


            decodedString72 = decode('\uc3e6', 1099, 17).intern();
        


            decodedString73 = decode('\u0000', 1116, 23).intern();
        


            decodedString74 = decode('\u4575', 1139, 17).intern();
        


            decodedString75 = decode('\u261b', 1156, 23).intern();
        


            decodedString76 = decode('\u0000', 1179, 22).intern();
        


            decodedString77 = decode('\ud54e', 1201, 14).intern();
        


            decodedString78 = decode('\u0000', 1215, 15).intern();
        


            decodedString79 = decode('\u56df', 1230, 18).intern();
        


            decodedString80 = decode('\u0000', 1248, 17).intern();
        


            decodedString81 = decode('\u0000', 1265, 16).intern();
        


            decodedString82 = decode('\u0000', 1281, 14).intern();
        

                decode('\u0000', 1295, 13).intern();

            decodedString83 = decode('\u14ad', 1308, 16).intern();
        


            decodedString84 = decode('\u0000', 1324, 14).intern();
        


            decodedString85 = decode('\u5788', 1338, 16).intern();
        


            decodedString86 = decode('\u0000', 1354, 16).intern();
        

                decode('\u0000', 1370, 18).intern();

                decode('\u0000', 1388, 18).intern();

            decodedString87 = decode('\u5d37', 1406, 18).intern();
        


            decodedString88 = decode('\u585b', 1424, 18).intern();
        


            decodedString89 = decode('\u72dd', 1442, 20).intern();
        


            decodedString90 = decode('\ufd8a', 1462, 16).intern();
        


            decodedString91 = decode('\u0000', 1478, 21).intern();
        


            decodedString92 = decode('\u12dc', 1499, 18).intern();
        


            decodedString93 = decode('\u72dd', 1442, 20).intern();
        


            decodedString94 = decode('\u0000', 1517, 22).intern();
        


            decodedString95 = decode('\u0000', 1539, 20).intern();
        


            decodedString96 = decode('\u0000', 1559, 19).intern();
        


            decodedString97 = decode('\u0000', 1578, 10).intern();
        


            decodedString98 = decode('\u0000', 1588, 11).intern();
        


            decodedString99 = decode('\u0000', 1599, 11).intern();
        


            decodedString100 = decode('\u6834', 1610, 11).intern();
        


            decodedString101 = decode('\u824c', 1621, 11).intern();
        


            decodedString102 = decode('\u0000', 1632, 13).intern();
        


            decodedString103 = decode('\u0000', 1645, 14).intern();
        


            decodedString104 = decode('\u0721', 1659, 5).intern();
        


            decodedString105 = decode('\uff9d', 1664, 12).intern();
        

                decode('\u0000', 1676, 3).intern();

                decode('\ue5b2', 1679, 8).intern();

                decode('\u3d74', 1687, 19).intern();

                decode('\u0000', 1706, 9).intern();

                decode('\u0000', 1715, 20).intern();

                decode('\u0000', 1735, 4).intern();

                decode('\u0000', 1739, 5).intern();

                decode('\u0000', 1744, 4).intern();

                decode('\u6e28', 1748, 5).intern();

                decode('\u8147', 1753, 12).intern();

            decodedString106 = decode('\ud0d0', 1765, 4).intern();
        

                decode('\u0000', 1769, 7).intern();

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
                char[] buffer = new char[1776];
                ByteBuffer.wrap(
                        "".getBytes(
                                "ISO-8859-1"
                        )
                ).asCharBuffer().get(buffer, 0, 1776);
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
