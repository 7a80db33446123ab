/*
 * Keeps a tree of hit-path nodes for pointer input and drives event dispatch through it.
 * dispatchPointers records one pointer's hit list in the tree. It reuses the existing branch as
 * far as it matches, grows new nodes after that, and logs each touched node in pointerMap under
 * the pointer id. dispatchEvent runs a main pass, then a final pass over the root's children, then
 * cleans up.
 */
package unnamed;

public final class PointerDispatcher {
    public final PointerInputOwner owner;
    public final PathNodeParent hitPathTracker = new PathNodeParent();
    /**
     * Open-addressed table from pointer id to the nodes that id was added to in the latest
     * dispatchPointers call.
     */
    public final LongObjectTable<NodeList<PathNode>> pointerMap;

    public PointerDispatcher(OwnerView ownerView) {
        this.owner = ownerView;
        LongObjectTable<NodeList<PathNode>> table = new LongObjectTable<>();
        table.initialize(TableSizes.normalizeCapacity(10));
        this.pointerMap = table;
    }

    /**
     * The long passed as timestamp serves as the pointer id: it goes into each node's pointerIds
     * and keys the table.
     */
    public final void dispatchPointers(long timestamp, NodeVector pointers, boolean isCancelled) {
        PathNodeParent parent = this.hitPathTracker;
        LongObjectTable<NodeList<PathNode>> table = this.pointerMap;
        // Empty the pointer table before it is filled again
        table.size = 0;
        long[] metadata = table.metadata;
        if (metadata != TableSizes.emptyMetadata) {
            ArrayFills.fillEmpty(metadata);
            long[] groups = table.metadata;
            int capacity = table.capacity;
            int groupIndex = capacity >> 3;
            long group = groups[groupIndex];
            // The byte at index capacity, one past the last slot, is set to all ones. With
            // capacity 15 that is word 1 shifted by 56, its top byte, and the mask clears it
            // before the OR.
            long sentinel = 255L << ((capacity & 7) << 3);
            groups[groupIndex] = (group & (~sentinel)) | sentinel;
        }
        ArrayFills.clear(table.values, 0, table.capacity);
        // size is 0 here, so growthLimit resets to the full loaded capacity.
        table.growthLimit = TableSizes.loadedCapacity(table.capacity) - table.size;
        int count = pointers.size;
        boolean reuseExisting = true;
        for (int index = 0; index < count; index++) {
            Modifier2.Node node = (Modifier2.Node) pointers.get(index);
            // Matching descends from the root, looking each node up among the current parent's
            // children; the first miss switches to creating nodes for the rest. With pointers A,
            // B, C and a tree of A then B without C, A and B are reused and C is created under B.
            if (reuseExisting) {
                NodeBuffer children = parent.children;
                int childCount = children.size;
                Object match = null;
                if (childCount > 0) {
                    Object[] items = children.items;
                    int k = 0;
                    do {
                        Object candidate = items[k];
                        if (NullChecks.areEqual(((PathNode) candidate).modifierNode, node)) {
                            match = candidate;
                            break;
                        }
                        k++;
                    } while (k < childCount);
                }
                PathNode existing = (PathNode) match;
                if (existing != null) {
                    existing.reused = true;
                    existing.pointerIds.add(timestamp);
                    NodeList<PathNode> list = table.get(timestamp);
                    if (list == null) {
                        list = new NodeList<>(null);
                        table.set(timestamp, list);
                    }
                    list.add(existing);
                    parent = existing;
                    continue;
                }
                reuseExisting = false;
            }
            // Each created node goes under the previous one, so the rest form a new chain.
            PathNode created = new PathNode(node);
            created.pointerIds.add(timestamp);
            NodeList<PathNode> list = table.get(timestamp);
            if (list == null) {
                list = new NodeList<>(null);
                table.set(timestamp, list);
            }
            list.add(created);
            parent.children.add(created);
            parent = created;
        }
        // On cancel, each recorded pointer id is removed: every root child gets onPointerRemoved
        // with the key and its node list.
        if (isCancelled) {
            long[] keys = table.keys;
            Object[] values = table.values;
            long[] groups = table.metadata;
            int lastGroup = groups.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                // Visit every occupied slot of the table
                while (true) {
                    long word = groups[groupIndex];
                    // A group whose control word fails the mask test is skipped whole; inside a
                    // group, a control byte below 128 marks a full slot, read lowest byte first.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Groups before lastGroup visit 8 slots, since the shifted term is 0; at
                        // lastGroup it is 1, so 7 slots are visited and the scan returns.
                        int slots = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                        for (int slotIndex = 0; slotIndex < slots; slotIndex++) {
                            if ((255 & word) < 128) {
                                int slot = (groupIndex << 3) + slotIndex;
                                long key = keys[slot];
                                NodeList nodeList = (NodeList) values[slot];
                                NodeBuffer rootChildren = this.hitPathTracker.children;
                                int childCount = rootChildren.size;
                                if (childCount > 0) {
                                    Object[] items = rootChildren.items;
                                    int k = 0;
                                    do {
                                        Object child = items[k];
                                        ((PathNode) child).onPointerRemoved(key, nodeList);
                                        k++;
                                    } while (k < childCount);
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            return;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return;
                    }
                    groupIndex++;
                }
            }
        }
    }

    public final boolean dispatchEvent(PointerEventData event, boolean isInBounds) {
        PathNodeParent parent = this.hitPathTracker;
        // If the cache can't be built, no child is called and false is returned.
        if (!parent.buildCache((ChangeMap) event.changes, this.owner, event, isInBounds)) {
            return false;
        }
        NodeBuffer nodeBuffer = parent.children;
        int count = nodeBuffer.size;
        int finalIndex = 0;
        boolean dispatchedMain = false;
        if (count > 0) {
            Object[] items = nodeBuffer.items;
            int mainIndex = 0;
            do {
                // dispatchMain is evaluated before the ||, so every child is called even after one
                // reports true; the flag stays true once set.
                if (((PathNode) items[mainIndex]).dispatchMain(event, isInBounds) || dispatchedMain) {
                    dispatchedMain = true;
                } else {
                    dispatchedMain = false;
                }
                mainIndex++;
            } while (mainIndex < count);
        }
        int count2 = nodeBuffer.size;
        boolean dispatchedFinal = false;
        if (count2 > 0) {
            Object[] items2 = nodeBuffer.items;
            do {
                if (((PathNode) items2[finalIndex]).dispatchFinal(event) || dispatchedFinal) {
                    dispatchedFinal = true;
                } else {
                    dispatchedFinal = false;
                }
                finalIndex++;
            } while (finalIndex < count2);
        }
        parent.cleanUp(event);
        // True when any child reported true in either pass.
        return dispatchedFinal || dispatchedMain;
    }
}
