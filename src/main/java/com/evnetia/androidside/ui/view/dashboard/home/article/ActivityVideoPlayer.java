package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.n;
import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

import unnamed.ActivityClickListener;
import unnamed.BaseActivity;
import unnamed.DefaultExtractorsFactory;
import unnamed.Intrinsics;
import unnamed.MediaItem;
import unnamed.MultiActionHandler;
import unnamed.Util;
import unnamed.VideoCache;
import unnamed.VideoPlayerBinding;
import unnamed.ViewBindings;

/**
 * Full-screen player for the video named by the "url" extra, starting from the "position" extra.
 */
public final class ActivityVideoPlayer extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public VideoPlayerBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        androidx.media3.exoplayer.drm.c drmSessionManager = null;
        View inflate = layoutInflater.inflate(R.layout.article_video_player, null, false);
        // missingViewId is updated before each lookup, so the exception names the view that was
        // not found.
        int missingViewId = R.id.imClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imClose);
        if (appCompatImageView != null) {
            missingViewId = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
            if (playerView != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new VideoPlayerBinding(frameLayout, appCompatImageView, playerView);
                setContentView(frameLayout);
                androidx.media3.exoplayer.f player = new ExoPlayer.b(this).a();
                androidx.media3.datasource.cache.a.a_2 cacheFactory = new androidx.media3.datasource.cache.a.a_2();
                // Media data is read through the shared VideoCache.cache.
                cacheFactory.a = VideoCache.cache;
                cacheFactory.c = new androidx.media3.datasource.c.a();
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                MultiActionHandler extractorAdapter = new MultiActionHandler(extractorsFactory, 7);
                Object lock = new Object();
                androidx.media3.exoplayer.upstream.a loadErrorPolicy = new androidx.media3.exoplayer.upstream.a();
                Bundle extras = getIntent().getExtras();
                // The intent must carry extras; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(extras);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(extras.getString("url")));
                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                // Without a DRM configuration, the default session manager is used. Otherwise one
                // is built from that configuration while holding the lock.
                if (drmConfiguration == null) {
                    drmSessionManager = androidx.media3.exoplayer.drm.c.a;
                } else {
                    synchronized (lock) {
                        if (!Util.areEqual(drmConfiguration, null)) {
                            drmSessionManager = androidx.media3.exoplayer.drm.a.b(drmConfiguration);
                        }
                        drmSessionManager.getClass();
                    }
                }
                player.r0(new n(mediaItem, cacheFactory, extractorAdapter, drmSessionManager, loadErrorPolicy, 1048576));
                player.a();
                player.q(true);
                Bundle extras2 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras2);
                // Bundle.getLong returns 0 when "position" is absent, so 0 is then passed to the
                // player.
                long position = extras2.getLong("position");
                player.b0(player.V(), position, false);
                VideoPlayerBinding videoPlayerBinding = this.binding;
                Intrinsics.checkNotNull(videoPlayerBinding);
                PlayerView playerView2 = (PlayerView) videoPlayerBinding.playerView;
                // The view shows playback controls and uses resize mode 1.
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
        // Drops the binding so the destroyed activity's views are no longer held.
        this.binding = null;
        super.onDestroy();
    }
}
