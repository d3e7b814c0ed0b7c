/*
 * Shows a full-screen exit layout with no layout limits and closes itself after 2500 ms.
 */
package com.pelrorex.videocall;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import b.b.k.h;

public class Exit extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // FLAG_FULLSCREEN hides the status bar; clearing FLAG_FORCE_NOT_FULLSCREEN keeps that flag
        // from overriding it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The delayed finish runs on the thread that created the Handler, here the main thread.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                finish();
            }

        },2500);

    }

}
