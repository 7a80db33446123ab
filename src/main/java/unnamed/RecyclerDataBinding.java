/*
 * Abstract binding that keeps the layout's RecyclerView and a mutable ArticleListItem data source
 * for subclasses to bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDataBinding extends BindingMapper {
    public final RecyclerView recyclerView;
    public ArticleListItem dataSource;

    public RecyclerDataBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }
}
