// Stand-in for the Hyphenate helpdesk ContentFactory: makes the extra content a chat carries.
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo(queueName);
    }
}
