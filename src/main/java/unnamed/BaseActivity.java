/*
 * Gives the app's screens field injection and view model creation from one app-wide component.
 * onCreate picks the injector method that matches the concrete screen class and calls it before
 * super.onCreate, so injected fields are in place before the activity and any restored fragments
 * start. The default view model factory matches the requested class against fixed lists and builds
 * each model with providers from the same component. Models it does not know go to the platform's
 * own factory. A second create overload reads creation extras for the two models that need a
 * SavedStateHandle.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evnetia.androidside.api.CommentDataSource;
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
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileViewModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedbackViewModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordViewModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountViewModel;

import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.NotificationPreferenceActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's screens. onCreate injects the activity's fields from the app's component
 * before the subclass goes on, and the default view model factory builds the view models from the
 * same component. The activity's component is an ActivityInjectorImpl over AppComponent2: it
 * injects each screen, and Hilt's FragmentComponentManager gets the fragment component builder
 * from it when a BaseInjectFragment of this activity asks for its component.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Null until generatedComponent is first called; it belongs to this activity object, so a
     * recreated activity builds a new one.
     */
    private ActivityInjectorImpl activityComponent;

    /**
     * Both generatedComponent and the view model factory use this to reach the app-wide component.
     */
    public final AppComponent2 appComponent() {
        // The application must implement GeneratedComponentManager and return an AppComponent2;
        // otherwise a cast here throws ClassCastException. Each call asks the application again.
        return (AppComponent2) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    /** The activity's component, built on first use and kept for the activity's life. */
    @Override
    public final Object generatedComponent() {
        if (activityComponent == null) {
            AppComponent2 component = appComponent();
            // The activity module is built over the same app component that the injector wraps, so
            // both draw on the same providers.
            activityComponent = new ActivityInjectorImpl(component, new ActivityModule(component));
        }
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // In onCreate this is usually the first call, so the component is normally built here.
        ActivityInjectorImpl injector = (ActivityInjectorImpl) generatedComponent();
        // The checks run in order and the first match wins. An activity of none of these classes
        // gets no field injection but still goes on to super.onCreate.
        if (this instanceof EvnetiaSplash) {
            injector.injectEvnetiaSplash((EvnetiaSplash) this);
        } else if (this instanceof DashboardActivity) {
            injector.injectDashboardActivity((DashboardActivity) this);
        } else if (this instanceof ArticleActivity) {
            injector.injectArticleActivity((ArticleActivity) this);
        } else if (this instanceof ActivityArticleDetailImage) {
            injector.injectActivityArticleDetailImage((ActivityArticleDetailImage) this);
        } else if (this instanceof CommentActivity) {
            injector.injectCommentActivity((CommentActivity) this);
        } else if (this instanceof HoroscopesActivity) {
            injector.injectHoroscopesActivity((HoroscopesActivity) this);
        } else if (this instanceof ConversationsActivity) {
            injector.injectConversationsActivity((ConversationsActivity) this);
        } else if (this instanceof MessagesActivity) {
            injector.injectMessagesActivity((MessagesActivity) this);
        } else if (this instanceof ProfileActivity) {
            injector.injectProfileActivity((ProfileActivity) this);
        } else if (this instanceof GeneralSettingActivity) {
            injector.injectGeneralSettingActivity((GeneralSettingActivity) this);
        } else if (this instanceof FeedBackSettingActivity) {
            injector.injectFeedBackSettingActivity((FeedBackSettingActivity) this);
        } else if (this instanceof NotificationPreferenceActivity) {
            injector.injectNotificationPreferenceActivity((NotificationPreferenceActivity) this);
        } else if (this instanceof UserNotificationsActivity) {
            injector.injectUserNotificationsActivity((UserNotificationsActivity) this);
        } else if (this instanceof UserProfileInfoDetailActivity) {
            injector.injectUserProfileInfoDetailActivity((UserProfileInfoDetailActivity) this);
        } else if (this instanceof ChangePasswordActivity) {
            injector.injectChangePasswordActivity((ChangePasswordActivity) this);
        } else if (this instanceof DeleteAccountActivity) {
            injector.injectDeleteAccountActivity((DeleteAccountActivity) this);
        } else if (this instanceof ReelsActivity) {
            injector.injectReelsActivity((ReelsActivity) this);
        } else if (this instanceof MoreContentActivity) {
            injector.injectMoreContentActivity((MoreContentActivity) this);
        } else if (this instanceof MoreTagActivity) {
            injector.injectMoreTagActivity((MoreTagActivity) this);
        } else if (this instanceof ZekiyeActivity) {
            injector.injectZekiyeActivity((ZekiyeActivity) this);
        } else if (this instanceof TagArticlesActivity) {
            injector.injectTagArticlesActivity((TagArticlesActivity) this);
        } else if (this instanceof GenericWebViewActivity) {
            injector.injectGenericWebViewActivity((GenericWebViewActivity) this);
        } else if (this instanceof GenericGameActivity) {
            injector.injectGenericGameActivity((GenericGameActivity) this);
        }
        // This call comes after injection, so the restore work done by super.onCreate already sees
        // injected fields.
        super.onCreate(savedInstanceState);
    }

    /** The search, special, more-content/tag/user, trending and horoscope view models; null for another class. */
    private static ProfileDataSource profileDataSource(AppComponent2 component) {
        // A new ProfileDataSource is built on each call from the profile service, preferences
        // store and profile manager providers. The profile, login, splash, navigation and comment
        // view models each get one of their own this way.
        return new ProfileDataSource(component.profileServiceProvider.get(),
                component.preferencesStoreProvider.get(), component.userProfileManagerProvider.get());
    }

    /**
     * Classes are compared with ==, so a subclass of a listed view model does not match and falls
     * through to null. The models returned here do not yet have userProfileManager set; the
     * factory assigns it after this returns.
     */
    private BaseViewModel createBaseViewModel(Class<?> modelClass, AppComponent2 component) {
        // The search screen's model is the only one in this group that also gets the search filter
        // service and Gson together.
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
        // HomeViewModel is named with its full package wherever it appears here.
        if (modelClass == com.evnetia.androidside.ui.view.dashboard.home.HomeViewModel.class) {
            return new com.evnetia.androidside.ui.view.dashboard.home.HomeViewModel(getApplication(),
                    component.chattyClientProvider.get(), component.gsonProvider.get(),
                    component.homeServiceProvider.get(), component.configDataSourceProvider.get());
        }
        if (modelClass == ArticleScreenViewModel.class) {
            return new ArticleScreenViewModel(getApplication(), component.homeDataSourceProvider.get());
        }
        if (modelClass == CategoryMenuViewModel.class) {
            return new CategoryMenuViewModel(getApplication(), component.categoryServiceProvider.get());
        }
        // ReelsViewModel takes three dependencies in its constructor and gets the home data source
        // afterwards as a field.
        if (modelClass == com.evnetia.androidside.ui.view.dashboard.reels.ReelsViewModel.class) {
            com.evnetia.androidside.ui.view.dashboard.reels.ReelsViewModel model =
                    new com.evnetia.androidside.ui.view.dashboard.reels.ReelsViewModel(getApplication(),
                            component.userProfileManagerProvider.get(), component.articleDataSourceProvider.get(),
                            component.articleRepositoryProvider.get());
            // DoubleCheck.lazy asks the provider only on the first get() and returns the same
            // value on every later get().
            model.homeDataSourceLazy = dagger.internal.DoubleCheck.lazy(component.homeDataSourceProvider);
            return model;
        }
        if (modelClass == TrendingViewModel.class) {
            return new TrendingViewModel(getApplication(), component.homeServiceProvider.get());
        }
        if (modelClass == RecommendationViewModel.class) {
            RecommendationViewModel model = new RecommendationViewModel(getApplication());
            // RecommendationViewModel is built with only the application; its repository is
            // assigned afterwards from the analytics provider.
            model.repository = component.oneAnalyticsProvider.get();
            return model;
        }
        if (modelClass == OnboardingState.class) {
            return new OnboardingState(getApplication(), component.sharedPreferencesProvider.get());
        }
        // ArticleListLoader needs the chat client, Gson and chat config source next to the home
        // service and data source for its viewer stream.
        if (modelClass == ArticleListLoader.class) {
            return new ArticleListLoader(getApplication(), component.homeServiceProvider.get(), component.chattyClientProvider.get(),
                    component.gsonProvider.get(), component.homeDataSourceProvider.get(), component.configDataSourceProvider.get());
        }
        // profile, follow, account and settings view models
        if (modelClass == ProfileViewModel.class) {
            // Both the profile service and a new ProfileDataSource, which holds its own profile
            // service from the same provider, are passed to ProfileViewModel.
            return new ProfileViewModel(getApplication(), component.profileServiceProvider.get(), profileDataSource(component));
        }
        if (modelClass == FollowViewModel.class) {
            return new FollowViewModel(getApplication(), component.homeServiceProvider.get());
        }
        if (modelClass == LoginViewModel.class) {
            // The login model is the only one here that also receives the application context.
            return new LoginViewModel(getApplication(), component.loginServiceProvider.get(), profileDataSource(component), getApplicationContext());
        }
        if (modelClass == ChangePasswordViewModel.class) {
            return new ChangePasswordViewModel(getApplication(), component.profileServiceProvider.get());
        }
        if (modelClass == DeleteAccountViewModel.class) {
            return new DeleteAccountViewModel(getApplication(), component.profileServiceProvider.get());
        }
        if (modelClass == FeedbackViewModel.class) {
            return new FeedbackViewModel(getApplication(), component.feedbackServiceProvider.get());
        }
        if (modelClass == PreferenceViewModel.class) {
            return new PreferenceViewModel(getApplication(), component.notificationServiceProvider.get(),
                    component.preferencesStoreProvider.get());
        }
        if (modelClass == NotificationViewModel.class) {
            return new NotificationViewModel(getApplication());
        }
        if (modelClass == FavoritesViewModel.class) {
            return new FavoritesViewModel(getApplication(), component.reactionServiceProvider.get());
        }
        if (modelClass == ReactionViewModel.class) {
            return new ReactionViewModel(getApplication(), component.reactionServiceProvider.get(),
                    component.userProfileManagerProvider.get());
        }
        // the emoji reactions of the comment screen, the emoji sheets and the article page
        if (modelClass == SidebarViewModel.class) {
            // SidebarViewModel is built with three data sources; its analytics field is assigned
            // on the next line.
            SidebarViewModel model = new SidebarViewModel(getApplication(), component.articleDataSourceProvider.get(),
                    component.srvDataSourceProvider.get(), component.homeServiceProvider.get());
            model.one = component.oneAnalyticsProvider.get();
            return model;
        }
        // Null tells the factory that this class is not in this group, so it goes on to its
        // remaining checks and then the platform default.
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The app component is read once when the factory is built, and both create methods use
        // that same instance.
        final AppComponent2 component = appComponent();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // These four models are built and returned directly, so they skip the
                // userProfileManager assignment that the createBaseViewModel path gets.
                if (modelClass == SplashViewModel.class) {
                    return (T) new SplashViewModel(getApplication(), component.homeServiceProvider.get(),
                            component.homeDataSourceProvider.get(),
                            profileDataSource(component),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == NavigationViewModel.class) {
                    return (T) new NavigationViewModel(getApplication(), component.loginServiceProvider.get(),
                            profileDataSource(component),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == SessionViewModel.class) {
                    return (T) new SessionViewModel(getApplication(), component.loginServiceProvider.get(),
                            component.userProfileManagerProvider.get());
                }
                // DiscoverViewModel is the only model here built without the application.
                if (modelClass == DiscoverViewModel.class) {
                    return (T) new DiscoverViewModel(component.discoverServiceProvider.get(),
                            component.oneAnalyticsProvider.get(), component.preferencesStoreProvider.get());
                }
                // Every class of the createBaseViewModel group is built there. A non-null result
                // means it matched, and the model only needs its profile manager before it is
                // returned.
                BaseViewModel model = createBaseViewModel(modelClass, component);
                if (model != null) {
                    // Every BaseViewModel request reads the profile manager (the token refresh).
                    model.userProfileManager = component.userProfileManagerProvider.get();
                    return (T) model;
                }
                // NotificationsViewModel and MessagesViewModel are checked only after
                // createBaseViewModel returned null, and they receive the profile manager through
                // their constructors.
                if (modelClass == NotificationsViewModel.class) {
                    return (T) new NotificationsViewModel(getApplication(), component.notificationServiceProvider.get(),
                            component.userProfileManagerProvider.get());
                }
                if (modelClass == MessagesViewModel.class) {
                    return (T) new MessagesViewModel(getApplication(), component.messageServiceProvider.get(),
                            component.searchFilterServiceProvider.get(), component.userProfileManagerProvider.get());
                }
                // Any class not matched above is handed to the factory that AppCompatActivity
                // would use by default.
                return BaseActivity.super.getDefaultViewModelProviderFactory().create(modelClass);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // ViewModelProvider calls this overload when it has creation extras. Only these
                // two classes read the extras, and every other class is handed to the one-argument
                // create at the end.
                if (modelClass == ZekiyeChatViewModel.class) {
                    // The chat keeps its conversation in the SavedStateHandle (the fragment's arguments).
                    ZekiyeChatViewModel model = new ZekiyeChatViewModel(getApplication(), component.chattyClientProvider.get(),
                            component.gsonProvider.get(), component.chattyManagerRepositoryProvider.get(),
                            component.timeSyncProvider.get(), component.userProfileManagerProvider.get(),
                            SavedStateHandleSupport.createSavedStateHandle(extras));
                    // The profile manager is passed to the constructor and also assigned to the
                    // field, from the same provider.
                    model.userProfileManager = component.userProfileManagerProvider.get();
                    return (T) model;
                }
                // The comment model gets a new CommentDataSource and a new ProfileDataSource each
                // time it is created.
                if (modelClass == CommentViewModel.class) {
                    // the comment screen's intent extras (arg_legacy_id, arg_article_id,
                    // arg_comment_id, arg_child_comment_id) are its SavedStateHandle.
                    CommentViewModel model = new CommentViewModel(getApplication(),
                            SavedStateHandleSupport.createSavedStateHandle(extras),
                            new CommentDataSource(component.reactionServiceProvider.get(), component.preferencesStoreProvider.get()),
                            profileDataSource(component),
                            component.articleDataSourceProvider.get(), component.userProfileManagerProvider.get());
                    // As with the chat model, the field is set even though the constructor already
                    // received the profile manager.
                    model.userProfileManager = component.userProfileManagerProvider.get();
                    return (T) model;
                }
                // The extras are dropped here, so a class that is matched only in the one-argument
                // create gets no SavedStateHandle from this factory.
                return create(modelClass);
            }
        };
    }
}
