package gcm;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/** The caller's channel to the messaging service. */
public interface Rpc {
   /**
    * Returns at once with a Task, through which the reply or failure arrives.
    */
   Task send(Bundle request);
}
