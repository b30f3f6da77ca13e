package com.comm.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The open activities, oldest first; the last one is the current activity. */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    private boolean messagePageShowing;
    private boolean pageVisible;
    private boolean flag;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Tracks every activity of the application from its creation to its destruction. */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The newest open activity of the class, or null. */
    public synchronized Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                return activities.get(i);
            }
        }
        return null;
    }

    public Activity getActivity(Class<?> cls) {
        return findActivity(cls);
    }

    public boolean hasActivity(Class<?> cls) {
        return findActivity(cls) != null;
    }

    public boolean contains(Class<?> cls) {
        return findActivity(cls) != null;
    }

    public boolean isActivityAlive(Class<?> cls) {
        Activity a = findActivity(cls);
        return a != null && !a.isFinishing();
    }

    public synchronized void finishActivity() {
        Activity a = currentActivity();
        if (a != null) {
            finishActivity(a);
        }
    }

    public synchronized void finishActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public synchronized void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(cls)) {
                finishActivity(a);
            }
        }
    }

    public synchronized void finishOtherActivity(Activity keep) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a != keep) {
                finishActivity(a);
            }
        }
    }

    public synchronized void finishAllExcept(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.getClass().equals(cls)) {
                finishActivity(a);
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            finishActivity(a);
        }
    }

    public boolean isMessagePageShowing() {
        return messagePageShowing;
    }

    public void setMessagePageShowing(boolean messagePageShowing) {
        this.messagePageShowing = messagePageShowing;
    }

    public boolean isPageVisible() {
        return pageVisible;
    }

    public void setPageVisible(boolean pageVisible) {
        this.pageVisible = pageVisible;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
