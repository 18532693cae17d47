/*
 * Hands mapToList each array element exactly as stored, through opt.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class RawItemReader implements JsonUtils.ItemReader {
    @Override
    public final Object readItem(JSONArray array, int index) {
        return array.opt(index);
    }
}
