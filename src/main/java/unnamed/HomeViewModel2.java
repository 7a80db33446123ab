package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.misc.AdFeatureConfig;
import com.evnetia.androidside.api.misc.SponsorTag;

import java.util.List;

/**
 * Exposes article content, the ad feature config paired with its sponsor tags, and errors as
 * observable data.
 */
public final class HomeViewModel2 extends BaseViewModel {
    public final MutableLiveData<ArticleContent> articleContent = new MutableLiveData<>();
    public final MutableLiveData<ValuePair<AdFeatureConfig, List<SponsorTag>>> adFeatureConfig = new MutableLiveData<>();
    public final MutableErrorLiveData<Throwable> error = new MutableErrorLiveData<>();
    public final HomeDataSource homeDataSource;

    public HomeViewModel2(Application application, HomeDataSource homeDataSource) {
        // A null data source fails here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(homeDataSource, "homeDataSource");
        super(application);
        this.homeDataSource = homeDataSource;
    }
}
