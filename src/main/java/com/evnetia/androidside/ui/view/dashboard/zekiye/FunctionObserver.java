package com.evnetia.androidside.ui.view.dashboard.zekiye;

import unnamed.CallbackProvider;
import unnamed.Function;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Observer;

/**
 * Adapts a Function1 to an Observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
public final class FunctionObserver implements Observer, CallbackProvider {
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
      // Equal only to an object that is both an Observer and a CallbackProvider with an equal
      // delegate.
      return other instanceof Observer && other instanceof CallbackProvider ? Intrinsics.areEqual(function, ((CallbackProvider) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }
}
