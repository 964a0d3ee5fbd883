package com.music.Ozuna.songs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Entry screen with three buttons, each of which opens its own activity: music, lyrics or video.
 */
public class ButtonActivityone extends Activity implements View.OnClickListener {

	private Button btn1;
	private Button btn2;
	private Button btn3;
	private static final String screenName = "RESULT";

	@Override
	protected void onCreate(Bundle savedInstanceState) { // Bind Buttons and Apply
		// ClickListener
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btnrondadev1);

		btn1 = findViewById(R.id.iconrt);
		btn1.setOnClickListener(this);
		btn2 = findViewById(R.id.iconbtn2);
		btn2.setOnClickListener(this);
		btn3 = findViewById(R.id.iconbtn3);
		btn3.setOnClickListener(this);

	}

	// Buttons Behavior
	@Override
	public void onClick(View v) {
		// These are separate checks, not else-ifs; the three ids differ, so one click starts at
		// most one activity.
		if (v.getId() == R.id.iconrt) {
			Intent playIntent = new Intent(ButtonActivityone.this, RondaDevMusic.class);
			this.startActivity(playIntent);
		}
		if (v.getId() == R.id.iconbtn2) {
			Intent iconbtn2 = new Intent(ButtonActivityone.this, RondaDevlyrics.class);
			this.startActivity(iconbtn2);
		}
		if (v.getId() == R.id.iconbtn3) {
			Intent iconbtn3 = new Intent(ButtonActivityone.this, RondaDevYT.class);
			this.startActivity(iconbtn3);
		}
	}
}
