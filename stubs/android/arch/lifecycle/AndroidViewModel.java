/** Stub: stands for the lifecycle library's AndroidViewModel, a view model made with the Application. */
package android.arch.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    /**
     * Ignores the application, unlike the library class, which extends ViewModel and keeps the
     * application for getApplication().
     */
    public AndroidViewModel(Application application) {
    }
}
