package com.dralatec.traceback.ads;

import java.util.List;

public interface JsCallback {



	void dispatch(String actionName, List<Object> params);
}
