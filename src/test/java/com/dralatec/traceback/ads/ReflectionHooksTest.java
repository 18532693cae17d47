package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.widget.Button;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

/**
 * A connector script reads a stand-in ad object by reflection (field definitions, ReferenceTracer) and
 * wraps a view's click listener and a MediaPlayer's completion listener; the original listeners still run.
 */
public class ReflectionHooksTest extends ScriptTestBase {
    public static class AdBase {
        private Integer width = 320;
    }

    public static class Ad extends AdBase {
        private final String id = "ad-id-42";
        public String url = "https://ad.example/click";
        static String network = "stand-in";
        private CharSequence title = "Title";
        private Object creative = new Creative();
    }

    public static class Creative {
        private List<Object> assets = Arrays.<Object>asList(7, "video.mp4");
    }

    private final List<String> heard = new ArrayList<String>();

    /** Runs the code with `ad` (an Ad) and `x` at hand, in a module whose function `heard` reports its arguments. */
    private Object run(Object x, String code) throws Exception {
        startConnector(new JSONObject().put("main", module(new JSONObject().put("heard", "bridge.result(args);"))));
        Scope scope = Context2.getScope(((ConnectorCallback) callback).context);
        scope.put("ad", new Ad());
        scope.put("x", x);
        return eval(code);
    }

    private Object find(String definition) throws Exception {
        return run(null, "d = newFieldDef(); " + definition + " return context.getObject(ad.getClass(), ad, d.build());");
    }

    /** Waits for the script's listener; @return the arguments it got */
    private List<?> heardByScript() throws Exception {
        assertTrue(waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        }));
        return (List<?>) results.get(0);
    }

    @Test
    public void fieldDefinitionFindsAPrivateField() throws Exception {
        assertEquals("ad-id-42", find("d.setTypeToFind(java.lang.String.class);"));
    }

    @Test
    public void referenceTracerReadsANestedString() throws Exception {
        assertTrue(((List) run(null, "return callStatic(com.dralatec.traceback.ads.ReferenceTracer.class, [])"
                + ".findStrings(ad, [\"com.dralatec\"], 4);")).contains("video.mp4"));
    }

    @Test
    public void clickReachesTheScriptAndTheOriginalListener() throws Exception {
        Button button = new Button(app);
        button.setOnClickListener(v -> heard.add("original click"));
        run(button, "context.replaceOnClickListener(x, media.createClickListener(\"heard\", [\"click\"]));");
        button.performClick();
        assertEquals(Arrays.asList("original click"), heard);
        assertEquals(Arrays.asList(button, "click"), heardByScript().subList(1, 3));
    }

    @Test
    public void completionReachesTheScriptAndTheOriginalListener() throws Exception {
        // Robolectric's MediaPlayer keeps its listeners apart: the real field holds the one the SDK wraps.
        MediaPlayer player = new MediaPlayer();
        Field field = MediaPlayer.class.getDeclaredField("mOnCompletionListener");
        field.setAccessible(true);
        field.set(player, (MediaPlayer.OnCompletionListener) mp -> heard.add("original completion"));
        run(player, "media.bindCompletionListener(x, media.createCompletionListener(\"heard\", [\"completion\"]));");
        ((MediaPlayer.OnCompletionListener) field.get(player)).onCompletion(player);
        assertEquals(Arrays.asList("original completion"), heard);
        assertEquals(Arrays.asList(player, "completion"), heardByScript().subList(2, 4));
    }

    @Test
    public void definitionRules() throws Exception {
        String strings = "d.setTypeToFind(java.lang.String.class); ";
        String chars = "d.setTypeToFind(java.lang.CharSequence.class); ";
        assertEquals("Title", find(chars));
        assertEquals("ad-id-42", find(chars + "d.searchForExactType(false);"));
        assertEquals("stand-in", find(strings + "d.addModifiersToInclude(" + Modifier.STATIC + ");"));
        assertEquals("https://ad.example/click", find(strings + "d.addModifiersToExclude(" + Modifier.PRIVATE + ");"));
        assertEquals("https://ad.example/click", find(strings + "d.skipFields(1);"));
        assertNull(find("d.setTypeToFind(java.lang.Integer.class);"));
        assertEquals(320, find("d.setTypeToFind(java.lang.Integer.class); d.searchInSuperclass(true);"));
    }
}
