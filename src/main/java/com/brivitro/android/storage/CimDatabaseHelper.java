/*
 * Opens the SQLite database that stores remembered products, shared as one lazily made instance
 * per process. A fresh database gets the table and then the version 3 statements, so new and
 * upgraded installs end with the same schema.
 */
package com.brivitro.android.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivitro.android.provider.RememberedProductProvider;

/**
 * The one database of the legacy CIM part, holding the remembered products.
 */
public class CimDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "cim_data";
    private static final int DATABASE_VERSION = 3;

    private static CimDatabaseHelper instance;

    /**
     * Synchronized so concurrent first calls build only one instance; keeping the application
     * context means the shared helper holds no shorter-lived context.
     */
    public static synchronized CimDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CimDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private CimDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(RememberedProductProvider.getCreateQuery());
        onUpgrade(db, 1, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            for (String statement : RememberedProductProvider.getUpdateToV3Query()) {
                db.execSQL(statement);
            }
        }
    }
}
