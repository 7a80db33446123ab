/*
 * Holds a Long in snapshot state records, read through readable and written through a writable
 * record. The setter skips the write when the value in the first record already matches. Otherwise
 * it takes the lock, gets the current snapshot and a writable record, and stores the value, then
 * notifies the write outside the lock. head holds the record chain that setHead replaces.
 */
package unnamed

internal open class SnapshotMutableLongStateImpl : StateObject(), ValueHolder2, MutableState<Long>, StateHolder {

    @Suppress("ConvertToStringTemplate")
    override fun toString(): String = "MutableLongState(value=" + first(head).value + ")@" + hashCode()

    override var value: Long
        get() = readable(this.head, this).value
        set(value) {
            val i = first(this.head)
            if (i.value != value) {
                val record = this.head
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    val i2 = writableRecord(record, this, snapshot, i)
                    i2.value = value
                }
                notifyWrite(snapshot, this)
            }
        }

    override val policy: SnapshotPolicy<Long> get() = CollectionArrays.structuralEqualityPolicy

    override val firstStateRecord: StateRecord? get() = this.head

    var head: LongStateStateRecord? = null

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord,
    ): StateRecord? = if ((current as LongStateStateRecord).value != (applied as LongStateStateRecord).value) {
        null
    } else {
        current
    }

    override fun setHead(value: StateRecord) {
        this.head = value as LongStateStateRecord
    }

    class LongStateStateRecord(value: Long) : StateRecord() {
        var value: Long = 0

        init {
            this.value = value
        }

        override fun assign(value: StateRecord) {
            this.value = (value as LongStateStateRecord).value
        }

        override fun create(): StateRecord {
            return LongStateStateRecord(this.value)
        }

    }

}
