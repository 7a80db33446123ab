/*
 * Task whose j() calls a on owner.d with the stored request and an attempt number one higher than
 * the stored one, then returns null.
 */
package unnamed;

public final class DelayedTask implements X01.a {
    public final int attempt;
    public final yb1 owner;
    public final o81 request;

    public DelayedTask(yb1 owner, o81 request, int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Object j() {
        this.owner.d.a(this.request, this.attempt + 1);
        return null;
    }
}
