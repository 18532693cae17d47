/* Stand-in for the AerServ SDK's ad types (com.aerserv.sdk.model.ad.AdType). */
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD, THIRD_PARTY
}
