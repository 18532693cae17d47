/* Stand-in for the AerServ SDK's VAST media file; only handed over (VastPlayerListener.onMediaFileFound) (com.aerserv.sdk.model.vast.MediaFile). */
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
