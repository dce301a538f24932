// Part of the IM client stand-in (see RongCoreClient): the connected user's local messages and conversation
// list, which the SDK keeps in a database; held in memory here. Ids count up from 1 in storing order.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageStore {
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Integer> unread = new HashMap<>();
    /** Removed conversations: the last id they held when removed; they show again with a newer message. */
    private final Map<String, Integer> removedAt = new HashMap<>();
    private int lastId;

    static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    /** Whether a message of this content is kept at all (NONE and STATUS types are not). */
    static boolean kept(MessageContent content) {
        return (flag(content) & MessageTag.ISPERSISTED) != 0 && (flag(content) & MessageTag.STATUS) == 0;
    }

    /** Stores the message, giving it its id; a received message of a counted type adds to its conversation's unread. */
    synchronized Message add(Message message) {
        message.d = ++lastId;
        messages.add(message);
        if (message.e == Message.MessageDirection.RECEIVE && (flag(message.m) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                && (message.g.flag() & 1) == 0) {
            unread.merge(key(message.a_5, message.b), 1, Integer::sum);
        }
        return message;
    }

    synchronized Message byId(int id) {
        for (Message message : messages) {
            if (message.d == id) return message;
        }
        return null;
    }

    synchronized Message byUid(String uid) {
        for (Message message : messages) {
            if (uid != null && uid.equals(message.uId)) return message;
        }
        return null;
    }

    /** The conversation's messages older than oldestId (all when oldestId is 0 or less), newest first, at most count. */
    synchronized List<Message> history(Conversation.ConversationType type, String targetId, int oldestId, int count) {
        List<Message> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            Message message = messages.get(i);
            if (message.a_5 == type && targetId.equals(message.b) && (oldestId <= 0 || message.d < oldestId)) page.add(message);
        }
        return page;
    }

    /** One row per conversation, latest sent first. */
    synchronized List<Conversation> conversations() {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message message : messages) {
            latest.put(key(message.a_5, message.b), message);
        }
        List<Conversation> rows = new ArrayList<>();
        for (Map.Entry<String, Message> entry : latest.entrySet()) {
            Integer removed = removedAt.get(entry.getKey());
            if (removed != null && entry.getValue().d <= removed) continue;
            Integer count = unread.get(entry.getKey());
            rows.add(new Conversation(entry.getValue(), count == null ? 0 : count));
        }
        rows.sort((a, b) -> Long.compare(b.j, a.j));
        return rows;
    }

    synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        unread.remove(key(type, targetId));
    }

    synchronized void remove(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        unread.remove(key);
        removedAt.put(key, lastId);
    }

    /** Marks what this user sent in the conversation up to sentTime as read by the other side. */
    synchronized void readBy(Conversation.ConversationType type, String targetId, long sentTime) {
        for (Message message : messages) {
            if (message.a_5 == type && targetId.equals(message.b) && message.e == Message.MessageDirection.SEND
                    && message.j <= sentTime && message.h == Message.SentStatus.SENT) {
                message.h = Message.SentStatus.READ;
            }
        }
    }

    synchronized void delete(Message message) {
        messages.remove(message);
    }
}
