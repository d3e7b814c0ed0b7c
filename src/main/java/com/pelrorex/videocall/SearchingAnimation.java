/*
 * Rebuilds the static call-video list in onCreate, then posts one task that opens VideoActivity
 * with a random index into that list. VideoActivity reads the list through the static field, so
 * this screen must run before a call starts. Back finishes the screen, and the posted task then
 * does nothing.
 */
package com.pelrorex.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.h;

import app.data.model.FileInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * Searches for a partner for 2000 ms, then opens VideoActivity with a call video picked at random.
 */
public class SearchingAnimation extends h {
    /**
     * The call videos, by file name on the video host; VideoActivity's "key" extra indexes it.
     */
    public static ArrayList<FileInfo> videos;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), CallingPage_Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching_animation);
        videos = new ArrayList<>();
        for (String fileName : getResources().getStringArray(R.array.call_videos)) {
            // Each file name fills both fields of FileInfo.
            videos.add(new FileInfo(fileName, fileName));
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the search has already left this screen.
                if (isFinishing()) {
                    return;
                }
                startActivity(new Intent(getApplicationContext(), VideoActivity.class)
                        .putExtra("key", new Random().nextInt(videos.size())));
                finish();
            }
        }, 2000);
    }
}
