/* Stand-in for the Presage (Ogury) SDK's entry point (io.presage.Presage): the SDK instance. */
package io.presage;

public final class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
