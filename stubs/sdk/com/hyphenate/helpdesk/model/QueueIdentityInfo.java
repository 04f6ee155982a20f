// Stand-in for the Hyphenate helpdesk QueueIdentityInfo: the service queue (skill group) a chat goes to.
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {
    private final String queueName;

    QueueIdentityInfo(String queueName) {
        this.queueName = queueName;
    }

    public String getQueueName() {
        return queueName;
    }
}
