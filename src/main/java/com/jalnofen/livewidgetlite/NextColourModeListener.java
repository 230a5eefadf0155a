/*
 * Advances SetColourActivity's stage from 1 to 5, wrapping after 5, and shows the numbered title
 * for the new stage.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class NextColourModeListener implements View.OnClickListener {

    final SetColourActivity activity;

    NextColourModeListener(SetColourActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resetting to 0 before the increment makes 5, or anything above it, land on 1. A negative
        // stage only rises by one, and no title is set while it stays below 1.
        if(activity.stage>=5){
            activity.stage=0;
        }
        activity.stage++;
        if(activity.stage==1){
            activity.titleText.setText("1.Set Background Colour");
        }else if(activity.stage==2){
            activity.titleText.setText("2.Set Text Colour");
        }else if(activity.stage==3){
            activity.titleText.setText("3.Set Button Background Colour");
        }else if(activity.stage==4){
            activity.titleText.setText("4.Set Button Text Colour");
        }else if(activity.stage==5){
            activity.titleText.setText("5.Set Button Text Tint Colour");
        }

    }
}
