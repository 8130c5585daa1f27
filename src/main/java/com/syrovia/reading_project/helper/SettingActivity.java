/*
 * Shows the settings screen by inflating activity_setting; nothing else is set up here, so any
 * behaviour comes from that layout's views.
 */
package com.syrovia.reading_project.helper;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syrovia.reading_project.R;

public class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }
}
