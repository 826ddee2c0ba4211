package com.fendevik.ouyu.roomdata;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * <p>
 * 数据库
 * 1.version数量
 * 2.数据库名字
 * 3.实体类集合entities = ConversationData.class
 */
@Database(entities = ConversationData.class, version = 1, exportSchema = false)
public abstract class ConversationDatabase extends RoomDatabase{//UserDatabase.db

    /**
     * Room opens or creates this file under the app's database directory. Any other code using
     * this name shares the same file.
     */
    private static final String DB_NAME ="UserDatabase.db";
    private static volatile ConversationDatabase instance;


    /**
     * synchronized ensures concurrent first calls build only one database.
     */
    public synchronized static ConversationDatabase getInstance(Context context){
        if (instance == null){
            instance = create(context);

        }
       return  instance;
    }

    private static ConversationDatabase create(final Context context) {
        // No migrations: changing the entity needs a version bump with a migration. The screens
        // read and write their lists on the main thread.
        return Room.databaseBuilder(
                context,
                ConversationDatabase.class,
                DB_NAME).allowMainThreadQueries().build();
    }

    public abstract ConversationDao getConversationDao();
}
