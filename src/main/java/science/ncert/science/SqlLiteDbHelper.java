/*
 * Gives access to a prebuilt SQLite database shipped in the app assets as "database.sqlite" and
 * turns its table rows into LalRowsData or QuestionData lists. The constructor stores the Context
 * in a static field that the copy, path and open methods all read, so a helper must be built
 * before those are called. openDataBase copies the asset into the app's databases directory if the
 * file is absent, then opens it directly. The query methods instead go through SQLiteOpenHelper,
 * walk the cursor mapping columns by position, and close both cursor and database before
 * returning. setRead and setLike write flags into a Messages table.
 */
package science.ncert.science;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "database.sqlite";
    private static final int DATABASE_VERSION = 1;
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static and overwritten by each constructor call, so all instances use the Context of the
     * most recently built helper.
     */
    static Context ctx;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        ctx = context;
    }

    public void CopyDataBaseFromAsset() throws IOException {


        // An existing file is never overwritten, so a changed asset does not replace a copy
        // already on the device.
        if (ctx.getDatabasePath(DATABASE_NAME).exists()) {
            Log.e("Database", "db already exist");
        } else {
            Log.e("Database", "New database has been copied to device!");

            InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

            // Path to the just created empty DB
            String outFileName = getDatabasePath();

            // try creating the subdirectories
            File dir = new File(ctx.getApplicationInfo().dataDir
                    + DB_PATH_SUFFIX);

            // mkdir creates only the final directory, relying on the app data directory already
            // existing.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Open the empty DB as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, ending the loop; a 2500-byte asset is copied as
            // chunks of 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();

            Log.e("Database", "New database has been copied to device! success");
        }
    }

    // Path of the database file

    private static String getDatabasePath() {
        // The copy writes to this hand-built path, while the existence checks use
        // Context.getDatabasePath, so both are expected to name the same file.
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    public SQLiteDatabase openDataBase() throws SQLException {

        File dbFile = ctx.getDatabasePath(DATABASE_NAME);

        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
                Log.e("copy database", "sucess");
            } catch (IOException e) {
                Log.e("copy database", "Error creating source database");
                // The checked IOException is rethrown unchecked, so callers of openDataBase need
                // no throws clause but still see the failure.
                throw new RuntimeException("Error creating source database", e);
            }
        }

        // Opened outside the helper, so the caller owns the returned database and must close it.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * The id argument is only logged; every row of table 'abc' is read, with column 0 as title,
     * column 1 as description and the ID fixed at 1.
     */
    public ArrayList<LalRowsData> getAllRows(int id){
        ArrayList<LalRowsData> rows = new ArrayList<>();
        Log.e("id value",String.valueOf(id));
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "select * from 'abc'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                LalRowsData obj = new LalRowsData();

                obj.setID(1);
                obj.setTitle(cursor.getString(0));
                obj.setDescription(cursor.getString(1));

                rows.add(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here means each call reopens the database on its next use.
        db.close();
        return rows;
    }

    public ArrayList<LalRowsData> getAllRowstable(String table){
        ArrayList<LalRowsData> rows = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The table name is concatenated into the SQL, so it must be a known table name; column 0
        // is skipped and columns 1 and 2 become title and description.
        String selectQuery = "select * from '"+table+"'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                LalRowsData obj = new LalRowsData();

                obj.setID(1);
                obj.setTitle(cursor.getString(1));
                obj.setDescription(cursor.getString(2));

                rows.add(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return rows;
    }

    public ArrayList<QuestionData> getAllPhrasetable(String table,String id){
        ArrayList<QuestionData> questions = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // id is inserted unquoted, so "3" yields where mID=3; the fixed column order lets indexes
        // 1 to 5 map to op1..op4 and answer.
        String selectQuery = "select question,op1,op2,op3,op4,answer from '"+table+"' where mID="+id;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                QuestionData obj = new QuestionData();

                // getColumnIndex("question") resolves to 0 here, matching the positional reads
                // below.
                obj.setTitle(cursor.getString(cursor.getColumnIndex("question")));
                obj.setOption1(cursor.getString(1));
                obj.setOption2(cursor.getString(2));
                obj.setOption3(cursor.getString(3));
                obj.setOption4(cursor.getString(4));
                obj.setAnswer(cursor.getString(5));

                questions.add(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return questions;
    }

    public void setRead(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Read is set to the string '1' for the row whose _id matches.
        database.execSQL("UPDATE Messages SET Read='1' WHERE _id="+id);
        database.close();
    }

    public void setLike(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL("UPDATE Messages SET Like='1' WHERE _id="+id);
        database.close();
    }

    /**
     * No tables are created here; the schema and data come from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * With version fixed at 1 and an empty body, raising the version would change nothing in the
     * stored data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    private static boolean doesDatabaseExist(ContextWrapper ctx, String dbName) {
        File dbFile = ctx.getDatabasePath(dbName);
        return dbFile.exists();
    }

    /**
     * The ID argument is not used in the query; every row is read, with column 1 as title, columns
     * 2 to 5 as the four options, column 6 as description and the ID set to 0.
     */
    public ArrayList<LalRowsData> quizdata(String table, String ID) {
        ArrayList<LalRowsData> rows = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Unlike the other queries, the table name is not quoted here.
        String selectQuery = "select * from " + table;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                LalRowsData obj = new LalRowsData();

                obj.setID(0);
                obj.setTitle(cursor.getString(1));

                obj.setOne(cursor.getString(2));
                obj.setTwo(cursor.getString(3));
                obj.setThree(cursor.getString(4));
                obj.setFour(cursor.getString(5));
                obj.setDescription(cursor.getString(6));

                rows.add(obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return rows;
    }
}
