package com.sollevia.database.db;

import android.content.Context;

/**
 * Which database file LiteOrm opens: a name in the app's databases folder.
 */
public class DataBaseConfig {

    /**
     * Told when a file of an older dbVersion is opened.
     */
    public interface OnUpdateListener {
        void onUpdate(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public Context context;
    public String dbName;
    public boolean debugged;
    public int dbVersion = 1;
    public OnUpdateListener onUpdateListener;

    public DataBaseConfig(Context context, String dbName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
    }
}
