/*
 * Sets up a screen whose whole content is inflated from the activity_hint_manger_layout resource
 * when the activity is created.
 */
package com.zalnevel.mashnu.iqgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HintMangerLayout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_manger_layout);
    }
}
