package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration [number] takes the database from version number + 1 to number + 2, so that the five
 * the database declares end at its version, 7. Each version only added tables: a migration creates
 * the tables the database lacks.
 */
class DatabaseMigration(number: Int) : Migration(number + 1, number + 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        OpenHelperDelegate.TABLES.forEach { (_, columns) -> database.execSQL("CREATE TABLE IF NOT EXISTS $columns") }
    }
}
