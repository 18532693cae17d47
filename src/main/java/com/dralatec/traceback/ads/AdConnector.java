package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.Iterator;
import java.util.List;

public final class AdConnector extends DralatecConnector {

	// counters driving the opaque branch predicates below
	private static int callCounter = 1;
	private static long xorKey = -8900432908007045211L;
	private static int lastCounter;
	private AbstractBridge bridge;
	private JsonDescriptor config;
	private ScriptFunctionDispatcher functions;



	public AdConnector(
			Context context,
			JsonDescriptor config,
			IAgent agent,
			ScriptFunctionDispatcher functions,
			AbstractBridge bridge) {

		super(context, agent);
		this.config = config;
		this.functions = functions;
		this.bridge = bridge;

	}


	@Override
	public final void loadAds() {
		callCounter = (lastCounter + 31) % 128;

		AdUnitConfig adUnitConfig = config.getWebView();
		if (adUnitConfig != null) {
			if (!TextUtils.isEmpty(adUnitConfig.getJs())) {
				loadWebViewJs(adUnitConfig.getJs());
				lastCounter = (callCounter + 97) % 128;
			} else {
				lastCounter = (callCounter + 111) % 128;
				if (lastCounter % 2 == 0) {
					loadWebViewJs(null, adUnitConfig.getBaseUrl(), adUnitConfig.getHtml());
				} else {
					loadWebViewJs(null, adUnitConfig.getBaseUrl(), adUnitConfig.getHtml());
					// deliberately throws ArithmeticException on this path
					int trap = 21 / 0;
				}
			}
		}

		Iterator<String> it = config.getModules().keySet().iterator();
		do {
			if (!it.hasNext()) {
				lastCounter = (callCounter + 7) % 128;
				return;
			}
			String next = it.next();
			ModuleConfig moduleConfig = config.getModules().get(next);
			if (moduleConfig.isEnabled()) {
				addAdListener(new Context2(
						this,
						functions,
						bridge,
						buildAdNode(moduleConfig),
						config.getMethods()));
			}
		} while (true);
	}


	private AdNode buildAdNode(ModuleConfig moduleConfig) {
		ModuleConfig parent;
		lastCounter = (callCounter + 43) % 128;

		if (moduleConfig == null) {
			return null;
		}
		parent = config.getModules().get(moduleConfig.getParent());
		AdNode node = new AdNode(moduleConfig, buildAdNode(parent));
		lastCounter = (callCounter + 97) % 128;
		if (lastCounter % 2 == 0) {
			return node;
		}
		int length = ((Object[]) null).length;
		return node;
	}



	@Override
	public final String getNetwork() {
		callCounter = (lastCounter + 57) % 128;

		if ((callCounter % 2 == 0 ? (byte) 4 : 68) != 68) {
			String network = config.getNetwork();
			Object obj = null;
			obj.hashCode();
			return network;
		}
		return config.getNetwork();
	}

	@Override
	public final String getConnectorName() {
		callCounter = (lastCounter + 33) % 128;
		String id = config.getName();
		lastCounter = (callCounter + 49) % 128;

		return id;
	}

	@Override
	public final String getDescription() {
		lastCounter = (callCounter + 83) % 128;

		String description = config.getDescription();
		lastCounter = (callCounter + 73) % 128;
		if (lastCounter % 2 == 0) {
			return description;
		}
		int i = 83 / 0;
		return description;
	}

	@Override
	public final String getSdkVersion() {
		callCounter = (lastCounter + 119) % 128;

		String sdkVersion = bridge.loadSdkVersion();
		lastCounter = (callCounter + 49) % 128;

		return sdkVersion;
	}

	@Override
	public final String getFullSdkVersion() {
		lastCounter = (callCounter + 67) % 128;

		String sdkVersion = bridge.getName();
		lastCounter = (callCounter + 5) % 128;
		if (lastCounter % 2 != 0) {
			int length = ((Object[]) null).length;
			return sdkVersion;
		}
		return sdkVersion;
	}



	@Override
	public final String getSdkVersionStatus() {
		lastCounter = (callCounter + 91) % 128;

		String sdkVersion = bridge.loadSdkVersion();
		if (TextUtils.isEmpty(sdkVersion) || decryptString("\u1f5b\u188b\u397d\u59df\u7aa7\u9b0d\ubbf0\udcb6").intern().equals(sdkVersion)) {
			return null;
		}

		boolean matchKey;
		lastCounter = (callCounter + 79) % 128;
		if (lastCounter % 2 != 0) {
			matchKey = decryptString("\u1f5b\u188b\u397d\u59df\u7aa7\u9b0d\ubbf0\udcb6").intern().equals(sdkVersion);
			int length = ((Object[]) null).length;
		} else {
			if (decryptString("\u1f5b\u188b\u397d\u59df\u7aa7\u9b0d\ubbf0\udcb6").intern().equals(sdkVersion)) {
				return null;
			}
			matchKey = false;
		}
		if (matchKey) {
			return null;
		}

		String status = config.findSdkVersionStatus(bridge.loadSdkVersion());
		callCounter = (lastCounter + 115) % 128;

		return status;
	}



	@Override
	public final String getVersion() {
		callCounter = (lastCounter + 69) % 128;

		String versionName = config.getVersion();
		callCounter = (lastCounter + 75) % 128;
		if (callCounter % 2 == 0) {
			int length = ((Object[]) null).length;
			return versionName;
		}
		return versionName;
	}

	@Override
	public final String getBuild() {
		lastCounter = (callCounter + 33) % 128;
		String build = config.getBuild();
		if (lastCounter % 2 == 0) {
			return build;
		}
		Object obj = null;
		obj.hashCode();
		return build;
	}


	@Override
	public final List<String> getCustomDataKeys() {
		int i = callCounter + 123;
		lastCounter = i % 128;

		List<String> customDataKeys = config.getCustomDataKeys();
		lastCounter = (callCounter + 43) % 128;
		return customDataKeys;
	}



	// the first char is the key; each following char is xored with index * key and xorKey
	private static String decryptString(String str) {
		char[] chars = null;
		callCounter = (lastCounter + 121) % 128;
		if (callCounter % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		} else if (str != null) {
			chars = str.toCharArray();
		}
		char c = chars[0];
		char[] decoded = new char[chars.length - 1];
		callCounter = (lastCounter + 19) % 128;

		int i = 1;
		while (i < chars.length) {
			lastCounter = (callCounter + 73) % 128;

			decoded[i - 1] = (char) (int) ((chars[i] ^ (i * c)) ^ xorKey);
			i++;
		}

		return new String(decoded);
	}
}
