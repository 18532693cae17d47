/* Stand-in for the LifeStreet SDK's adapter exception (com.lifestreet.android.lsmsdk.exceptions.AdapterException). */
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
