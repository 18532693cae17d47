/*
 * Stand-in for the legacy Smaato (SOMA) SDK's constants (com.smaato.soma.bannerutilities.constant.Values): its version
 * (ClassLookups.ValuesLookup, BridgeTasks.SomaTask).
 */
package com.smaato.soma.bannerutilities.constant;

public class Values {
    public static final String SDK_VERSION = "9.1.5";
}
