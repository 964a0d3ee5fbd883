/*
 * Starts push notifications, then shows the lyrics page in a zoomable WebView with JavaScript off.
 * Clicked links stay inside the same WebView, the title tracks loading progress, and the back key
 * steps through the page history before leaving the screen.
 */
package com.music.Ozuna.songs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.onesignal.OneSignal;

public class RondaDevlyrics extends Activity {

	WebView webview;
	private WebView myWebView;
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);

			return true;
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rdlyrics);

		// Notifications that arrive while the app is in the foreground still appear as regular
		// tray notifications.
		OneSignal.startInit(this)
		         .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
		         .init();

		myWebView = findViewById(R.id.lyrics);
		myWebView.loadUrl(getString(R.string.url_Lyrics));
		myWebView.setWebViewClient(new MyWebViewClient());

		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(false);
		myWebView.getSettings().setLoadsImagesAutomatically(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		myWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Every progress update resets the title to the loading text, and only a value of
				// 100 switches it back to the app name.
				setTitle("Loading...");
				if (progress == 100) {
					setTitle(R.string.app_name);
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
			myWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
