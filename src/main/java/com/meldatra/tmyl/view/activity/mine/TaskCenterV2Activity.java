package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;

/** The task center as opened from the mine tab, messages and the balance dialogs. */
public class TaskCenterV2Activity extends TaskCenterActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskCenterV2Activity.class));
    }
}
