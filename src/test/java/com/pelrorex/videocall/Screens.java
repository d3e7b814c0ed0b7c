/*
 * Helpers over Robolectric's shadows: wait advances the main looper's clock, and each assert
 * helper pops one launched intent from the application's queue, so a test checks launches in the
 * order they happened.
 */
package com.pelrorex.videocall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the screen tests share: the clock and the screens that were opened. */
final class Screens {

    /** Lets the main looper run for ms milliseconds, delayed tasks included. */
    static void wait(int ms) {
        // idleFor runs every task that falls due by the new time, so a task posted 2000 ms ahead
        // is still pending after wait(1900) and runs after a further wait(100).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Takes the next screen opened and checks its class. */
    static Intent assertOpened(Class<?> screen) {
        // Each call removes one intent from the queue; with none left it gives null, and the next
        // line then throws NullPointerException rather than failing an assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks that the next screen opened is screen, brought forward over the ones above it. */
    static void assertOpenedOnTop(Class<?> screen) {
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking ignores any other flags: CLEAR_TOP|SINGLE_TOP|NEW_TASK passes, while CLEAR_TOP
        // alone masks to CLEAR_TOP, which differs from flags and fails.
        assertEquals(flags, assertOpened(screen).getFlags() & flags);
    }
}
