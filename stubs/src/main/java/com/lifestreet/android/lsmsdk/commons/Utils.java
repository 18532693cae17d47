/* Stand-in for the LifeStreet SDK's utilities (com.lifestreet.android.lsmsdk.commons.Utils): decompress(gzip bytes)
   gives the UTF-8 text; it declares no checked exception (LifeStreetBridge calls it as is): bad data throws
   UncheckedIOException. */
package com.lifestreet.android.lsmsdk.commons;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;

public final class Utils {

    public static String decompress(byte[] data) {
        try {
            InputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
