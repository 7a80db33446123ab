/*
 * Adapts an Android SQLiteStatement to SqlStatement and hands it to StatementBase as well. Updates
 * and inserts run directly on the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBase implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Android's executeInsert returns the new row id, or -1 on failure.
        return this.statement.executeInsert();
    }
}
