/*
 * Full-screen video player that plays one URL from the intent extras. onCreate checks the layout
 * for the close button and player view, builds an ExoPlayer whose progressive source reads the
 * media through a cache backed by HTTP, starts playback at the passed position and wires the close
 * button. onDestroy releases that player and drops the binding.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.evnetia.androidside.R;

import unnamed.ActivityClickListener;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaCache;
import unnamed.VideoPlayerBinding;

public final class ActivityVideoPlayer extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public VideoPlayerBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.article_video_player, null, false);
        // Holds the id of the lookup in progress and is moved to the player view before the second
        // lookup, so the throw below names whichever view is absent.
        int missingViewId = R.id.imClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imClose);
        if (appCompatImageView != null) {
            missingViewId = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
            if (playerView != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new VideoPlayerBinding(frameLayout, appCompatImageView, playerView);
                setContentView(frameLayout);
                ExoPlayer player = new ExoPlayer.Builder(this).build();
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                // Media data is read through the shared MediaCache.instance.
                cacheFactory.setCache(MediaCache.instance);
                // Data not found in the cache is fetched over HTTP by the upstream factory.
                cacheFactory.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // The intent must carry extras, or checkNotNull throws; the url extra names the
                // single media item.
                Bundle extras = getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(extras.getString("url")));
                player.setMediaSource(new ProgressiveMediaSource.Factory(cacheFactory, extractorsFactory).createMediaSource(mediaItem));
                // Playback is prepared and set to start as soon as it is ready; the seek below
                // then moves it to the saved start point.
                player.prepare();
                player.setPlayWhenReady(true);
                Bundle extras2 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras2);
                // The start offset is read in milliseconds, as seekTo expects, and is 0 when no
                // position extra is given, so playback then starts at the beginning.
                long position = extras2.getLong("position");
                player.seekTo(player.getCurrentMediaItemIndex(), position);
                VideoPlayerBinding videoPlayerBinding = this.binding;
                Intrinsics.checkNotNull(videoPlayerBinding);
                PlayerView playerView2 = (PlayerView) videoPlayerBinding.playerView;
                // After this the player is reachable only through the player view, which is how
                // onDestroy finds it to release it.
                playerView2.setPlayer(player);
                playerView2.setUseController(true);
                playerView2.setResizeMode(1);
                VideoPlayerBinding videoPlayerBinding2 = this.binding;
                Intrinsics.checkNotNull(videoPlayerBinding2);
                ((AppCompatImageView) videoPlayerBinding2.closeView).setOnClickListener(new ActivityClickListener(this, 0));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onDestroy() {
        // Releasing frees the player's resources; detaching it and nulling the binding keep the
        // destroyed activity from holding on to the view tree.
        if (this.binding != null) {
            PlayerView playerView = (PlayerView) this.binding.playerView;
            if (playerView.getPlayer() != null) {
                playerView.getPlayer().release();
                playerView.setPlayer(null);
            }
        }
        this.binding = null;
        super.onDestroy();
    }
}
