// Stand-in for the licence server's checker, which no registry here serves. There is no licence
// server here, so every check is refused: it always answers dontAllow and never allows. The
// answer comes later on the main thread, as a server's answer would.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

    public LicenseChecker(Context context) {
    }

    public void checkAccess(final LicenseCheckerCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.dontAllow(0);
            }
        });
    }
}
