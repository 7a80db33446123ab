/*
 * Lazily yields only the source elements that the predicate accepts, pulling as many as a step
 * needs. When the source runs out, it sets the state to DONE and returns null.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends ComputingIterator<Object> {
   public final Iterator iterator;
   public final FilterPredicate predicate;
   public FilteringIterator(Iterator iterator, FilterPredicate predicate) {
      this.iterator = iterator;
      this.predicate = predicate;
   }

   @Override
   public final Object computeNext() {
      Iterator source = this.iterator;

      Object element;
      boolean accepted;
      do {
         if (!source.hasNext()) {
            super.state = ComputingIterator.State.DONE;
            element = null;
            break;
         }

         element = source.next();
         accepted = this.predicate.apply(element);
      } while(!accepted);

      return element;
   }
}
