package com.comm.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the SMS app with a prepared message. */
public class SmsUtils {
    public static void sendSms(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
