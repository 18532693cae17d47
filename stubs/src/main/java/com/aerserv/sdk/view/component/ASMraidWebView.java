/* Stand-in for the AerServ SDK's MRAID web view; only its class is handed to scripts (AerServAdapter) (com.aerserv.sdk.view.component.ASMraidWebView). */
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
