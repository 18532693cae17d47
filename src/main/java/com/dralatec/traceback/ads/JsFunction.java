package com.dralatec.traceback.ads;

import java.util.List;

public interface JsFunction {

	Object invoke(
			String methodId,
			List<Object> arguments,
			JsCallback callback,
			Scope scope);

}
