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
            conn.setRequestMethod(decrypt('\u5720', 88, 4).intern());
            conn.setRequestProperty(decrypt('\u72a6', 92, 12).intern(),decrypt('\u5d0d', 104, 31).intern());
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setConnectTimeout(NETWORK_TIMEOUT_MS);
            conn.setReadTimeout(NETWORK_TIMEOUT_MS);

            // send json packet
            String json = data.toString();
            String hmac = HmacSigner.sign(json);
            String jsonPayload =
                    json.substring(0, json.lastIndexOf('}')) +
                    decrypt('\0', 160, 7).intern() + hmac + decrypt('\0', 167, 2).intern();

            byte[] body = jsonPayload.getBytes(decrypt('\0', 63, 5).intern());
            if (jsonPayload.length() > MAX_PAYLOAD_COMPRESSED_LENGTH) {
                conn.setRequestProperty(decrypt('\ufe8b', 68, 16).intern(), decrypt('\ufbbf', 84, 4).intern());
                body = gzip(body);
            }

            long t1 = -1;
            String responseBody = null;
            int responseCode = -1;
            String responseMessage = null;

            DataOutputStream stream = null;
            try {
                t1 = UrlUtils.elapsedRealtime();
                conn.connect();
                stream = new DataOutputStream(conn.getOutputStream());
                stream.write(body);
                stream.flush();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception ignored) {
                }
            }

            // read response
            responseBody = readResponse(conn);
            responseCode = conn.getResponseCode();
            responseMessage = conn.getResponseMessage();
            if (responseCode >= 400) {
                conn.disconnect();
            }
            long t2 = UrlUtils.elapsedRealtime();

            // create result
            return new HttpResponse(responseBody, responseCode, responseMessage, t2 - t1);
        } catch (Exception e) {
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
        try {
            URL url = new URL(targetUrl);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(decrypt('\0', 135, 3).intern());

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
                    if (buffer.length() > 0) {
                        buffer.append('\r');
                    }
                    buffer.append(line);
                } else {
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

        return null;
    }

    private static byte[] gzip(byte[] input) {
        GZIPOutputStream gos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(bos);
            gos.write(input);
            gos.flush();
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
        return response != null ? response.getBody() : null;
    }

    private static final int NETWORK_TIMEOUT_MS = 1000 * 60; // 1 minute connection and read timeout
    // payloads longer than 256 characters are gzip compressed
    private static final int MAX_PAYLOAD_COMPRESSED_LENGTH = 256;




    private static char[] cipherChars = new char[]{};
    private static long xorKey = -3552480776426230546L;


    private static String decrypt(char key, int offset, int length) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (((long) cipherChars[offset + i]) ^ (((long) key) ^ xorKey * ((long) i)));
        }

        return new String(chars);
    }

}
