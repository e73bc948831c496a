/*
 * Injection entry point for SuperheroDatabaseApp, with a builder that takes the Application before
 * build().
 */
package app.di;

import android.app.Application;

import tech.brinemex.shdb.SuperheroDatabaseApp;

public interface WebService {
    void injectApp(SuperheroDatabaseApp app);

    interface WebServiceMarker {
        WebService build();

        WebServiceMarker setApplication(Application application);
    }
}
