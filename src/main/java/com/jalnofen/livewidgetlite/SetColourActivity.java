/*
 * Colour picker screen with four seek bars for opacity, red, green and blue. Each change reads all
 * four bars, packs them into one ARGB colour, paints the preview image and the whole layout with
 * it, and shows the numbers as text. A stage counter picks one of five numbered titles. The next,
 * previous, set-all and back buttons each get a listener class that is given this activity.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class SetColourActivity extends Activity {
	SeekBar redSeekBar;
	SeekBar greenSeekBar;
	SeekBar blueSeekBar;
	SeekBar alphaSeekBar;
	ImageView colourImage;
	Button nextButton;
	Button prevButton;
	Button setAllButton;
	Button backButton;
	TextView titleText;
	TextView previewText;
	TextView detailText;
	View mainLayout;
	/**
	 * Stage selects the title in onCreate: 0 to 4 map to steps 1 to 5.
	 */
	int stage = 0;
	int red = 0;
	int green = 0;
	int blue = 0;
	int alpha = 0;
	
	final void applyColour()
	{
		// All four bars are read on every call, so a change to any one bar repaints the full
		// colour.
		red = redSeekBar.getProgress();
		green = greenSeekBar.getProgress();
		blue = blueSeekBar.getProgress();
		alpha = alphaSeekBar.getProgress();
		// Each channel is shifted into its own byte and masked, so only its low 8 bits survive;
		// because the bytes don't overlap, + works like OR. For example, alpha 255, red 200, green
		// 100 and blue 50 give 0xFFC86432.
		colourImage.setBackgroundColor
		(
				(alpha<<24 & 0xff000000) +
				(red<<16 & 0x00ff0000) +
				(green<<8 & 0x0000ff00) +
				(blue & 0x000000ff)
		);
		mainLayout.setBackgroundColor
		(
				(alpha<<24 & 0xff000000) +
				(red<<16 & 0x00ff0000) +
				(green<<8 & 0x0000ff00) +
				(blue & 0x000000ff)
		);
		String displayTextString = "Opacity="+String.valueOf(alpha)+", "
				+ "Red="+String.valueOf(red)+", "
				+ "Green="+String.valueOf(green)+", "
				+ "Blue="+String.valueOf(blue);
		
		previewText.setText(displayTextString);
		
	}
	
    /**
     * This listener calls applyColour on every progress change, both from the user and from
     * setProgress.
     */
    private SeekBar.OnSeekBarChangeListener colourChangeListener =
        new SeekBar.OnSeekBarChangeListener() {

    			@Override
                public void onProgressChanged
                (SeekBar seekBar,int progress, boolean fromUser) {
                    	applyColour();
    			}

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                public void onStopTrackingTouch(SeekBar seekBar){

                }
            };
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		// The default back handling runs first, then the screen is finished and UIActivity is
		// started as a new task.
		super.onBackPressed();
		Intent colourIntent = new Intent(this, UIActivity.class);
		colourIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(colourIntent);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the other settings screens, this check uses >=, so API 16 also gets fullscreen,
		// and the action bar is hidden from API 11 up.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
				this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().hide();
		
		setContentView(R.layout.set_colour_activity);
		
		redSeekBar = (SeekBar)findViewById(R.id.seekred);
		greenSeekBar = (SeekBar)findViewById(R.id.seekgreen);
		blueSeekBar = (SeekBar)findViewById(R.id.seekblue);
		alphaSeekBar = (SeekBar)findViewById(R.id.seekalpha);
		colourImage = (ImageView) findViewById(R.id.imageViewColour);
		nextButton = (Button) findViewById (R.id.buttonNextColour);
		prevButton = (Button) findViewById(R.id.buttonPrevColour);
		setAllButton = (Button) findViewById(R.id.buttonSetColourAll);
		backButton = (Button) findViewById(R.id.buttonBackColour);
		titleText = (TextView) findViewById(R.id.textViewColour);
		previewText = (TextView) findViewById(R.id.textShowColor);
		detailText = (TextView) findViewById(R.id.textDetailColour);
		mainLayout = findViewById(R.id.main_layout_colour);
		
		redSeekBar.setOnSeekBarChangeListener(new ColourSeekBarListener(this));
		greenSeekBar.setOnSeekBarChangeListener(new ColourSeekBarListener(this));
		blueSeekBar.setOnSeekBarChangeListener(new ColourSeekBarListener(this));
		alphaSeekBar.setOnSeekBarChangeListener(new ColourSeekBarListener(this));
		
		nextButton.setTextSize(15);
		backButton.setTextSize(15);
		prevButton.setTextSize(15);
		setAllButton.setTextSize(15);
		previewText.setTextSize(15);
		detailText.setTextSize(14);
		titleText.setTextSize(18);
		
		// Stage starts at 0 for each new instance and this runs once per create, so the first
		// title is shown and stage becomes 1. The later branches would move it 1→2→3→4 and then
		// back to 0.
		if(stage==0)
		{
			titleText.setText("1.Set Background Colour");
			stage++;
		}
		else
		if(stage==1)
		{
			titleText.setText("2.Set Text Colour");
			stage++;
		}
		else
		if(stage==2)
		{
			titleText.setText("3.Set Button Background Colour");
			stage++;
		}
		else
		if(stage==3)
		{
			titleText.setText("4.Set Button Text Colour");
			stage++;
		}
		else
		if(stage==4)
		{
			titleText.setText("5.Set Button Tint Text Colour");
			stage=0;
		}
		
		// The bars start at opaque black: opacity 255 and each colour 0.
		alphaSeekBar.setProgress(255);
		redSeekBar.setProgress(0);
		greenSeekBar.setProgress(0);
		blueSeekBar.setProgress(0);
		
		// A bar already at the requested value does not notify its listener, so applyColour is
		// called directly to paint the starting colour 0xFF000000.
		applyColour();
		
		// The title fades from invisible to fully shown over 1000 ms after a 20 ms offset, then
		// reverses, and repeats forever, so it keeps pulsing.
		Animation startAnimation = new AlphaAnimation(0,1);
		startAnimation.setDuration(1000);
		startAnimation.setStartOffset(20);
		startAnimation.setRepeatMode(Animation.REVERSE);
		startAnimation.setRepeatCount(Animation.INFINITE);
		
		titleText.startAnimation(startAnimation);
		
		nextButton.setOnClickListener(new NextColourModeListener(this));
		prevButton.setOnClickListener(new PreviousColourModeListener(this));
		backButton.setOnClickListener(new ColourBackToUiListener(this));
		setAllButton.setOnClickListener(new ApplyColourListener(this));
	}

}
