/*
 * Shows a splash screen that plays a frame animation on the image view's background and, three
 * seconds later, opens MainActivity1 and closes itself. The handler is shared by onCreate and
 * onDestroy, so leaving early drops the pending delayed task.
 */
package com.teltezo.tips.themes;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class SplashActivity extends AppCompatActivity
    {

        ImageView img_1;
        Handler handler=new Handler();

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            img_1=findViewById(R.id.image_View);
            // The cast needs image_View to have an animation-list background in the layout; any
            // other drawable type throws ClassCastException here.
            AnimationDrawable myImage =(AnimationDrawable)img_1.getBackground();
            myImage.start();
            Runnable runnable3secs = new Runnable()
            {
                @Override
                public void run()
                {
                    nextActivity();
                    // Calling finish takes the splash off the back stack, so pressing back in
                    // MainActivity1 does not return to it.
                    finish();
                }
            };
            handler.postDelayed(runnable3secs,3000);
        }

        @Override
        protected void onDestroy()
        {
            super.onDestroy();
            // Passing null removes every pending callback on this handler, including the 3000 ms
            // runnable.
            handler.removeCallbacksAndMessages(null);
        }

        public void nextActivity()
        {
            Intent intent=new Intent(SplashActivity.this, MainActivity1.class);
            startActivity(intent);
        }

    }
