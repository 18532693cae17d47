/*
 * Stand-in for the Unity services SDK's main class (com.unity3d.services.UnityServices): its version
 * (UnityBindings.ServicesBinding, Bridges.ServiceBridge).
 */
package com.unity3d.services;

public class UnityServices {
    public static String getVersion() {
        return "3.0.0";
    }
}
