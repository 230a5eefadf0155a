/*
 * Sends the colour chosen on SetColourActivity to WidgetCoreService when clicked: the four channel
 * values and the title text go out as intent extras, then a toast repeats the title.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ApplyColourListener implements View.OnClickListener {

    final SetColourActivity activity;

    ApplyColourListener(SetColourActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("alpha "+ activity.alpha + " red "+ activity.red +" green "+ activity.green+" blue "+ activity.blue);
        Intent myIntent = new Intent(activity, WidgetCoreService.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The SetBackgroundColour extra carries the current title text, so the service gets
        // whichever stage label NextColourModeListener or PreviousColourModeListener last showed.
        myIntent.putExtra("SetBackgroundColour", activity.titleText.getText().toString());
        myIntent.putExtra("red", activity.red);
        myIntent.putExtra("green", activity.green);
        myIntent.putExtra("blue", activity.blue);
        myIntent.putExtra("alpha", activity.alpha);
        myIntent.putExtra("state",1);
        myIntent.putExtra("state1",0);
        activity.startService(myIntent);

        Toast.makeText(activity.getApplicationContext(), activity.titleText.getText().toString(), Toast.LENGTH_LONG).show();

    }
}
