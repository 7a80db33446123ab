/*
 * Runs under Robolectric: binding an inflated text-entry root must yield an EntryTextBinding,
 * which getBinding also returns for that root, while the mapper throws for a root of another
 * layout and returns null for a layout id it has no binding for.
 */
package com.evnetia.androidside;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EntryTextBinding;

/** The app's layout mapper: DataBindingUtil gets each layout's binding through it, by the root's layout tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private static View inflate(int layoutId) {
        // Inflated with no parent, so the returned view is the layout's tagged root.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
    }

    @Test
    public void aLayoutBindsToItsBindingByItsRootTag() {
        View root = inflate(R.layout.item_entry_text);
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof EntryTextBinding);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void aRootOfAnotherLayoutIsRefusedAndALayoutOutsideTheTableHasNoBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The video entry root's tag does not match the text entry's layout id, so an
        // IllegalArgumentException is expected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, inflate(R.layout.item_entry_video), R.layout.item_entry_text));
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_entry_text), R.layout.activity_dashboard));
    }
}
