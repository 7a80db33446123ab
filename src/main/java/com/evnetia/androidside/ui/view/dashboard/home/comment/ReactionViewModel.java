/*
 * Adds, removes and checks article favorites. Each response is paired with the article id it was
 * requested for, so an observer of favoriteAdded, favoriteRemoved or favoriteStatus can tell which
 * article an answer belongs to. Errors go to the inherited errorLiveData, and all three requests
 * run with SILENT loading.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.IReactionService;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.profile.UserProfileManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseViewModel;
import unnamed.LoadingIndicator;

public final class ReactionViewModel extends BaseViewModel {
    public final IReactionService service;
    public final UserProfileManager profileManager;
    public final MutableLiveData<Pair<String, SimpleResponse>> favoriteRemoved = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, SimpleResponse>> favoriteAdded = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, Boolean>> favoriteStatus = new MutableLiveData<>();

    public ReactionViewModel(Application application, IReactionService iReactionService, UserProfileManager userProfileManager) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(iReactionService, "service");
        Intrinsics.checkNotNullParameter(userProfileManager, "profileManager");
        this.service = iReactionService;
        this.profileManager = userProfileManager;
    }

    public final void addToFavorites(String str) {
        // Unlike checkFavorite, adding and removing send the request with no login or empty-id
        // check.
        executeWithResult(this.service.addArticleToFav(str).map(response -> new Pair<>(str, response)), errorLiveData, this.favoriteAdded, LoadingIndicator.SILENT);
    }

    public final void checkFavorite(String str) {
        // Skipped for a null or empty id and for logged-out users. Nothing is posted then, so
        // favoriteStatus keeps its previous value.
        if (!TextUtils.isEmpty(str) && this.profileManager.isUserLogin()) {
            Intrinsics.checkNotNull(str);
            // Only the boolean isFavorite is kept, paired with the id, for example ("a1", true).
            executeWithResult(this.service.checkArticleFav(str).map(response -> new Pair<>(str, response.isFavorite())), errorLiveData, this.favoriteStatus, LoadingIndicator.SILENT);
        }
    }

    public final void removeFromFavorites(String str) {
        executeWithResult(this.service.removeArticleFromFav(str).map(response -> new Pair<>(str, response)), errorLiveData, this.favoriteRemoved, LoadingIndicator.SILENT);
    }
}
