/*
 * Opens the configured database lazily, stamping its version and running the optional upgrade
 * callback when it is first opened. A query first checks that the table exists, then runs the
 * builder's where clause and fills a new model object from each row by reflection. Fields are
 * matched to columns by their @Column name or their own name, across the class and its
 * superclasses. A column that is missing or NULL leaves the field as constructed, unless @Default
 * supplies text, which is parsed to the field's type.
 */
package com.sollevia.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sollevia.database.db.DataBaseConfig;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Default;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.assit.QueryBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;

/**
 * A small object mapper over one SQLite file: a model class names its table with @Table and its
 * columns with @Column (other fields use their own name); rows are read into new instances.
 */
public class LiteOrm {
    private final DataBaseConfig config;
    /**
     * The database is opened on demand and reopened by getDatabase if it has been closed.
     */
    private SQLiteDatabase database;

    private LiteOrm(DataBaseConfig config) {
        this.config = config;
    }

    /**
     * An instance on one connection. The file is opened on first use, so it may be created (or
     * copied in place) after this call.
     */
    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    /**
     * Synchronized so that concurrent first calls open and upgrade the file only once.
     */
    private synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = config.context.openOrCreateDatabase(config.dbName, 0, null);
            int version = database.getVersion();
            if (version < config.dbVersion) {
                // A brand-new file reports version 0 and is stamped without the callback. For
                // example, stored version 1 with configured version 3 calls onUpdate(db, 1, 3).
                if (version > 0 && config.onUpdateListener != null) {
                    config.onUpdateListener.onUpdate(database, version, config.dbVersion);
                }
                // The version is set after the callback, so if onUpdate throws, the next open
                // tries the upgrade again.
                database.setVersion(config.dbVersion);
            }
        }
        return database;
    }

    private static String tableOf(Class<?> modelClass) {
        Table table = modelClass.getAnnotation(Table.class);
        return table != null ? table.value() : modelClass.getSimpleName();
    }

    /**
     * The matching rows as model objects; empty when the table doesn't exist.
     */
    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> modelClass = builder.getQueryClass();
        ArrayList<T> result = new ArrayList<>();
        String table = tableOf(modelClass);
        SQLiteDatabase db = getDatabase();
        // Checking sqlite_master first turns a missing table into an empty list instead of an
        // SQLite error.
        try (Cursor exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            if (!exists.moveToFirst()) {
                return result;
            }
        }
        // Passing null columns selects every column; the builder's values are bound to the "?"
        // marks as strings.
        try (Cursor cursor = db.query(table, null, builder.getWhere(), builder.getWhereArgs(), null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read " + modelClass.getName(), e);
        }
        return result;
    }

    private static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        // Each model class needs a no-argument constructor.
        T model = modelClass.getDeclaredConstructor().newInstance();
        // Walks from the class up to its superclasses so that inherited fields are filled too.
        for (Class<?> type = modelClass; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                int index = cursor.getColumnIndex(column != null ? column.value() : field.getName());
                Default defaultValue = field.getAnnotation(Default.class);
                // Empty covers both a column absent from the result and a NULL in this row.
                boolean empty = index < 0 || cursor.isNull(index);
                if (empty && defaultValue == null) {
                    continue;
                }
                field.setAccessible(true);
                // Default text is parsed per type; for example, @Default("0") on an int field
                // gives Integer.valueOf("0").
                String text = empty ? defaultValue.value() : null;
                Class<?> fieldType = field.getType();
                // Only these six types are filled; a field of any other type keeps its constructed
                // value.
                if (fieldType == String.class) {
                    field.set(model, empty ? text : cursor.getString(index));
                } else if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(model, empty ? Integer.valueOf(text) : cursor.getInt(index));
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(model, empty ? Long.valueOf(text) : cursor.getLong(index));
                } else if (fieldType == double.class || fieldType == Double.class) {
                    field.set(model, empty ? Double.valueOf(text) : cursor.getDouble(index));
                } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                    // A stored integer counts as true when it is nonzero; default text goes
                    // through Boolean.valueOf, so only "true", in any case, gives true.
                    field.set(model, empty ? Boolean.valueOf(text) : cursor.getInt(index) != 0);
                } else if (fieldType == Date.class) {
                    // The column holds epoch milliseconds, which are turned into a Date.
                    field.set(model, new Date(empty ? Long.parseLong(text) : cursor.getLong(index)));
                }
            }
        }
        return model;
    }
}
