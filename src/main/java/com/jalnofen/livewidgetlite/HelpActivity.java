package com.jalnofen.livewidgetlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

/**
 * Help text for the screens and the widget, with a button back to the main screen.
 */
public class HelpActivity extends Activity {

	Button backButton;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back opens a fresh main screen instead of returning to the previous one, and this screen
		// is finished.
		Intent helpIntent = new Intent(this, UIActivity.class);
		helpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(helpIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This needs a theme with an action bar; without one, getActionBar() returns null.
		getActionBar().hide();
		setContentView(R.layout.help_activity);
		backButton = (Button) findViewById(R.id.buttonBackHelp);
		backButton.setOnClickListener(new BackToUiListener(this));
	}
}
