/*
 * Shows a web page whose address is the url_yt string followed by the artist string, with
 * JavaScript turned off.
 */
package com.music.Ozuna.songs;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class RondaDevYT extends Activity {

	private WebView webView;
	String artist;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rdvideo);

		artist = getResources().getString(R.string.artist);

		webView = findViewById(R.id.vd);
		webView.getSettings().setJavaScriptEnabled(false);
		// The artist text is appended as it is, without URL encoding.
		webView.loadUrl(getString(R.string.url_yt) + artist);


	}
}
