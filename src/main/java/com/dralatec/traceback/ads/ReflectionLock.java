package com.dralatec.traceback.ads;

/**
 * The lock (its class object) that the reflective field searches hold while they use a FieldHelper's shared query.
 */
final class ReflectionLock {
    private ReflectionLock() {
    }
}
