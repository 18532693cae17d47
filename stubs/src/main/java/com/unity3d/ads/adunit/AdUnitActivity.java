/* Stand-in for the Unity Ads SDK's ad activity; only its presence is checked (UnityBindings.ActivityBinding) (com.unity3d.ads.adunit.AdUnitActivity). */
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
