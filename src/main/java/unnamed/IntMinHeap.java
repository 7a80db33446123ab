/*
 * Keeps ints in a list arranged as a binary heap in which every parent is at least as large as its
 * children, so index 0 holds the largest value. offer sifts a new value up from the end, and
 * pollMin takes the value at index 0 and sifts down after each removal. Both change the one list,
 * which apply also passes as it is into a NotificationUpdateResponse.
 */
package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.profile.NotificationUpdateResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntMinHeap implements Function<SimpleResponse, NotificationUpdateResponse> {
    public final List heap;
    public IntMinHeap(List list) {
        this.heap = list;
    }

    public void offer(int element) {

        List heap = this.heap;
        if (!heap.isEmpty()) {
            // Only the first and last entries are compared, so with [9, 5, 7], offering 9 or 7
            // returns at once while 5 is added a second time.
            if (((Number) heap.get(0)).intValue() == element || ((Number) heap.get(heap.size() - 1)).intValue() == element) {
                return;
            }
        }

        int childIndex = heap.size();
        heap.add(Integer.valueOf(element));
        while (childIndex > 0) {
            // Parent of index i is ((i+1)>>>1)-1, for example 4 gives 1 and 3 gives 1.
            int parentIndex = (childIndex + 1 >>> 1) - 1;
            int parentValue = ((Number) heap.get(parentIndex)).intValue();
            // Smaller parents move down into the hole instead of swapping, and the element is
            // written once, where the climb stops.
            if (element > parentValue) {
                heap.set(childIndex, Integer.valueOf(parentValue));
                childIndex = parentIndex;
            } else {
                break;
            }
        }
        heap.set(childIndex, Integer.valueOf(element));
    }
    @Override
    public NotificationUpdateResponse apply(SimpleResponse simpleResponse) {
        Intrinsics.checkNotNullParameter(simpleResponse, "it");
        return new NotificationUpdateResponse(null, this.heap);
    }

    /**
     * Returns and removes heap[0]. With an empty heap no value is returned: it throws.
     */
    public int pollMin() {
        List heap = this.heap;
        boolean hasElements = heap.size() > 0;
        if (!hasElements) {
            throw new IllegalStateException("Set is empty");
        }
        int minimum = ((Number) heap.get(0)).intValue();
        // Repeats while index 0 still equals the removed value, so every copy that rises to the
        // root goes as well: [5, 5, 3] ends as [3] and returns 5.
        while (true) {
            boolean isEmpty = heap.isEmpty();
            if (!isEmpty) {
                int firstItem = ((Number) heap.get(0)).intValue();
                if (firstItem == minimum) {
                    Object lastElement = CollectionsKt.last(heap);
                    heap.set(0, lastElement);
                    heap.remove(heap.size() - 1);
                    int leafBoundary = heap.size();
                    // Indices below size>>>1 have at least a left child; size 5 gives parents 0
                    // and 1.
                    int leafIndex = heap.size() >>> 1;
                    int currentIndex = 0;

                    while (currentIndex < leafIndex) {
                        int currentValue = ((Number) heap.get(currentIndex)).intValue();
                        int rightChildIndex = (currentIndex + 1) * 2;
                        int leftChildIndex = rightChildIndex - 1;
                        int leftValue = ((Number) heap.get(leftChildIndex)).intValue();
                        
                        // The right child wins only when it exists and is strictly larger than the
                        // left; on a tie, or with no right child, the left child is compared.
                        if (rightChildIndex < leafBoundary) {
                            int rightValue = ((Number) heap.get(rightChildIndex)).intValue();
                            if (rightValue > leftValue) {
                                if (rightValue > currentValue) {
                                    heap.set(currentIndex, Integer.valueOf(rightValue));
                                    heap.set(rightChildIndex, Integer.valueOf(currentValue));
                                    currentIndex = rightChildIndex;
                                    continue;
                                }
                                break;
                            }
                        }
                        
                        if (leftValue > currentValue) {
                            heap.set(currentIndex, Integer.valueOf(leftValue));
                            heap.set(leftChildIndex, Integer.valueOf(currentValue));
                            currentIndex = leftChildIndex;
                        } else {
                            break;
                        }
                    }
                    
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return minimum;
    }

    /**
     * Starts from a new empty ArrayList that offer fills.
     */
    public IntMinHeap(int capacity) {

        ArrayList list = new ArrayList();

        this.heap = list;
    }
}
