/*
 * Writes one single-chat and one group message through the two Room databases and reads each back,
 * checking that each database holds its own message. The work runs on one worker thread and the
 * lists come back through a Future, so the assertions run on the test thread.
 */
package com.fendevik.ouyu.roomdata;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageDatabasesTest {

    /**
     * The app opens both chat databases; each keeps its own messages (they once shared a file,
     * where the second found the first's schema and failed to open).
     */
    @Test
    public void singleAndGroupMessagesAreKeptApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread by default, so the inserts and reads go to this
        // executor.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            List<?>[] read = io.submit(() -> {
                MessageContentData single = new MessageContentData();
                single.setMsg_id("m1");
                single.setTextContent("你好");
                MessageContentDatabase.getInstance(context).getMessageConentDao().insert(single);
                GrounpMessageContentData group = new GrounpMessageContentData();
                group.setMsg_id("g1");
                group.setGrounpId("42");
                GrounpMessageContentDatabase.getInstance(context).getGrounpMessageConentDao().insert(group);
                return new List<?>[]{
                        MessageContentDatabase.getInstance(context).getMessageConentDao().getAllMessage(),
                        GrounpMessageContentDatabase.getInstance(context).getGrounpMessageConentDao().getAllMessage()};
            }).get();
            assertEquals("你好", ((MessageContentData) read[0].get(0)).getTextContent());
            // The group database must hold only its one message, with its group id intact.
            assertEquals(1, read[1].size());
            assertEquals("42", ((GrounpMessageContentData) read[1].get(0)).getGrounpId());
        } finally {
            io.shutdown();
        }
    }
}
