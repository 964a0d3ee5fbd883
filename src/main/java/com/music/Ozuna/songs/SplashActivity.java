/*
 * Downloads a JSON ad configuration in the background and stores the ad ids for this app's package
 * in public static fields, while a separate thread keeps the splash layout up for three seconds.
 * onCreate must fill PACKAGE_NAME and jsonUrl before starting FetchData, because FetchData reads
 * them on its worker thread.
 */
package com.music.Ozuna.songs;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the ad configuration download, then after three seconds opens ButtonActivityone whether
 * or not the download has finished.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * These stay empty until a matching package entry is parsed, and active holds the raw "active"
     * value from the JSON.
     */
    public static String ads_interssial = "";
    public static String ads_banner = "";
    public static String active = "";

    static String PACKAGE_NAME;
    static String jsonUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);

        PACKAGE_NAME = getApplicationContext().getPackageName();
        jsonUrl = getResources().getString(R.string.jason);

        // FetchData has no onPostExecute, so the parsed values reach the rest of the app only
        // through the static fields.
        new FetchData().execute();

        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    // The finally block opens the menu even if the sleep is interrupted, and
                    // finish removes the splash screen from the back stack.
                    sleep(3000);
                } catch (InterruptedException e) {
                } finally {
                    Intent intent = new Intent(getApplicationContext(), ButtonActivityone.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        splashTread.start();
    }

    private static class FetchData extends AsyncTask<Void, Void, Void> {

        String data = "";

        @Override
        protected Void doInBackground(Void... voids) {

            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(jsonUrl);
                httpURLConnection = (HttpURLConnection) url.openConnection();

                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String line = "";

                // Reads until readLine returns null and joins the lines without separators.
                while (line != null)  {
                    line = bufferedReader.readLine();
                    data = data+line;
                }

                try {

                    // The JSON must be an object with a string "active" and an array "ads" whose
                    // entries have a "package" key and the ad keys. For example, when active is
                    // "fb" the fb_inter and fb_banner values are copied, and any other value
                    // selects ad_inter and ad_banner.
                    JSONObject json = new JSONObject(data);
                    active = json.getString("active");
                    JSONArray kodeiklan = json.getJSONArray("ads");

                    // The loop does not break, so if several entries match this package the last
                    // one wins, and if none match the fields keep their current values.
                    for (int i = 0; i < kodeiklan.length(); i++ ){
                        if(PACKAGE_NAME.equals(kodeiklan.getJSONObject(i).getString("package"))){
                            if(active.equals("fb")){

                                ads_interssial = kodeiklan.getJSONObject(i).getString("fb_inter");
                                ads_banner = kodeiklan.getJSONObject(i).getString("fb_banner");

                            }else{

                                ads_interssial = kodeiklan.getJSONObject(i).getString("ad_inter");
                                ads_banner = kodeiklan.getJSONObject(i).getString("ad_banner");

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing key stops parsing here, so active may already be set while the ad
                    // ids still hold their earlier values.
                    e.printStackTrace();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Disconnecting also closes the response stream that the reader wraps.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }

            return null;
        }
    }
}
