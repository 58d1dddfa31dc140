package evveren.bijitkalita.com.assameseromanticvideostatus;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Initialises FirebaseApp here, since no manifest merger adds the FirebaseInitProvider that would
 * otherwise do it before SplashActivity subscribes to its topic.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
