/*
 * The launcher screen wires two buttons in onCreate. Start opens the terms screen on top of the
 * menu, which stays open. Funny Videos writes a random name from the funny_videos array into
 * shared preferences, then opens the player. Back replaces the menu with the Exit screen.
 */
package com.pelrorex.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.k.h;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;
import com.pelrorex.videocall.Activity.TermsandConditions;

import java.util.Random;

/**
 * The launcher: Start begins the sign-up steps, and Funny Videos plays a funny video picked at
 * random.
 */
public class Main_Menu_Page extends h {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Exit.class));
        // Finishing here removes the menu from the stack, so leaving Exit does not land back on
        // it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_page);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), TermsandConditions.class));
            }
        });
        findViewById(R.id.funnyvideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PlayFunny_Videos reads the file name under "funnyvideos" in "MyPref".
                String[] names = getResources().getStringArray(R.array.funny_videos);
                // nextInt(length) picks an index from 0 to length-1, so the funny_videos array
                // must not be empty. apply updates the stored value in memory before the player
                // starts.
                getSharedPreferences("MyPref", MODE_PRIVATE).edit()
                        .putString("funnyvideos", names[new Random().nextInt(names.length)]).apply();
                startActivity(new Intent(getApplicationContext(), PlayFunny_Videos.class));
            }
        });
    }
}
