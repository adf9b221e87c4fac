// Stand-in for the B4A SQL library (anywheresoftware.b4a.sql): an SQLite database connection and its cursors.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	/** Opens the database file dir/fileName (created when missing if createIfNecessary). */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null && db.isOpen();
	}

	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("SQL should first be initialized.");
		return db;
	}

	public void ExecNonQuery(String statement) {
		db().execSQL(statement);
	}

	/** Statement with ? placeholders bound to the list's items (String, number, Boolean or null). */
	public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
		db().execSQL(statement, args.getObject().toArray());
	}

	public Cursor ExecQuery(String query) {
		return db().rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db().rawQuery(query, args);
	}

	/** A query result; columns are read by name in the row set with setPosition. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		private int col(String column) {
			return getObject().getColumnIndexOrThrow(column);
		}

		/** Column value as text (null for NULL). */
		public String GetString(String column) {
			return getObject().getString(col(column));
		}

		/** Column value as int: REAL values are truncated, numeric text is parsed, NULL gives 0. */
		public int GetInt(String column) {
			Cursor c = getObject();
			int i = col(column);
			switch (c.getType(i)) {
			case Cursor.FIELD_TYPE_NULL:
				return 0;
			case Cursor.FIELD_TYPE_INTEGER:
				return (int) c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT:
				return (int) c.getDouble(i);
			default:
				return (int) parse(c.getString(i));
			}
		}

		/** Column value as double: numeric text is parsed, NULL gives 0. */
		public double GetDouble(String column) {
			Cursor c = getObject();
			int i = col(column);
			switch (c.getType(i)) {
			case Cursor.FIELD_TYPE_NULL:
				return 0;
			case Cursor.FIELD_TYPE_INTEGER:
			case Cursor.FIELD_TYPE_FLOAT:
				return c.getDouble(i);
			default:
				return parse(c.getString(i));
			}
		}

		// Text is read like SQLite's numeric conversion: a leading number, else 0.
		private static double parse(String s) {
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(s == null ? "" : s);
			return m.find() ? Double.parseDouble(m.group().trim()) : 0;
		}

		public void Close() {
			getObject().close();
		}
	}
}
