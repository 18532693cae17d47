/*
 * Stand-in for Tenjin's AttributionInfoCallback (com.tenjin.android, an attribution SDK): the answer to
 * TenjinSDK.getAttributionInfo.
 */
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
