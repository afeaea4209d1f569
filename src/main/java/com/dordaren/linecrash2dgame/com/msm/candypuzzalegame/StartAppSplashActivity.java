/*
 * Shows a splash layout for one second, then opens Game and finishes itself, so Back from Game
 * does not return here.
 */
package com.dordaren.linecrash2dgame.com.msm.candypuzzalegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dordaren.linecrash2dgame.R;

public class StartAppSplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before Game is opened.
     */
    private static final int SPLASH_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startapp_splash);
        try {
            // Created on the main thread in onCreate, this Handler runs the task there once
            // SPLASH_TIME has passed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A splash left or recreated within the second opens nothing.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Intent intent = new Intent(StartAppSplashActivity.this,
                            Game.class);
                    startActivity(intent);
                    finish();
                }
            }, SPLASH_TIME);

        } catch (Exception e) {

        }
    }
}
