/* Stand-in for Google Mobile Ads' native media view (com.google.android.gms.ads.formats.MediaView). */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
