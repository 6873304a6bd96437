/*
 * Shows a banner ad and, ten seconds after creation, opens prank and starts the mov sound. The
 * handler and media player link onCreate, the delayed runnable and onDestroy. onDestroy cancels
 * the pending runnable and releases the player.
 */
package com.teltezo.tips.themes;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class imag2 extends AppCompatActivity {
    MediaPlayer mplayer;
    AdView adView;
    Handler handler=new Handler();
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imag2);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mplayer = MediaPlayer.create(this, R.raw.mov);
        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and hide would throw.
        getSupportActionBar().hide();

        Runnable runnable10secs = new Runnable() {
            @Override
            public void run()
            {
                nextActivity();
            }
        };
        // The 10000 ms delay counts from onCreate, not from when the ad finishes loading.
        handler.postDelayed(runnable10secs,10000);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        mplayer.release();
    }
    public void nextActivity()
    {
        Intent intent=new Intent(this,prank.class);
        startActivity(intent);
        mplayer.start();
    }
}
