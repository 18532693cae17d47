/* Stand-in for the AerServ SDK's ad controller; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.controller.AdManager). */
package com.aerserv.sdk.controller;

public class AdManager {
}
