/*
 * Creates a version-1 SQLite database and, only when it is first created, fills a questions table
 * from a pipe-separated asset file, one row per line. Callers reach it through getReadableDatabase
 * or getWritableDatabase, and onUpgrade does nothing.
 */
package com.torbeno.exam;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
	static final String DB_NAME = "questions.db";
	// One question a line: question|option a|option b|option c|option d|answer
	static final String QUESTION_BANK = "questions.txt";
	Context context;

	public DatabaseOpenHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	// Builds the database from the question bank the first time; onCreate is not called again
	// once it exists.
	public void createDataBase() {
		getWritableDatabase();
	}

	public SQLiteDatabase openDataBase() {
		return getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no key, so duplicate lines become duplicate rows.
		db.execSQL("CREATE TABLE questions (qs TEXT, optiona TEXT, optionb TEXT, optionc TEXT, optiond TEXT, ans TEXT)");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(QUESTION_BANK), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The pipe is escaped because split takes a regex. Each line must give six fields,
				// one per placeholder, and split drops trailing empty fields, so "q|a|b|c|d|"
				// yields only five.
				db.execSQL("INSERT INTO questions VALUES (?, ?, ?, ?, ?, ?)", line.split("\\|"));
			}
			reader.close();
		} catch (IOException e) {
			// The read failure is rethrown as an unchecked exception so that onCreate can keep its
			// signature, and it ends the open.
			throw new SQLException("Cannot read " + QUESTION_BANK, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
