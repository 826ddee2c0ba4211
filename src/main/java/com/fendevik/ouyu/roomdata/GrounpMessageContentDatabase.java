package com.fendevik.ouyu.roomdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Version 1, and the builder adds no migrations. A schema change without one fails when the
 * database opens.
 */
@Database(entities = {GrounpMessageContentData.class}, version = 1,
        exportSchema = false)
public abstract class GrounpMessageContentDatabase extends RoomDatabase {

    public abstract GrounpMessageContentDao getGrounpMessageConentDao();

    // Changing this name opens a different, empty database file. It differs from
    // MessageContentDatabase's file, whose version-1 schema would otherwise be found there.
    private static final String DB_NAME = "GrounpMessageDatabase.db";
    private static volatile GrounpMessageContentDatabase instance;

    // synchronized keeps concurrent first calls from building two instances.
    public static synchronized GrounpMessageContentDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static GrounpMessageContentDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                GrounpMessageContentDatabase.class,
                DB_NAME).allowMainThreadQueries().build();

    }
}
