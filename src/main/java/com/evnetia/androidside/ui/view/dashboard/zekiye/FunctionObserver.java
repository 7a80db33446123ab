/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to the
 * function and dropping what it returns. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function compare equal.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      function.invoke(value);
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to an object that is both an Observer and a FunctionAdapter with an equal
      // delegate.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   /**
    * Hashes the delegate so that wrappers equal under equals also hash alike.
    */
   @Override
   public final int hashCode() {
      return function.hashCode();
   }
}
