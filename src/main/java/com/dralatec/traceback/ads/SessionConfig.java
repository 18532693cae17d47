package com.dralatec.traceback.ads;

import java.util.UUID;

public final class SessionConfig extends SyncState {

    private static int seedA = 1;
    private static int seedB;
    private static long key = -2733500766380050581L;

    private final String sessionId;


    public SessionConfig(ConfigStore configStore) {
        sessionId = decode("\u3a51\u8d56\uc3a6\u19fb\u5e4e\u9492\uead2").intern() + UUID.randomUUID().toString().replace(decode("\u7c0e\ucb48").intern(), "");
        setConfigStore(configStore);
    }

    public final String getSessionId() {
        int counter = seedB + 113;
        seedA = counter % 128;
        String value = getResponse()
                .optString(decode("\u1d93\uaa8b\u8c24\uefb6").intern(), sessionId);
        counter = seedB + 93;
        seedA = counter % 128;
        return value;
    }

    // The first character is the seed that, with the key, unmasks the rest.
    private static String decode(String encoded) {
        char[] array = null;
        if (encoded != null) {
            int counter = seedB + 119;
            seedA = counter % 128;
            array = encoded.toCharArray();
            if (counter % 2 == 0) {
                ((SessionConfig) null).hashCode();
            }
            counter = seedB + 103;
            seedA = counter % 128;
        }
        int len = array.length;
        char seed = array[0];
        char[] result = new char[len - 1];

        for (int i = 1; i != len; ++i) {
            result[i - 1] = (char) (i * seed ^ array[i] ^ key);
        }
        return new String(result);
    }
}
