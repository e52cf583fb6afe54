package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration [number] takes the database from version number + 1 to number + 2, so that the five
 * the database declares end at its version, 7. A migration brings the database to the current
 * schema: it creates the tables the database lacks and adds the columns its tables lack.
 */
class DatabaseMigration(number: Int) : Migration(number + 1, number + 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs the same full pass on every step, so it works whatever state the previous version
        // left.
        OpenHelperDelegate.TABLES.forEach { (name, columns) ->
            database.execSQL("CREATE TABLE IF NOT EXISTS $columns")
            // The table is created first, so this listing always finds it. Column 1 of table_info
            // is the column name.
            val present = database.query("PRAGMA table_info(`$name`)").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toSet()
            }
            // Only columns missing from the existing table are added, so running the step again
            // changes nothing.
            Regex("`(\\w+)` (TEXT|INTEGER|REAL)").findAll(columns.substringAfter("("))
                .filter { it.groupValues[1] !in present }
                .forEach { database.execSQL("ALTER TABLE `$name` ADD COLUMN `${it.groupValues[1]}` ${it.groupValues[2]}") }
        }
    }
}
