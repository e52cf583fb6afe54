/*
 * Started service that launches a CountDownThread when it is created and asks the system to
 * recreate it after being killed; binding to it is refused.
 */
package contractor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CountDownThread;

public class CountDownServiceSMS extends Service {
    public final Intent countDownIntent = new Intent("contractor.sabahbar.countdownsms");
    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs in onCreate rather than onStartCommand, so repeated start requests to a live
        // service do not launch further threads.
        new CountDownThread(this).start();
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, calling this again
        // with a null intent.
        return START_STICKY;
    }
}
