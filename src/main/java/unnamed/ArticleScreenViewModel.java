/*
 * View model for the article screen. It holds LiveData for the content, a pair of ad feature
 * config and sponsor tags, and one-shot error events, and keeps the HomeDataSource it is given.
 */
package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.misc.AdFeatureConfig;
import com.evnetia.androidside.api.misc.SponsorTag;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleScreenViewModel extends BaseViewModel {
    public final MutableLiveData<ArticleContent> homeState = new MutableLiveData<>();
    public final MutableLiveData<Pair<AdFeatureConfig, List<SponsorTag>>> adConfigState = new MutableLiveData<>();
    public final SingleLiveEvent<Throwable> errorEvents = new SingleLiveEvent<>();
    public final HomeDataSource homeDataSource;

    public ArticleScreenViewModel(Application application, HomeDataSource homeDataSource) {
        super(application);
        // Intrinsics throws if homeDataSource is null, so the field never holds null.
        Intrinsics.checkNotNullParameter(homeDataSource, "homeDataSource");
        this.homeDataSource = homeDataSource;
    }
}
