/* Stand-in for the OpenX SDK's settings; only its presence is checked (OpenXAdapterProvider) (com.openx.view.plugplay.sdk.OXSettings). */
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
