/*
 * Shows the artist's music page in a WebView with JavaScript off, loading the url_music string
 * with the artist string appended to it.
 */
package com.music.Ozuna.songs;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class RondaDevMusic extends Activity {

	private WebView webView;
	String artist;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rdmusic);

		artist = getResources().getString(R.string.artist);

		webView = findViewById(R.id.music);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(getString(R.string.url_music) + artist);
	}
}
