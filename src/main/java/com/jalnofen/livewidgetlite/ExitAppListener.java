/*
 * Finishes UIActivity, then ends the whole process with exit status 0 through System.exit.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ExitAppListener implements View.OnClickListener {

    final UIActivity activity;

    ExitAppListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
        System.exit(0);

    }

}
