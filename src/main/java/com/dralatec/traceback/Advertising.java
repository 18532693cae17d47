package com.dralatec.traceback;

public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        UNKNOWN(0), INTERSTITIAL(1), REWARDED_VIDEO(2);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        STATIC(0), VIDEO(1);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
