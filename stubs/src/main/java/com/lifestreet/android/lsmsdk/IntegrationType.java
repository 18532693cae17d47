/* Stand-in for the LifeStreet SDK's integration types (com.lifestreet.android.lsmsdk.IntegrationType). */
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    DIRECT, ADMOB
}
