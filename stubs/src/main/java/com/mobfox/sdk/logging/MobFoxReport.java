/* Stand-in for the MobFox SDK's report logger; only its presence is checked (MobFoxProvider) (com.mobfox.sdk.logging.MobFoxReport). */
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
