package com.pellara.instagramprofilepic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import base.store.Storage;

import com.pellara.instagramprofilepic.activities.MainActivity;

/**
 * Launch screen that shows the intro only until the start button has been pressed once.
 */
public class IntroActivity extends AppCompatActivity{

    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        startButton=findViewById(R.id.btn_start);

        // splash_used object contains the value if the user visits the second time then MainActivity will be shown directly. First time it will show the intro.

        String value=Storage.getString("splash_used",null);
        // Any non-null value skips the intro. onCreate still runs to the end after finish(), so
        // the click listener below is attached either way.
        if(value!=null){
            startActivity(new Intent(IntroActivity.this,MainActivity.class));
            finish();
        }


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IntroActivity.this,MainActivity.class));
                // The launch check only tests for null, so the value "true" itself is never read
                // back.
                Storage.putString("splash_used","true");
                finish();

            }
        });
    }


}
