package com.dralatec.traceback;

/**
 * Options of {@link DralatecTraceback#initialize}, made with {@link Builder}.
 */
public final class DralatecConfig {

    private DralatecInitListener initListener;
    private DralatecSdkConfigListener sdkConfigListener;
    private String userId;
    private boolean testMode;
    private boolean collectAdvertisingId = true;
    private boolean validateVersions = true;
    private boolean sendAttributionData = true;
    private boolean loadConnectorsAfterConfig = true;
    private DralatecLogLevel logLevel = DralatecLogLevel.WARNING;

    private DralatecConfig() {
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    public static final class Builder {
        private final DralatecConfig config = new DralatecConfig();

        public Builder setInitListener(DralatecInitListener initListener) {
            config.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            config.sdkConfigListener = sdkConfigListener;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            config.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            config.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            config.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            config.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        public Builder setLogLevel(DralatecLogLevel logLevel) {
            config.logLevel = logLevel;
            return this;
        }

        public DralatecConfig build() {
            return config;
        }
    }
}
