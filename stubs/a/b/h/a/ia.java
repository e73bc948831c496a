/** Stub: stands for the support library's TaskStackBuilder (renamed a.b.h.a.ia): intents with their
 *  manifest parent activities, started together with startActivities. */
package a.b.h.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class ia {
    /** The intents, root first. */
    public final ArrayList<Intent> a_5 = new ArrayList<>();
    private final Context context;

    public ia(Context context) {
        this.context = context;
    }

    /** Adds the intent, preceded by the chain of its activity's parents from the manifest. */
    public ia a(Intent intent) {
        ComponentName target = intent.getComponent();
        if (target == null) {
            target = intent.resolveActivity(context.getPackageManager());
        }
        int insertAt = a_5.size();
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
            a_5.add(insertAt, new Intent().setComponent(target));
        }
        a_5.add(intent);
        return this;
    }

    /** Starts the stack as a new task. */
    public void a() {
        if (a_5.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = a_5.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
