/* Stand-in for the YeahMobi CloudTech SDK's service; only its presence is checked (CTServiceProvider) (com.cloudtech.ads.core.CTService). */
package com.cloudtech.ads.core;

public class CTService {
}
