/*
 * Holds the process-wide handle to the file GrounpConversation.db, which stores
 * GrounpConversationData rows at schema version 1. Callers reach the DAO through getInstance, and
 * the first call builds the database.
 */
package com.fendevik.ouyu.roomdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {GrounpConversationData.class}, version = 1,
        exportSchema = false)
public abstract class GrounpConversationDatabase extends RoomDatabase {

    public abstract GrounpConversationDao getGrounpConversationDao();

    private static final String DB_NAME = "GrounpConversation.db";
    private static volatile GrounpConversationDatabase instance;

    // The method is synchronized, so only one thread runs create at a time. Only the first
    // caller's context is used; later contexts are ignored.
    public static synchronized GrounpConversationDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static GrounpConversationDatabase create(final Context context) {
        // Because of allowMainThreadQueries, DAO calls may run on the UI thread. No migration or
        // fallback is configured, so a schema change with a new version has nothing to upgrade
        // with.
        return Room.databaseBuilder(
                context,
                GrounpConversationDatabase.class,
                DB_NAME).allowMainThreadQueries().build();

    }
}
