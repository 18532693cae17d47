package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A persistent key-value store, one per name, kept in an SQLite file. Keys are kept in clear; values are encrypted with
 * the password where one is given. Queries are key patterns where {@code *} stands for any run of characters;
 * their results come oldest first.
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final Map<String, SQLiteOpenHelper> HELPERS = new HashMap<String, SQLiteOpenHelper>();

    private final SQLiteOpenHelper helper;
    private final SecretKeySpec key;

    public Keeva(Context context, String name, String password) {
        helper = open(context.getApplicationContext(), name);
        key = password == null || password.isEmpty() ? null : new SecretKeySpec(sha256(password), "AES");
    }

    private static synchronized SQLiteOpenHelper open(Context context, String name) {
        String file = "keeva-" + name + ".db";
        String path = context.getDatabasePath(file).getPath();
        SQLiteOpenHelper helper = HELPERS.get(path);
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, file, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY AUTOINCREMENT, k TEXT UNIQUE NOT NULL, v TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            HELPERS.put(path, helper);
        }
        return helper;
    }

    public String getForNonEncryptedKey(String key) {
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT v FROM entries WHERE k = ?", new String[]{key});
        try {
            String value = cursor.moveToFirst() ? decrypt(cursor.getString(0)) : null;
            log("get " + key);
            return value;
        } finally {
            cursor.close();
        }
    }

    public void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", encrypt(value));
        helper.getWritableDatabase().insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("put " + key);
    }

    public void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete("entries", "k = ?", new String[]{key});
        log("remove " + key);
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    /** The entries whose keys match the query, oldest first, at most {@code limit} of them (all when negative). */
    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new LinkedHashMap<String, String>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT k, v FROM entries WHERE k GLOB ? ORDER BY id LIMIT " + limit, new String[]{query});
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), decrypt(cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        log("query " + query + ": " + result.size());
        return result;
    }

    public int countForNonEncryptedQuery(String query) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM entries WHERE k GLOB ?", new String[]{query});
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    private String encrypt(String value) {
        if (key == null || value == null) {
            return value;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encode(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String value) {
        if (key == null || value == null) {
            return value;
        }
        try {
            byte[] in = Base64.decode(value);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), "UTF-8");
        } catch (Exception e) {
            log("cannot decrypt: " + e);
            return null;
        }
    }

    private static byte[] sha256(String password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String message) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, message);
        }
    }
}
