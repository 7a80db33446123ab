package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.IReactionService;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.profile.UserProfileManager;

import unnamed.AddFavoriteMapper;
import unnamed.BaseViewModel;
import unnamed.CheckFavoriteMapper;
import unnamed.LoadingType;
import unnamed.RemoveFavoriteMapper;
import unnamed.k43;
import unnamed.v33;
import unnamed.w56;
import unnamed.ze2;

/**
 * Adds, removes and checks article favorites. Every request runs without a visible loading state,
 * and each action posts its mapped result to its own LiveData.
 */
public final class ReactionViewModel extends BaseViewModel {
    public final IReactionService service;
    public final UserProfileManager profileManager;
    public final MutableLiveData<ze2<String, SimpleResponse>> favoriteRemoved = new MutableLiveData<>();
    public final MutableLiveData<ze2<String, SimpleResponse>> favoriteAdded = new MutableLiveData<>();
    public final MutableLiveData<ze2<String, Boolean>> favoriteStatus = new MutableLiveData<>();

    public ReactionViewModel(Application application, IReactionService iReactionService, UserProfileManager userProfileManager) {
        super(application);
        w56.k(application, "app");
        w56.k(iReactionService, "service");
        w56.k(userProfileManager, "profileManager");
        this.service = iReactionService;
        this.profileManager = userProfileManager;
    }

    /**
     * Sends the request without the login check or empty-id check that checkFavorite performs. The
     * result is mapped together with the given id.
     */
    public final void addToFavorites(String str) {
        v33 request = this.service.addArticleToFav(BaseViewModel.authToken(this, null, 1, null), str);
        AddFavoriteMapper mapper = new AddFavoriteMapper(str, 1);
        BaseViewModel.requestInto(this, new k43<>(request, mapper), null, this.favoriteAdded, LoadingType.SILENT, 2, null);
    }

    public final void checkFavorite(String str) {
        // Sends nothing for a null or empty id or when logged out, so favoriteStatus keeps its
        // previous value.
        if (!TextUtils.isEmpty(str) && this.profileManager.isUserLogin()) {
            IReactionService iReactionService = this.service;
            String token = BaseViewModel.authToken(this, null, 1, null);
            w56.h(str);
            // The response is mapped together with the id it was requested for.
            BaseViewModel.requestInto(this, iReactionService.checkArticleFav(token, str).j(new CheckFavoriteMapper(str, 0)), null, this.favoriteStatus, LoadingType.SILENT, 2, null);
        }
    }

    public final void removeFromFavorites(String str) {
        v33 request = this.service.removeArticleFromFav(BaseViewModel.authToken(this, null, 1, null), str);
        RemoveFavoriteMapper mapper = new RemoveFavoriteMapper(str, 0);
        BaseViewModel.requestInto(this, new k43<>(request, mapper), null, this.favoriteRemoved, LoadingType.SILENT, 2, null);
    }
}
