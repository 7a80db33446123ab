/*
 * Keeps free MemoryBlock slots of 65536 bytes each in a 100-entry array and releases free ones
 * when the target total size shrinks; both methods are synchronized on the allocator.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultAllocator {

    public final boolean allowRecycling;
    public final int individualAllocationSize;
    public MemoryBlock[] availableAllocations;

    public int allocatedCount;
    public int availableCount;
    public int targetBufferSize;

    public DefaultAllocator() {
        this.allowRecycling = true;
        this.individualAllocationSize = 65536;
        this.availableCount = 0;
        this.availableAllocations = new MemoryBlock[100];
    }

    /**
     * Growing the target only records it; trimming happens only when the target shrinks.
     */
    public final synchronized void setTargetSize(int targetBufferSize) {
        boolean targetSizeReduced = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (targetSizeReduced) {
            trim();
        }
    }

    public final synchronized void trim() {
        // Example: a 200000-byte target needs ceil(200000 / 65536) = 4 blocks; with 1 allocated, 3
        // free ones are kept, so with 5 free, slots 3 and 4 are nulled and availableCount becomes
        // 3. Math.max keeps the count at 0 when allocated blocks already exceed the target.
        int targetAllocationCount = Math.max(0,
                Numbers.ceilDivide(targetBufferSize, individualAllocationSize) - allocatedCount);
        if (targetAllocationCount >= availableCount) {
            // We're already at or below the target.
            return;
        }
        Arrays.fill(availableAllocations, targetAllocationCount, availableCount, null);
        availableCount = targetAllocationCount;
    }
}
