/*
 * Gives Room's open helper the SQL and schema checks for five table layouts, picked by the variant
 * field that each constructor sets after passing a schema version to the superclass. Room calls
 * createAllTables on a new file, dropAllTables and then createAllTables on a destructive
 * migration, onValidateSchema after creating or migrating, and onOpen once the file is ready. Each
 * method switches on variant at call time, so variant and the stored database are the only state
 * the methods share. Validation rebuilds the expected layout by hand and compares it table by
 * table with what the file holds.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase_Impl;
import com.lanvenor.data.repository.writeEntry.savedEntry.SavedEntryDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the table definitions for one of several Room databases, chosen by variant. Variant 0 uses
 * DebeEntries, 1 uses Entries, 2 uses OfflineEntryReactions and 3 uses saved_entry_table. Any
 * other value uses the work tables. createAllTables and onValidateSchema must describe the same
 * schema for each variant, or a freshly created database fails its own check.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every switch reads this on each call rather than once, so changing it after construction
     * changes which tables are created, dropped and checked; 0 to 3 pick the app tables, and any
     * other value, such as 4, picks the work tables.
     */
    public int variant;
    /**
     * The owning database; onOpen casts it to AppDatabaseBase and passes it the opened file.
     */
    public RoomDatabase database;
    /**
     * Passes schema version 4 to the superclass whatever the variant is, then stores variant as
     * given, so a value outside 0 to 3 selects the work tables.
     */
    public DatabaseSchemaDelegate(AppDatabaseBase database, int variant) {
        this(4);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs the CREATE statements for the current variant on a file Room has just created; each
     * statement uses IF NOT EXISTS, so tables that already exist are left untouched. Every branch
     * ends by writing the identity hash row and returns right after it.
     */
    public final void createAllTables(SupportSQLiteDatabase database) {
        switch (this.variant) {
            case 0:
                database.execSQL("CREATE TABLE IF NOT EXISTS `DebeEntries` (`entryId` INTEGER NOT NULL, `debeDate` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `topicTitle` TEXT NOT NULL, PRIMARY KEY(`entryId`))");
                // The index columns are compared as an ordered list during validation, so
                // reordering debeDate and displayOrder here alone makes the check fail.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_DebeEntries_debeDate_displayOrder` ON `DebeEntries` (`debeDate`, `displayOrder`)");
                // Room's bookkeeping table; every branch creates it the same way, and only the
                // hash written next differs between variants.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single row, so a second run
                // overwrites the hash instead of adding a row; Room reads this hash back on open
                // to tell whether the schema has changed.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '035c0ba2d44964154500600f5718bf9d')");
                return;
            case 1:
                database.execSQL("CREATE TABLE IF NOT EXISTS `Entries` (`entryId` INTEGER NOT NULL, `entryContent` TEXT NOT NULL, `entryDate` TEXT NOT NULL, `authorName` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `topicTitle` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDisliked` INTEGER NOT NULL, PRIMARY KEY(`entryId`))");
                // Both indices named here are listed again by name in indices2, so removing or
                // renaming one means changing it there as well.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Entries_entryId` ON `Entries` (`entryId`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Entries_entryId_topicTitle` ON `Entries` (`entryId`, `topicTitle`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bd2f19c7a716b05f6a60b0e3a572bee')");
                return;
            case 2:
                // The key spans two columns, so one entry can hold one row per operation type;
                // validation gives entryId key position 1 and operationType position 2, following
                // the order written here.
                database.execSQL("CREATE TABLE IF NOT EXISTS `OfflineEntryReactions` (`entryId` INTEGER NOT NULL, `operationType` TEXT NOT NULL, `operationInput` INTEGER NOT NULL, PRIMARY KEY(`entryId`, `operationType`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8400b69f98f9219cb3ac5870dbd124e')");
                return;
            case 3:
                // content is the only nullable column in this variant, and its validation entry
                // passes false for notNull to match.
                database.execSQL("CREATE TABLE IF NOT EXISTS `saved_entry_table` (`title` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`title`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c1a7c84d859af6422e4e30bc51d1769')");
                return;
            default:
                // Dependency references WorkSpec before WorkSpec exists; SQLite does not require
                // the parent table to exist at CREATE time, so this order works. When foreign keys
                // are enforced, deleting or changing a WorkSpec id cascades to these rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // input_merger_class_name, required_network_type and content_uri_triggers lack NOT
                // NULL, and they are the only WorkSpec columns whose validation entries pass false
                // for notNull.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Non-unique indices on the two time columns; validation expects both by these
                // exact names.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo gets no separate index, because work_spec_id already forms its
                // whole primary key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and no index, and long_value may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Drops the variant's tables, for a destructive migration; createAllTables then makes them anew.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // Holds only the variant's table names; room_master_table stays in place, because
        // createAllTables overwrites its row afterwards.
        String[] tables;
        switch (this.variant) {
            case 0: tables = new String[]{"DebeEntries"}; break;
            case 1: tables = new String[]{"Entries"}; break;
            case 2: tables = new String[]{"OfflineEntryReactions"}; break;
            case 3: tables = new String[]{"saved_entry_table"}; break;
            // Seven names in creation order, one for each CREATE TABLE statement of the work
            // branch.
            default: tables = new String[]{"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};
        }
        for (String table : tables) {
            // IF EXISTS lets a half-created schema be cleared without an error when some tables
            // were never made.
            database.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing runs after the tables are created; all setup happens in createAllTables.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    /**
     * Hands the opened file to the app's database, which starts its invalidation tracker on it.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        ((AppDatabaseBase) this.database).onOpened(database);
    }

    /**
     * Compares each hand-built expected table with the one TableInfo.read finds in the file. At
     * the first difference it returns a failed result that prints both; only when every table of
     * the variant matches does it pass, with no message. Example: if saved_entry_table existed
     * with content TEXT NOT NULL, the found column would report notNull true against the expected
     * false, and the result would fail, naming saved_entry_table.
     */
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        switch (this.variant) {
            case 0:
                // Sized to the five columns and keyed by column name, the same way TableInfo.read
                // keys the columns it finds.
                HashMap columns = new HashMap(5);
                // The Column's fourth argument is the column's position in the primary key, or 0
                // when the column is outside it. The boolean mirrors NOT NULL in createAllTables.
                columns.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, 1));
                columns.put("debeDate", new TableInfo.Column("debeDate", "TEXT", true, 0, null, 1));
                columns.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                columns.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                columns.put("topicTitle", new TableInfo.Column("topicTitle", "TEXT", true, 0, null, 1));
                // An empty set still has to be passed; DebeEntries has no foreign keys, and the
                // table read from the file must have none either.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                // false marks the index as non-unique, like the plain CREATE INDEX in
                // createAllTables; the column list is compared in order.
                indices.add(new TableInfo.Index("index_DebeEntries_debeDate_displayOrder", false, Arrays.asList(new String[]{"debeDate", "displayOrder"})));
                TableInfo tableInfo = new TableInfo("DebeEntries", columns, foreignKeys, indices);
                // Reads the live table's columns, foreign keys and indices from the open file; a
                // table that does not exist gives a description with no columns, which cannot
                // equal the expected one.
                TableInfo found = TableInfo.read(database, "DebeEntries");
                if (!tableInfo.equals(found)) {
                    // The message names the table and its entity class and prints the expected and
                    // found descriptions, so a log shows which part differs.
                    return new RoomOpenHelper.ValidationResult(false, "DebeEntries(com.lanvenor.data.entities.topicsModels.OfflineDebeLocalData).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            case 1:
                // Eleven columns, one for each column in the Entries CREATE statement; only
                // entryId has a key position.
                HashMap columns2 = new HashMap(11);
                columns2.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, 1));
                columns2.put("entryContent", new TableInfo.Column("entryContent", "TEXT", true, 0, null, 1));
                columns2.put("entryDate", new TableInfo.Column("entryDate", "TEXT", true, 0, null, 1));
                columns2.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, 1));
                columns2.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                columns2.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, 1));
                columns2.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                columns2.put("topicTitle", new TableInfo.Column("topicTitle", "TEXT", true, 0, null, 1));
                columns2.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
                columns2.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                columns2.put("isDisliked", new TableInfo.Column("isDisliked", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                // Both indices from createAllTables, each checked by name and by its ordered
                // columns.
                HashSet indices2 = new HashSet(2);
                indices2.add(new TableInfo.Index("index_Entries_entryId", false, Arrays.asList(new String[]{"entryId"})));
                indices2.add(new TableInfo.Index("index_Entries_entryId_topicTitle", false, Arrays.asList(new String[]{"entryId", "topicTitle"})));
                TableInfo tableInfo2 = new TableInfo("Entries", columns2, foreignKeys2, indices2);
                TableInfo found2 = TableInfo.read(database, "Entries");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Entries(com.lanvenor.data.entities.eksiEntries.EntryLocalData).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            case 2:
                HashMap columns3 = new HashMap(3);
                columns3.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, 1));
                // Position 2 follows operationType being second in PRIMARY KEY(entryId,
                // operationType); swapping the order in only one of the two places makes
                // validation fail.
                columns3.put("operationType", new TableInfo.Column("operationType", "TEXT", true, 2, null, 1));
                columns3.put("operationInput", new TableInfo.Column("operationInput", "INTEGER", true, 0, null, 1));
                // Empty sets for foreign keys and indices, because this table has neither.
                TableInfo tableInfo3 = new TableInfo("OfflineEntryReactions", columns3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(database, "OfflineEntryReactions");
                if (!tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, "OfflineEntryReactions(com.lanvenor.data.entities.eksiEntries.EntryReactionLocalData).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            case 3:
                HashMap columns4 = new HashMap(2);
                // title is the single-column key, so its position is 1.
                columns4.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                // false for notNull matches the bare content TEXT in the CREATE statement.
                columns4.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("saved_entry_table", columns4, new HashSet(0), new HashSet(0));
                TableInfo found4 = TableInfo.read(database, "saved_entry_table");
                if (!tableInfo4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_entry_table(com.lanvenor.data.entities.savedEntry.SavedEntryData).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                // The work variant checks seven tables in turn; a failed comparison returns at
                // once, so a later table is read only after every earlier one has matched.
                HashMap columns5 = new HashMap(2);
                columns5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // Both columns form the key, so their positions are 1 and 2 in the order the
                // CREATE statement lists them.
                columns5.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet foreignKeys5 = new HashSet(2);
                // The arguments are the parent table, the ON DELETE and ON UPDATE actions, the
                // child columns and the parent columns; the two keys differ only in their child
                // column, so the set keeps both.
                foreignKeys5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                foreignKeys5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                HashSet indices5 = new HashSet(2);
                indices5.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                indices5.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
                TableInfo tableInfo5 = new TableInfo("Dependency", columns5, foreignKeys5, indices5);
                TableInfo found5 = TableInfo.read(database, "Dependency");
                if (!tableInfo5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                }
                // Sized to WorkSpec's 25 columns.
                HashMap columns6 = new HashMap(25);
                columns6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns6.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                columns6.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // Nullable, like required_network_type and content_uri_triggers further down.
                columns6.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                columns6.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                columns6.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                columns6.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                columns6.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                columns6.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                columns6.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                columns6.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                columns6.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                columns6.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                columns6.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                columns6.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                columns6.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                columns6.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                columns6.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                columns6.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                columns6.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                columns6.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                columns6.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                columns6.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                columns6.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                columns6.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec is the parent that the other keyed work tables point to, and it has no
                // foreign keys of its own.
                HashSet foreignKeys6 = new HashSet(0);
                HashSet indices6 = new HashSet(2);
                indices6.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
                indices6.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
                TableInfo tableInfo6 = new TableInfo("WorkSpec", columns6, foreignKeys6, indices6);
                TableInfo found6 = TableInfo.read(database, "WorkSpec");
                if (!tableInfo6.equals(found6)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                }
                HashMap columns7 = new HashMap(2);
                columns7.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                columns7.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet foreignKeys7 = new HashSet(1);
                // The same cascading key to WorkSpec as in Dependency; both actions must read back
                // as CASCADE for the comparison to match.
                foreignKeys7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet indices7 = new HashSet(1);
                indices7.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo tableInfo7 = new TableInfo("WorkTag", columns7, foreignKeys7, indices7);
                TableInfo found7 = TableInfo.read(database, "WorkTag");
                if (!tableInfo7.equals(found7)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
                }
                HashMap columns8 = new HashMap(2);
                columns8.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                columns8.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys8 = new HashSet(1);
                foreignKeys8.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                // No indices: work_spec_id is the whole primary key, and createAllTables makes no
                // separate index for it.
                TableInfo tableInfo8 = new TableInfo("SystemIdInfo", columns8, foreignKeys8, new HashSet(0));
                TableInfo found8 = TableInfo.read(database, "SystemIdInfo");
                if (!tableInfo8.equals(found8)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
                }
                HashMap columns9 = new HashMap(2);
                columns9.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                columns9.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet foreignKeys9 = new HashSet(1);
                foreignKeys9.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet indices9 = new HashSet(1);
                indices9.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo tableInfo9 = new TableInfo("WorkName", columns9, foreignKeys9, indices9);
                TableInfo found9 = TableInfo.read(database, "WorkName");
                if (!tableInfo9.equals(found9)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
                }
                HashMap columns10 = new HashMap(2);
                columns10.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                columns10.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                HashSet foreignKeys10 = new HashSet(1);
                foreignKeys10.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                TableInfo tableInfo10 = new TableInfo("WorkProgress", columns10, foreignKeys10, new HashSet(0));
                TableInfo found10 = TableInfo.read(database, "WorkProgress");
                if (!tableInfo10.equals(found10)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
                }
                HashMap columns11 = new HashMap(2);
                columns11.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                // long_value passes false for notNull, because the CREATE statement gives it no
                // NOT NULL.
                columns11.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo11 = new TableInfo("Preference", columns11, new HashSet(0), new HashSet(0));
                TableInfo found11 = TableInfo.read(database, "Preference");
                if (!tableInfo11.equals(found11)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
                }
                // Reached only after all seven work tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Fixes variant 2 with schema version 9; variant and database are assigned only after this(9)
     * has run the superclass constructor.
     */
    public DatabaseSchemaDelegate(OfflineEntryReactionDatabase_Impl database) {
        this(9);
        this.variant = 2;
        this.database = database;
    }

    /**
     * Fixes variant 3 with schema version 1.
     */
    public DatabaseSchemaDelegate(SavedEntryDatabase_Impl database) {
        this(1);
        this.variant = 3;
        this.database = database;
    }

    /**
     * Variant 4 falls to the default branch of every switch, which selects the work tables; the
     * schema version passed up is 12.
     */
    public DatabaseSchemaDelegate(WorkDatabase_Impl database) {
        this(12);
        this.variant = 4;
        this.database = database;
    }

    /**
     * Sets only the superclass version, so variant and database keep their defaults, 0 and null,
     * until a calling constructor assigns them.
     */
    public DatabaseSchemaDelegate(int version) {
        // The version (4 for the generic constructor, 9, 1 and 12 for the typed ones) is kept by
        // the Room delegate.
        super(version);
    }
}
