/*
 * Shows only its layout; Back leads to the terms screen instead of the previous screen in the
 * stack.
 */
package com.pelrorex.videocall;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.h;

import com.pelrorex.videocall.Activity.TermsandConditions;

/**
 * A preview of the two-pane call screen: the far side, with the small self view over it.
 */
public class Preview_Dual extends h {

    @Override
    public void onBackPressed() {
        // CLEAR_TOP reuses a terms screen already in the task and clears what is above it; finish
        // closes this screen in either case.
        startActivity(new Intent(getApplicationContext(), TermsandConditions.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_dual);
    }
}
