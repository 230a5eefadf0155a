/*
 * Steps SetColourActivity's stage backward from 5 to 1, wrapping below 1 to 5, and shows the
 * numbered title for that stage, mirroring NextColourModeListener.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class PreviousColourModeListener implements View.OnClickListener {

    final SetColourActivity activity;

    PreviousColourModeListener(SetColourActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.stage--;
        // Any result of 0 or less becomes 5, so stage 1 or a fresh stage of 0 lands on 5; a stage
        // above 6 only drops by one and gets no title.
        if(activity.stage<=0){
            activity.stage=5;
        }
        if(activity.stage==5){
            activity.titleText.setText("5.Set Button Text Tint Colour");
        }else if(activity.stage==4){
            activity.titleText.setText("4.Set Button Text Colour");
        }else if(activity.stage==3){
            activity.titleText.setText("3.Set Button Background Colour");
        }else if(activity.stage==2){
            activity.titleText.setText("2.Set Text Colour");
        }else if(activity.stage==1){
            activity.titleText.setText("1.Set Background Colour");
        }
    }
}
