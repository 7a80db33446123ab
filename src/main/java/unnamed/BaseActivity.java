package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.ui.view.dashboard.home.HoroscopeViewModel;
import com.evnetia.androidside.ui.view.dashboard.home.comment.ReactionViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.SearchFragmentViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.TagArticleViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.moreUser.MoreUserViewModel;
import com.evnetia.androidside.ui.view.dashboard.trending.TrendingViewModel;
import com.evnetia.androidside.ui.GenericWebViewActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash;
import com.evnetia.androidside.ui.view.splash.SplashViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's screens. onCreate injects the activity's fields from the app's component
 * before the subclass goes on, and the default view model factory builds the view models from the
 * same component. Only the splash is injected here so far (ActivityInjectorImpl needs every
 * screen, most of them not yet joined).
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final AppComponent2 appComponent() {
        return (AppComponent2) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppComponent2 component = appComponent();
        if (this instanceof EvnetiaSplash) {
            ((EvnetiaSplash) this).userProfileManager = component.userProfileManagerProvider.get();
        }
        if (this instanceof GenericWebViewActivity) {
            ((GenericWebViewActivity) this).profileManager = component.userProfileManagerProvider.get();
        }
        if (this instanceof GenericGameActivity) {
            ((GenericGameActivity) this).eventHub = component.chattyClientProvider.get();
            ((GenericGameActivity) this).profileManager = component.userProfileManagerProvider.get();
        }
        super.onCreate(savedInstanceState);
    }

    /** The search, special, more-content/tag/user, trending and horoscope view models; null for another class. */
    private BaseViewModel createBaseViewModel(Class<?> modelClass, AppComponent2 component) {
        if (modelClass == SearchFragmentViewModel.class) {
            return new SearchFragmentViewModel(getApplication(), component.homeServiceProvider.get(),
                    component.searchFilterServiceProvider.get(), component.gsonProvider.get());
        }
        if (modelClass == MoreContentViewModel.class) {
            return new MoreContentViewModel(getApplication(), component.searchFilterServiceProvider.get());
        }
        if (modelClass == MoreTagViewModel.class) {
            return new MoreTagViewModel(getApplication(), component.searchFilterServiceProvider.get());
        }
        if (modelClass == MoreUserViewModel.class) {
            return new MoreUserViewModel(getApplication(), component.searchFilterServiceProvider.get());
        }
        if (modelClass == TagArticleViewModel.class) {
            return new TagArticleViewModel(getApplication(), component.homeServiceProvider.get(),
                    component.homeDataSourceProvider.get());
        }
        if (modelClass == HoroscopeViewModel.class) {
            return new HoroscopeViewModel(getApplication(), component.homeDataSourceProvider.get());
        }
        if (modelClass == TrendingViewModel.class) {
            return new TrendingViewModel(getApplication(), component.homeServiceProvider.get());
        }
        if (modelClass == RecommendationViewModel.class) {
            RecommendationViewModel model = new RecommendationViewModel(getApplication());
            model.repository = component.oneAnalyticsProvider.get();
            return model;
        }
        if (modelClass == ArticleListLoader.class) {
            return new ArticleListLoader(getApplication(), component.homeServiceProvider.get());
        }
        if (modelClass == ReactionViewModel.class) {
            return new ReactionViewModel(getApplication(), component.reactionServiceProvider.get(),
                    component.userProfileManagerProvider.get());
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final AppComponent2 component = appComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == SplashViewModel.class) {
                    return (T) new SplashViewModel(getApplication(), component.homeServiceProvider.get(),
                            component.homeDataSourceProvider.get(),
                            new ProfileDataSource(component.profileServiceProvider.get(),
                                    component.preferencesStoreProvider.get(), component.userProfileManagerProvider.get()),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == NavigationViewModel.class) {
                    return (T) new NavigationViewModel(getApplication(), component.loginServiceProvider.get(),
                            new ProfileDataSource(component.profileServiceProvider.get(),
                                    component.preferencesStoreProvider.get(), component.userProfileManagerProvider.get()),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == SessionViewModel.class) {
                    return (T) new SessionViewModel(getApplication(), component.loginServiceProvider.get(),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == DiscoverViewModel.class) {
                    return (T) new DiscoverViewModel(component.discoverServiceProvider.get(),
                            component.oneAnalyticsProvider.get(), component.preferencesStoreProvider.get());
                }
                BaseViewModel model = createBaseViewModel(modelClass, component);
                if (model != null) {
                    // Every BaseViewModel request reads the profile manager (the token refresh).
                    model.userProfileManager = component.userProfileManagerProvider.get();
                    return (T) model;
                }
                if (modelClass == NotificationsViewModel.class) {
                    return (T) new NotificationsViewModel(getApplication(), component.notificationServiceProvider.get(),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == MessagesViewModel.class) {
                    return (T) new MessagesViewModel(getApplication(), component.messageServiceProvider.get(),
                            component.searchFilterServiceProvider.get(), component.userProfileManagerProvider.get());
                }
                return BaseActivity.super.getDefaultViewModelProviderFactory().create(modelClass);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (modelClass == ZekiyeChatViewModel.class) {
                    // The chat keeps its conversation in the SavedStateHandle (the fragment's arguments).
                    ZekiyeChatViewModel model = new ZekiyeChatViewModel(getApplication(), component.chattyClientProvider.get(),
                            component.gsonProvider.get(), component.chattyManagerRepositoryProvider.get(),
                            component.timeSyncProvider.get(), component.userProfileManagerProvider.get(),
                            SavedStateHandleSupport.createSavedStateHandle(extras));
                    model.userProfileManager = component.userProfileManagerProvider.get();
                    return (T) model;
                }
                return create(modelClass);
            }
        };
    }
}
