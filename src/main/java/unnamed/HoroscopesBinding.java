/*
 * Finds the horoscopes screen's toolbar, segment switch, list and progress bar by id, once, when
 * bound. bind wraps any view without checking it, so a missing id leaves that field null. inflate
 * creates the layout with no parent and binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** The views of activity_horoscopes. */
public final class HoroscopesBinding {
    public final View root;
    public final Toolbar toolbar;
    public final SwitchCompat segmentSwitch;
    public final RecyclerView recycler;
    public final ProgressBar progress;

    private HoroscopesBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        segmentSwitch = root.findViewById(R.id.segmentSwitch);
        recycler = root.findViewById(R.id.recycler);
        progress = root.findViewById(R.id.progress);
    }

    public static HoroscopesBinding bind(View view) {
        return new HoroscopesBinding(view);
    }

    public static HoroscopesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_horoscopes, null, false));
    }

    public View getRoot() {
        return root;
    }
}
