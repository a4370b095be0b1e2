/*
 * Inflates activity_info_page as the screen's content when the activity is created, and holds no
 * other logic or state.
 */
package com.Telsalor.yinyang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's privacy text. */
public class InfoPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
