/* Stand-in for the AerServ SDK's placement listener; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.controller.listener.ExecutePlacementListener). */
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
