package com.dralatec.traceback.ads;

/**
 * What TracebackCore knows of the app and its user, sent along with every request.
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

    synchronized void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    synchronized String getUserId() {
        return userId;
    }

    synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    synchronized String getCountryCode() {
        return countryCode;
    }

    synchronized void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    synchronized void setUserIdFromAdvertisingId(boolean userIdFromAdvertisingId) {
        this.userIdFromAdvertisingId = userIdFromAdvertisingId;
    }

    synchronized void setCollectAdvertisingId(boolean collectAdvertisingId) {
        this.collectAdvertisingId = collectAdvertisingId;
    }

    synchronized void setValidateVersions(boolean validateVersions) {
        this.validateVersions = validateVersions;
    }

    synchronized void setSendAttribution(boolean sendAttribution) {
        this.sendAttribution = sendAttribution;
    }

    synchronized boolean hasUserConsent() {
        return userConsent;
    }

    synchronized void setUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
    }
}
