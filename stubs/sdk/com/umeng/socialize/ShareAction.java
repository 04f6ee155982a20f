// Stand-in for Umeng share's ShareAction: its share panel is Android's own share sheet (an ACTION_SEND chooser).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** Opens the share sheet with the title as subject, and title, description and link as text; the thumbnail's URL rides along as the preview. */
    public void open() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{web.getTitle(), web.getDescription(), web.toUrl()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (web.getThumbImage() != null && web.getThumbImage().toUrl() != null) {
            send.setClipData(ClipData.newRawUri(web.getTitle(), Uri.parse(web.getThumbImage().toUrl())));
        }
        activity.startActivity(Intent.createChooser(send, web.getTitle()));
    }
}
