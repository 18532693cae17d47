package com.dralatec.keeva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dralatec.traceback.ads.KeevaStore;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void putGetRemoveAndQueryOldestFirst() {
        Keeva keeva = new Keeva(context, "events", "");
        keeva.putForNonEncryptedKey("ev_b", "2");
        keeva.putForNonEncryptedKey("ev_a", "1");
        keeva.putForNonEncryptedKey("other", "x");
        keeva.putForNonEncryptedKey("ev_c", "3");
        assertEquals("1", keeva.getForNonEncryptedKey("ev_a"));

        assertEquals(Arrays.asList("ev_b", "ev_a", "ev_c"),
                new ArrayList<String>(keeva.getForNonEncryptedQuery("ev_*").keySet()));
        assertEquals(Arrays.asList("ev_b", "ev_a"),
                new ArrayList<String>(keeva.getForNonEncryptedQuery("ev_*", 2).keySet()));
        assertEquals(3, keeva.countForNonEncryptedQuery("ev_*"));

        keeva.removeForNonEncryptedKey("ev_a");
        assertNull(keeva.getForNonEncryptedKey("ev_a"));
        assertEquals(2, keeva.countForNonEncryptedQuery("ev_*"));
        assertEquals("3", new Keeva(context, "events", "").getForNonEncryptedKey("ev_c"));
    }

    @Test
    public void valuesAreEncryptedWithThePassword() {
        new Keeva(context, "secret", "pw").putForNonEncryptedKey("key", "value");
        assertEquals("value", new Keeva(context, "secret", "pw").getForNonEncryptedKey("key"));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("keeva-secret.db").getPath(), null, 0);
        Cursor cursor = db.rawQuery("SELECT v FROM entries WHERE k = 'key'", null);
        cursor.moveToFirst();
        assertNotEquals("value", cursor.getString(0));
        cursor.close();
        db.close();
    }

    @Test
    public void aTimestampIsOldOnlyAfterItsAgeInSeconds() throws Exception {
        KeevaStore store = new KeevaStore(context, "stamps", "");
        store.putTimestamped("key", "value");
        Thread.sleep(100);
        assertFalse(store.isFresh("key", 60));
        assertTrue(store.isFresh("other", 60));
    }
}
