/*
 * Binds the search page's views from fragment_search by id lookups done once in the constructor: a
 * search field with its progress bar, then featured news, contents, users and tags, each with a
 * title text. Contents, users and tags each add an icon, a more text and an extra view. Both
 * inflate methods end in bind, so every path creates and looks up views the same way; the
 * one-argument form inflates with no parent and no attachment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.search.customHastag.HashtagView;

/** The views of fragment_search that the search page uses. */
public final class FragmentSearchBinding {
    /**
     * The root is kept as a plain View, so no particular root layout type is required, unlike the
     * follower and following bindings that cast to FrameLayout.
     */
    public final View root;
    public final View scrollableConstraintLayout;
    public final EditText searchArea;
    public final ProgressBar progress;
    public final View viewNews1;
    public final View viewNews2;
    public final TextView featuredNewsTitleInfo;
    public final RecyclerView featuredNewsGrid;
    public final ImageView imgOfContent;
    public final TextView searchContentTitleInfo;
    public final TextView moreContent;
    public final View viewContent;
    public final GridView searchContentsGrid;
    public final ImageView imgOfUser;
    public final TextView searchUserTitleInfo;
    public final TextView moreUsers;
    public final View viewUser;
    public final RecyclerView rvUserSearch;
    public final ImageView imgOfTag;
    public final TextView searchTagTitleInfo;
    public final TextView moreTags;
    public final View viewTag;
    public final HashtagView searchTagsStaggeredGrid;

    private FragmentSearchBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the inflated tree, so a field then
        // stays null rather than failing here, and the first dereference of it throws.
        scrollableConstraintLayout = root.findViewById(R.id.scrollableConstraintLayout);
        searchArea = root.findViewById(R.id.searchArea);
        progress = root.findViewById(R.id.progress);
        viewNews1 = root.findViewById(R.id.viewNews1);
        viewNews2 = root.findViewById(R.id.viewNews2);
        featuredNewsTitleInfo = root.findViewById(R.id.featuredNewsTitleInfo);
        // featuredNewsGrid and rvUserSearch are RecyclerViews while searchContentsGrid is a
        // GridView and searchTagsStaggeredGrid a HashtagView, so the sections are filled through
        // different view classes.
        featuredNewsGrid = root.findViewById(R.id.featuredNewsGrid);
        imgOfContent = root.findViewById(R.id.imgOfContent);
        searchContentTitleInfo = root.findViewById(R.id.searchContentTitleInfo);
        moreContent = root.findViewById(R.id.moreContent);
        viewContent = root.findViewById(R.id.viewContent);
        searchContentsGrid = root.findViewById(R.id.searchContentsGrid);
        imgOfUser = root.findViewById(R.id.imgOfUser);
        searchUserTitleInfo = root.findViewById(R.id.searchUserTitleInfo);
        moreUsers = root.findViewById(R.id.moreUsers);
        viewUser = root.findViewById(R.id.viewUser);
        rvUserSearch = root.findViewById(R.id.rvUserSearch);
        imgOfTag = root.findViewById(R.id.imgOfTag);
        searchTagTitleInfo = root.findViewById(R.id.searchTagTitleInfo);
        moreTags = root.findViewById(R.id.moreTags);
        viewTag = root.findViewById(R.id.viewTag);
        searchTagsStaggeredGrid = root.findViewById(R.id.searchTagsStaggeredGrid);
    }

    public static FragmentSearchBinding bind(View view) {
        return new FragmentSearchBinding(view);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here attachToParent goes to the inflater itself, unlike the follower bindings that
        // inflate detached and call addView. With true the inflater returns parent rather than the
        // new layout root, so root then holds parent and ids are found by searching parent's tree.
        return bind(inflater.inflate(R.layout.fragment_search, parent, attachToParent));
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater applies none of the layout root's layout parameters.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return root;
    }
}
