/*
 * Drives LoginActivity under Robolectric. It checks that the next button stays disabled for a
 * partial phone number, and that a full number starts LoginByCodeActivity only after the agreement
 * row is tapped. The number travels to that screen inside a Bundle stored under the "bundle"
 * extra.
 */
package com.fendevik.ouyu.me.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.TestBackend;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs once before any test in the class, so every test shares whatever TestBackend.start sets
     * up.
     */
    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    /**
     * Runs after each test, so no screen opened by one test is still open for the next.
     */
    @After
    public void closeScreens() throws InterruptedException {
        TestBackend.closeScreens();
    }

    /**
     * The code login opens only for a full number, and only once the agreement is ticked.
     */
    @Test
    public void nextNeedsAFullNumberAndTheAgreement() {
        LoginActivity activity = TestBackend.screen(LoginActivity.class).setup().get();
        // Seven digits is short of the eleven-digit number used below, so the button must stay
        // disabled.
        activity.et_phone.setText("1380000");
        assertFalse(activity.tv_next.isEnabled());

        activity.et_phone.setText("13800000002");
        // The number is now full but the agreement is unticked, so the click must start nothing
        // and getNextStartedActivity returns null.
        activity.tv_next.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tapping the row ticks the agreement. getNextStartedActivity consumes each intent it
        // returns, so the one read next comes from the click after this.
        activity.findViewById(R.id.ll_agreement).performClick();
        activity.tv_next.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginByCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getBundleExtra("bundle").getString("phoneNum"));
    }
}
