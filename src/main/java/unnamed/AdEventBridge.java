/*
 * Routes ad playback events to one RewardHandler, while the superclass receives the other handlers
 * and the scheduler. Both video start and ad start call zzb, and video completion calls zzc. Both
 * reward paths end in onRewarded with a zzbxc item, which is built from the RewardInfo when one of
 * those arrives in place of an item.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxc;

public class AdEventBridge extends AdEventForwarder {
    public final RewardHandler callback;

    public AdEventBridge(ClickHandler clickHandler, ImpressionHandler impressionHandler, CloseHandler closeHandler, LeaveAppHandler leaveAppHandler, OpenHandler openHandler, TimeoutScheduler scheduler, LoadHandler loadHandler, VideoHandler videoHandler, MetadataHandler metadataHandler, RewardHandler callback, AppEventHandler appEventHandler) {
        super(clickHandler, impressionHandler, closeHandler, leaveAppHandler, openHandler, loadHandler, metadataHandler, videoHandler, appEventHandler, scheduler);
        this.callback = callback;
    }

    @Override
    public final void onVideoCompleted() {
        callback.zzc();
    }

    @Override
    public final void onRewardEarned(RewardInfo reward) {
        // zzf() is passed first and zze() second to the zzbxc constructor, so swapping them
        // changes what the handler receives.
        callback.onRewarded(new zzbxc(reward.zzf(), reward.zze()));
    }

    @Override
    public final void onAdStarted() {
        callback.zzb();
    }

    @Override
    public final void onRewardGranted(zzbxc rewardItem) {
        callback.onRewarded(rewardItem);
    }

    @Override
    public final void onVideoStarted() {
        // This does the same as onAdStarted, so the handler cannot tell the two events apart.
        callback.zzb();
    }
}
