/* Stand-in for the AdColony SDK's app options (com.adcolony.sdk.AdColonyAppOptions): named options given to
   AdColony.configure. */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<String, Object>();

    public AdColonyAppOptions setOption(String key, String value) {
        options.put(key, value);
        return this;
    }

    public Object getOption(String key) {
        return options.get(key);
    }
}
