/*
 * Loads every stored question as a Question object. open must run before getQuestion, because db
 * stays null until then, and close releases the helper's database.
 */
package com.torbeno.exam;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DatabaseAdapter {
	DatabaseOpenHelper dbHelper;
	SQLiteDatabase db;

	public DatabaseAdapter(Context context) {
		dbHelper = new DatabaseOpenHelper(context);
	}

	public DatabaseAdapter open() {
		// getReadableDatabase builds the database on first use, which fills it from the question
		// bank through onCreate.
		db = dbHelper.openDataBase();
		return this;
	}

	public ArrayList<Question> getQuestion() {
		ArrayList<Question> questions = new ArrayList<Question>();
		// The selected column order matches the Question constructor's parameter order, which the
		// getString(0) to getString(5) calls rely on.
		Cursor cursor = db.rawQuery("SELECT qs, optiona, optionb, optionc, optiond, ans FROM questions", null);
		while (cursor.moveToNext()) {
			questions.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		return questions;
	}

	// Closing twice is harmless: SQLiteOpenHelper.close does nothing once the database is closed.
	public void close() {
		dbHelper.close();
	}
}
