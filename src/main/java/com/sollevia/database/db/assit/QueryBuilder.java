package com.sollevia.database.db.assit;

/**
 * A query over the table of one model class, with an optional where clause whose "?" marks take
 * the given values.
 */
public class QueryBuilder<T> {
    private final Class<T> modelClass;
    private String where;
    private Object[] whereArgs;

    public QueryBuilder(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public Class<T> getQueryClass() {
        return modelClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        if (whereArgs == null) {
            return null;
        }
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            args[i] = String.valueOf(whereArgs[i]);
        }
        return args;
    }
}
