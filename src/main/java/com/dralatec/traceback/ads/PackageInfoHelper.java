package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.Set;
import java.util.TreeSet;

/**
 * Reads the package manager off the main thread.
 */
final class PackageInfoHelper {
    private final Context context;

    PackageInfoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads the package names of the installed applications, then runs the task with them on the main thread. */
    void loadInstalledApplications(final DispatchTask task) {
        KeevaStore.getWorkerHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                Set<String> packages = new TreeSet<>();
                for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
                    packages.add(info.packageName);
                }
                task.packages = packages;
                ThreadHelper.runOnUiThread(task);
            }
        });
    }
}
