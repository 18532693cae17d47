/* Stand-in for the Facebook Audience Network SDK's AdSettings; only its presence is checked (FacebookAdapter) (com.facebook.ads.AdSettings). */
package com.facebook.ads;

public final class AdSettings {
}
