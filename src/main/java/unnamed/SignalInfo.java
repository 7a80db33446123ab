/*
 * Immutable value holding a crash signal's name, code and address. It compares equal to any Signal
 * implementation with the same three values. name and code must be non-null, or equals and
 * hashCode throw.
 */
package unnamed;

public final class SignalInfo extends CrashReport.Session.Event.Application.Execution.Signal {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(long address, String name, String code) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final long getAddress() {
        return this.address;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Comparison goes through the getters, so an object of another Signal subclass with the
        // same values counts as equal.
        if (other instanceof CrashReport.Session.Event.Application.Execution.Signal) {
            CrashReport.Session.Event.Application.Execution.Signal signal = (CrashReport.Session.Event.Application.Execution.Signal) other;
            String otherName = signal.getName();
            return this.name.equals(otherName)
                    && this.code.equals(signal.getCode())
                    && this.address == signal.getAddress();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // The hash starts at 1, and each field is mixed in by multiplying by 1000003 then XOR-ing.
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        long v = this.address;
        // The long address is folded to an int by XOR-ing its high and low 32 bits; for example
        // 0x100000002 folds to 3.
        return h ^ (int) (v ^ (v >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Signal{name=").append(this.name).append(", code=").append(this.code)
                .append(", address=");
        // The address and the closing brace are appended by NumberAppender.finish.
        return NumberAppender.finish(this.address, "}", builder);
    }
}
