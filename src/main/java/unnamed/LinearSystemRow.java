/*
 * Stores one sparse row of a linear system as a singly linked list threaded through three parallel
 * arrays: indices holds variable ids, values their coefficients and nextIndices the following
 * slot, starting from head. Lookups and per-term updates walk the list from head, bounded by
 * count. add and put link new entries after the last smaller id and choose a slot through last and
 * didFillOnce, doubling the arrays when none is free. Each insert or removal adjusts the
 * variable's usageInRowCount and calls addToRow or removeFromRow on it. Variables are read back by
 * id through the pool's indexedVariables.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemRow implements LinearSystem.Row {
    /**
     * Number of linked entries; every walk stops after this many steps as a second bound besides
     * the -1 terminator.
     */
    public int count = 0;
    /**
     * Doubled together with the three arrays when no slot is free, e.g. 8 to 16.
     */
    public int capacity = 8;
    public int[] indices = new int[8];
    /**
     * Slot of the next entry in list order; -1 ends the list.
     */
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * First slot in list order, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Before didFillOnce is set, the highest slot handed out, so the next fresh slot is last + 1;
     * after that, the most recently freed slot, which insertion tries first.
     */
    public int last = -1;
    /**
     * Set once last reaches the array end; from then on slots come from freed ones (indices value
     * -1) or from growth.
     */
    public boolean didFillOnce = false;
    public final LinearSystem linearSystem;
    public final VariablePool mVariablePool;

    public LinearSystemRow(LinearSystem linearSystem, VariablePool variablePool) {
        this.linearSystem = linearSystem;
        mVariablePool = variablePool;
    }

    /**
     * An absent variable reads as 0, since values in the 0.001 band around zero are never kept by
     * add.
     */
    @Override
    public final float getCoefficient(SolverVariable solverVariable) {
        int current = this.head;
        for (int counter = 0; current != -1 && counter < this.count; counter++) {
            if (this.indices[current] == solverVariable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    @Override
    public final boolean contains(SolverVariable solverVariable) {
        int current = this.head;
        if (current == -1) {
            return false;
        }
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (this.indices[current] == solverVariable.id) {
                return true;
            }
            current = this.nextIndices[current];
            counter++;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * Calls removeFromRow for each listed variable, skipping ids with no pool entry, then resets
     * head, last, count and didFillOnce; usageInRowCount and the array contents are left as they
     * are.
     */
    @Override
    public final void clear() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            SolverVariable solverVariable = ((SolverVariable[]) mVariablePool.indexedVariables)[this.indices[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.linearSystem);
            }
            current = this.nextIndices[current];
            counter++;
        }
        this.head = -1;
        this.last = -1;
        this.didFillOnce = false;
        this.count = 0;
    }

    /**
     * index counts positions in list order, not slots; past the end it returns null.
     */
    @Override
    public final SolverVariable getVariable(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (counter == index) {
                return ((SolverVariable[]) mVariablePool.indexedVariables)[this.indices[current]];
            }
            current = this.nextIndices[current];
            counter++;
        }
        return null;
    }

    /**
     * Accumulates into an existing term or inserts a new one. updateVariable only controls the
     * removeFromRow call when a term cancels out.
     */
    @Override
    public final void add(SolverVariable solverVariable, float value, boolean updateVariable) {
        // Coefficients with magnitude under 0.001 are dropped, so adding 0.0005 changes nothing.
        if (!(value > -0.001f && value < 0.001f)) {
            int headIndex = this.head;
            LinearSystem linearSystem = this.linearSystem;
            // An empty row always puts the entry in slot 0 as a one-element list.
            if (headIndex == -1) {
                this.head = 0;
                this.values[this.head] = value;
                this.indices[this.head] = solverVariable.id;
                this.nextIndices[this.head] = -1;
                solverVariable.usageInRowCount++;
                solverVariable.addToRow(linearSystem);
                this.count++;
                if (!this.didFillOnce) {
                    this.last++;
                    if (this.last >= this.indices.length) {
                        this.didFillOnce = true;
                        this.last = this.indices.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int counter = 0;
            int previous = -1;
            int current = headIndex;
            while (current != -1 && counter < this.count) {
                int[] indexArray = this.indices;
                int index = indexArray[current];
                int id = solverVariable.id;
                if (index == id) {
                    float[] valueArray = this.values;
                    // The new amount is summed with the stored one; a sum inside the 0.001 band
                    // becomes zero and the term is unlinked, e.g. 0.5 plus -0.4995 leaves 0.0005,
                    // so the term is removed.
                    value += valueArray[current];
                    if (value > -0.001f && value < 0.001f) {
                        value = 0.0f;
                    }
                    valueArray[current] = value;
                    if (value == 0.0f) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] nextArray = this.nextIndices;
                            nextArray[previous] = nextArray[current];
                        }
                        // usageInRowCount drops whether or not removeFromRow is called.
                        if (updateVariable) {
                            solverVariable.removeFromRow(linearSystem);
                        }
                        if (this.didFillOnce) {
                            this.last = current;
                        }
                        solverVariable.usageInRowCount--;
                        this.count--;
                        return;
                    }
                    return;
                }
                // previous ends at the last entry with a smaller id, so the new entry is linked
                // right after it; e.g. ids 2 -> 5 -> 9 with new id 7 gives previous at the slot of
                // 5.
                if (indexArray[current] < id) {
                    previous = current;
                }
                current = this.nextIndices[current];
                counter++;
            }
            // Before the first fill the fresh slot last + 1 is taken; after it, last if that slot
            // was freed, otherwise a position past the end.
            int slot = this.last;
            if (this.didFillOnce) {
                if (this.indices[this.last] != -1) {
                    slot = this.indices.length;
                }
            } else {
                slot = this.last + 1;
            }
            // Past the end with room to spare, scan for a slot freed by remove (indices value -1).
            if (slot >= this.indices.length && this.count < this.indices.length) {
                int search = 0;
                while (true) {
                    if (search >= this.indices.length) {
                        break;
                    } else if (this.indices[search] == -1) {
                        slot = search;
                        break;
                    } else {
                        search++;
                    }
                }
            }
            // No free slot: the arrays double and the entry takes the old length as its slot; last
            // is set just below it so the increment further down lands on it.
            if (slot >= this.indices.length) {
                slot = this.indices.length;
                this.capacity *= 2;
                this.didFillOnce = false;
                this.last = slot - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.indices = Arrays.copyOf(this.indices, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.indices[slot] = solverVariable.id;
            this.values[slot] = value;
            // With no smaller id the entry becomes the new head.
            if (previous != -1) {
                int[] nextArray = this.nextIndices;
                nextArray[slot] = nextArray[previous];
                nextArray[previous] = slot;
            } else {
                this.nextIndices[slot] = this.head;
                this.head = slot;
            }
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(linearSystem);
            this.count++;
            if (!this.didFillOnce) {
                this.last++;
            }
            // Once last reaches the array end, new slots must come from freed ones or growth.
            if (this.last >= this.indices.length) {
                this.didFillOnce = true;
                this.last = this.indices.length - 1;
            }
        }
    }

    @Override
    public final void negate() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] * -1.0f;
            current = this.nextIndices[current];
            counter++;
        }
    }

    /**
     * Uses the same position counting as getVariable; returns 0 past the end.
     */
    @Override
    public final float getValueAt(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (counter == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent. The slot is marked -1 so
     * the slot scan can reuse it, and after the first fill it becomes last, the first slot tried.
     */
    @Override
    public final float remove(SolverVariable solverVariable, boolean updateVariable) {
        int headIndex = this.head;
        if (headIndex == -1) {
            return 0.0f;
        }
        int current = headIndex;
        // Here previous trails current by one step, so it is the exact predecessor to unlink from.
        int previous = -1;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            if (this.indices[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] nextArray = this.nextIndices;
                    nextArray[previous] = nextArray[current];
                }
                if (updateVariable) {
                    solverVariable.removeFromRow(this.linearSystem);
                }
                solverVariable.usageInRowCount--;
                this.count--;
                this.indices[current] = -1;
                if (this.didFillOnce) {
                    this.last = current;
                }
                return this.values[current];
            }
            previous = current;
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Replaces the term of linearSystem.variable with that coefficient times each term of
     * linearSystem.variables. Example: this row x:2, y:1 and variables y:3, z:-1 for x give y:7,
     * z:-2 and return 2. If the variable is absent the coefficient is 0, so every add falls in the
     * dropped band and the row is unchanged.
     */
    @Override
    public final float substitute(LinearSystem linearSystem, boolean updateVariable) {
        float coefficient = getCoefficient(linearSystem.variable);
        remove(linearSystem.variable, updateVariable);
        LinearSystem.Row row = linearSystem.variables;
        int size = row.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = row.getVariable(i);
            add(variable, row.getCoefficient(variable) * coefficient, updateVariable);
        }
        return coefficient;
    }

    /**
     * Divides each coefficient in place; no 0.001 cleanup follows, so tiny results stay listed.
     */
    @Override
    public final void divide(float divisor) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] / divisor;
            current = this.nextIndices[current];
            counter++;
        }
    }

    /**
     * Sets a coefficient instead of adding to it. Only an exact 0 removes the term, with
     * removeFromRow called, and there is no 0.001 band, so 0.0001 is stored. An existing entry is
     * overwritten without touching the counts.
     */
    @Override
    public final void put(SolverVariable solverVariable, float value) {
        if (value == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int headIndex = this.head;
        LinearSystem linearSystem = this.linearSystem;
        if (headIndex == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.indices[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(linearSystem);
            this.count++;
            if (!this.didFillOnce) {
                this.last++;
                if (this.last >= this.indices.length) {
                    this.didFillOnce = true;
                    this.last = this.indices.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int current = headIndex;
        int previous = -1;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            int[] indexArray = this.indices;
            int index = indexArray[current];
            int id = solverVariable.id;
            if (index == id) {
                this.values[current] = value;
                return;
            }
            if (indexArray[current] < id) {
                previous = current;
            }
            current = this.nextIndices[current];
            counter++;
        }
        int slot = this.last;
        if (this.didFillOnce) {
            if (this.indices[this.last] != -1) {
                slot = this.indices.length;
            }
        } else {
            slot = this.last + 1;
        }
        if (slot >= this.indices.length && this.count < this.indices.length) {
            int search = 0;
            while (true) {
                if (search >= this.indices.length) {
                    break;
                } else if (this.indices[search] == -1) {
                    slot = search;
                    break;
                } else {
                    search++;
                }
            }
        }
        if (slot >= this.indices.length) {
            slot = this.indices.length;
            this.capacity *= 2;
            this.didFillOnce = false;
            this.last = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.indices = Arrays.copyOf(this.indices, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.indices[slot] = solverVariable.id;
        this.values[slot] = value;
        if (previous != -1) {
            int[] nextArray = this.nextIndices;
            nextArray[slot] = nextArray[previous];
            nextArray[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.usageInRowCount++;
        solverVariable.addToRow(linearSystem);
        this.count++;
        if (!this.didFillOnce) {
            this.last++;
        }
        if (this.count >= this.indices.length) {
            this.didFillOnce = true;
        }
        if (this.last >= this.indices.length) {
            this.didFillOnce = true;
            this.last = this.indices.length - 1;
        }
    }

    /**
     * Appends each term in list order as " -> ", the value, " : " and the variable's string form.
     */
    @Override
    public final String toString() {
        String str = "";
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.count) {
            str = (str + " -> ") + this.values[current] + " : ";
            str = str + ((SolverVariable[]) this.mVariablePool.indexedVariables)[this.indices[current]];
            current = this.nextIndices[current];
            counter++;
        }
        return str;
    }
}
