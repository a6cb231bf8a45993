/*
 * Keeps one Room database per database name, built on first request and reused afterwards.
 */
package com.sollevia.order.compensate.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseOrderDatabase extends RoomDatabase {

	// One database instance per database name.
	private static final Map<String, BaseOrderDatabase> instances = new HashMap<>(1);

	public abstract PolicyDao getDao();

	/**
	 * Synchronized so two threads asking for the same name cannot build two instances; a null
	 * context or empty name yields null instead of a database.
	 */
	public synchronized static BaseOrderDatabase getInstance(Context context, String dbName) {
		if (context == null || TextUtils.isEmpty(dbName)) {
			return null;
		}

		BaseOrderDatabase db = instances.get(dbName);
		if (db == null) {
			db = Room.databaseBuilder(context.getApplicationContext(), BaseOrderDatabase.class, dbName).build();
			instances.put(dbName, db);
		}

		return db;
	}
}
