/* Stand-in for the MediaBrix SDK's service; only its presence is checked (MediaBrixSpec) (com.mediabrix.android.service.MediaBrixService). */
package com.mediabrix.android.service;

public class MediaBrixService {
}
