/*
 * Robolectric tests that click each button of ButtonActivityone and check the WebView screen it
 * starts. The open helper builds the button screen, clicks one view and checks which class the
 * started intent names. It then builds that screen from the same intent, so each test works on a
 * freshly created activity. Tests read what the WebView loaded through its shadow and drive its
 * clients and key events by hand.
 */
package com.music.Ozuna.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Each button of the button screen, and the screen that it opens. */
@RunWith(RobolectricTestRunner.class)
public class ButtonActivityoneTest {

    /**
     * Returns a set-up instance of screen, and fails if the click starts no activity (the null
     * intent throws) or starts a different class.
     */
    private <T extends Activity> T open(int button, Class<T> screen) {
        ButtonActivityone buttons = Robolectric.buildActivity(ButtonActivityone.class).setup().get();
        buttons.findViewById(button).performClick();
        Intent intent = shadowOf(buttons).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps any extras that the button screen put into it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void musicButtonOpensArtistMusic() {
        RondaDevMusic music = open(R.id.iconrt, RondaDevMusic.class);
        WebView web = music.findViewById(R.id.music);
        assertEquals(music.getString(R.string.url_music) + music.getString(R.string.artist),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoButtonOpensArtistVideosWithoutJavaScript() {
        RondaDevYT video = open(R.id.iconbtn3, RondaDevYT.class);
        WebView web = video.findViewById(R.id.vd);
        assertEquals(video.getString(R.string.url_yt) + video.getString(R.string.artist),
                shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void lyricsButtonOpensLyricsWithLinksAndTitle() {
        RondaDevlyrics lyrics = open(R.id.iconbtn2, RondaDevlyrics.class);
        WebView web = lyrics.findViewById(R.id.lyrics);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(lyrics.getString(R.string.url_Lyrics), shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().supportZoom() && web.getSettings().getBuiltInZoomControls());

        // A true return means the client handled the link itself, and the next assertion shows
        // that it loaded the link in this same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/song"));
        assertEquals("https://example.org/song", shadow.getLastLoadedUrl());

        // Partway through loading, the title reads Loading...; at 100 it goes back to the app
        // name.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals("Loading...", lyrics.getTitle().toString());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(lyrics.getString(R.string.app_name), lyrics.getTitle().toString());
    }

    @Test
    public void lyricsBackGoesBackInPageThenClosesScreen() {
        RondaDevlyrics lyrics = open(R.id.iconbtn2, RondaDevlyrics.class);
        ShadowWebView shadow = shadowOf((WebView) lyrics.findViewById(R.id.lyrics));
        // With history available, back steps the page back once and leaves the screen open.
        shadow.setCanGoBack(true);
        lyrics.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(lyrics.isFinishing());

        // With no history left, a full down-and-up back press must finish the screen without
        // another goBack call.
        shadow.setCanGoBack(false);
        lyrics.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lyrics.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(lyrics.isFinishing());
    }
}
