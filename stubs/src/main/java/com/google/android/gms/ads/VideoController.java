/* Stand-in for Google Mobile Ads' video controller; only handed over (getVideoController) (com.google.android.gms.ads.VideoController). */
package com.google.android.gms.ads;

public final class VideoController {
}
