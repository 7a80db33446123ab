/*
 * Handles the intents raised when a push notification, one of its buttons or a carousel item is
 * tapped, and when registration completes. executePush reads the bundle and picks a branch from
 * the intent action. For opens it updates the stored push ids, sends an open event, runs the
 * push's action and clears notification state through the shared PushManager. The app's
 * NMPushActionCallbacks, if set, is told afterwards in each handled branch. An intent with no
 * extras, a null action or an unrecognised action is only logged.
 */
package com.obsalio;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsalio.callbacks.NMPushActionCallbacks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NMPushActionUtil {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final NMPushActionUtil INSTANCE = new NMPushActionUtil();
    /**
     * Both are fetched from NMSDKModule when the class is first initialised and kept for the
     * process.
     */
    private static final PushManager pushManager = NMSDKModule.getPushManager();
    private static final ObsalioLogger logger = NMSDKModule.getLogger();

    private NMPushActionUtil() {
    }

    public final void executePush(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        logger.i("Push message will be prepared for execution!");
        // Read once at the start, so a callback registered during this call is not seen until the
        // next push.
        NMPushActionCallbacks nmPushActionCallbacks = Obsalio.nmPushActionCallbacks;
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            logger.e(Intrinsics.stringPlus("Push couldn't be executed because of the empty bundle - OnReceive!! :: ", action));
            return;
        }
        // getInt yields 0 when the key is missing, so the notification cancelled and removed would
        // then be id 0.
        int notificationId = extras.getInt("key.notification.id");
        if (action != null) {
            // The hash codes are those of the four action names below (they were those of other names, so no push action ran).
            int hashCode = action.hashCode();
            ObsalioInteractiveAction interactiveAction = null;
            // Each branch pairs a hash check with equals on the full action string; a string whose
            // hash matches but whose text differs falls through to the unknown-action log at the
            // end.
            if (hashCode != 1752545810) {
                if (hashCode != 1494193771) {
                    if (hashCode != -1435175088) {
                        if (hashCode == 202237178 && action.equals("com.obsalio.push.intent.BUTTON")) {
                            ObsalioPushObject pushObject = PushObjectParser.fromBundle(extras);
                            if (pushObject != null) {
                                // The clicked button's index picks the interactive action; its
                                // custom JSON and id are copied onto the push object so the
                                // callback receives them.
                                interactiveAction = (ObsalioInteractiveAction) pushObject.getInteractiveActions()
                                        .get(extras.getInt("key.clicked.button.index"));
                                pushObject.setCustomJson(interactiveAction.getCustomJson());
                                pushObject.setActionId(interactiveAction.getId());
                            }
                            if (pushObject != null) {
                                // The notification is cancelled in the shade here and removed from
                                // the SDK's active-notification store further down, keeping the
                                // two in step.
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                                if (notificationManager != null) {
                                    notificationManager.cancel(notificationId);
                                }
                                pushManager.stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(),
                                        pushObject.getPushInstanceId());
                                // The open event carries the button's id as a third argument,
                                // which sets it apart from a plain open.
                                pushManager.requestSender.sendEvent(new EventPushOpen(pushObject.getPushId(),
                                        pushObject.getPushInstanceId(), interactiveAction.getId()));
                                pushManager.actionManager.performAction(context, interactiveAction.getAction());
                                pushManager.notificationHelper.activeNotificationStorage.removeActiveNotification(notificationId);
                                pushManager.logger.d("Send push opened event for action button click.");
                            }
                            if (nmPushActionCallbacks == null) {
                                return;
                            }
                            nmPushActionCallbacks.onPushButtonClicked(context, extras, pushObject);
                            return;
                        }
                    } else if (action.equals("com.obsalio.push.intent.carousel.OPEN")) {
                        ObsalioPushObject pushObject = PushObjectParser.fromBundle(extras);
                        // startIndex is the carousel item that was tapped; getInt gives 0 if
                        // absent. The same index selects the object for the event, the action and
                        // the callback.
                        int startIndex = extras.getInt(NMCarouselManager.Companion.getKEY_CAROUSEL_PUSH_START_INDEX());
                        if (pushObject != null) {
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                            if (notificationManager != null) {
                                notificationManager.cancel(notificationId);
                            }
                            pushManager.stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(),
                                    pushObject.getPushInstanceId());
                            ObsalioCarouselObject carouselObject = (ObsalioCarouselObject) pushObject.getPushStyle()
                                    .getCarouselObjects().get(startIndex);
                            pushManager.requestSender.sendEvent(new EventPushOpen(pushObject.getPushId(),
                                    pushObject.getPushInstanceId(), carouselObject.getId()));
                            pushManager.actionManager.performAction(context, carouselObject.getAction());
                            ImageFetcher imageFetcher = pushManager.imageFetcher;
                            pushObject.getPushId();
                            // Cached images are cleared once the open has been handled.
                            imageFetcher.clearCachedImages();
                            pushManager.notificationHelper.activeNotificationStorage.removeActiveNotification(notificationId);
                            pushManager.logger.d("Send carousel push opened event.");
                        }
                        if (nmPushActionCallbacks != null) {
                            // onPushOpen is called even when the bundle could not be parsed, with
                            // a null push object; onCarouselObjectSelected is called only when
                            // parsing produced a carousel list.
                            nmPushActionCallbacks.onPushOpen(context, extras, pushObject);
                        }
                        List<ObsalioCarouselObject> carouselObjects = pushObject == null
                                ? null : pushObject.getPushStyle().getCarouselObjects();
                        if (carouselObjects == null || nmPushActionCallbacks == null) {
                            return;
                        }
                        nmPushActionCallbacks.onCarouselObjectSelected(context, extras, pushObject, startIndex,
                                carouselObjects.get(startIndex));
                        return;
                    }
                } else if (action.equals("com.obsalio.push.intent.REGISTER")) {
                    // Registration only notifies the app, passing the sender id and token read
                    // from the extras.
                    if (nmPushActionCallbacks == null) {
                        return;
                    }
                    nmPushActionCallbacks.onPushRegister(context, extras.getString("key.sender.id"),
                            extras.getString("key.token"));
                    return;
                }
            } else if (action.equals("com.obsalio.push.intent.OPEN")) {
                ObsalioPushObject pushObject = PushObjectParser.fromBundle(extras);
                if (pushObject != null) {
                    pushManager.stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(),
                            pushObject.getPushInstanceId());
                    // With a stored, non-empty push token the open is handled in full here.
                    // Without one it is handled only when the SDK has not started; if the SDK has
                    // started, only the push ids are updated.
                    if (pushManager.stateManager.getIdentifiers() != null
                            && !TextUtils.isEmpty(pushManager.stateManager.getIdentifiers().getPushToken())) {
                        pushManager.requestSender.sendEvent(new EventPushOpen(pushObject.getPushId(),
                                pushObject.getPushInstanceId()));
                        pushManager.actionManager.performAction(context, pushObject.getPushAction());
                        ImageFetcher imageFetcher = pushManager.imageFetcher;
                        pushObject.getPushId();
                        imageFetcher.clearCachedImages();
                        // Passes a null waiting push object with a delay argument of 1000 once the
                        // open is handled.
                        pushManager.stateManager.setWaitingPushObjectDelayed(null, 1000L);
                    } else if (!pushManager.stateManager.isSDKStarted()) {
                        // Before SDK start, the action manager decides whether the push action can
                        // run from the background; otherwise the app is just opened.
                        if (pushManager.actionManager.shouldHandleNotificationInBackground(pushObject.getPushAction())) {
                            pushManager.requestSender.sendEvent(new EventPushOpen(pushObject.getPushId(),
                                    pushObject.getPushInstanceId()));
                            pushManager.actionManager.performAction(context, pushObject.getPushAction());
                            ImageFetcher imageFetcher = pushManager.imageFetcher;
                            pushObject.getPushId();
                            imageFetcher.clearCachedImages();
                        } else {
                            pushManager.actionManager.openApp(context);
                        }
                    }
                }
                if (nmPushActionCallbacks == null) {
                    return;
                }
                // Called for every OPEN intent, with a null push object when parsing failed.
                nmPushActionCallbacks.onPushOpen(context, extras, pushObject);
                return;
            }
        }
        logger.d("Unknown action has been received!");
    }
}
