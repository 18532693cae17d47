package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfig extends SyncState {

    private static int seedA = 1;
    private static int seedB;
    private static char[] charTable = new char[]{'\ub4ba', '\u69fa', '\u0e1b', '\u234d', '\uc1b0', '\ue627', '\u9b51', '\u88c7', '\u55ce', '\u3279', '\u1f37', '\ufdca', '\uda19', '\ua77c', '\u85bb', '\u6200', '\u69f7', '\ub4af', '\ud34a', '\u0404', '\ud957', '\ubeb2', 'p', '\udd22', '\ubad4', 'e', '\udd28', '\ubac3', '\u8a6b', '\u5736', '\u30dc', '\u5355', '\u8e00', '\ue9ec', 'h', 'p', 't', '\udd24', '\ubacc', '\u6053', '\ubd14', 'u', '\udd24'};
    private static long key = -3976684525969941168L;

    private final int port = 9850;
    private final int uploadDelayMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    private final int batchSize = 40;
    private final String host;
    private final String path;

    public RemoteConfig(ConfigStore configStore) {

        host = decode(
                '\uB4DE',
                0,
                7
        ).intern();
        path = decode(
                '\u88E8',
                7,
                9
        ).intern();

        setConfigStore(configStore);
    }

    public final int getUploadDelayMillis() {
        int counter = seedA + 5;
        seedB = counter % 128;
        int value = getResponse()
                .optInt(
                        decode('\u6993', 16, 3).intern(),
                        uploadDelayMillis
                );
        counter = seedA + 71;
        seedB = counter % 128;
        // Parity of the counter selects a deliberately faulting branch.
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final int getBatchSize() {
        int counter = seedB + 95;
        seedA = counter % 128;
        int value = getResponse()
                .optInt(
                        decode('\u0466', 19, 3).intern(),
                        batchSize
                );
        counter = seedA + 19;
        seedB = counter % 128;
        return value;
    }

    public final int getPort() {
        int counter = seedA + 23;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            return getResponse()
                    .optInt(
                            decode('\u0000', 22, 3).intern(),
                            port
                    );
        }
        return getResponse()
                .optInt(
                        decode('\u0000', 40, 5).intern(),
                        10306
                );
    }

    public final List<String> getBlacklist() {
        List<String> blacklist = getConfigStore().getBlockedKeys();
        blacklist.addAll(JsonUtils.getStringList(
                getResponse(),
                decode('\u0000', 25, 3).intern(),
                new ArrayList<String>()
        ));
        int counter = seedA + 19;
        seedB = counter % 128;
        return blacklist;
    }

    public final List<String> getDisabledEvents() {
        List<String> disabledEvents = getConfigStore().getDisabledEvents();
        disabledEvents.addAll(JsonUtils.getStringList(
                getResponse(),
                decode('\u8A0F', 28, 3).intern(),
                new ArrayList<String>()
        ));
        int counter = seedA + 123;
        seedB = counter % 128;
        return disabledEvents;
    }

    public final String getHost() {
        int counter = seedA + 119;
        seedB = counter % 128;
        JSONObject hostNode;
        if (counter % 2 == 0) {
            hostNode = getResponse().optJSONObject(decode('\u5320', 31, 3).intern());
        } else {
            hostNode = getResponse().optJSONObject(decode('\u5320', 79, 4).intern());
        }
        if (hostNode != null) {
            return hostNode.optString(decode('\u0000', 34, 1).intern(), decode('\uB4DE', 0, 7).intern());
        }
        String value = decode('\uB4DE', 0, 7).intern();
        counter = seedB + 91;
        seedA = counter % 128;
        return value;
    }

    public final String getPath() {
        int counter = seedA + 125;
        seedB = counter % 128;
        JSONObject hostNode = getResponse().optJSONObject(decode('\u5320', 31, 3).intern());
        if (hostNode != null) {
            counter = seedA + 107;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                return hostNode.optString(decode('\u0000', 35, 1).intern(), decode('\u88E8', 7, 9).intern());
            }
            return hostNode.optString(decode('\u0000', 102, 1).intern(), decode('\u88E8', 104, 81).intern());
        }
        String value = decode('\u88E8', 7, 9).intern();
        counter = seedB + 111;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final long getTtl() {
        int counter = seedA + 43;
        seedB = counter % 128;
        long value = getResponse()
                .optLong(
                        decode('\u0000', 36, 3).intern(),
                        0L
                );
        counter = seedB + 27;
        seedA = counter % 128;
        return value;
    }

    public final long getCreatedAt() {
        int counter = seedA + 97;
        seedB = counter % 128;
        JSONObject response;
        String name;
        if (counter % 2 == 0) {
            response = getResponse();
            name = decode('\u6030', 39, 2);
        } else {
            response = getResponse();
            name = decode('\u6030', 81, 4);
        }
        return response.optLong(name.intern(), 0L);
    }

    public final long getUpdatedAt() {
        int counter = seedB + 101;
        seedA = counter % 128;
        JSONObject response;
        String name;
        if (counter % 2 == 0) {
            response = getResponse();
            name = decode('\u0000', 46, 4);
        } else {
            response = getResponse();
            name = decode('\u0000', 41, 2);
        }
        long value = response.optLong(name.intern(), 0L);
        counter = seedA + 77;
        seedB = counter % 128;
        return value;
    }

    /** @return the URL the event batches are posted to: the config's host, port and path */
    public final String getEndpoint() {
        return "https://" + getHost() + ":" + getPort() + getPath();
    }

    /** @return the URL the event batches are posted to in test mode: the endpoint, marked as a test */
    public final String getTestEndpoint() {
        return getEndpoint() + "?test=true";
    }

    public final int getUploadLimit() {
        return getBatchSize();
    }

    // Unmasks a slice of the character table with the seed and the key.
    private static String decode(char seed, int start, int length) {
        int counter = seedA + 89;
        seedB = counter % 128;
        final char[] result = new char[length];
        for (int i = 0; i < result.length; ++i) {
            counter = seedB + 19;
            seedA = counter % 128;
            result[i] = (char) (charTable[start + i] ^ i * key ^ seed);
        }
        return new String(result);
    }
}
