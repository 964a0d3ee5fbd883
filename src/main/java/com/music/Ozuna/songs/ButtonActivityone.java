/*
 * Shows a menu of three buttons, each opening a separate screen: the music screen, the lyrics web
 * page or the video web page. The activity is its own click listener, so onCreate must attach it
 * to every button before onClick can dispatch on the clicked view's id.
 */
package com.music.Ozuna.songs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ButtonActivityone extends Activity implements View.OnClickListener {

	private Button musicButton;
	private Button lyricsButton;
	private Button videoButton;
	private static final String screenName = "RESULT";

	@Override
	protected void onCreate(Bundle savedInstanceState) { // Bind Buttons and Apply
		// ClickListener
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btnrondadev1);

		musicButton = findViewById(R.id.iconrt);
		musicButton.setOnClickListener(this);
		lyricsButton = findViewById(R.id.iconbtn2);
		lyricsButton.setOnClickListener(this);
		videoButton = findViewById(R.id.iconbtn3);
		videoButton.setOnClickListener(this);

	}

	// Buttons Behavior
	@Override
	public void onClick(View v) {
		// Each branch compares against one layout id, so a click starts at most one activity, and
		// a view with any other id does nothing.
		if (v.getId() == R.id.iconrt) {
			Intent playIntent = new Intent(ButtonActivityone.this, RondaDevMusic.class);
			this.startActivity(playIntent);
		}
		if (v.getId() == R.id.iconbtn2) {
			Intent lyricsIntent = new Intent(ButtonActivityone.this, RondaDevlyrics.class);
			this.startActivity(lyricsIntent);
		}
		if (v.getId() == R.id.iconbtn3) {
			Intent videoIntent = new Intent(ButtonActivityone.this, RondaDevYT.class);
			this.startActivity(videoIntent);
		}
	}
}
