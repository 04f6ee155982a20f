// Stand-in for the Hyphenate helpdesk IntentBuilder: builds the Intent that opens the chat screen for a service number and queue.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;

public class IntentBuilder {
    private final Context context;
    private String serviceIMNumber;
    private QueueIdentityInfo queue;
    private Bundle bundle;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setScheduleQueue(QueueIdentityInfo queue) {
        this.queue = queue;
        return this;
    }

    public IntentBuilder setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_IM_NUMBER, serviceIMNumber);
        intent.putExtra(ChatActivity.EXTRA_QUEUE, queue == null ? null : queue.getQueueName());
        intent.putExtra(ChatActivity.EXTRA_BUNDLE, bundle);
        return intent;
    }
}
