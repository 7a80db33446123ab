/*
 * Routes the outcome of an operation to a FontOwner. W turns the xh0 error into a message with
 * FontOwner.errorMessageOf and passes it to handleFailure along with extra. X casts the result to
 * x90 and passes it to handleSuccess with text and extra.
 */
package unnamed;

public final class ResultCallback5 extends y90 {
    public final String text;
    public final FontOwner owner;
    public final String extra;

    /**
     * The second and third arguments become text and extra, in that order.
     */
    public ResultCallback5(FontOwner fontOwner, String str, String str2) {
        this.owner = fontOwner;
        this.text = str;
        this.extra = str2;
    }

    @Override
    public final void W(xh0 error) {
        String message = FontOwner.errorMessageOf(error);
        this.owner.handleFailure(message, this.extra);
    }

    @Override
    public final void X(Object result) {
        this.owner.handleSuccess((x90) result, this.text, this.extra);
    }
}
