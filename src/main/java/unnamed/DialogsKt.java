/*
 * Two composable functions show dialogs driven by the ResultState held in uiState.
 * showConnectionErrors handles network and unauthorized errors, and showResultDialog handles HTTP
 * errors and success messages. Each folds changed and defaults into a dirty bitmask, then either
 * skips through t() or reads uiState once. Inside a G/R group, each content lambda wrapped by Wt.b
 * is invoked only when the value is the matching ResultState subtype. Content lambdas reuse their
 * dismiss action while their inputs are unchanged and pass it as both close callbacks of the
 * dialog. Afterwards each function stores a restart object on the scope from V() that calls itself
 * again.
 */
package unnamed;

import android.app.Activity;

public final class DialogsKt {
    public static final void showConnectionErrors(Xq0<ResultState> uiState, dY<Ra1> onErrorConnection, qu composer, int changed, int defaults) {
        I90.f(uiState, "uiState");
        su composerImpl = composer.o(544132483);
        int dirty;
        // Bit 1 of defaults means uiState was defaulted, and 6 is then set. Otherwise, when
        // changed has nothing under mask 14, F(uiState) adds 4 when true and 2 when false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.F(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults plays the same role for the callback under mask 112: 48 when
        // defaulted, otherwise 32 or 16 depending on j.
        int callbackDefault = defaults & 2;
        if (callbackDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.j(onErrorConnection) ? 32 : 16;
        }
        // Example: with changed 0 and defaults 0, and F and j both false, dirty is 2|16 = 18, and
        // 18 & 91 = 18, so the body is skipped when q() is true. If F is true, dirty is 4|16 = 20
        // and 20 & 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && composerImpl.q()) {
            composerImpl.t();
        } else {
            if (callbackDefault != 0) {
                // The callback is nulled only after the flags are built, so a defaulted callback
                // was still counted as 48.
                onErrorConnection = null;
            }
            boolean isActivity = composerImpl.C(androidx.compose.ui.platform.d.b_4) instanceof Activity;
            // uiState is read once here, and both checks below test this same snapshot.
            ResultState value = uiState.getValue();
            final class ConnectionErrorContent extends ad0 implements tY {
                final Xq0<ResultState> $uiState;
                final dY<Ra1> $onErrorConnection;

                public ConnectionErrorContent(dY callback, Xq0 state) {
                    super(2);
                    $uiState = state;
                    $onErrorConnection = callback;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    qu innerComposer = (qu) composerObject;
                    // With the incoming flags masked by 11 equal to 2 and q() true, the dialog is
                    // not drawn on this pass.
                    if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.q()) {
                        innerComposer.t();
                    } else {
                        innerComposer.G(-1905909739);
                        boolean invalid = innerComposer.F($uiState) | innerComposer.F($onErrorConnection);
                        Xq0<ResultState> state = $uiState;
                        dY<Ra1> callback = $onErrorConnection;
                        Object remembered = innerComposer.e();
                        // A new ConnectionErrorDismiss is made only when F reports uiState or the
                        // callback as changed, or when e() returned the qu.a.a marker. Otherwise
                        // the earlier instance is reused, so the close action stays stable across
                        // passes.
                        if (invalid || remembered == qu.a.a) {
                            remembered = new ConnectionErrorDismiss(callback, state);
                            innerComposer.A(remembered);
                        }
                        dY onClose = (dY) remembered;
                        innerComposer.z();
                        String title = NF0.k(com.evnetia.androidside.R.string.error, innerComposer);
                        // The same onClose fills both close slots, so either way of closing runs
                        // one action.
                        ErrorDialogKt.ErrorDialog(NF0.k(com.evnetia.androidside.R.string.error_network, innerComposer), title, null, null,
                                NF0.k(com.evnetia.androidside.R.string.okay, innerComposer), onClose, onClose, innerComposer, 0, 12);
                    }
                    return Ra1.a;
                }
            }
            Vt connectionErrorContent = Wt.b(-1997711209, new ConnectionErrorContent(onErrorConnection, uiState), composerImpl);
            I90.f(value, "<this>");
            // G and R(false) bracket this check on every pass, whether or not the dialog is shown.
            composerImpl.G(1180456661);
            if (value instanceof ResultState.ConnectionError) {
                connectionErrorContent.invoke(composerImpl, 6);
            }
            composerImpl.R(false);
            final class UnauthorizedContent extends ad0 implements tY {
                final Xq0<ResultState> $uiState;

                public UnauthorizedContent(Xq0<ResultState> state) {
                    super(2);
                    $uiState = state;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    qu innerComposer = (qu) composerObject;
                    if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.q()) {
                        innerComposer.t();
                    } else {
                        innerComposer.G(-1905895471);
                        boolean invalid = innerComposer.F($uiState);
                        Xq0<ResultState> state = $uiState;
                        Object remembered = innerComposer.e();
                        if (invalid || remembered == qu.a.a) {
                            // UnauthorizedDismiss is built from the state alone, so
                            // onErrorConnection is never handed to the unauthorized dialog.
                            remembered = new UnauthorizedDismiss(state);
                            innerComposer.A(remembered);
                        }
                        dY onClose = (dY) remembered;
                        innerComposer.z();
                        String title = NF0.k(com.evnetia.androidside.R.string.error, innerComposer);
                        ErrorDialogKt.ErrorDialog(NF0.k(com.evnetia.androidside.R.string.error_unauthorized, innerComposer), title, null, null,
                                NF0.k(com.evnetia.androidside.R.string.okay, innerComposer), onClose, onClose, innerComposer, 0, 12);
                    }
                    return Ra1.a;
                }
            }
            Vt unauthorizedContent = Wt.b(-1312674217, new UnauthorizedContent(uiState), composerImpl);
            composerImpl.G(-1439893877);
            if (value instanceof ResultState.UnAuthorized) {
                unauthorizedContent.invoke(composerImpl, 6);
            }
            composerImpl.R(false);
        }
        // V() may return null, and only a non-null scope gets the restart object in its d field.
        KG0 scope = composerImpl.V();
        if (scope != null) {
            final class RestartConnectionErrors extends ad0 implements tY {
                final Xq0<ResultState> $uiState;
                final dY<Ra1> $onErrorConnection;
                final int $$changed;
                final int $$default;

                public RestartConnectionErrors(Xq0<ResultState> state, dY<Ra1> callback, int changedFlags, int defaultFlags) {
                    super(2);
                    $uiState = state;
                    $onErrorConnection = callback;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    qu innerComposer = (qu) composerObject;
                    ((Number) changedObject).intValue();
                    // The restart passes changed with bit 1 forced on through xA0.o, plus the
                    // original defaults, so the default handling above repeats.
                    DialogsKt.showConnectionErrors($uiState, $onErrorConnection, innerComposer, xA0.o($$changed | 1), $$default);
                    return Ra1.a;
                }
            }
            // onErrorConnection may already be null here from the default branch. Because defaults
            // is passed along too, the restart nulls it again in any case.
            scope.d = new RestartConnectionErrors(uiState, onErrorConnection, changed, defaults);
        }
    }

    /**
     * Uses the same flag scheme as showConnectionErrors, with onCallback in the second slot.
     */
    public static final void showResultDialog(Xq0<ResultState> uiState, tY<? super String, ? super Boolean, Ra1> onCallback, qu composer, int changed, int defaults) {
        I90.f(uiState, "uiState");
        su composerImpl = composer.o(-1441925638);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.F(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int callbackDefault = defaults & 2;
        if (callbackDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.j(onCallback) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.q()) {
            composerImpl.t();
        } else {
            if (callbackDefault != 0) {
                onCallback = null;
            }
            ResultState value = uiState.getValue();
            final class ErrorDialogContent extends ad0 implements vY {
                final Xq0<ResultState> $uiState;
                final tY<String, Boolean, Ra1> $onCallback;

                public ErrorDialogContent(Xq0<ResultState> state, tY<? super String, ? super Boolean, Ra1> callback) {
                    super(3);
                    $uiState = state;
                    $onCallback = (tY<String, Boolean, Ra1>) callback;
                }

                @Override
                public final Object c(Object messageObject, Object composerObject, Object changedObject) {
                    String message = (String) messageObject;
                    qu innerComposer = (qu) composerObject;
                    int changedFlags = ((Number) changedObject).intValue();
                    // The message gets its own slot under mask 14: 4 when F(message) is true, 2
                    // otherwise, unless the caller already set those bits.
                    if ((changedFlags & 14) == 0) {
                        changedFlags |= innerComposer.F(message) ? 4 : 2;
                    }
                    if ((changedFlags & 91) == 18 && innerComposer.q()) {
                        innerComposer.t();
                    } else {
                        innerComposer.G(1572354414);
                        // == binds tighter than |, so invalid is true when the message slot reads
                        // 4 or when F reports the state or the callback as changed.
                        boolean invalid = (changedFlags & 14) == 4 | (innerComposer.F($uiState) | innerComposer.F($onCallback));
                        Xq0<ResultState> state = $uiState;
                        tY<String, Boolean, Ra1> callback = $onCallback;
                        Object remembered = innerComposer.e();
                        if (invalid || remembered == qu.a.a) {
                            remembered = new ErrorDialogDismiss(state, callback, message);
                            innerComposer.A(remembered);
                        }
                        dY onClose = (dY) remembered;
                        innerComposer.z();
                        String title = NF0.k(com.evnetia.androidside.R.string.error, innerComposer);
                        innerComposer.G(1572360977);
                        // A null message falls back to the error_unexpected string.
                        String shownMessage = message == null ? NF0.k(com.evnetia.androidside.R.string.error_unexpected, innerComposer) : message;
                        innerComposer.z();
                        ErrorDialogKt.ErrorDialog(shownMessage, title, null, null, NF0.k(com.evnetia.androidside.R.string.okay, innerComposer), onClose, onClose, innerComposer, 0, 12);
                    }
                    return Ra1.a;
                }
            }
            Vt errorDialogContent = Wt.b(1271422300, new ErrorDialogContent(uiState, onCallback), composerImpl);
            I90.f(value, "<this>");
            composerImpl.G(1509780062);
            if (value instanceof ResultState.HttpError2) {
                ResultState.HttpError2 httpError2 = (ResultState.HttpError2) value;
                // 48 leaves the bits under mask 14 clear (48 & 14 = 0), so the content computes
                // the message slot itself with F(message).
                errorDialogContent.c(httpError2.message, composerImpl, 48);
            }
            composerImpl.R(false);
            final class SuccessDialogContent extends ad0 implements vY {
                final Xq0<ResultState> $uiState;
                final tY<String, Boolean, Ra1> $onCallback;

                public SuccessDialogContent(Xq0<ResultState> state, tY<? super String, ? super Boolean, Ra1> callback) {
                    super(3);
                    $uiState = state;
                    $onCallback = (tY<String, Boolean, Ra1>) callback;
                }

                @Override
                public final Object c(Object messageObject, Object composerObject, Object changedObject) {
                    String message = (String) messageObject;
                    qu innerComposer = (qu) composerObject;
                    int changedFlags = ((Number) changedObject).intValue();
                    // This is the same skip test as the error content, folded into one expression.
                    if ((((changedFlags & 14) == 0 ? changedFlags | (innerComposer.F(message) ? 4 : 2) : changedFlags) & 91) == 18 && innerComposer.q()) {
                        innerComposer.t();
                    } else if (message != null) {
                        Xq0<ResultState> state = $uiState;
                        tY<String, Boolean, Ra1> callback = $onCallback;
                        innerComposer.G(-533008068);
                        // Here the message is always checked with F rather than through its flag
                        // bits.
                        boolean invalid = innerComposer.F(state) | innerComposer.F(callback) | innerComposer.F(message);
                        Object remembered = innerComposer.e();
                        if (invalid || remembered == qu.a.a) {
                            remembered = new SuccessDialogDismiss(state, callback, message);
                            innerComposer.A(remembered);
                        }
                        dY onClose = (dY) remembered;
                        innerComposer.z();
                        SuccessDialogKt.SuccessDialog(message, NF0.k(com.evnetia.androidside.R.string.success, innerComposer), null, null,
                                NF0.k(com.evnetia.androidside.R.string.okay, innerComposer), onClose, onClose, innerComposer, 0, 12);
                    }
                    return Ra1.a;
                }
            }
            Vt successDialogContent = Wt.b(-1025373754, new SuccessDialogContent(uiState, onCallback), composerImpl);
            composerImpl.G(-261975141);
            if (value instanceof ResultState.Success) {
                ResultState.Success success = (ResultState.Success) value;
                successDialogContent.c(success.message, composerImpl, 48);
            }
            composerImpl.R(false);
        }
        KG0 scope = composerImpl.V();
        if (scope != null) {
            final class RestartResultDialog extends ad0 implements tY {
                final Xq0<ResultState> $uiState;
                final tY<String, Boolean, Ra1> $onCallback;
                final int $$changed;
                final int $$default;

                public RestartResultDialog(Xq0<ResultState> state, tY<? super String, ? super Boolean, Ra1> callback, int changedFlags, int defaultFlags) {
                    super(2);
                    $uiState = state;
                    $onCallback = (tY<String, Boolean, Ra1>) callback;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    qu innerComposer = (qu) composerObject;
                    ((Number) changedObject).intValue();
                    DialogsKt.showResultDialog($uiState, $onCallback, innerComposer, xA0.o($$changed | 1), $$default);
                    return Ra1.a;
                }
            }
            // As in showConnectionErrors, onCallback may already be nulled here, and the defaults
            // passed along null it again on restart.
            scope.d = new RestartResultDialog(uiState, onCallback, changed, defaults);
        }
    }
}
