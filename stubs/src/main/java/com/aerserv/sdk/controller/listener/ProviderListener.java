/* Stand-in for the AerServ SDK's provider listener; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.controller.listener.ProviderListener). */
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
