/*
 * Sends HTTP POST and GET requests through HttpURLConnection and wraps each outcome in an
 * HttpResponse. post serializes the JSON, splices in a signature from HmacSigner, gzips long
 * payloads, writes the body, then reads the reply through readResponse; get skips the write and
 * only reads. Both time the exchange with UrlUtils.elapsedRealtime, and on any exception they log
 * and return null. Request strings such as the method, header names and values, the charset and
 * log text are built at runtime by decrypt from the shared cipherChars table.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Simple utils to send http requests
 *
 */
public final class HttpUtils {
    /**
     * Sends an http post request using HttpURLConnection
     *
     * @param data json data
     * @param targetUrl target url
     * @return http response object if everything went ok, otherwise null.
     */
    public static HttpResponse post(JSONObject data,
                                    String targetUrl) {
        try {
            URL url = new URL(targetUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The request method string comes from decrypt rather than a literal. The same holds
            // for the header name and value on the next line.
            conn.setRequestMethod(decrypt('\u5720', 88, 4).intern());
            conn.setRequestProperty(decrypt('\u72a6', 92, 12).intern(),decrypt('\u5d0d', 104, 31).intern());
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setConnectTimeout(NETWORK_TIMEOUT_MS);
            conn.setReadTimeout(NETWORK_TIMEOUT_MS);

            // send json packet
            String json = data.toString();
            // The signature is computed over the exact serialized text. The payload built next
            // reuses that text minus its last brace, so json must not be rebuilt or altered after
            // this point.
            String hmac = HmacSigner.sign(json);
            // Everything from the last '}' onward is dropped and replaced by two decrypted
            // fragments around the signature. A serialized "{}" keeps only "{" before the splice.
            String jsonPayload =
                    json.substring(0, json.lastIndexOf('}')) +
                    decrypt('\0', 160, 7).intern() + hmac + decrypt('\0', 167, 2).intern();

            // If the decrypted charset name is unsupported, getBytes throws and the outer catch
            // returns null.
            byte[] body = jsonPayload.getBytes(decrypt('\0', 63, 5).intern());
            // The limit is checked against the character count, not the byte count. A
            // 300-character payload is compressed; one of exactly 256 is not. The content header
            // is set before the body is replaced by its gzip bytes.
            if (jsonPayload.length() > MAX_PAYLOAD_COMPRESSED_LENGTH) {
                conn.setRequestProperty(decrypt('\ufe8b', 68, 16).intern(), decrypt('\ufbbf', 84, 4).intern());
                body = gzip(body);
            }

            // The -1 start time is never used in a result. Any failure before the reassignment
            // jumps to the outer catch.
            long t1 = -1;
            String responseBody = null;
            int responseCode = -1;
            String responseMessage = null;

            DataOutputStream stream = null;
            try {
                // Timing starts before connect, so the elapsed time covers connection setup, the
                // upload and reading the reply.
                t1 = UrlUtils.elapsedRealtime();
                conn.connect();
                stream = new DataOutputStream(conn.getOutputStream());
                stream.write(body);
                stream.flush();
            } finally {
                // The stream is closed even when write fails, and a failure to close is ignored.
                // The write failure itself still reaches the outer catch.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception ignored) {
                }
            }

            // read response
            responseBody = readResponse(conn);
            // readResponse runs before the status is fetched. HttpURLConnection throws from
            // getInputStream on error statuses, so readResponse returns null there, and the code
            // and message are still recorded here.
            responseCode = conn.getResponseCode();
            responseMessage = conn.getResponseMessage();
            // The connection is disconnected only for statuses of 400 and above; otherwise it is
            // left as is.
            if (responseCode >= 400) {
                conn.disconnect();
            }
            long t2 = UrlUtils.elapsedRealtime();

            // create result
            return new HttpResponse(responseBody, responseCode, responseMessage, t2 - t1);
        } catch (Exception e) {
            // The failure is logged with the exception's message appended, then control falls
            // through to return null.
            Logger.logErrorIfEnabled(decrypt('\u773c', 0, 8).intern(), decrypt('\0', 8, 28).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Sends an http get request using HttpURLConnection
     *
     * @param targetUrl target url
     * @return http response object if everything went ok, otherwise null.
     */
    public static HttpResponse get(String targetUrl) {
        // No explicit connect call is made; readResponse's getInputStream opens the connection, so
        // the timer measures connecting and reading together.
        try {
            URL url = new URL(targetUrl);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The method string for this request is also produced by decrypt.
            conn.setRequestMethod(decrypt('\0', 135, 3).intern());
            conn.setConnectTimeout(NETWORK_TIMEOUT_MS);
            conn.setReadTimeout(NETWORK_TIMEOUT_MS);

            // read response
            long t1 = UrlUtils.elapsedRealtime();
            String responseBody = readResponse(conn);
            int responseCode = conn.getResponseCode();
            String responseMessage = conn.getResponseMessage();
            if (responseCode >= 400) {
                conn.disconnect();
            }
            long t2 = UrlUtils.elapsedRealtime();

            // create result
            return new HttpResponse(responseBody, responseCode, responseMessage, t2 - t1);
        } catch (Exception e) {
            Logger.logErrorIfEnabled(decrypt('\u773c', 0, 8).intern(), decrypt('\u8031', 36, 27).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Reads the whole body line by line and joins the lines with '\r', dropping the original
     * terminators. For example, "a\nb\n" becomes "a\rb", and an empty body gives "". Any failure
     * is logged and yields null; both readers are closed in every case.
     */
    private static String readResponse(HttpURLConnection conn) {
        InputStream in = null;
        BufferedReader bufferedReader = null;
        try {
            in = conn.getInputStream();
            bufferedReader = new BufferedReader(
                    new InputStreamReader(in));
            StringBuffer buffer = new StringBuffer();

            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    // The separator goes only between lines, never before the first or after the
                    // last.
                    if (buffer.length() > 0) {
                        buffer.append('\r');
                    }
                    buffer.append(line);
                } else {
                    // The return happens inside the loop, and the finally block still closes the
                    // streams afterwards.
                    return buffer.toString();
                }
            }
        } catch (Exception e) {
            Logger.logErrorIfEnabled(decrypt('\u773c', 0, 8).intern(), decrypt('\u918b', 138, 22).intern(), e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception ignored) {
            }

        }

        // This is reached only after the catch block has logged a failure.
        return null;
    }

    /**
     * Compresses in memory. Any failure is rethrown unchecked, and post's outer catch turns it
     * into a null result.
     */
    private static byte[] gzip(byte[] input) {
        GZIPOutputStream gos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(bos);
            gos.write(input);
            gos.flush();
            // Closing before toByteArray is required: close writes the gzip trailer, so an
            // unclosed stream would give truncated output. The second close in finally then has no
            // effect.
            gos.close();
            return bos.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (gos != null) {
                    gos.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /*
    * Helper to extract body from HttpResponse.
    */
    public static String extractBody(final HttpResponse response) {
        // A null response yields a null body instead of throwing.
        return response != null ? response.getBody() : null;
    }

    /**
     * The one-minute limit (60000 ms) applies separately to connecting and to reading.
     */
    private static final int NETWORK_TIMEOUT_MS = 1000 * 60; // 1 minute connection and read timeout
    // payloads longer than 256 characters are gzip compressed
    private static final int MAX_PAYLOAD_COMPRESSED_LENGTH = 256;




    /**
     * Every decrypt call reads a contiguous slice of this table starting at its offset, and the
     * slices used by the callers sit side by side.
     */
    private static char[] cipherChars = new char[]{'\u776e', '\u9bb7', '\uae91', '\ub183', '\uc4e1', '\ud7e9', '\ufadc', '\u0dcd', 'P', '\ueca1', '\ud98f', '\uc69e', '\ub398', '\ua0d4', '\u8df1', '\u7af3', '\u6705', '\u543b', '\u413f', '\u2e4e', '\u1b08', '\u0870', '\uf565', '\ue19b', '\uce8c', '\ubbab', '\ua8d8', '\u9586', '\u82b8', '\u6fe5', '\u5c15', '\u4917', '\u3623', '\u235b', '\u1016', '\ufd3a', '\u8076', '\u6c9a', '\u59b9', '\u46db', '\u33fb', '\u20f2', '\u0dd4', '\ufac6', '\ue724', '\ud41c', '\uc109', '\uae2b', '\u9b7f', '\u8846', '\u755c', '\u61af', '\u4eb4', '\u3b9b', '\u28a1', '\u15bb', '\u02ca', '\uefd6', '\udc30', '\uc920', '\ub604', '\ua335', '\u903d', 'U', '\uecba', '\ud99a', '\uc6e7', '\ub380', '\ufec8', '\u120a', '\u2739', '\u3835', '\u4d56', '\u5e43', '\u736b', '\u8424', '\u99be', '\uaabb', '\ubfa4', '\ud0de', '\ue5c7', '\uf6f4', '\u0be1', '\u1f1e', '\ufbd8', '\u172b', '\u220a', '\u3d05', '\u5770', '\ubb81', '\u8eaf', '\u91be', '\u72e5', '\u9e27', '\uab14', '\ub418', '\uc17b', '\ud26e', '\uff46', '\u0809', '\u1582', '\u2681', '\u339a', '\u5cf9', '\u5d6c', '\ub193', '\u84a1', '\u9bab', '\ueedc', '\ufdc8', '\ud0f8', '\u27fb', '\u3a14', '\u093c', '\u1c2f', '\u7318', '\u464f', '\u5568', '\ua866', '\ubc91', '\u93d6', '\ue6e3', '\uf5d2', '\uc8cf', '\udff4', '\u32f9', '\u010a', '\u140a', '\u6b29', '\u7e0e', '\u4d54', '\ua063', '\ub763', '\u8bd6', '\u9ed1', 'G', '\uecab', '\ud988', '\u91c8', '\u7d04', '\u4839', '\u5766', '\u2247', '\u310d', '\u1c6d', '\ueb6c', '\uf69a', '\uc5b1', '\ud0e7', '\ubfc5', '\u8acb', '\u99f8', '\u64af', '\u7018', '\u5f05', '\u2a36', '\u3940', '\u0444', '\u1361', '\ufe23', ',', '\ueccc', '\ud9af', '\uc6ad', '\ub39a', '\ua09c', '\u8db6', '"', '\uec93'};
    private static long xorKey = -3552480776426230546L;


    /**
     * Each output char is cipherChars[offset + i] XOR (key XOR xorKey * i), truncated to 16 bits.
     * At i = 0 the xorKey term is zero, so the first char is only the table char XOR key. If
     * offset + length runs past the table, an ArrayIndexOutOfBoundsException is thrown.
     */
    private static String decrypt(char key, int offset, int length) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (((long) cipherChars[offset + i]) ^ (((long) key) ^ xorKey * ((long) i)));
        }

        return new String(chars);
    }

}
