/*
 * Room database holding the single BubbleMessageContentData table at version 1, stored in
 * BubbleMessageDatabase.db and shared through one static instance.
 */
package com.fendevik.ouyu.roomdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {BubbleMessageContentData.class},version = 1,exportSchema = false)
public abstract class BubbleMessageContentDatabase extends RoomDatabase {

    private static final String DB_NAME = "BubbleMessageDatabase.db";
    private static volatile BubbleMessageContentDatabase instance;

    // synchronized makes the null check and create run as one step, so concurrent first callers
    // get the same instance.
    public static synchronized BubbleMessageContentDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static BubbleMessageContentDatabase create(final Context context) {
        // allowMainThreadQueries lets the DAO run on the UI thread without Room's thread check
        // rejecting the call.
        return Room.databaseBuilder(
                context,
                BubbleMessageContentDatabase.class,
                DB_NAME).allowMainThreadQueries().build();
    }

    public abstract BubbleMessageContentDao getBubbleMessageConentDao();
}
