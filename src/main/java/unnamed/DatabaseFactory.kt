/*
 * Opens the app's Room database with its migrations. On the database's first creation only, a
 * callback fills the read-only reference tables from a JSON asset.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import contractor.data.local.AppDatabase
import org.json.JSONObject

/**
 * Builds the app's database. A new database gets the reference tables the app only reads
 * (states, iran_cities, load_units) from assets/reference_data.json.
 */
object DatabaseFactory {
    /**
     * This is the database file's name; changing it makes Room open a new, empty database.
     */
    const val NAME = "contractor.db"

    /**
     * The application context keeps the database from holding an activity. Each call builds a new
     * database instance.
     */
    @JvmStatic
    fun create(context: Context): AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
            .addMigrations(
                AppDatabase.MIGRATION_1, AppDatabase.MIGRATION_2, AppDatabase.MIGRATION_3,
                AppDatabase.MIGRATION_4, AppDatabase.MIGRATION_5,
            )
            .addCallback(ReferenceData(context.applicationContext))
            .build()

    /**
     * Room runs onCreate once, when the file is first created, and not when an existing database
     * is opened or migrated.
     */
    private class ReferenceData(private val context: Context) : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // The JSON maps each table name to an object holding "columns", an array of names, and
            // "rows", an array of arrays.
            val data = JSONObject(context.assets.open("reference_data.json").bufferedReader().use { it.readText() })
            for (table in data.keys()) {
                val columns = data.getJSONObject(table).getJSONArray("columns")
                val rows = data.getJSONObject(table).getJSONArray("rows")
                val names = (0 until columns.length()).map { "`${columns.getString(it)}`" }
                // One statement per table, with one placeholder for each column.
                val sql = "INSERT INTO `$table` (${names.joinToString()}) VALUES (${names.joinToString { "?" }})"
                for (r in 0 until rows.length()) {
                    val row = rows.getJSONArray(r)
                    // Each row's values are bound in column order, so every row must have as many
                    // values as there are columns, or SQLite rejects it.
                    db.execSQL(sql, Array(row.length()) { row.get(it) })
                }
            }
        }
    }
}
