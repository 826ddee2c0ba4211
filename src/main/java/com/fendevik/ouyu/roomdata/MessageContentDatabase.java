/*
 * Holds one process-wide Room database in MessageDatabase.db at schema version 1, with
 * MessageContentData as its only entity. getInstance builds it on the first call and returns the
 * same object after that.
 */
package com.fendevik.ouyu.roomdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {MessageContentData.class}, version = 1, exportSchema = false)
public abstract class MessageContentDatabase extends RoomDatabase {

    private static final String DB_NAME = "MessageDatabase.db";
    private static volatile MessageContentDatabase instance;

    public static synchronized MessageContentDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    // allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread check
    // throwing.
    private static MessageContentDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                MessageContentDatabase.class,
                DB_NAME).allowMainThreadQueries().build();
    }

    public abstract MessageContentDao getMessageConentDao();
}
