package com.dralatec.traceback;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeRunnableTest {

    @Test
    public void throwableGoesToOnThrowableCaught() {
        final IllegalStateException thrown = new IllegalStateException("boom");
        final Throwable[] caught = new Throwable[1];
        new SafeRunnable() {
            @Override
            public void safeRun() {
                throw thrown;
            }

            @Override
            public void onThrowableCaught(Throwable e) {
                caught[0] = e;
            }
        }.run();
        assertSame(thrown, caught[0]);

        new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                throw new Exception("logged, not thrown");
            }
        }.run();
    }
}
