/*
 * Validates a topic name for a sender, keeping the sender, the bare topic and a combined key; an
 * optional "/topics/" prefix is removed before the check.
 */
package app.messaging;

import com.google.android.gms.common.internal.Objects;

import app.remote.listeners.StringUtils;
import util.StringBuildingUtils;

import java.util.regex.Pattern;

public final class Topic {
    public static final Pattern TOPIC_PATTERN = Pattern.compile("");
    public final String key;
    public final String sender;
    public final String topic;

    public Topic(String sender, String name) {
        String topicName = name;
        if (name != null && name.startsWith("/topics/")) {
            // Removes the 8-character prefix, so "/topics/news" becomes "news".
            topicName = name.substring(8);
        }
        // A null name fails here too, giving IllegalArgumentException rather than
        // NullPointerException.
        if (topicName == null || !TOPIC_PATTERN.matcher(topicName).matches()) {
            throw new IllegalArgumentException(StringUtils.concat("Invalid topic name: ", topicName, " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
        }
        this.topic = topicName;
        this.sender = sender;
        // The key keeps the name as passed, prefix included, while equals and hashCode use the
        // stripped topic, so "/topics/news" and "news" make equal topics with different keys.
        this.key = StringBuildingUtils.concatThree(sender, "!", name);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.topic.equals(topic.topic) && this.sender.equals(topic.sender);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.sender, this.topic);
    }
}
