package com.fendevik.ouyu.application;

import static org.junit.Assert.assertTrue;

import com.fendevik.ouyu.TestBackend;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application asks the back end's Anonymous config on start and keeps the identities it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @BeforeClass
    public static void backend() throws IOException {
        TestBackend.start();
    }

    @Test
    public void theStartKeepsTheAnonymousIdentities() throws Exception {
        assertTrue(TestBackend.await(() -> MyApplication.getInstance().getAmousInfoById("1") != null
                && !MyApplication.getInstance().getAmousInfoById("1").getNickname().isEmpty()));
    }
}
