/** Stub: stands for the support library's TaskStackBuilder: intents with their
 *  manifest parent activities, started together with startActivities. */
package android.support.v4.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class TaskStackBuilder {
    /** The intents, root first. */
    public final ArrayList<Intent> intents = new ArrayList<>();
    private final Context context;

    /**
     * The support library builds this class through the static create(Context); here the
     * constructor is public and the intents list is a public field.
     */
    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /** Adds the intent, preceded by the chain of its activity's parents from the manifest. */
    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        ComponentName target = intent.getComponent();
        if (target == null) {
            target = intent.resolveActivity(context.getPackageManager());
        }
        int insertAt = intents.size();
        while (target != null) {
            String parent;
            try {
                ActivityInfo info = context.getPackageManager().getActivityInfo(target, 0);
                parent = info.parentActivityName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            if (parent == null) {
                break;
            }
            target = new ComponentName(target.getPackageName(), parent);
            intents.add(insertAt, new Intent().setComponent(target));
        }
        intents.add(intent);
        return this;
    }

    /** Starts the stack as a new task. */
    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = this.intents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
