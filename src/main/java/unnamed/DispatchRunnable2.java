/*
 * Bundles a kind, a target and an argument so that run can later perform one of eight unrelated
 * deferred actions. The target and argument are cast to whatever types that kind expects. The
 * three-argument constructor fixes kind 5 and does not keep its HolderSource. Kind 2 reschedules
 * work on the article view, and kind 3 counts down a gate shared across threads under that gate's
 * lock.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

/* Runs one of several small tasks, picked by kind. */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the branch in run; any value outside 0 to 6 falls to the default fragment branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Media media = (Media) target;
                // getClass serves only as a null check on the media, throwing NullPointerException
                // when it is null.
                media.getClass();
                ((Player) argument).updateMedia(media);
                break;
            }
            case 1: {
                AdsMediaSource source = ((AdsMediaSource.b) target).this$0;
                androidx.media3.exoplayer.source.ads.a loader = source.n;
                androidx.media3.exoplayer.source.i.b periodId = (androidx.media3.exoplayer.source.i.b) argument;
                loader.c(source, periodId.b, periodId.c);
                break;
            }
            case 2: {
                int classInit = ArticleActivity.CLASS_INIT;
                ArticleActivity activity = (ArticleActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ArticleEvent event = (ArticleEvent) argument;
                NullChecks.checkNotNullParameter(event, "$item");
                try {
                    // Toggles the bars on scroll; a repeated direction only marks a pending scroll.
                    if (NullChecks.areEqual(event.getAction(), "ArticleScrollDown")) {
                        if (activity.barsVisible) {
                            activity.barsVisible = false;
                            activity.hideBars();
                        } else {
                            activity.scrollPending = true;
                        }
                    } else if (NullChecks.areEqual(event.getAction(), "ArticleScrollUp")) {
                        if (!activity.barsVisible) {
                            activity.barsVisible = true;
                            activity.showBars();
                        } else {
                            activity.scrollPending = true;
                        }
                    }
                    ArticleViewBinding binding = activity.binding;
                    NullChecks.checkNotNull(binding);
                    // Whichever direction was seen, another kind-2 ActivityRunnable is posted on
                    // the binding root 1500 ms later.
                    binding.root.postDelayed(new ActivityRunnable(activity, 2), 1500L);
                } catch (Throwable e) {
                    // Any throwable from the scroll handling is handed to Failures.create, and its
                    // result is not used here.
                    Failures.create(e);
                }
                break;
            }
            case 3: {
                Gate gate = (Gate) target;
                Runnable task = (Runnable) argument;
                // The count changes only while gate.lock is held, and a closed gate ignores the
                // call entirely.
                synchronized (gate.lock) {
                    if (!gate.closed) {
                        // Example: with pendingCount 1 the count drops to 0, the gate finishes and
                        // the task runs; from 0 it becomes -1 and the gate fails; from 3 it
                        // becomes 2 and nothing else happens.
                        long remaining = gate.pendingCount -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                gate.fail(new IllegalStateException());
                            } else {
                                // finish comes before the task, which runs while the lock is still
                                // held. An IllegalStateException from the task goes to fail
                                // unchanged, other exceptions are wrapped first, and Errors are
                                // not caught.
                                gate.finish();
                                try {
                                    task.run();
                                } catch (IllegalStateException e) {
                                    gate.fail(e);
                                } catch (Exception e) {
                                    gate.fail(new IllegalStateException(e));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                androidx.media3.exoplayer.audio.c.a dispatcher = (androidx.media3.exoplayer.audio.c.a) target;
                dispatcher.getClass();
                int classInit = MediaHelper.CLASS_INIT;
                dispatcher.b.f((String) argument);
                break;
            }
            case 5:
                ((EventRegistry.Listener) target).getClass();
                ((Holder) argument).getClass();
                break;
            case 6: {
                DefaultDrmSessionManager.c reference = (DefaultDrmSessionManager.c) target;
                DefaultDrmSessionManager manager = reference.this$0;
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    looper.getClass();
                    reference.b = manager.e(looper, reference.a, (Format) argument, false);
                    manager.n.add(reference);
                }
                break;
            }
            default: {
                androidx.fragment.app.j controller = (androidx.fragment.app.j) target;
                NullChecks.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.j.b operation = (androidx.fragment.app.j.b) argument;
                NullChecks.checkNotNullParameter(operation, "$operation");
                controller.b_4.remove(operation);
                controller.c_3.remove(operation);
                break;
            }
        }
    }

    /**
     * Fixes kind 5; the source argument is not stored.
     */
    public DispatchRunnable2(EventRegistry.Listener listener, Holder holder, HolderSource source) {
        this.kind = 5;
        this.target = listener;
        this.argument = holder;
    }
}
