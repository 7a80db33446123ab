/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value straight to the
 * wrapped function, and getFunctionDelegate exposes it. Equality and hash code follow the wrapped
 * function, so two wrappers around one function compare equal. A wrapper is also equal to any
 * other Observer that is a FunctionAdapter with the same delegate.
 */
package com.evnetia.androidside.ui.view.splash;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is dropped; the splash observers all return Unit.
        this.function.invoke(obj);
    }
}
