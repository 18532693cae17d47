/*
 * Declares an abstract subclass of SafeRunnable that adds no members of its own.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

public abstract class ReportTask extends SafeRunnable {

}
