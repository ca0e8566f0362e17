package com.telnonex.camera.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnonex.camera.bean.ABCBeans;
import com.telnonex.camera.bean.AppDataBeans;
import com.telnonex.camera.bean.StickerBeans;

import java.util.ArrayList;

/**
 * The catalogue: other apps, sticker files by category and ABC images by letter. The rows come
 * from the full app's sync, which is not part of this code; here the schema is created on first
 * use and read.
 */
public class DatabaseAdapter extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "catalogue.db";
    // The day a row was stored, as SQLite's date('now', 'localtime') writes it.
    private static final String TODAY = "date('now', 'localtime')";

    public DatabaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AppData (AMID TEXT, DAID TEXT, PackageName TEXT, AppName TEXT, IconPath TEXT,"
                + " FullScreenPath TEXT, Category TEXT, Status TEXT, TTID TEXT, StoredOn TEXT DEFAULT (" + TODAY + "))");
        db.execSQL("CREATE TABLE Stickers (CID TEXT, Sticker TEXT, Images TEXT)");
        db.execSQL("CREATE TABLE ABCs (Category TEXT, ABCs TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** App rows stored today. */
    public ArrayList<AppDataBeans> getTodayAppData() {
        return getApps("StoredOn = " + TODAY);
    }

    /** App rows stored on other days. */
    public ArrayList<AppDataBeans> getAppdata() {
        return getApps("StoredOn IS NOT " + TODAY);
    }

    private ArrayList<AppDataBeans> getApps(String where) {
        ArrayList<AppDataBeans> apps = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT AMID, DAID, PackageName, AppName, IconPath, FullScreenPath,"
                + " Category, Status, TTID FROM AppData WHERE " + where + " ORDER BY rowid", null);
        while (c.moveToNext()) {
            AppDataBeans app = new AppDataBeans(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7));
            app.setTTID(c.getString(8));
            apps.add(app);
        }
        c.close();
        close();
        return apps;
    }

    /** The sticker files of a category, in stored order. */
    public ArrayList<StickerBeans> getStickerByCategory(String CID) {
        ArrayList<StickerBeans> stickers = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT Sticker, Images FROM Stickers WHERE CID = ? ORDER BY rowid", new String[]{CID});
        while (c.moveToNext()) {
            stickers.add(new StickerBeans(c.getString(0), c.getString(1)));
        }
        c.close();
        close();
        return stickers;
    }

    /** The category ids, in the order they were first stored. */
    public ArrayList<String> getStickerCategories() {
        ArrayList<String> categories = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT CID FROM Stickers GROUP BY CID ORDER BY MIN(rowid)", null);
        while (c.moveToNext()) {
            categories.add(c.getString(0));
        }
        c.close();
        close();
        return categories;
    }

    /** The ABC images of a letter, in stored order. */
    public ArrayList<ABCBeans> getABCsByCategory(String category) {
        ArrayList<ABCBeans> abcs = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT Category, ABCs FROM ABCs WHERE Category = ? ORDER BY rowid", new String[]{category});
        while (c.moveToNext()) {
            abcs.add(new ABCBeans(c.getString(0), c.getString(1)));
        }
        c.close();
        close();
        return abcs;
    }
}
