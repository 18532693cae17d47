package com.dralatec.traceback.ads;

/**
 * What TracebackCore knows of the app and its user, sent along with every request. The setters keep the names
 * their callers use (StartupRunnable hands its values on by position).
 */
final class RequestState {
    private String appKey;
    private String userId;
    private String countryCode;
    private boolean userIdFromAdvertisingId;
    private boolean collectAdvertisingId;
    private boolean validateVersions;
    private boolean sendAttribution;
    private boolean userConsent;

    synchronized String getAppKey() {
        return appKey;
    }

    synchronized void setUserId(String appKey) {
        this.appKey = appKey;
    }

    /** @return the user id */
    synchronized String getTag() {
        return userId;
    }

    synchronized void setTag(String userId) {
        this.userId = userId;
    }

    synchronized String getCountryCode() {
        return countryCode;
    }

    synchronized void setUrl(String countryCode) {
        this.countryCode = countryCode;
    }

    synchronized void setDirty(boolean userIdFromAdvertisingId) {
        this.userIdFromAdvertisingId = userIdFromAdvertisingId;
    }

    synchronized void setLoadConnectorsAfterConfig(boolean collectAdvertisingId) {
        this.collectAdvertisingId = collectAdvertisingId;
    }

    synchronized void setSendingEnabled(boolean validateVersions) {
        this.validateVersions = validateVersions;
    }

    synchronized void setCollectAdvertising(boolean sendAttribution) {
        this.sendAttribution = sendAttribution;
    }

    synchronized boolean isEnabled() {
        return userConsent;
    }

    synchronized void setEnabled(boolean userConsent) {
        this.userConsent = userConsent;
    }
}
