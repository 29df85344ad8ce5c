package com.cylerio.livevideochat.onlinecall.randomvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: loads the ad configuration the main and guide screens read, and enables its
 * Start button, which opens BigoLive_MainActivity, once that configuration is there.
 */
public class BigoLive_Start_Activity extends AppCompatActivity {

    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bigolive_activity_start);
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BigoLive_Start_Activity.this, BigoLive_MainActivity.class));
            }
        });

        ((BigoLive_MyApplication) getApplication()).loadAds(new BigoLive_MyApplication.AdLoadListener() {
            @Override
            public void onAdsLoaded() {
                startButton.setEnabled(true);
            }
        });
    }
}
