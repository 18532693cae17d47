package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adcolony.sdk.AdColonyZone;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** What a script gets from a bridge that nobody registered yet for an unknown function and for class keys. */
public class BridgeScriptTest extends ScriptTestBase {

    @Test
    public void unknownFunctionIsLoggedAndNullAndClassKeysResolvePrimitives() throws Exception {
        eval("return 0;");
        Context2.getScope(((ConnectorCallback) callback).context).put("adcolony", new AdColonyBridge("adcolony", null));
        assertEquals(Arrays.asList(null, boolean.class, int.class, void.class, AdColonyZone.class, null),
                eval("return [adcolony.noSuchFunction(1), adcolony.classFor(\"bool\"), adcolony.classFor(\"int\"),"
                        + " adcolony.classFor(\"void\"), adcolony.classFor(\"AdColonyZone\"), adcolony.classFor(\"boolean\")];"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg.contains("Unable to call bridge function noSuchFunction: no such function here");
        }
        assertTrue(logged);
    }
}
