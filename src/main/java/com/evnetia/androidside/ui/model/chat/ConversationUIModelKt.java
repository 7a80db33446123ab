/*
 * Builds the ConversationUIModel for one conversation from its API data and the current user's id.
 * The partner is chosen from the participants first. Each message-derived field (send date, text,
 * sender, read flag) comes from the message at index 0, and each has its own null fallback. The
 * partner supplies the display name, avatar and id, and the result also records whether the
 * partner or its user is missing.
 */
package com.evnetia.androidside.ui.model.chat;

import android.text.TextUtils;

import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.messaging.ConversationData;
import com.evnetia.androidside.api.messaging.ConversationParticipant;
import com.evnetia.androidside.api.messaging.MessageDatesModel;
import com.evnetia.androidside.api.messaging.MessageModel;
import com.evnetia.androidside.api.search.User;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationUIModelKt {
    public static final ConversationUIModel conversationToUiModel(ConversationData conversationData, String currentUserId) {
        Intrinsics.checkNotNullParameter(conversationData, "<this>");
        ConversationParticipant partner = null;

        // The partner is the first participant that is not the current user
        if (conversationData.getParticipants() != null) {
            Iterable participants = (Iterable) conversationData.getParticipants();
            Iterator iterator = participants.iterator();
            Object found;

            // A participant with no user has a null id, so it counts as the partner whenever
            // currentUserId is non-null. With participants [me, other] and currentUserId "me", the
            // loop stops at other. If every participant matches the current user, found ends null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                ConversationParticipant p = (ConversationParticipant) found;
                User user = p.getUser();
                String userId;
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }

                if (!Intrinsics.areEqual(userId, currentUserId)) {
                    break;
                }
            } while (true);

            partner = (ConversationParticipant) found;
        }

        String sendDate = null;
        List<MessageModel> messages = conversationData.getMessages();
        if (messages != null) {
            MessageModel firstMessage = (MessageModel) CollectionsKt.getOrNull(messages, 0);
            if (firstMessage != null) {
                MessageDatesModel dates = firstMessage.getDates();
                if (dates != null) {
                    sendDate = dates.getSend();
                }
            }
        }
        // The empty date is used when there are no messages or the first message has no dates, and
        // it also rules out the unread flag below.
        if (sendDate == null) {
            sendDate = "";
        }

        String text = null;
        List<MessageModel> textMessages = conversationData.getMessages();
        if (textMessages != null) {
            MessageModel firstMessage = (MessageModel) CollectionsKt.getOrNull(textMessages, 0);
            if (firstMessage != null) {
                text = firstMessage.getText();
            }
        }
        // This fixed fallback text is shown when there is no first message or that message has no
        // text.
        if (text == null) {
            text = "Mesaj yok";
        }

        String partnerName = null;
        if (partner != null) {
            User partnerUser = partner.getUser();
            if (partnerUser != null) {
                partnerName = partnerUser.getName();
            }
        }

        // Prefer the partner's name, fall back to the username
        String displayName = null;
        // An empty or null name falls back to the username; a partner without a user leaves
        // displayName null.
        if (!TextUtils.isEmpty(partnerName)) {
            if (partner != null) {
                User user = partner.getUser();
                if (user != null) {
                    displayName = user.getName();
                }
            }
        } else if (partner != null) {
            User user = partner.getUser();
            if (user != null) {
                displayName = user.getUsername();
            }
        }

        String avatarUrl = null;
        if (partner != null) {
            User user = partner.getUser();
            if (user != null) {
                ImageModel avatar = user.getAvatar();
                if (avatar != null) {
                    avatarUrl = ImageKt.getStandardImage(avatar);
                }
            }
        }

        DateModel date = conversationData.getDates();
        String updatedDate;
        if (date != null) {
            updatedDate = date.getUpdated();
        } else {
            updatedDate = null;
        }

        String sender = null;
        List<MessageModel> senderMessages = conversationData.getMessages();
        if (senderMessages != null) {
            MessageModel firstMessage = (MessageModel) CollectionsKt.getOrNull(senderMessages, 0);
            if (firstMessage != null) {
                sender = firstMessage.getSender();
            }
        }
        // When sender and currentUserId are both null, areEqual is true, so the message counts as
        // sent by me and can never be unread.
        boolean sentByMe = Intrinsics.areEqual(sender, currentUserId);

        List<MessageModel> countedMessages = conversationData.getMessages();
        int messageCount;
        if (countedMessages != null) {
            messageCount = countedMessages.size();
        } else {
            messageCount = 0;
        }

        // Unread only when the latest message came from the partner and is not marked read
        boolean unread;
        // Example: first message from "u2", currentUserId "u1", send date set and read false gives
        // unread true; a missing read flag defaults to read, giving false.
        if (messageCount > 0 && !TextUtils.isEmpty(sendDate) && !sentByMe) {
            List<MessageModel> readMessages = conversationData.getMessages();
            boolean read = true;
            if (readMessages != null) {
                MessageModel firstMessage = (MessageModel) CollectionsKt.getOrNull(readMessages, 0);
                if (firstMessage != null) {
                    Boolean readFlag = firstMessage.getRead();
                    if (readFlag != null) {
                        read = readFlag;
                    }
                }
            }
            unread = !read;
        } else {
            unread = false;
        }

        String id = conversationData.getId();
        String partnerId = null;
        if (partner != null) {
            User user = partner.getUser();
            if (user != null) {
                partnerId = user.getId();
            }
        }

        // True both when no partner was found and when the partner has no user.
        boolean partnerMissing = (partner != null ? partner.getUser() : null) == null;
        // partnerId and avatarUrl stay null when the partner or its user is missing.
        return new ConversationUIModel(id, displayName, text, sendDate, avatarUrl, false, false, updatedDate, partnerId, unread, partnerMissing);
    }
}
